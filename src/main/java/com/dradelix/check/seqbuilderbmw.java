package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * This class holds only reference fields and no methods, so all of its behaviour comes from
 * whatever code fills these fields.
 */
public class seqbuilderbmw
{
	/**
	 * This single instance is created when the class loads, before any other use of the class.
	 * Nothing in this class ever replaces it.
	 */
	private static seqbuilderbmw mostCurrent = new seqbuilderbmw();
	/**
	 * Every field starts as null and is never set here. Calling through one before it has been
	 * assigned throws NullPointerException.
	 */
	public Common __c = null;

    public dateutils _dateutils = null;

	// References to the other modules of the app.
	public main mostCurrent_main = null;
	public changelog mostCurrent_changelog = null;
	public globals _globals = null;
	public car mostCurrent_carSpec = null;
	public preferences mostCurrent_preferences = null;
	public logo mostCurrent_logo = null;
	public obdlib mostCurrent_ObdLibrary = null;
	public pid mostCurrent_pid = null;
	public seqbuilderford mostCurrent_seqbuilderford = null;
	public seqbuilderjaguar mostCurrent_seqbuilderjaguar = null;
	public seqbuilderrenault mostCurrent_seqbuilderrenault = null;
	public sequencebuilder mostCurrent_sequencebuilder = null;
	
	public b4xutils mostCurrent_b4xutils = null;
	public base64util mostCurrent_base64util = null;
	public batteryreplace mostCurrent_batteryreplace = null;
	public byteencoder mostCurrent_byteencoder = null;
	public carvaluetools mostCurrent_carvaluetools = null;
	public colortools mostCurrent_colortools = null;
	public customizations mostCurrent_customizations = null;
	public decodeutils mostCurrent_decodeutils = null;
	public errmsg mostCurrent_errmsg = null;
	public exceptionhandler mostCurrent_exceptionhandler = null;
	public hexparser mostCurrent_hexparser = null;
	public inputvalidator mostCurrent_inputvalidator = null;
	public interpolate mostCurrent_interpolate = null;
	public layouttools mostCurrent_layouttools = null;
	public logger mostCurrent_logger = null;
	public obdlogger mostCurrent_obdlogger = null;
	public obdutil mostCurrent_obdutil = null;
	public pccservertools mostCurrent_pccservertools = null;
	public pccutils mostCurrent_pccutils = null;
	public pida mostCurrent_pida = null;
}
