package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class logger {
private static logger mostCurrent = new logger();
public static int logMessage = 0;
public static boolean debugEnabled = false;
public static boolean logInitialized = false;

public static String  _settimelabel(BA ba,String timelabel) throws Exception{
if (!timelabel.equals("")) {
debugMsg = "Time\t"+timelabel;
 }else {
debugMsg = "";
 }
return "";
}

public static String  _setlogmessage(BA ba,String message) throws Exception{
logMessageText = message;
return "";
}

public static String  _createlogfile(BA ba) throws Exception{
String basePath = starter.basePath;
File.MakeDir(basePath,logFolder);
// logFolder is overwritten with the full path, so it holds a bare folder name only until this
// method first runs.
logFolder = File.Combine(basePath,logFolder);
long now = DateTime.getNow();
int year = DateTime.GetYear(now);
int month = DateTime.GetMonth(now);
int day = DateTime.GetDayOfMonth(now);
int hour = DateTime.GetHour(now);
int minute = DateTime.GetMinute(now);
logStartTime = dateutils._setdateandtime(ba,year,month,day,hour,minute,DateTime.GetSecond(now));
// The flag is set before the callback and the first log line run.
logInitialized = true;
_onloginitialized(ba);
_logline(ba,logMessage);
return "";
}

public static String  _formattimestamp(BA ba,long debugTime) throws Exception{
// Zero means the current time.
if (debugTime == 0L) {
debugTime = DateTime.getNow();
 }
// the global formats are changed for the stamp and restored afterwards
String dateFormat = DateTime.getDateFormat();
String timeFormat = DateTime.getTimeFormat();
DateTime.setDateFormat("yyMMdd");
DateTime.setTimeFormat("HHmmss");
String datePart = DateTime.Date(debugTime);
// Result has the form yyMMdd_HHmmss, always 13 characters.
String timeStamp = datePart+"_"+DateTime.Time(debugTime);
DateTime.setDateFormat(dateFormat);
DateTime.setTimeFormat(timeFormat);
return timeStamp;
}

public static long  _uptimemillis(BA ba) throws Exception{
JavaObject jo = new JavaObject();
jo.InitializeStatic("android.os.SystemClock");
// Milliseconds since boot, not counting deep sleep.
return BA.ObjectToLongNumber(jo.RunMethod("uptimeMillis",(Object[]) Common.Null));
}

public static String  _loglinev(BA ba,String text) throws Exception{
if (debugEnabled) {
Common.LogImpl("1156499970",text,0);
 }
String line = _buildlogline(ba,text);
// The file write depends only on echoToLog, not on debugEnabled.
if (echoToLog) {
_appendtologfile(ba,line);
 }
return "";
}
}
