/*
 * Declares the state of a B4A code module: a few shared static text values and a token array, plus
 * instance fields that refer to the app's other modules and libraries. Every field starts at its
 * default, and nothing in this class assigns them afterwards. getObject always throws, so the
 * module offers no object instance.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class customizations {
	/**
	 * A single private instance, created when the class loads; the instance fields below exist
	 * only on it and start as null.
	 */
	private static customizations mostCurrent = new customizations();
	/**
	 * Like every reference from here to the end of this group, this stays null unless code
	 * elsewhere sets it.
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
	/**
	 * Starts as an empty string rather than null, so it can be read or concatenated before any
	 * assignment.
	 */
	public static String statusText = "";
	public static String pendingText = "";
	/**
	 * Unlike the strings beside it, this starts as null, so readers must check for null before
	 * indexing or taking its length.
	 */
	public static String[] tokenList = null;
	// key written by obdlogger; the source gives no value
	public static String _customizationskey = "";
	/**
	 * Always throws a RuntimeException.
	 */
	public static Object getObject()
    {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * A second group of module references, also null from the start.
	 */
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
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
}
