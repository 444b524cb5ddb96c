/*
 * Collects car values into a map keyed by each value's key and keeps a text log built from
 * appended messages. `_initialize` must run first: it sets up the runtime, runs `class_globals` to
 * create a fresh builder and map, then initializes both. `_addcarvalue` stores only initialized
 * values flagged valid, and reports an uninitialized one through the `logger` module rather than
 * the local log. `_getvalues` hands out the live map, and `_getlogtext` returns the text gathered
 * by `_appendlog`.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

public class carvaluetextcollection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it by reflection through
     * `loadHtSubs`, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The runtime object is created only once per instance, so calling `_initialize` again
        // reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.carvaluetextcollection");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is called by reflection, otherwise through the event
        // mechanism. Either path runs it on each initialize, replacing any values and log text
        // held before.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.carvaluetextcollection.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the messages from `_appendlog`, each followed by CRLF.
 */
public StringBuilderWrapper _logtext = null;
/**
 * Maps each stored value's key to its value. A later value with the same key replaces the earlier
 * one.
 */
public anywheresoftware.b4a.objects.collections.Map _values = null;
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
public String  _appendlog(String _message) throws Exception{
// Appending CRLF keeps each message on its own line, so two calls with "a" and "b" give "a", CRLF,
// "b", CRLF.
_logtext.Append(_message+__c.CRLF);
return "";
}
public String  _addcarvalue(com.dradelix.check.carvalue _carvalue) throws Exception{
if (_carvalue.IsInitialized()) { 
// only values flagged as valid are stored
if (_carvalue.isValid()) { 
// Invalid values are dropped without any log entry. A duplicate key overwrites the value stored
// before.
_values.Put(_carvalue._getkey(),_carvalue.getValue());
 };
 }else {
// This goes to the `logger` module, not to `_logtext`, so it never shows in `_getlogtext`.
_logmessage("added uninitialized value");
 };
return "";
}
public String  _class_globals() throws Exception{
// These objects are created here but still need `Initialize`, which `_initialize` does right after
// this sub runs.
_logtext = new StringBuilderWrapper();
_values = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Returns the same map the collection writes into, so changes made by the caller show up here too.
 */
public anywheresoftware.b4a.objects.collections.Map  _getvalues() throws Exception{
return _values;
}
/**
 * Call this before any other sub. Calling it again empties both the stored values and the log.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_logtext.Initialize();
_values.Initialize();
return "";
}
public String  _getlogtext() throws Exception{
// Returns an empty string when nothing has been appended since the last initialize.
return _logtext.ToString();
}
public String  _logmessage(String _message) throws Exception{
// The `CARVALTXT:` prefix marks which class wrote the log line.
com.dradelix.check.logger._log(getActivityBA(),"CARVALTXT: "+_message);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports `SubNotFound`, so no sub is run through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
