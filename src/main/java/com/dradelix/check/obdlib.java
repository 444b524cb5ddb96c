package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class obdlib {

	/**
	 * Starts null and nothing in this class assigns it, so readers must handle null.
	 */
	public static Map settingsMap = null;
	/**
	 * Created once when the class loads, so every static access shares this one instance.
	 */
	private static obdlib mostCurrent = new obdlib();
	/**
	 * Also starts null, so check it before indexing.
	 */
	public static String[] stringItems = null;
	
	/**
	 * These module references all start null and no constructor sets them; dereferencing one
	 * before it is assigned throws.
	 */
	public Common __c = null;
	public dateutils dateUtils = null;
	public main mainActivity = null;
	public changelog changelogPage = null;
	public globals _globals = null;
	public car carSpec = null;
	public preferences preferencesStore = null;
	public logo logoView = null;
	public pid pidHelper = null;
	public seqbuilderbmw sequenceBuilderBmw = null;
	public seqbuilderford sequenceBuilderFord = null;
	public seqbuilderjaguar sequenceBuilderJaguar = null;
	public seqbuilderrenault sequenceBuilderRenault = null;
	public sequencebuilder sequenceBuilder = null;
	public b4xutils b4xUtils = null;
	public base64util base64Util = null;
	public batteryreplace batteryReplace = null;
	public byteencoder byteEncoder = null;
	public carvaluetools carValueTools = null;
	public colortools colorTools = null;
	public customizations customizationsHelper = null;
	public decodeutils decodeUtils = null;
	public errmsg errorMessage = null;
	public exceptionhandler exceptionHandler = null;
	public hexparser hexParser = null;
	public inputvalidator inputValidator = null;
	public interpolate interpolator = null;
	public layouttools layoutTools = null;
	public logger loggerHelper = null;
	public obdlogger obdLogger = null;
	public obdutil obdUtil = null;
	public pccservertools pccServerTools = null;
	public pccutils pccUtils = null;
	
}
