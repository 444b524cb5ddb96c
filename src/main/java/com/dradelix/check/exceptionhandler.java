/*
 * Routes caught exceptions to the log and, when asked, to a crash report. _exception_handler is
 * the entry point: for an initialized exception it builds a "message: exception" line and hands it
 * to _all_exception, which adds an "EXCEPTION: " prefix and passes it to the logger module. A
 * critical call then also writes a crash report through the starter module's crash reporter.
 * _process_globals sets the two static flags that callers pass as the critical argument.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class exceptionhandler {
/**
 * Shared instance through which the static methods reach the other modules' fields, such as
 * _logger and _starter.
 */
private static exceptionhandler mostCurrent = new exceptionhandler();

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Passed as the critical argument to ask for a crash report as well as a log line; it is true only
 * once _process_globals has run.
 */
public static boolean _exception_critical = false;
/**
 * Passed as the critical argument when only logging is wanted.
 */
public static boolean _exception_noncritical = false;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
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
public com.dradelix.check.errmsg _errmsg = null;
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
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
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
 * This code module has no instance object to hand out, so any call throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Example: message "Load prefs" with critical false logs "EXCEPTION: Load prefs: " followed by the
 * exception text, and writes no crash report.
 */
public static String  _exception_handler(anywheresoftware.b4a.BA _bamodule,anywheresoftware.b4a.objects.B4AException _exception,String _message,boolean _critical)throws Exception{
// An uninitialized exception is skipped entirely, so nothing is logged or reported even when
// critical is true.
if (_exception.IsInitialized()) { 
_all_exception(_bamodule, _message+": "+BA.ObjectToString(_exception));
 // critical exceptions are also sent to the crash reporter
if (_critical) { 
// The exception text is the report's first argument, and the caller's message, prefixed with "This
// is an exception from ", is its second.
mostCurrent._starter._crashreporter._writecrashreport(BA.ObjectToString(_exception),"This is an exception from "+_message);
 };
 };
// Every path returns an empty string, so the return value carries no result.
return "";
}
/**
 * Also usable on its own to log a message that has no exception object, with the same prefix.
 */
public static String  _all_exception(anywheresoftware.b4a.BA _bamodule,String _message)throws Exception{
mostCurrent._logger._log(_bamodule, "EXCEPTION: "+_message);
return "";
}
/**
 * Must run before callers read the flags; until then both are false by Java default, and passing
 * _exception_critical would not trigger a crash report.
 */
public static String  _process_globals() throws Exception{
_exception_critical = true;
_exception_noncritical = false;
return "";
}
}
