package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;

import b4a.example.dateutils;

public class logger {
	/**
	 * Created once at class load, so this instance exists before any static field below is read.
	 */
	private static logger mostCurrent = new logger();
	public static int logMessage = 0;
	public static String logTag = "";
	public static String logFileName = "";
	public static String logDirectory = "";
	/**
	 * Starts null, as does logSink; nothing here assigns either, so readers must handle null.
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
	public static long logTimestamp = 0L;
	public static String logSuffix = "";
	public static byte[] logBuffer = null;
	public static StringUtils stringUtils = null;
	public static boolean logRotated = false;
	/**
	 * Per-instance and null, even on mostCurrent, unlike the shared statics above.
	 */
	public Common __c = null;
	public dateutils dateUtils = null;
}
