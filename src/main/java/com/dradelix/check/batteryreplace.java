package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

/**
 * Values are static, so one copy is shared by every caller in the process and persists until the
 * process ends.
 */
public class batteryreplace {
private static batteryreplace mostCurrent = new batteryreplace();
/**
 * These strings start empty rather than null, so reads made before any assignment return an empty
 * string.
 */
public static String _batteryreplaced_odometer = "";
public static String _batteryreplaced_minconsumption = "";
public static String _batteryreplaced_maxconsumption = "";
public static String _batteryreplaced_soh = "";
public static String _batteryreplaced_estimatedsoh = "";
public static String _batteryreplaced_calculatedsoh = "";
public static String[] _headers = null;
/**
 * The maps stay null until assigned; calling a method on one before that throws
 * NullPointerException.
 */
public static Map _consumptionvalues = null;
public static Map _sohvalues = null;
public static Map _odometerpoints = null;
public static Map _stored = null;
public static Map _pending = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _mainmodule = null;
public changelog _changelogmodule = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferencesmodule = null;
public logo _logomodule = null;
public obdlib _obdlib = null;
public pid _pidmodule = null;
public seqbuilderbmw _seqbuilderregistry = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _base64util = null;
public byteencoder _byteencoder = null;
public carvaluetools _carvaluetools = null;
public colortools _colortools = null;
public customizations _customizations = null;
public decodeutils _decodeutils = null;
public errmsg _errmsg = null;
}
