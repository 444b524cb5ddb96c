/*
 * Holds the app's numeric error codes and an error map in static fields that stay at 0 or null
 * until _process_globals assigns them, so it must run before any code is read. Codes fall into
 * three bands: 0 to 5 for general outcomes, 8001 for car info checks, and 9001 to 9010 for
 * internal failures. The module is used only through its static members, because getObject always
 * throws. Its instance fields refer to the package's other modules, and nothing in this file sets
 * them.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class errmsg {
    /**
     * Static instance created when the class loads; nothing else in this file reads or changes it.
     */
    private static errmsg mostCurrent = new errmsg();
/**
 * Before _process_globals runs, every code reads 0, so each one matches _code_noerror. Compare
 * codes only after initialisation.
 */
public static int _code_noerror = 0;
public static int _code_unabletocollectdata = 0;
public static int _code_errorserver = 0;
public static int _code_notyetavailable = 0;
public static int _code_novin = 0;
public static int _code_unknownmodelcode = 0;
public static int _code_infocar_unabletoverifyinfocar = 0;
public static int _code_internal_unabletocontactserver = 0;
public static int _code_internal_notauthorized = 0;
public static int _code_internal_undefinedauthorization = 0;
public static int _code_internal_unexpectedexception = 0;
public static int _code_internal_errorreportgeneration = 0;
public static int _code_internal_nochargedata = 0;
public static int _code_internal_movingwhilecharging = 0;
public static int _code_internal_poweroffwhilecharging = 0;
public static int _code_internal_shortsessionwhilecharging = 0;
public static int _code_internal_servertimeout = 0;
/**
 * Null until _process_globals runs, then an empty map, since this file adds no entries to it.
 */
public static Map _errormap = null;
/**
 * These instance fields stay null here; they only name the library helper and the other modules of
 * the package.
 */
public Common __c = null;
public dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _carspec = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlibrary = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidquery = null;
public com.dradelix.check.pkc _vinidentifier = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;

    /**
     * Always throws a RuntimeException, so callers can't get an instance object and must use the
     * static fields and methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Assigns each code its value and builds the error map, then returns an empty string that
     * carries no result. Calling it again sets the same codes but replaces the map with a new
     * empty one, dropping any entries added since.
     */
    public static String _process_globals() throws Exception {
    // The general codes run 0 through 5 with no gaps; 0 means no error.
    _code_noerror = 0;
    _code_unabletocollectdata = 1;
    _code_errorserver = 2;
    _code_notyetavailable = 3;
    _code_novin = 4;
    _code_unknownmodelcode = 5;
    // The only code in the 8000 band, kept apart from both the general and the internal codes.
    _code_infocar_unabletoverifyinfocar = 8001;
    // Internal codes run from 9001 to 9010 in steps of one; a new one would take 9011 so it
    // doesn't clash with 9010, the server timeout.
    _code_internal_unabletocontactserver = 9001;
    _code_internal_notauthorized = 9002;
    _code_internal_undefinedauthorization = 9003;
    _code_internal_unexpectedexception = 9004;
    _code_internal_errorreportgeneration = 9005;
    _code_internal_nochargedata = 9006;
    _code_internal_movingwhilecharging = 9007;
    _code_internal_poweroffwhilecharging = 9008;
    _code_internal_shortsessionwhilecharging = 9009;
    _code_internal_servertimeout = 9010;
    // The map built here is replaced at once by Common.createMap called with an empty key and
    // value array, so after this method the field holds a map with no keys.
    _errormap = new Map();
    // starts out as an empty map
    _errormap = Common.createMap(new Object[]{});
    return "";
}
}
