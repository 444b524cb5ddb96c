package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class logger {
    private static logger mostCurrent = new logger();
	
	// Opens the log file once and writes the run header lines.
	public static String openLog(BA ba) throws Exception {
		try {
			if (Common.Not(initialized)) {
				
				String logDir = getLogDirectory(ba);
				String logFile = logEntry(ba, "debug", DateTime.getNow());
				// Prefers the process-level BA when one exists.
				logWriter._initialize(ba.processBA != null ? ba.processBA : ba, logDir, logFile, true);
				currentLogFile = logFile;
				// Set only after the writer opens, so a failure above leaves it false and a later
				// call retries; a failure while writing the header lines below does not.
				initialized = true;
				writeLogLine(ba, Common.SmartStringFormatter("", linePrefix) + "start new run at " + Common.SmartStringFormatter("time", runStartTime));
				String prefix = Common.SmartStringFormatter("", linePrefix);
				String appName = Common.SmartStringFormatter("", b4xutils.getAppName(ba));
				writeLogLine(ba, prefix + "app " + appName + " version " + Common.SmartStringFormatter("", b4xutils.getAppVersion(ba)));
				writeLogLine(ba, Common.SmartStringFormatter("", linePrefix) + "logging at " + Common.SmartStringFormatter("", logDir));
				logStartup(ba);
			}
		} catch (Exception e) {
                    (ba.processBA != null ? ba.processBA : ba).setLastException(e);
			// Failures are logged, not rethrown; callers always get an empty string.
			Common.LogImpl("1156106768", "OpenLog: " + BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";   
	}

}
