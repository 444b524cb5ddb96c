package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class logger {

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
			if (Common.Not(logOpen)) {
				password = pw;
				utf8Bytes = pw.getBytes("UTF8");
				String logDir = getLogDir(ba);
				String baseName = logBaseName;
				DateTime dateTime = Common.DateTime;
				String fileName = buildHeader(ba, baseName, DateTime.getNow());
				logFile._initialize(ba.processBA == null ? ba : ba.processBA, logDir, fileName, true);
				currentLogName = fileName;
				logOpen = true;

				String entry = password + "Data Log opened: " + fileName;
				writeLine(ba, password.length() == 0 ? entry + " (clear text)" : entry);
				if (!prefix.equals("")) {
					writePrefix(ba, prefix);
				}
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("1156172318", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}

}
