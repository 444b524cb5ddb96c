package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * Holds no logic of its own beyond the two static methods below and a set of module references.
 */
public class changelog {
    private static changelog mostCurrent = new changelog();
    /**
     * Every reference starts as null and nothing in this class assigns one. Code that reads one of
     * them through this class gets null unless it is set from outside first.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public globals _globals = null;
    public car _car = null;
    public preferences _preferences = null;
    public logo _logo = null;
    public obdlib _obdlib = null;
    public pid _pid = null;
    public seqbuilderbmw _seqbuilderbmw = null;
    public seqbuilderford _seqbuilderford = null;
    public seqbuilderjaguar _seqbuilderjaguar = null;
    public seqbuilderrenault _seqbuilderrenault = null;
    public sequencebuilder _sequencebuilder = null;
    public b4xutils _b4xutils = null;
    public base64util _base64util = null;
    public batteryreplace _batteryreplace = null;
    public byteencoder _byteencoder = null;
    public carvaluetools _carvaluetools = null;
    public colortools _colortools = null;
    public customizations _customizations = null;
    public decodeutils _decodeutils = null;
    public errmsg _errmsg = null;
    public exceptionhandler _exceptionhandler = null;
    public hexparser _hexparser = null;
    public inputvalidator _inputvalidator = null;
    public interpolate _interpolate = null;
    public layouttools _layouttools = null;
    public logger _logger = null;
    public obdlogger _obdlogger = null;
    public obdutil _obdutil = null;
    public pccservertools _pccservertools = null;
    public pccutils _pccutils = null;
    public pida _pida = null;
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

    /**
     * Always throws a RuntimeException, so callers cannot get an instance object from this module
     * through this method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Sets no process-wide state and always returns an empty string, leaving every field above at
     * null.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
