/*
 * Estimates battery capacity health from mileage and picks a vehicle submodel from measured data.
 * Each base model maps to a curve of five (km, expected percent) points held in a map.
 * _getcapacitypercent looks up that curve and scales a measured percentage by the curve's
 * interpolated value at the given mileage. Each submodel method walks the list from
 * car.getFamilies and compares one measured quantity (Ah, kWh, cell count, temperature sensors or
 * voltage) with per-submodel data from car. _initialize must run before any estimate, because
 * class_globals leaves both curves empty.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * callSub resolves no sub names itself, so this class exposes no subs through the delegator path.
 */
public class capacityestimator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
   /**
    * Static cache of sub methods shared by every instance; it is filled from the first instance's
    * class scan and reused afterwards.
    */
   private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so repeated initialization keeps the
        // same context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.capacityestimator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals runs on every call, resetting the map and both curves, whichever of the
        // two dispatch paths is taken.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", capacityestimator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * One curve point, where x is the odometer distance passed to the interpolation and y is the
  * expected capacity percentage at that distance.
  */
 public static class _capestpoint {
public boolean IsInitialized;
public double x;
public double y;
public void Initialize() {
IsInitialized = true;
x = 0;
y = 0;
}
@Override
		public String toString() {
			// Used when a point is logged or printed.
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
/**
 * Keyed by base model name; several keys hold the very same array, so changing one entry's points
 * changes them for every model that shares it.
 */
public Map _curvesbymodel = null;
public com.dradelix.check.capacityestimator._capestpoint[] _defaultcurve = null;
public com.dradelix.check.capacityestimator._capestpoint[] _sharedcurve = null;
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
 * Both curves start as zero-length arrays, so the fill loops below never run; real points are
 * assigned only in _initialize.
 */
public String  _class_globals() throws Exception{
_curvesbymodel = new Map();
_defaultcurve = new com.dradelix.check.capacityestimator._capestpoint[(int) (0)];
{
int d0 = _defaultcurve.length;
for (int i0 = 0;i0 < d0;i0++) {
_defaultcurve[i0] = new com.dradelix.check.capacityestimator._capestpoint();
}
}
;
_sharedcurve = new com.dradelix.check.capacityestimator._capestpoint[(int) (0)];
{
int d0 = _sharedcurve.length;
for (int i0 = 0;i0 < d0;i0++) {
_sharedcurve[i0] = new com.dradelix.check.capacityestimator._capestpoint();
}
}
;
return "";
}
/**
 * Initialize sets both coordinates to zero, and the given values then overwrite them.
 */
public com.dradelix.check.capacityestimator._capestpoint  _newpoint(double _x,double _y) throws Exception{
com.dradelix.check.capacityestimator._capestpoint _p = null;
_p = new com.dradelix.check.capacityestimator._capestpoint();
_p.Initialize();
_p.x = _x;
_p.y = _y;
return _p;
}
/**
 * Only the first five points of the curve are read, so every curve must have at least five.
 * Example: if the interpolation returns 94.1 at the given km, a measured 90 gives 100*90/94.1 ≈
 * 95.6. A zero from the interpolation would divide by zero.
 */
public double  _getcapacitypercent(String _modelname,double _measuredpct,int _km) throws Exception{
com.dradelix.check.capacityestimator._capestpoint[] _curve = null;
// models without their own curve use the default one
_curve = (com.dradelix.check.capacityestimator._capestpoint[])(_curvesbymodel.GetDefault((Object)(_modelname),(Object)(_defaultcurve)));
return 100.0*_measuredpct/interpolate._interpolate(getActivityBA(),_km,_curve[(int) (0)].x,_curve[(int) (0)].y,_curve[(int) (1)].x,_curve[(int) (1)].y,_curve[(int) (2)].x,_curve[(int) (2)].y,_curve[(int) (3)].x,_curve[(int) (3)].y,_curve[(int) (4)].x,_curve[(int) (4)].y);
}
/**
 * The list order from getFamilies decides the result, since the first match wins. An empty list
 * leaves the loop unrun and returns the name passed in.
 */
public String  _getmodelbyestimatedah(String _modelname,double _estimatedah) throws Exception{
String[] _submodels = null;
int _i = 0;
double _nominal = 0;
_log("getting model of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by estimated max Ah capacity ("+Common.SmartStringFormatter("",(Object)(_estimatedah))+")");
_submodels = car.getFamilies(getActivityBA(),_modelname);
// stops at the first submodel whose nominal capacity plus 10% exceeds the estimate; without a match the last submodel is returned
{
final int step3 = 1;
final int limit3 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_modelname = _submodels[_i];
_nominal = car.getNominalAhCapacity(getActivityBA(),_modelname);
// Threshold is nominal plus 10%. Example: nominal 60 Ah gives 66, so an estimate of 64 selects
// this submodel, while 70 moves on to the next.
if (_estimatedah<_nominal+(_nominal/(double)10)) { 
break;};
 }
};
return _modelname;
}
/**
 * Unlike the Ah variant, there is no tolerance here. Example: with ideal capacities 40 and 60 in
 * that order, an estimate of 41 picks the second and 40 picks the first. An estimate above every
 * ideal returns the last submodel.
 */
public String  _getmodelbyestimatedkwh(String _modelname,double _estimatedkwh) throws Exception{
String[] _submodels = null;
int _i = 0;
_log("getting model of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by estimated max kWh capacity ("+Common.SmartStringFormatter("",(Object)(_estimatedkwh))+")");
_submodels = car.getFamilies(getActivityBA(),_modelname);
// stops at the first submodel whose ideal capacity covers the estimate; without a match the last submodel is returned
{
final int step3 = 1;
final int limit3 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_modelname = _submodels[_i];
if (_estimatedkwh<=car.getIdealKwh(getActivityBA(),_modelname)) { 
break;};
 }
};
return _modelname;
}
/**
 * Picks the submodel whose cell count is closest to the given count. Example: with 96 cells and
 * candidates of 88 and 108, the deltas are 8 and 12, so 88 wins. On a tie the earlier submodel
 * stays. If no candidate qualifies, the passed name is returned.
 */
public String  _getmodelbycells(String _modelname,int _ncells) throws Exception{
String[] _submodels = null;
int _i = 0;
int _bestdelta = 0;
String _candidate = "";
int _cc = 0;
int _delta = 0;
_log("getting model of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by cells ("+Common.SmartStringFormatter("",(Object)(_ncells))+")");
_submodels = car.getFamilies(getActivityBA(),_modelname);
// Starting at 1000 means a candidate whose count differs by 1000 or more is never chosen.
_bestdelta = (int) (1000);
{
final int step4 = 1;
final int limit4 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_candidate = _submodels[_i];
_cc = (int) (car.getCellCount(getActivityBA(),_candidate));
// Submodels reporting zero or fewer cells are logged and skipped rather than compared.
if (_cc>0) { 
_delta = (int) (Common.Abs(_cc-_ncells));
if (_delta<_bestdelta) { 
_modelname = _candidate;
_bestdelta = _delta;
 };
 }else {
_log("no cells for model "+Common.SmartStringFormatter("",(Object)(_candidate)));
 };
 }
};
return _modelname;
}
/**
 * Nearest ideal kWh in either direction, unlike the first-fit search above. Example: for 52 kWh
 * with candidates of 50 and 55, the deltas are 2 and 3, so 50 wins. Ties keep the earlier
 * submodel.
 */
public String  _getmodelbykwhnearest(String _modelname,double _estimatedkwh) throws Exception{
String[] _submodels = null;
int _i = 0;
double _bestdelta = 0;
String _candidate = "";
double _delta = 0;
_log("getting model of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by estimated max kWh capacity ("+Common.SmartStringFormatter("",(Object)(_estimatedkwh))+") to nearest");
_submodels = car.getFamilies(getActivityBA(),_modelname);
_bestdelta = 9999999.0;
{
final int step4 = 1;
final int limit4 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_candidate = _submodels[_i];
_delta = Common.Abs(car.getIdealKwh(getActivityBA(),_candidate)-_estimatedkwh);
if (_delta<_bestdelta) { 
_modelname = _candidate;
_bestdelta = _delta;
 };
 }
};
return _modelname;
}
/**
 * Returns the first submodel whose sensor count matches exactly. Without an exact match, the
 * passed name comes back unchanged.
 */
public String  _getmodelbytemperaturesensors(String _modelname,int _ntemps) throws Exception{
String[] _submodels = null;
int _i = 0;
String _candidate = "";
_log("getting model of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by temperature sensors ("+Common.SmartStringFormatter("",(Object)(_ntemps))+")");
_submodels = car.getFamilies(getActivityBA(),_modelname);
{
final int step3 = 1;
final int limit3 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_candidate = _submodels[_i];
if (car.getTemperatureSensorCount(getActivityBA(),_candidate)==_ntemps) { 
return _candidate;
 };
 }
};
return _modelname;
}
/**
 * Each range is read as two values (low, high) and treated as half-open. Example: with ranges
 * 300-400 and 400-500, exactly 400 V selects the second. Without a match, the passed name is
 * returned.
 */
public String  _getsubmodelbyvoltage(String _modelname,double _volts) throws Exception{
String[] _submodels = null;
int _i = 0;
String _candidate = "";
double[] _range = null;
double _lowv = 0;
double _highv = 0;
_log("getting submodel of "+Common.SmartStringFormatter("",(Object)(_modelname))+" by voltage ("+Common.SmartStringFormatter("",(Object)(_volts))+")");
_submodels = car.getFamilies(getActivityBA(),_modelname);
{
final int step3 = 1;
final int limit3 = (int) (_submodels.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_candidate = _submodels[_i];
_range = car.getVoltageRange(getActivityBA(),_candidate);
_lowv = _range[(int) (0)];
_highv = _range[(int) (1)];
// A non-positive high bound marks a missing range; that submodel is logged as an error and
// skipped.
if (_highv>0) { 
_log("comparing model "+Common.SmartStringFormatter("",(Object)(_candidate))+" with range "+Common.SmartStringFormatter("",(Object)(_lowv))+"-"+Common.SmartStringFormatter("",(Object)(_highv)));
if (_volts>=_lowv && _volts<_highv) { 
return _candidate;
 };
 }else {
_log("ERROR: missing voltage range for "+Common.SmartStringFormatter("",(Object)(_candidate)));
 };
 }
};
return _modelname;
}
public String  _initialize(BA _ba) throws Exception{
// This must come first, because it reruns class_globals, which would otherwise overwrite the
// curves and map assigned below.
innerInitialize(_ba);
// Points run from 0 to 400000 km with falling percentages.
_defaultcurve = new com.dradelix.check.capacityestimator._capestpoint[]{_newpoint(0,100),_newpoint(21000,97),_newpoint(52000,94.1),_newpoint(96000,92),_newpoint(400000,83.7)};
_sharedcurve = new com.dradelix.check.capacityestimator._capestpoint[]{_newpoint(0,99.7),_newpoint(13000,96.6),_newpoint(47000,94.5),_newpoint(84000,92.6),_newpoint(400000,83.7)};
// Tesla models share one curve; all other models fall back to the default curve
_curvesbymodel.Initialize();
_curvesbymodel.Put((Object)(car._car_tesla3__basemodel),(Object)(_sharedcurve));
_curvesbymodel.Put((Object)(car._car_teslay__basemodel),(Object)(_sharedcurve));
_curvesbymodel.Put((Object)(car._car_teslas__basemodel),(Object)(_sharedcurve));
_curvesbymodel.Put((Object)(car._car_teslasmy21__basemodel),(Object)(_sharedcurve));
_curvesbymodel.Put((Object)(car._car_teslaxmy21__basemodel),(Object)(_sharedcurve));
_curvesbymodel.Put((Object)(car._car_teslax__basemodel),(Object)(_sharedcurve));
return "";
}
/**
 * Every message gets a fixed prefix so this class's lines can be picked out of the shared log.
 */
public String  _log(String _msg) throws Exception{
logger._log(getActivityBA(),"CAPEST: "+_msg);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before returning, so it is set even though no sub is found here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
