/*
 * Keeps two text logs in a folder under starter._datafolder: a run log written through logWriter,
 * and a data log written through logSink whose lines can be XOR-keyed and Base64-encoded. All
 * state is static and shared, and _process_globals must create the writers before anything opens.
 * The first _logline call lazily runs _initialize, which builds the folder path and session
 * timestamp, opens the run log and writes a header of app and phone details. File names join the
 * session stamp, a prefix and the opening time. shutdownLog trims old files, closes the data log,
 * then flushes and closes the run log.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class logger {
	private static logger mostCurrent = new logger();
	public static int logMessage = 0;
	public static String logPrefix = "";
	public static String currentLogFile = "";
	/**
	 * Holds the bare name "logs" from _process_globals until the first _createlogfile makes that
	 * folder under starter._datafolder and replaces this with the joined path; later calls leave
	 * it as is.
	 */
	public static String logFolder = "";
	/**
	 * Created in _process_globals; openLog(ba) opens it for the run log, as openLog(ba, pw) does logSink for the data log.
	 */
	public static textlogger logWriter = null;
	public static boolean logOpen = false;
	public static String logLevel = "";
	public static String logSource = "";
	public static textlogger logSink = null;
	public static boolean logAppend = false;
	public static boolean debugEnabled = false;
	public static String logHeader = "";
	public static String logStamp = "";
	/**
	 * Session start down to the whole second, set by each _createlogfile call; while it is 0,
	 * _formattimestamp stamps the current time instead.
	 */
	public static long logTimestamp = 0L;
	public static String logSuffix = "";
	/**
	 * UTF-8 bytes of the data log password, handed to byteencoder._xorbytes as the key for every
	 * encoded line.
	 */
	public static byte[] logBuffer = null;
	public static StringUtils stringUtils = null;
	public static boolean logRotated = false;
	public Common __c = null;
	public dateutils dateUtils = null;
	/**
	 * Data log open flag, key and the texts set through _settimelabel and _setlogmessage.
	 */
	public static boolean fileOpen = false;
	public static String password = "";
	public static String debugMsg = "";
	public static String logMessageText = "";
	public main main=null;
	public changelog changelog=null;
	public globals _globals=null;
	public car CarSpec=null;
	public preferences preferences=null;
	public logo logo=null;
	public obdlib ObdLibrary=null;
	public pid pid=null;
	public seqbuilderbmw SequenceBuilderRegistry=null;
	public seqbuilderford seqbuilderford=null;
	public seqbuilderjaguar seqbuilderjaguar=null;
	public seqbuilderrenault seqbuilderrenault=null;
	public sequencebuilder sequencebuilder=null;
	public b4xutils b4xutils=null;
	public base64util base64util=null;
	public batteryreplace batteryreplace=null;
	public byteencoder byteencoder=null;
	public carvaluetools carvaluetools=null;
	public colortools colortools=null;
	public customizations customizations=null;
	public decodeutils decodeutils=null;
	public errmsg errmsg=null;
	public exceptionhandler exceptionhandler=null;
	public hexparser hexparser=null;
	public inputvalidator inputvalidator=null;
	public interpolate interpolate=null;
	public layouttools layouttools=null;
	public obdlogger obdlogger=null;
	public obdutil obdutil=null;
	public pccservertools pccservertools=null;
	public pccutils pccutils=null;
	public pida pida=null;
	public pidq PidQuery=null;
	public pkc VinIdentifier=null;
	public seqbuilderaiways seqbuilderaiways=null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhonda _seqbuilderhonda = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
	public seqbuildersolaris _seqbuildersolaris = null;
	public seqbuildertesla _seqbuildertesla = null;
	public seqbuildertoyota _seqbuildertoyota = null;
	public seqbuildervolvo _seqbuildervolvo = null;
	public seqbuildervw _seqbuildervw = null;
	public sequencer _sequencer = null;
	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Builds the digits from least to most significant: it prepends the symbol for the remainder, then
 * divides by 36 and the long cast drops the fraction. For example, 100 gives remainder 28 ('S'),
 * then 2 gives '2', so the result is "2S". Zero or any negative value returns an empty string.
 */
public static String  _base36encoder(BA _ba,long _i) throws Exception{
String _result = "";
String _symbols = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
while (_i>0) {
_result = BA.ObjectToString(_symbols.charAt((int) (_i%36)))+_result;
_i = (long) (_i/(double)36); // integer division
 }
return _result;
}
public static int logsToKeep = 0;
/**
 * Pairs a log file name with its last-modified time so listLogFiles can sort entries on the Time
 * field.
 */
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
String _logfolder = logger._getlogfolder(ba);
List _fileinfo = new anywheresoftware.b4a.objects.collections.List();
// Entries come newest first, so indexes below keepcount are the newest files; a keepcount of 0, as
// shutdownLog passes, deletes every file in the listing. A null list makes the getSize call below
// throw, which ends in the catch.
_fileinfo = logger.listLogFiles(ba);
logger._logline(ba,Common.SmartStringFormatter("",logger.logPrefix)+"found "+Common.SmartStringFormatter("",_fileinfo.getSize())+" files, trimming to "+Common.SmartStringFormatter("",_keepcount));
{
final int step19 = 1;
// An empty list gives a limit of -1, so the loop body never runs.
final int limit19 = (int) (_fileinfo.getSize()-1);
int _x;
logger._fileandtime _info;
for (_x = (int) (0) ; (step19 > 0 && _x <= limit19) || (step19 < 0 && _x >= limit19); _x = ((int)(0 + _x + step19)) ) {
_info = new logger._fileandtime();
_info = (logger._fileandtime)(_fileinfo.Get(_x));
if (_x<_keepcount) { 
 }else {
logger._logline(ba,Common.SmartStringFormatter("",logger.logPrefix)+"purging old log "+Common.SmartStringFormatter("",_info.Name));
anywheresoftware.b4a.keywords.Common.File.Delete(_logfolder,_info.Name);
 };
 }
};
 } 
       catch (Exception e18) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e18);
// The failure is recorded as the last exception and written to the local log; the method still
// returns an empty string, so callers never see it.
anywheresoftware.b4a.keywords.Common.LogImpl("1157024272",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Writes its notice through the run log, not the data log, and closes logSink only while fileOpen
 * is set, so a second call does nothing.
 */
public static String  closeDataLog(final BA ba) throws Exception{
try {
if (logger.fileOpen==anywheresoftware.b4a.keywords.Common.True) { 
logger._logline(ba,Common.SmartStringFormatter("",logger.logPrefix)+"Closing data log");
logger.logSink.closeFile();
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
// Trimming comes first because it writes its messages through _logline while the log is still
// open; logsToKeep starts at 0.
logger.trimOldLogs(ba,logger.logsToKeep);
logger.closeDataLog(ba);
if (logger.logOpen) { 
logger._logline(ba,Common.SmartStringFormatter("",logger.logPrefix)+"Log closed");
// The data log was closed just above, so fileOpen is false by now and only the run log is flushed
// before it closes.
logger.writeLogs(ba);
logger.logWriter.closeFile();
logger.logOpen = anywheresoftware.b4a.keywords.Common.False;
 };
logger.logOpen = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e15) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("1156565519",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Returns a freshly initialized record holding the name and time as given.
 */
public static logger._fileandtime  newFileAndTime(final BA ba,String _fn,long _ft) throws Exception{
logger._fileandtime _res = new logger._fileandtime();
_res.Initialize();
_res.Name = _fn;
_res.Time = _ft;
return _res;
}
/**
 * Flushes each writer only while its open flag is set, so it can run after either log has been
 * closed.
 */
public static String writeLogs(BA ba)  throws Exception{ 
try {
		if (logOpen) {
			logWriter.flush();
		}
		
		if (fileOpen) {
			logSink.flush();
		}
	} catch (Exception e) {
		(ba.processBA == null ? ba : ba.processBA).setLastException(e);
		Common.LogImpl("1156631049",BA.ObjectToString(Common.LastException(ba)),0);
	};
return "";
}
// Prefixes the text with the current time (with milliseconds) and a tab, keeping the global time format unchanged.
public static String  _formattimeline(BA ba,String timestamp) throws Exception{
String timeformat = "";
String tmp = "";
timeformat = DateTime.getTimeFormat();
// DateTime formats are process-wide, so the old one is saved first and put back after formatting;
// for example, text "x" becomes "14:03:27.512\tx".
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
// Reading the clock once keeps the date and time parts from the same instant, giving lines shaped
// "yyyy/MM/dd HH:mm:ss.SSS\ttext".
long now = DateTime.getNow();
tmp = Common.SmartStringFormatter("date",now)+" "+Common.SmartStringFormatter("time",now)+Common.SmartStringFormatter("","\t")+Common.SmartStringFormatter("",timestamp);
DateTime.setTimeFormat(timeformat);
DateTime.setDateFormat(dateformat);
return tmp;
}
public static String  _buildlogpath(BA ba,String prefix,long ts,String ext) throws Exception{
// The first stamp comes from logTimestamp (the session start), not ts, so every file of one session
// shares the same prefix even when ts falls on a later day.
return _formattimestamp(ba,logTimestamp)+"_"+prefix+"_"+_formattimestamp(ba,ts)+ext;
}
/**
 * Produces names shaped "yyMMdd_HHmmss_<prefix>_yyMMdd_HHmmss.txt", the first stamp from the
 * session start and the second from ts.
 */
public static String  _buildtextlogpath(BA ba,String prefix,long ts) throws Exception{
return _buildlogpath(ba,prefix,ts,".txt");
}
public static String  _getlogfolder(BA ba) throws Exception{
return logFolder;
}
public static String  _getlogprefix(BA ba) throws Exception{
return logPrefix;
}
    public static String getCurrentLogFile(BA ba) throws Exception {
        return currentLogFile;
    }
   
   /**
    * Entry point of the lazy setup that _logline runs; it only delegates to _createlogfile.
    */
   public static String _initialize(BA ba) throws Exception {
        _createlogfile(ba);
        return "";
    }

    public static String setMessageLimit(BA ba, int limit) throws Exception {
    // Zero or negative limits keep the previous logMessage value, yet _createlogfile still runs.
    if (limit > 0) { 
        logMessage = limit;
    }
    _createlogfile(ba);
    return "";
    }
    
    /**
     * Получить список файлов лога.
    */
    public static List listLogFiles(BA ba) throws Exception {
        // Stays null if _getlogfolder fails; once initialized, a later failure returns the entries
        // gathered so far, unsorted.
        List _result = null;
        try {
            String _dir = _getlogfolder(ba);
            _result = new List();
            _result.Initialize();
            
            new List();
            
            anywheresoftware.b4a.BA.IterableList _files = File.ListFiles(_dir);
            int _fileCount = _files.getSize();
            
            for (int i = 0; i < _fileCount; i++) {
                String _fileName = BA.ObjectToString(_files.Get(i));
                // Only plain files are kept; subfolders are skipped, and each entry records the
                // file's last-modified time for the sort.
                if (Common.Not(File.IsDirectory(_dir, _fileName))) {
                    // Get file's last modified time
                    long _timestamp = File.LastModified(_dir, _fileName);
                    
                    // Create entry with filename and time
                    _result.Add(newFileAndTime(ba, _fileName, _timestamp));
                }
            }
            
            // Sort by time - newest first
            _result.SortType("Time", false);
            
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("1156958751", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return _result;
    }
	/**
	 * Opens the log with specified password, unless a log is already open.
	 * If password is empty "" then the log is marked as clear text.
	 *
	 * If a prefix is set, e.g. a comment to precede each log line, then
	 * this is written directly after the header line.
	 *
	 */
	public static String openLog(BA ba, String pw) throws Exception {
		try {
			// Only a call made while the data log is closed takes effect; later calls keep the
			// first password and file until closeDataLog runs.
			if (Common.Not(fileOpen)) {
				password = pw;
				// A null pw throws here, before the file opens, so the exception is recorded and
				// fileOpen stays false.
				logBuffer = pw.getBytes("UTF8");
				String logDir = _getlogfolder(ba);
				String baseName = logSource;
				DateTime dateTime = Common.DateTime;
				// The file is named after logSource, as "<session stamp>_<logSource>_<now
				// stamp>.txt", and logStamp keeps that name.
				String fileName = _buildtextlogpath(ba, baseName, DateTime.getNow());
				logSink._initialize(ba.processBA == null ? ba : ba.processBA, logDir, fileName, true);
				logStamp = fileName;
				// Must be set before the lines below, because logEncoded drops everything while
				// fileOpen is false.
				fileOpen = true;

				String entry = password + "Data Log opened: " + fileName;
				// With an empty password, " (clear text)" is appended to the opening line and,
				// like the header, it is written unencoded; otherwise both lines go through the
				// key.
				logEncoded(ba, password.length() == 0 ? entry + " (clear text)" : entry);
				if (!logHeader.equals("")) {
					logEncoded(ba, logHeader);
				}
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("1156172318", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
	// Opens the log file once and writes the run header lines.
	public static String openLog(BA ba) throws Exception {
		try {
			// Guarded by logOpen, so later calls from _createlogfile leave the current file in
			// place.
			if (Common.Not(logOpen)) {
				
				String logDir = _getlogfolder(ba);
				String logFile = _buildtextlogpath(ba, "debug", DateTime.getNow());
				logWriter._initialize(ba.processBA != null ? ba.processBA : ba, logDir, logFile, true);
				currentLogFile = logFile;
				// Set before the header lines so _logline copies them into the new file; it also
				// stops a nested call through _initialize from opening a second file.
				logOpen = true;
				// Shows logTimestamp, so the header gives the session start rather than the moment
				// the file opened.
				_logline(ba, Common.SmartStringFormatter("", logPrefix) + "start new run at " + Common.SmartStringFormatter("time", logTimestamp));
				String prefix = Common.SmartStringFormatter("", logPrefix);
				String appName = Common.SmartStringFormatter("", com.dradelix.check.b4xutils._getappname(ba));
				_logline(ba, prefix + "app " + appName + " version " + Common.SmartStringFormatter("", com.dradelix.check.b4xutils._getappversioncode(ba)));
				_logline(ba, Common.SmartStringFormatter("", logPrefix) + "logging at " + Common.SmartStringFormatter("", logDir));
				_logphoneinfo(ba);
			}
		} catch (Exception e) {
                    (ba.processBA != null ? ba.processBA : ba).setLastException(e);
			Common.LogImpl("1156106768", "OpenLog: " + BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";   
	}
public static String  _logphoneinfo(BA ba) throws Exception{
Phone _p = new anywheresoftware.b4a.phone.Phone();
String _locale = "";
// Reads the default locale's language code through reflection on java.util.Locale.
JavaObject _jo = new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.util.Locale");
JavaObject _res = new anywheresoftware.b4j.object.JavaObject();
_res.setObject((java.lang.Object)(_jo.RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_locale = BA.ObjectToString(_res.RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_logline(ba,"PHONE: Manufacturer: "+_p.getManufacturer());
_logline(ba,"PHONE: Model: "+com.dradelix.check.b4xutils._getdevicemodel(ba));
_logline(ba,"PHONE: SDK: "+BA.NumberToString(_p.getSdkVersion()));
_logline(ba,"PHONE: Locale: "+_locale);
_logline(ba,"PHONE: Airplane: "+BA.ObjectToString(_p.IsAirplaneModeOn()));
// The wifi_on and bluetooth_on values are logged as the raw setting strings.
_logline(ba,"PHONE: WiFi: "+_p.GetSettings("wifi_on"));
_logline(ba,"PHONE: Bluetooth: "+_p.GetSettings("bluetooth_on"));
_logline(ba,"PHONE: Unique ID: "+com.dradelix.check.b4xutils._getandroidid(ba));
// For example, 90061000 ms gives 1 day, the 3661000 ms left give 01 hour, 61000 gives 01 minute
// and 1000 gives 01 second, logged as "1 days 01:01:01".
long _ms = _uptimemillis(ba);
// uptime as "<days> days hh:mm:ss", each part taken from the milliseconds
_logline(ba,Common.SmartStringFormatter("","PHONE: ")+"Uptime: "+Common.SmartStringFormatter("",(int) (_ms/86400000.0))+" days "+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%86400000L)/3600000.0))+":"+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%3600000L)/60000.0))+":"+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%60000L)/1000.0)));
return "";
}
/**
 * While false, the next _logline runs the full setup; _createlogfile sets it.
 */
public static boolean logInitialized = false;

/**
 * Stores "Time\t" plus the label in debugMsg, or clears debugMsg for an empty label; a null label
 * throws on equals.
 */
public static String  _settimelabel(BA ba,String timelabel) throws Exception{
if (!timelabel.equals("")) {
debugMsg = "Time\t"+timelabel;
 }else {
debugMsg = "";
 }
return "";
}

/**
 * The stored text is what _createlogfile writes as the first line after opening, so it must be set
 * before the first _logline or setMessageLimit call to appear there.
 */
public static String  _setlogmessage(BA ba,String message) throws Exception{
logMessageText = message;
return "";
}

public static String  _createlogfile(BA ba) throws Exception{
String basePath = starter._datafolder;
// Only the first call creates the folder and joins it to the data folder; joining again would nest
// the path a second time.
if (Common.Not(logInitialized)) {
File.MakeDir(basePath,logFolder);
logFolder = File.Combine(basePath,logFolder);
}
long now = DateTime.getNow();
int year = DateTime.GetYear(now);
int month = DateTime.GetMonth(now);
int day = DateTime.GetDayOfMonth(now);
int hour = DateTime.GetHour(now);
int minute = DateTime.GetMinute(now);
// Only the parts down to the second are passed, so milliseconds are dropped; the stamp is
// refreshed on every call, so files named afterwards carry the new session stamp.
logTimestamp = dateutils._setdateandtime(ba,year,month,day,hour,minute,DateTime.GetSecond(now));
// Set before openLog, whose _logline calls would otherwise see it false and re-enter _initialize.
logInitialized = true;
openLog(ba);
_logline(ba,logMessageText);
return "";
}

/**
 * A value of 0 means now; any other value is shown as "yyMMdd_HHmmss", the form used in the file
 * names.
 */
public static String  _formattimestamp(BA ba,long debugTime) throws Exception{
if (debugTime == 0L) {
debugTime = DateTime.getNow();
 }
// the global formats are changed for the stamp and restored afterwards
String dateFormat = DateTime.getDateFormat();
String timeFormat = DateTime.getTimeFormat();
DateTime.setDateFormat("yyMMdd");
DateTime.setTimeFormat("HHmmss");
String datePart = DateTime.Date(debugTime);
String timeStamp = datePart+"_"+DateTime.Time(debugTime);
DateTime.setDateFormat(dateFormat);
DateTime.setTimeFormat(timeFormat);
return timeStamp;
}

/**
 * Milliseconds since boot from android.os.SystemClock, called through reflection.
 */
public static long  _uptimemillis(BA ba) throws Exception{
JavaObject jo = new JavaObject();
jo.InitializeStatic("android.os.SystemClock");
return BA.ObjectToLongNumber(jo.RunMethod("uptimeMillis",(Object[]) Common.Null));
}

/**
 * Unlike _logline, it never starts the lazy setup, and it echoes to the local log only when
 * debugEnabled; the file line is written only while the run log is open.
 */
public static String  _loglinev(BA ba,String text) throws Exception{
if (debugEnabled) {
Common.LogImpl("1156499970",text,0);
 }
String line = _formatdatetimeline(ba,text);
if (logOpen) {
logWriter.writeText(line);
 }
return "";
}
	public static String _logline(BA ba, String s) throws Exception 
	{
		
		// Initialization is lazy: _initialize runs on any call made while logInitialized is false.
		if (Common.Not(logInitialized))
			_initialize(ba);
		
		Common.LogImpl("1156893189", s, 0);
		
		// The local log entry above is always written, even when the log file is not open.
		if (logOpen)
			logWriter.writeText(_formatdatetimeline(ba, s));
		
		return "";
	}
	
	public static String logEncoded(BA ba,String s) throws Exception {
		byte[] data;
		// The data log is written only while openLog(ba, pw) has it open.
		if (Common.Not(fileOpen))
			return "";
		
		// With an encoding key set, the bytes go through the encoder and are sent as Base64
		if (password.length() > (int) 0)
		    {
		    data = s.getBytes("UTF8");
		    // The array and key bytes go to byteencoder._xorbytes, and that same array is then
		    // Base64-encoded for the file.
		    com.dradelix.check.byteencoder._xorbytes(ba, data, logBuffer);
		    
		    logSink.writeText(stringUtils.EncodeBase64(data));
		    }
		else {  
		     logSink.writeText(s);
		     }
		return ""; 
	}
	
	/**
	 * Same as _logline, but always returns an empty string regardless.
	 */
	public static String logMessage(BA _ba,String message) throws Exception{
		_logline(_ba,message);
		return "";
	}

	/**
	 * The one entry other modules log through: writes the line with _logline.
	 */
	public static String _log(BA ba, String s) throws Exception {
		_logline(ba, s);
		return "";
	}

	/**
	 * Must run before any log opens: it creates both writers and the StringUtils used for Base64,
	 * and sets the folder name that _createlogfile expands.
	 */
	public static String _process_globals() throws Exception {
		logFolder = "logs";
		logWriter = new textlogger();
		logSink = new textlogger();
		stringUtils = new StringUtils();
		return "";
	}
}
