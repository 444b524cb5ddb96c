/*
 * Holds one state value and tells a callback object when it changes. `_initialize` must come
 * first: it builds the BA context, runs `_class_globals` (which creates `_xui`), and then stores
 * the state, callback and event prefix. `_setstate` compares the new value with the current one
 * using `equals`. On a change it stores the value and calls "<event>_Update" with the new and old
 * states, if the callback has such a sub. `_togglepause` builds on `_setstate`: it saves the
 * current state before switching to a given one, and restores the saved state when called again
 * with that same one.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class statetracker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call per instance creates the BA context, but `class_globals` below still
        // runs on every call and resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.statetracker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is invoked by reflection, otherwise it is raised as an
        // event; either path creates `_xui` and resets the state fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.statetracker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _m_state = null;
/**
 * State saved by `_togglepause` before it switched away; while null, toggling back does nothing.
 */
public Object _m_laststate = null;
public Object _m_callback = null;
/**
 * Prefix to which "_Update" is appended to form the callback sub name.
 */
public String _m_event = "";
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
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// Each fresh `Object` equals only itself, so these placeholders never match a real state;
// `_initialize` replaces them.
_m_state = new Object();
_m_callback = new Object();
_m_event = "";
return "";
}
public Object  _getstate() throws Exception{
return _m_state;
}
/**
 * Must run before `_setstate`, which needs `ba` and `_xui`; the fields are assigned after
 * `innerInitialize` because its `class_globals` run would overwrite them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _state,Object _callback,String _event) throws Exception{
innerInitialize(_ba);
_m_state = _state;
_m_callback = _callback;
_m_event = _event;
return "";
}
// Stores a changed state and raises "<event>_Update(new, old)" on the callback if it handles it.
public String  _setstate(Object _state) throws Exception{
Object _laststate = null;
String _eventname = "";
_laststate = _m_state;
// An equal state returns early without notifying; a null `_state` throws a NullPointerException
// here.
if (_state.equals(_laststate)) { 
return "";
 };
_m_state = _state;
_eventname = _m_event+"_Update";
// Requires a sub with exactly two parameters; for event "Conn" it looks for "Conn_Update", and if
// absent the change is stored silently.
if (_xui.SubExists(ba,_m_callback,_eventname,(int) (2))) { 
// Arguments go new state first, then the previous one.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_callback,_eventname,_state,_laststate);
 };
return "";
}
// Switches to a warning state (timeout, slow or missing data), or back to the state before it when
// the tracker is already in it.
public String  _togglepause(Object _state) throws Exception{
// Example: state A, then togglepause(W) saves A and sets W; togglepause(W) again restores A, and a
// third call saves A and sets W once more.
if (_state.equals(_m_state)) { 
if (_m_laststate != null) { 
// `_m_laststate` is not cleared after restoring, so it keeps the older value until the next switch
// overwrites it.
_setstate(_m_laststate);
 };
 }else {
_m_laststate = _m_state;
_setstate(_state);
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub here handles the call.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
