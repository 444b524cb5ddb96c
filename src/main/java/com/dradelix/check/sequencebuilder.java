package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class sequencebuilder {
	

    /**
     * Static and null at start, so one map is shared by every instance and must be assigned before
     * any lookup.
     */
    public static Map _m_periodicitymap = null;

    /**
     * Also null at start: reading it before it is assigned gives null, not an empty list.
     */
    public static List _m_periodicitypriority = null;

	/**
	 * Created once when the class loads. Private, so only this class can reach that shared
	 * instance.
	 */
	private static sequencebuilder mostCurrent = new sequencebuilder();
	public Common common;

	// -------------------------------------------------------------------------
	// References to the app's other modules
	// -------------------------------------------------------------------------
	public dateutils dateUtils;
	public main main;
	public changelog changelog;
	public globals _globals;
	public car carSpec;
	public preferences preferences;
	public logo logo;
	public obdlib obdLib;
	public pid pid;
	public seqbuilderbmw seqBuilderBmw;
	public seqbuilderford seqBuilderFord;
	public seqbuilderjaguar seqBuilderJaguar;
	public seqbuilderrenault seqBuilderRenault;
	public b4xutils b4xUtils;
	public base64util base64Util;
	public batteryreplace batteryReplace;
	public byteencoder byteEncoder;
	public carvaluetools carValueTools;
	public colortools colorTools;
	public customizations customizations;
	public decodeutils decodeUtils;
	public errmsg errMsg;
	public exceptionhandler exceptionHandler;
	public hexparser hexParser;
	public inputvalidator inputValidator;
	public interpolate interpolate;
	public layouttools layoutTools;
	public logger logger;
	public obdlogger obdLogger;
	public obdutil obdUtil;
	public pccservertools pccServerTools;
	public pccutils pccUtils;
	public pida pida;

}
