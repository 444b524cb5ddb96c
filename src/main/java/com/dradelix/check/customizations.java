package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class customizations {
	/**
	 * Created once, when the class loads; being private, it is reachable only from inside this
	 * class.
	 */
	private static customizations mostCurrent = new customizations();
	/**
	 * Every module reference below starts null, and nothing in this class assigns one.
	 */
	public Common commonLib = null;
	public dateutils dateUtils = null;
	public main mainForm = null;
	public changelog changelogPage = null;
	public globals _globals = null;
	public car carSpec = null;
	public preferences preferences = null;
	public logo logo = null;
	public obdlib obdLib = null;
	public pid pid = null;
	public seqbuilderbmw sequenceBuilderBmw = null;
	public seqbuilderford seqBuilderFord = null;
	public seqbuilderjaguar seqBuilderJaguar = null;
	public seqbuilderrenault seqBuilderRenault = null;
	public sequencebuilder sequenceBuilder = null;
	public b4xutils b4xUtils = null;
	public base64util base64Util = null;
	public batteryreplace batteryReplace = null;
	public byteencoder byteEncoder = null;
	public carvaluetools carValueTools = null;
	public colortools colorTools = null;
	public decodeutils decodeUtils = null;
	public errmsg errMsg = null;
	public exceptionhandler exceptionHandler = null;
	public hexparser hexParser = null;
	public inputvalidator inputValidator = null;
	public interpolate interpolate = null;
	public layouttools layoutTools = null;
	public logger logger = null;
	public obdlogger obdLogger = null;
	public obdutil obdUtil = null;
	public pccservertools pccServerTools = null;
	public pccutils pccUtils = null;
	public pida pida = null;
	public static String statusText = "";
	public static String pendingText = "";
	/**
	 * Unlike the two strings above, this array starts null, not empty, so code must check for null
	 * before reading its length or elements.
	 */
	public static String[] tokenList = null;
}
