package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class logger {
public static int logsToKeep = 0;
public static boolean logOpen = false;
public static class _fileandtime{
public boolean IsInitialized;
public String Name;
public long Time;
public void Initialize() {
IsInitialized = true;
Name = "";
Time = 0L;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
// Deletes every log file past the first keepCount entries of the log file list.
public static String trimOldLogs(final BA ba,int _keepcount) throws Exception{
try {
String _logfolder = logger.getLogFolder(ba);
List _fileinfo = new anywheresoftware.b4a.objects.collections.List();
_fileinfo = logger.listLogFiles(ba);
logger.writeLog(ba,Common.SmartStringFormatter("",logger.logPrefix)+"found "+Common.SmartStringFormatter("",_fileinfo.getSize())+" files, trimming to "+Common.SmartStringFormatter("",_keepcount));
{
final int step19 = 1;
final int limit19 = (int) (_fileinfo.getSize()-1);
int _x;
logger._fileandtime _info;
// Runs from index 0 to size-1, so an empty list does nothing; with 5 files and keepcount 3,
// indices 3 and 4 are deleted, and keepcount 0 or less deletes all of them.
for (_x = (int) (0) ; (step19 > 0 && _x <= limit19) || (step19 < 0 && _x >= limit19); _x = ((int)(0 + _x + step19)) ) {
_info = new logger._fileandtime();
_info = (logger._fileandtime)(_fileinfo.Get(_x));
if (_x<_keepcount) { 
 }else {
logger.writeLog(ba,Common.SmartStringFormatter("",logger.logPrefix)+"purging old log "+Common.SmartStringFormatter("",_info.Name));
anywheresoftware.b4a.keywords.Common.File.Delete(_logfolder,_info.Name);
 };
 }
};
 } 
       catch (Exception e18) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e18);
// Errors are logged and not rethrown, so a failed delete ends the trim early and the caller still
// gets "".
anywheresoftware.b4a.keywords.Common.LogImpl("1157024272",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public static String  closeDataLog(final BA ba) throws Exception{
try {
if (logger.fileOpen==anywheresoftware.b4a.keywords.Common.True) { 
logger.writeLog(ba,Common.SmartStringFormatter("",logger.logPrefix)+"Closing data log");
logger.dataLogFile.closeFile();
// Cleared only after closeFile returns; if closing throws, fileOpen stays true.
logger.fileOpen = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e6) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("1156368904",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public static String  shutdownLog(final BA ba) throws Exception{
try {
// Trimming comes first because it writes its messages through writeLog while the log is still
// open; logsToKeep starts at 0.
logger.trimOldLogs(ba,logger.logsToKeep);
logger.closeDataLog(ba);
if (logger.logEnabled) { 
logger.writeLog(ba,Common.SmartStringFormatter("",logger.logPrefix)+"Log closed");
logger.logMessage(ba);
logger.logFile.closeFile();
logger.logEnabled = anywheresoftware.b4a.keywords.Common.False;
 };
// Cleared even when logging was not enabled.
logger.logOpen = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e15) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("1156565519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public static logger._fileandtime  newFileAndTime(final BA ba,String _fn,long _ft) throws Exception{
logger._fileandtime _res = new logger._fileandtime();
_res.Initialize();
_res.Name = _fn;
_res.Time = _ft;
return _res;
}
}
