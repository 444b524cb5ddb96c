/*
 * Static code module that records OBD communication through a shared logger. _logcarkey names the
 * log source after the sanitized car preference plus the _processedtext suffix, then opens the log
 * with the customizations key. _logincoming and _logoutgoing add tab-separated lines marked with a
 * direction arrow, and _clearlog trims old logs. Every method reaches the other modules through
 * the single static mostCurrent instance, not through an object of its own. _process_globals sets
 * the suffix, so it must run before _logcarkey for the log source to carry it.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import b4a.example.dateutils;

public class obdlogger {
    /**
     * Single shared instance whose module fields the static methods read; it is created once at
     * class load and never replaced in this code.
     */
    private static obdlogger mostCurrent = new obdlogger();
    /**
     * Suffix appended after the car name in the log source; it keeps its initial value until
     * _process_globals assigns it.
     */
    public static String _processedtext = "";
    /**
     * Module references, all initialized to null here; the methods below read only _logger,
     * _preferences and _customizations through mostCurrent.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public changelog _changelog = null;
    public globals _globals = null;
    public car _car = null;
    public preferences _preferences = null;
    public logo _logo = null;
    public obdlib _obdlib = null;
    public pid _pid = null;
    public seqbuilderbmw _sequencebuilder_bmw = null;
    public seqbuilderford _sequencebuilder_ford = null;
    public seqbuilderjaguar _sequencebuilder_jaguar = null;
    public seqbuilderrenault _sequencebuilder_renault = null;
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
    public obdutil _obdutil = null;
    public pccservertools _pccservertools = null;
    public pccutils _pccutils = null;
    public pida _pida = null;
    public pidq _pidquery = null;
    public pkc _vinidentifier = null;
    public seqbuilderaiways _sequencebuilder_aiways = null;
    public seqbuilderbyd _sequencebuilder_byd = null;
    public seqbuilderchevrolet _sequencebuilder_chevrolet = null;
    public seqbuildercitroen _sequencebuilder_citroen = null;
    public seqbuilderfca _sequencebuilder_fca = null;
    public seqbuildergeneric _sequencebuilder_generic = null;
    public seqbuilderhonda _sequencebuilder_honda = null;
    public seqbuilderhyundai _sequencebuilder_hyundai = null;
    public seqbuildermaxus _sequencebuilder_maxus = null;
    public seqbuildermazda _sequencebuilder_mazda = null;
    public seqbuildermercedes _sequencebuilder_mercedes = null;
    public seqbuildermg _sequencebuilder_mg = null;
    public seqbuildernissan _sequencebuilder_nissan = null;
    public seqbuilderporsche _sequencebuilder_porsche = null;
    public seqbuilderpsa _sequencebuilder_psa = null;
    public seqbuilderseres _sequencebuilder_seres = null;
    public seqbuildersmart _sequencebuilder_smart = null;
    public seqbuildersolaris _sequencebuilder_solaris = null;
    public seqbuildertesla _sequencebuilder_tesla = null;
    public seqbuildertoyota _sequencebuilder_toyota = null;
    public seqbuildervolvo _sequencebuilder_volvo = null;
    public seqbuildervw _sequencebuilder_vw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    public static Object getObject() {
        // Code modules are used only through static methods, so there is no instance to hand out
        // and this call always fails.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String  _clearlog(BA ba) throws Exception {
        obdlogger mostCurrent = obdlogger.mostCurrent;
        logger logger = mostCurrent._logger;
        // Delegates to the shared logger with zero as the trim argument; the empty return is the
        // usual result of a sub with no value, as in the other subs here.
        logger.trimOldLogs(ba, 0);
        return "";
    }

    // Opens the OBD data log, named after the car, with the customization key.
    public static String  _logcarkey(BA ba) throws Exception {
        obdlogger mostCurrent = obdlogger.mostCurrent;
        preferences preferences = mostCurrent._preferences;
        // Sanitizing first keeps spaces and punctuation in the car name out of the log source,
        // e.g. a stored "VW e-Golf" becomes "VWeGolf" and the source becomes "VWeGolf_" followed
        // by the suffix.
        String _sanitize = _sanitize(ba, preferences._getstring(ba, preferences._opt_car));
        obdlogger mostCurrent2 = obdlogger.mostCurrent;
        logger logger = mostCurrent2._logger;
        StringBuilder sb = new StringBuilder();
        sb.append(_sanitize);
        sb.append("_");
        sb.append(_processedtext);
        // The source is assigned before openLog is called, so the logger already holds the new
        // name when the log is opened.
        logger.logSource = sb.toString();
        obdlogger mostCurrent3 = obdlogger.mostCurrent;
        logger logger2 = mostCurrent3._logger;
        customizations customizations = mostCurrent3._customizations;
        logger2.openLog(ba, customizations._customizationskey);
        return "";
    }

    public static String  _process_globals() throws Exception {
        // Process-level initialization; the suffix is decoded once here and reused by every later
        // _logcarkey call.
        _processedtext = main.decodeString(new byte[]{}, 245479);
        return "";
    }

    // Keeps only the letters and digits of the text.
    public static String  _sanitize(BA ba, String text) throws Exception {
        StringBuilderWrapper sb = new StringBuilderWrapper();
        sb.Initialize();
        int step1 = 0;
        // limit1 is the length minus one, so an empty text skips the loop and yields an empty
        // string; a null text fails on length().
        int limit1 = text.length() - 1;
        while (step1 <= limit1) {
            String ch = BA.ObjectToString(text.charAt(step1));
            // Each character is lowercased only for this test while the original is appended, so
            // case is kept; anything outside ASCII letters and digits, accented letters included,
            // is dropped.
            if ("0123456789abcdefghijklmnopqrtsuvwxyz".contains(ch.toLowerCase())) {
                sb.Append(ch);
            }
            step1++;
        }
        return sb.ToString();
    }

    public static String  _logincoming(BA ba, String text) throws Exception {
        obdlogger mostCurrent = obdlogger.mostCurrent;
        logger logger = mostCurrent._logger;
        StringBuilder sb = new StringBuilder();
        sb.append("<<");
        // Chr(9) is a tab, so each line holds the "<<" incoming marker, a tab, then the received
        // text, which lets the two directions be told apart in the log.
        sb.append(BA.ObjectToString(Common.Chr(9)));
        sb.append(text);
        logger.logEncoded(ba, sb.toString());
        return "";
    }

    public static String  _logoutgoing(BA ba, String text) throws Exception {
        obdlogger mostCurrent = obdlogger.mostCurrent;
        logger logger = mostCurrent._logger;
        StringBuilder sb = new StringBuilder();
        // Same layout as _logincoming but with ">>" marking text sent out.
        sb.append(">>");
        sb.append(BA.ObjectToString(Common.Chr(9)));
        sb.append(text);
        logger.logEncoded(ba, sb.toString());
        return "";
    }
}
