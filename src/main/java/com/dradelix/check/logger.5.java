package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class logger {

public static String writeLogs(BA ba)  throws Exception{ 
try {
		if (logEnabled) {
			logStarter.run();
		}
		
		if (verboseLogging) {
			logStopper.run();
		}
	} catch (Exception e) {
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		Common.LogImpl("1156631049",BA.ObjectToString(Common.LastException(ba)),0);
	};
// Always returns an empty string, even after a caught failure.
return "";
}
// Prefixes the text with the current time (with milliseconds) and a tab, keeping the global time format unchanged.
public static String  _formattimeline(BA ba,String timestamp) throws Exception{
String timeformat = "";
String tmp = "";
timeformat = DateTime.getTimeFormat();
DateTime.setTimeFormat("HH:mm:ss.SSS");
tmp = Common.SmartStringFormatter("time",DateTime.getNow())+Common.SmartStringFormatter("","\t")+Common.SmartStringFormatter("",timestamp);
DateTime.setTimeFormat(timeformat);
return tmp;
}
// Prefixes the text with the current date and time and a tab, keeping the global date and time formats unchanged.
public static String  _formatdatetimeline(BA ba,String timestamp) throws Exception{
String timeformat = "";
String dateformat = "";
String tmp = "";
timeformat = DateTime.getTimeFormat();
dateformat = DateTime.getDateFormat();
DateTime.setTimeFormat("HH:mm:ss.SSS");
DateTime.setDateFormat("yyyy/MM/dd");
// One reading feeds both date and time, so the two parts cannot straddle midnight and disagree.
long now = DateTime.getNow();
tmp = Common.SmartStringFormatter("date",now)+" "+Common.SmartStringFormatter("time",now)+Common.SmartStringFormatter("","\t")+Common.SmartStringFormatter("",timestamp);
DateTime.setTimeFormat(timeformat);
DateTime.setDateFormat(dateformat);
return tmp;
}
public static String  _buildlogpath(BA ba,String prefix,long ts,String ext) throws Exception{
// The date part comes from sessionStart, not ts, so every file of one session shares the same date
// prefix even when ts falls on a later day.
return _getdatestamp(ba,sessionStart)+"_"+prefix+"_"+_gettimestamp(ba,ts)+ext;
}
public static String  _buildtextlogpath(BA ba,String prefix,long ts) throws Exception{
return _buildlogpath(ba,prefix,ts,".txt");
}
public static String  _getlogfolder(BA ba) throws Exception{
return logFolder;
}
public static String  _getlogprefix(BA ba) throws Exception{
return logPrefix;
}
}
