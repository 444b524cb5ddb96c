/*
 * Runs a one-second countdown and reports each tick to a caller-supplied object. Initialize stores
 * the callback object and event prefix, and creates a 1000 ms timer whose "CountDown" event prefix
 * routes every tick to the tick method. The tick method lowers the shared seconds count toward
 * zero and calls the callback's prefix_Tick sub with the new count. Setting the seconds starts the
 * timer for a positive value and stops it otherwise, while the enabled setter pauses or resumes it
 * without touching the count. Initialize must run first, because it builds the timer through
 * class_globals.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class countdown extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; the first call to innerInitialize fills it.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.Timer _m_timer = null;
/**
 * Remaining seconds; a negative value can only come from the seconds setter.
 */
public int _m_secondsleft = 0;
/**
 * Mirrors the timer's state as last set through the setters; ticking never changes it.
 */
public boolean _m_enabled = false;
public Object _m_callback = null;
public String _m_event = "";
public b4a.example.dateutils _dateutils = null;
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
 * Resets every field on each innerInitialize call, so calling initialize again replaces the timer
 * and clears the count and callback.
 */
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_m_timer = new anywheresoftware.b4a.objects.Timer();
_m_secondsleft = 0;
_m_enabled = false;
_m_callback = new Object();
_m_event = "";
return "";
}
/**
 * Raised by the timer once per second while it is enabled, through the "CountDown" prefix set in
 * initialize.
 */
public String  _countdown_tick() throws Exception{
// A negative count is ignored.
if (_m_secondsleft<0) { 
return "";
 };
// Decrementing only above zero keeps the count at zero: starting from 3, the callback receives 2,
// 1, 0, then 0 on every later tick until the timer is disabled.
if (_m_secondsleft>0) { 
_m_secondsleft = (int) (_m_secondsleft-1);
 };
String _eventname = _m_event;
// The check requires a Tick sub that takes exactly one argument; if none exists, the tick is
// dropped silently and the count still changes.
if (_xui.SubExists(ba,_m_callback,_eventname+"_Tick",(int) (1))) { 
// Passes the count already decremented, so the value reported is the one the getter would return.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_m_callback,_eventname+"_Tick",(Object)(_m_secondsleft));
 };
return "";
}
public boolean  _getenabled() throws Exception{
return _m_enabled;
}
public int  _getsecondsleft() throws Exception{
return _m_secondsleft;
}
/**
 * Leaves the timer created but stopped at zero seconds; counting begins only when a positive count
 * is set or the timer is enabled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _event) throws Exception{
innerInitialize(_ba);
_m_timer.Initialize(ba,"CountDown",(long) (1000));
_m_secondsleft = (int) (0);
_m_enabled = anywheresoftware.b4a.keywords.Common.False;
_m_callback = _callback;
_m_event = _event;
return "";
}
/**
 * Pauses or resumes without changing the count; enabling at zero makes every tick report 0.
 */
public String  _setenabled(boolean _value) throws Exception{
_m_enabled = _value;
_m_timer.setEnabled(_value);
return "";
}
/**
 * A value of 10 starts counting down from 10, while 0 or -5 stops the timer, and -5 also makes
 * each later tick return early.
 */
public String  _setsecondsleft(int _value) throws Exception{
_m_secondsleft = _value;
if (_m_secondsleft>0) { 
_m_enabled = anywheresoftware.b4a.keywords.Common.True;
_m_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_m_enabled = anywheresoftware.b4a.keywords.Common.False;
_m_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

/**
 * Creates the BA wrapper only once per instance, but runs class_globals on every call.
 */
private void innerInitialize(BA _ba) throws Exception {
  if (this.ba == null) {
	this.ba = new BA(_ba, this, htSubs, "com.dradelix.check.countdown");
	  // The first instance loads the sub table by reflection and caches it in the static field for
	  // later instances.
	  if (htSubs == null) {
          this.ba.loadHtSubs(getClass());
          htSubs = this.ba.htSubs;
      }
  }
  
      // In shell mode, class_globals is called directly by reflection; otherwise it is raised as
      // an event through the BA.
      if (BA.isShellModeRuntimeCheck(this.ba)) {
          //get shell to call class_globals method using reflection
          getClass().getMethod("_class_globals", countdown.class).invoke(this, new Object[] {null});
      }
      else
          this.ba.raiseEvent2(null, true, "class_globals", false);

}

/**
 * Records the sender, then always reports SubNotFound, so this method never runs a sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
