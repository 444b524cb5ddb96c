/*
 * Estimates an hourly rate of change from numeric samples pushed into a changebuffer. Callers must
 * run _initialize first: it creates the buffer by running class_globals, then initializes the
 * buffer. After that, _setvalue feeds samples, _getenabled reports whether two values are
 * buffered, and _getrate turns the buffered pair and the elapsed ticks into a per-hour figure with
 * its sign flipped.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Runs under the B4A class runtime, which dispatches subs by name through the shared htSubs table
 * and callSub.
 */
public class powerestimator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is filled by the first instance to initialize and then reused by every later
     * instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Stays null until class_globals runs inside _initialize; every public sub below dereferences
     * it, so none may be called before _initialize.
     */
    public com.dradelix.check.changebuffer _m_buffer = null;
public dateutils _dateutils = null;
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
private void innerInitialize(BA ba) throws Exception {
// Builds the BA context only once per instance, so a repeated _initialize call does not replace
// it.
if (this.ba == null) {
this.ba = new BA(ba, this, htSubs, "com.dradelix.check.powerestimator");
// Only the first instance scans the class for subs; later ones reuse the static table passed into
// the BA constructor above.
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode class_globals is called directly by reflection; otherwise it is raised as an
// event. Either way, it creates the buffer.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", powerestimator.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Always returns an empty string; the sample goes straight to the buffer, which decides what it
 * keeps.
 */
public String  _setvalue(double _currentvalue) throws Exception{
_m_buffer._pushvalue(_currentvalue);
return "";
}
public String  _class_globals() throws Exception{
// A new buffer on each class_globals run, so any samples held before are dropped.
_m_buffer = new com.dradelix.check.changebuffer();
return "";
}
/**
 * Callers should check this before _getrate, because the rate needs two buffered values and a
 * nonzero elapsed time.
 */
public boolean  _getenabled() throws Exception{
return _m_buffer._gethastwovalues();
}
public double  _getrate() throws Exception{
double _starttime = 0;
double _nowtime = 0;
double _starttc = 0;
double _currentrate = 0;
// Example: value1 80, value2 79.5, elapsed 60000 ticks with 1000 ticks per second gives 60
// seconds, so (79.5 - 80) * 3600 / 60 = -30 before the sign flip.
_starttime = BA.ObjectToNumber(_m_buffer._getvalue1());
_nowtime = BA.ObjectToNumber(_m_buffer._getvalue2());
// All operands are doubles, so a zero elapsed time yields an infinite or NaN result instead of an
// exception.
_starttc = _m_buffer._getelapsed();
// change of the buffered value per hour, from the elapsed milliseconds
_currentrate = (_nowtime-_starttime)*3600/((double)((_starttc/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond)));
// The sign flip makes a falling value give a positive rate, so the example above returns 30.
return _currentrate*-1;
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// Must follow innerInitialize, because class_globals, which runs there, is what assigns _m_buffer.
_m_buffer._initialize(this.ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then always reports SubNotFound, so no sub is dispatched through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
