/*
 * Estimates distance travelled in meters by integrating speed over wall-clock time and
 * re-anchoring the estimate to whole odometer steps as they arrive. A caller runs _initialize with
 * the odometer resolution (meters per odometer unit), then _start, then feeds _update each
 * speed/odometer pair; _getdistance and _getaccumulatederror read results and _stop pauses
 * integration. The methods share instance fields holding the first and last odometer values, the
 * distance covered before the first step, meters integrated since the last step and the summed
 * per-step mismatch. _reset clears the estimate but leaves the enabled flag and resolution as they
 * are.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class distancetracker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table loaded once per process and shared by every instance, filled by the first
     * instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public double _m_distance = 0;
    public double _m_initialdistance = 0;
    /**
     * Meters integrated from speed since the last odometer step, or since the baseline if no step
     * has arrived yet.
     */
    public double _m_partialdistance = 0;
    /**
     * Milliseconds from DateTime.getNow at the previous _update or at _start, the start point of
     * the next integration interval.
     */
    public long _m_lasttimestamp = 0;
    /**
     * A value of 0 means no baseline reading has been captured since the last reset.
     */
    public double _m_firstodometervalue = 0;
    public double _m_lastodometervalue = 0;
    public double _m_odometerresolution = 0;
    public boolean _m_enabled = false;
    /**
     * Sum of partial errors over every odometer step except the first one after a reset.
     */
    public double _m_accumulatederror = 0;
    /**
     * True until the first odometer step after a reset is seen.
     */
    public boolean _m_firsttick = false;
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

/**
 * Builds the BA wrapper only once per instance, then runs _class_globals so all fields start from
 * their zero values.
 */
private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.dradelix.check.distancetracker");
        if (htSubs == null) {
            this.ba.loadHtSubs(getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // In shell mode the globals sub is called by reflection; otherwise it is raised as an event
    // through BA.
    if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", distancetracker.class).invoke(this, new Object[]{null});
    } else {
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No subs are dispatched by name here, so every call reports SubNotFound after recording the
// sender.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public String _class_globals() throws Exception{
_m_distance = 0;
_m_initialdistance = 0;
_m_partialdistance = 0;
_m_lasttimestamp = 0L;
_m_firstodometervalue = 0;
_m_lastodometervalue = 0;
_m_odometerresolution = 0;
_m_enabled = false;
_m_accumulatederror = 0;
_m_firsttick = false;
return "";
}
/**
 * Full ticks is last minus (first + 1), the number of whole odometer units counted after the first
 * step, matching the middle term of the distance formula in _update.
 */
public String _logstate() throws Exception{
_log("initial: "
        + Common.SmartStringFormatter("1.3", _m_initialdistance) + " full ticks: "
        + Common.SmartStringFormatter("", _m_lastodometervalue - (_m_firstodometervalue + 1.0)) + " partial: "
        + Common.SmartStringFormatter("1.3", _m_partialdistance) + " - distance: "
        + Common.SmartStringFormatter("1.3", _m_distance));
return "";
}
public double _getaccumulatederror() throws Exception{
return _m_accumulatederror;
}
public double _getdistance() throws Exception{
return _m_distance;
}
/**
 * Must be called before _start or _update, because _reset sets the first-tick flag that _update
 * relies on.
 */
public String _initialize(BA ba, double odometerResolution) throws Exception{
innerInitialize(ba);
_m_odometerresolution = odometerResolution;
_m_enabled = false;
_reset();
return "";
}
/**
 * Leaves _m_initialdistance and _m_lasttimestamp alone; _update overwrites the former when it
 * captures a new baseline, and _start sets the latter.
 */
public String _reset() throws Exception{
_m_distance = 0;
_m_partialdistance = 0;
_m_accumulatederror = 0;
_m_firsttick = true;
_m_firstodometervalue = 0;
_m_lastodometervalue = 0;
return "";
}
/**
 * Taking a fresh timestamp here keeps the time spent stopped from being integrated on the next
 * _update; calling it while already running changes nothing.
 */
public String  _start() throws Exception{
if (Common.Not(_m_enabled)) {
_log("start");
_m_lasttimestamp = DateTime.getNow();
_m_enabled = true;
}
return "";
}
public String  _stop() throws Exception{
if (_m_enabled) {
_m_enabled = false;
}
return "";
}
// integrates the speed (km/h) over the elapsed time into meters and aligns it to the odometer ticks
public String  _update(double speed, double odometerValue) throws Exception{
// While disabled the timestamp is not advanced, which is why _start must refresh it.
if (Common.Not(_m_enabled)) {
return "";
}
// The first reading after a reset becomes both the baseline and the last seen value, so this call
// cannot count as a step.
if (_m_firstodometervalue == 0.0) {
_m_initialdistance = 0;
_m_partialdistance = 0;
_m_firstodometervalue = odometerValue;
_m_lastodometervalue = odometerValue;
}
long now = DateTime.getNow();
// Elapsed time in milliseconds; the first call after _start measures from the start time.
double elapsed = now - _m_lasttimestamp;
// Converts km/h times seconds into meters: 36 km/h for 500 ms gives 1000 * 36 * 0.5 / 3600 = 5 m.
_m_partialdistance += 1000.0 * speed * (elapsed / 1000.0) / 3600.0;
// A step is a reading that differs from both the baseline and the last step, so repeated reports
// of the same value are not counted twice.
if (odometerValue != _m_firstodometervalue && odometerValue != _m_lastodometervalue) {
// Positive when integration overshot one odometer unit: with resolution 1000 and 1020 m
// integrated, the error is 20.
double partialError = _m_partialdistance - _m_odometerresolution;
// The first step is excluded from the error because the baseline was taken somewhere inside an
// odometer unit, so the meters before it do not span a full unit.
if (_m_firsttick) {
_m_firsttick = false;
_log("first odometer tick: "
        + Common.SmartStringFormatter("", odometerValue) + " - partial error: "
        + Common.SmartStringFormatter("1.0", partialError));
} else {
_m_accumulatederror += partialError;
_log("odometer tick: "
        + Common.SmartStringFormatter("", odometerValue) + " - partial error: "
        + Common.SmartStringFormatter("1.0", partialError));
}
// Integration restarts at zero from each step, so the partial distance always means meters past
// the latest step.
_m_partialdistance = 0;
_m_lastodometervalue = odometerValue;
}
double firstValue = _m_firstodometervalue;
if (odometerValue == firstValue) {
// Before any step the estimate is pure integration, and it is saved as the initial distance to be
// kept once steps begin.
_m_distance = _m_initialdistance = _m_partialdistance;
} else {
// Example with first 100, resolution 1000, initial 400 m: at reading 103 with 250 m partial,
// distance = 400 + (103 - 101) * 1000 + 250 = 2650 m.
_m_distance = _m_initialdistance + (odometerValue - (firstValue + 1.0)) * _m_odometerresolution + _m_partialdistance;
}
// Advancing the timestamp only after integrating makes each call cover just the interval since the
// previous call.
_m_lasttimestamp = now;
return "";
}
/**
 * Adds a fixed prefix so these messages can be picked out in the shared logger output.
 */
public String _log(String message) throws Exception{
logger._log(getActivityBA(), "DISTRACKER: " + message);
return "";
}
}
