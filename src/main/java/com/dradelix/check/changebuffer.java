/*
 * Tracks a value that changes over time by holding the previous and current distinct values with
 * the clock time each arrived, so a caller can measure the gap between the last two changes.
 * _initialize must run first: it sets up the BA context, runs the class globals, then zeroes both
 * timestamps, which serve as empty markers. _pushvalue moves the current slot into the previous
 * one only when a different value arrives, and _gethastwovalues, _getelapsed and the value getters
 * read those two slots.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class changebuffer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first instance fills it through loadHtSubs and later BA
     * objects are built with the same map.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, but class_globals still runs on every
        // call, so re-initializing resets the slots.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.changebuffer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The shell-mode branch invokes _class_globals by reflection, while the normal branch
        // raises it as an event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.changebuffer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Slot 1 holds the previous distinct value and slot 2 the current one; a timestamp of 0 means that
 * slot is empty.
 */
public Object _m_value1 = null;
public long _m_timestamp1 = 0L;
public Object _m_value2 = null;
public long _m_timestamp2 = 0L;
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
// Keeps the last two distinct values together with the time each one arrived.
public String  _pushvalue(Object _v) throws Exception{
// With slot 2 empty, the first value goes there and slot 1 stays empty, so no elapsed time exists
// yet.
if (_m_timestamp2==0L) { 
_m_value2 = _v;
_m_timestamp2 = __c.DateTime.getNow();
 }else if (!_v.equals(_m_value2)) {
_m_value1 = _m_value2;
_m_timestamp1 = _m_timestamp2;
long _now = __c.DateTime.getNow();
_m_value2 = _v;
_m_timestamp2 = _now;
 };
return "";
}
public String  _class_globals() throws Exception{
// These placeholder objects are what the getters return before any push fills the slots.
_m_value1 = new Object();
_m_timestamp1 = 0L;
_m_value2 = new Object();
_m_timestamp2 = 0L;
return "";
}
public long  _getelapsed() throws Exception{
// Gives 0 until both slots are filled; in the example above it returns 300 - 100 = 200, in the
// clock's milliseconds.
if (_gethastwovalues()) { 
return _m_timestamp2-_m_timestamp1;
 }
return 0L;
}
public Object  _getvalue1() throws Exception{
return _m_value1;
}
public Object  _getvalue2() throws Exception{
return _m_value2;
}
public boolean  _gethastwovalues() throws Exception{
// Slot 1 gets a non-zero time only when a second distinct value shifts slot 2 into it.
return _m_timestamp1!=0L && _m_timestamp2!=0L;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_m_timestamp1 = 0L;
_m_timestamp2 = 0L;
return "";
}
public String  _log(String _s) throws Exception{
// Routes the message through the logger module with a fixed prefix, using the activity BA of this
// instance.
com.dradelix.check.logger._log(getActivityBA(),"CHANGEBUFFER: "+_s);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and then reports SubNotFound for every sub name, so no sub is dispatched
// through this override.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
