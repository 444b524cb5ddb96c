/*
 * Tracks the state of a battery pack and derives summary figures from it, in one of two layouts:
 * an array of individual cells, or a map of CMU objects keyed by CMU number. _initialize picks the
 * layout and sizes the cell and sensor arrays. Setters such as _setcellvoltage and _setcmu then
 * write readings and call _updateminmax, which caches min, max, the element numbers holding them,
 * and the spread. Getters read those cached fields or recompute averages and totals on demand.
 * Temperature sensors feed a running maximum plus a flag that _getmaxtemperature clears when it
 * reads the value.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class module: every member is reached through BA, and the BA.SubDelegator callSub below
 * only records the sender.
 */
public class batterypack  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table built by reflection for the first instance is reused by every later
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only on the first call, but runs class_globals on every call, so
     * re-initializing resets all fields to the defaults below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.batterypack");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.batterypack.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Cell mode only; sized from the cell count in _initialize, so it stays at length 0 in CMU mode.
 */
public com.dradelix.check.batterycellstat[] _m_cell = null;
/**
 * Refreshed only by _countvalidcells; nothing else keeps it current.
 */
public int _m_validcells = 0;
public double _m_min = 0;
public double _m_max = 0;
public double _m_delta = 0;
public double _m_maxdelta = 0;
/**
 * Index of the lowest cell in cell mode, or the CMU's reported cell number in CMU mode;
 * _initialize sets it to -1.
 */
public int _m_mincellnumber = 0;
public int _m_maxcellnumber = 0;
public com.dradelix.check.batterytemperaturesensor[] _m_temperaturesensor = null;
public int _m_validsensors = 0;
public double _m_maxtemperature = 0;
/**
 * -1 means no override; any other value replaces the array length in _getcellcount for cell mode.
 */
public int _m_overridesize = 0;
public int _m_sentinel = 0;
public boolean _m_newtemperatureread = false;
/**
 * Holds either _battery_cells (0) or _battery_cmus (1), as chosen in _initialize.
 */
public int _m_batterymodulestype = 0;
public int _battery_cells = 0;
public int _battery_cmus = 0;
/**
 * Expected CMU count from _initialize; _iscomplete compares the map size against it.
 */
public int _m_numberofcmus = 0;
/**
 * CMU number to batterycmu, filled lazily by _setcmu as readings arrive.
 */
public anywheresoftware.b4a.objects.collections.Map _m_cmu = null;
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
_m_cell = new com.dradelix.check.batterycellstat[(int) (0)];
{
int d0 = _m_cell.length;
for (int i0 = 0;i0 < d0;i0++) {
_m_cell[i0] = new com.dradelix.check.batterycellstat();
}
}
;
_m_validcells = 0;
_m_min = 0;
_m_max = 0;
_m_delta = 0;
_m_maxdelta = 0;
_m_mincellnumber = 0;
_m_maxcellnumber = 0;
_m_temperaturesensor = new com.dradelix.check.batterytemperaturesensor[(int) (0)];
{
int d0 = _m_temperaturesensor.length;
for (int i0 = 0;i0 < d0;i0++) {
_m_temperaturesensor[i0] = new com.dradelix.check.batterytemperaturesensor();
}
}
;
_m_validsensors = 0;
_m_maxtemperature = 0;
_m_overridesize = 0;
// temperature value that marks a sensor as not read
_m_sentinel = (int) (99);
_m_newtemperatureread = false;
_m_batterymodulestype = 0;
_battery_cells = (int) (0);
_battery_cmus = (int) (1);
_m_numberofcmus = 0;
_m_cmu = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Recomputes the cached extremes from scratch after each write, so callers never see stale min,
 * max or delta.
 */
public String  _updateminmax() throws Exception{
com.dradelix.check.batterycmu _batt = null;
// Starts outside any plausible voltage so the first valid element always wins; with no valid
// element, min stays 1000, max stays -1000 and delta becomes 2000.
_m_min = 1000;
_m_max = -1000;
// switchObjectToInt returns the position of the matching argument, so here case 0 is cell mode and
// case 1 is CMU mode.
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cells,_battery_cmus)) {
case 0: {
_m_mincellnumber = (int) (0);
_m_maxcellnumber = (int) (0);
final int limit = (int) (_m_cell.length-1);
for (int _i = 0;_i <= limit ;_i++) {
// Strict comparisons keep the first element on ties; for cells 3.70, 3.65, 3.72 this gives min
// 3.65 at cell 1 and max 3.72 at cell 2.
if (_m_cell[_i].isValid()) { 
if (_m_cell[_i].getVoltage()<_m_min) { 
_m_min = _m_cell[_i].getVoltage();
_m_mincellnumber = _i;
 };
if (_m_cell[_i].getVoltage()>_m_max) { 
_m_max = _m_cell[_i].getVoltage();
_m_maxcellnumber = _i;
 };
 };
 }
;
 break; }
case 1: {
// The CMU branch doesn't reset the element numbers, but any valid CMU beats the starting values
// and overwrites them.
final anywheresoftware.b4a.BA.IterableList cmus = _m_cmu.Values();
final int cmuCount = cmus.getSize();
for (int index = 0;index < cmuCount;index++) {
_batt = (com.dradelix.check.batterycmu)(cmus.Get(index));
if (_batt.isValid()) { 
if (_batt.getMin()<_m_min) { 
_m_min = _batt.getMin();
_m_mincellnumber = _batt.getCellNumber();
 };
if (_batt.getMax()>_m_max) { 
_m_max = _batt.getMax();
_m_maxcellnumber = _batt.getCellNumber();
 };
 };
 }
;
 break; }
}
;
// For the example above this gives 3.72 - 3.65 = 0.07.
_m_delta = anywheresoftware.b4a.keywords.Common.Abs(_m_max-_m_min);
return "";
}
/**
 * In cell mode this averages the voltages of valid cells, up to _getcellcount and so honouring an
 * override. In CMU mode it averages each valid CMU's midpoint without weighting by cell count.
 * With no valid element it computes 0.0/0.0, which is NaN.
 */
public double  _getaverage() throws Exception{
double _return = 0;
int _count = 0;
com.dradelix.check.batterycmu _bat = null;
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cells,_battery_cmus)) {
case 0: {
if (_getcellcount()>0) { 
final int limit = (int) (_getcellcount()-1);
for (int _i = 0;_i <= limit ;_i++) {
if (_m_cell[_i].isValid()) { 
_return = _return+_m_cell[_i].getVoltage();
_count = _count+1;
 };
 }
;
 };
 break; }
case 1: {
final anywheresoftware.b4a.BA.IterableList cmus = _m_cmu.Values();
final int cmuCount = cmus.getSize();
for (int index = 0;index < cmuCount;index++) {
_bat = (com.dradelix.check.batterycmu)(cmus.Get(index));
if (_bat.isValid()) { 
// Midpoint of one CMU: a min of 3.60 and a max of 3.80 adds 3.70.
_return = _return+(_bat.getMin()+_bat.getMax())/(double)2;
_count = _count+1;
 };
 }
;
 break; }
}
;
return _return/(double)_count;
}
public boolean  _iscomplete() throws Exception{
// The arguments are in the opposite order from _updateminmax, so index 0 here means CMU mode: the
// result is true only in CMU mode and only once the map has as many CMUs as _initialize was given.
return BA.switchObjectToInt(_m_batterymodulestype,_battery_cmus,_battery_cells)==0 && _m_numberofcmus==_m_cmu.getSize();
}
public int  _getmoduletype() throws Exception{
return _m_batterymodulestype;
}
public com.dradelix.check.carvalue  _getcellvalue(int _i) throws Exception{
return _m_cell[_i].getValue();
}
public int  _getcellstate(int _i) throws Exception{
return _m_cell[_i].getState();
}
public anywheresoftware.b4a.objects.collections.List  _getcellvalues() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
com.dradelix.check.batterycmu _bat = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Argument order is CMU first, so case 0 is CMU mode, which adds a min then a max per valid CMU,
// and case 1 is cell mode, which adds each valid cell's value.
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cmus,_battery_cells)) {
case 0: {
final anywheresoftware.b4a.BA.IterableList cmus = _m_cmu.Values();
final int cmuCount = cmus.getSize();
for (int index = 0;index < cmuCount;index++) {
_bat = (com.dradelix.check.batterycmu)(cmus.Get(index));
if (_bat.isValid()) { 
_l.Add((Object)(_bat.getMin()));
_l.Add((Object)(_bat.getMax()));
 };
 }
;
 break; }
case 1: {
final int limit = (int) (_getcellcount()-1);
for (int _i = 0;_i <= limit ;_i++) {
if (_m_cell[_i].isValid()) { 
_l.Add((Object)(_m_cell[_i].getValue()));
 };
 }
;
 break; }
}
;
return _l;
}
public double  _getcellvoltage(int _i) throws Exception{
return _m_cell[_i].getVoltage();
}
/**
 * Each call makes a full pass over the pack through _getaverage, so describing every cell costs
 * one pass per cell.
 */
public double  _getcelldeviation(int _i) throws Exception{
return _m_cell[_i].getVoltage()-_getaverage();
}
public com.dradelix.check.batterycmu  _getcmu(int _cmunumber) throws Exception{
return (com.dradelix.check.batterycmu)(_m_cmu.Get((Object)(_cmunumber)));
}
public double  _getdelta() throws Exception{
return _m_delta;
}
/**
 * In CMU mode _i is the map key while the label shows _i+1, for example key 4 with min 3.61 and
 * max 3.67 reads "CMU 05: 3.610V - 3.670V Δ=0.060". Missing or invalid elements keep the "Unknown"
 * text.
 */
public String  _describeelement(int _i) throws Exception{
String _descriptor = "";
com.dradelix.check.batterycmu _batt = null;
_descriptor = "Unknown battery element "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1));
// Same order as _getcellvalues: case 0 is CMU mode and case 1 is cell mode.
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cmus,_battery_cells)) {
case 0: {
if (_m_cmu.ContainsKey((Object)(_i))) { 
_batt = (com.dradelix.check.batterycmu)(_m_cmu.Get((Object)(_i)));
if (_batt.isValid()) { 
_descriptor = "CMU "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("2.0",(Object)(_i+1))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.3",(Object)(_batt.getMin()))+"V - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.3",(Object)(_batt.getMax()))+"V \u0394="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.3",(Object)(_batt.getMax()-_batt.getMin()));
 };
 };
 break; }
case 1: {
if (_m_cell[_i].isValid()) { 
_descriptor = "Cell "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("3.0",(Object)(_i+1))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.3",(Object)(_m_cell[_i].getVoltage()))+"V (\u03c3="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.3",(Object)(_getcelldeviation(_i)))+")$";
 };
 break; }
}
;
return _descriptor;
}
public int  _getmaxcellnumber() throws Exception{
return _m_maxcellnumber;
}
public double  _getmaxdelta() throws Exception{
return _m_maxdelta;
}
/**
 * Reading the maximum clears the new-reading flag, so _isnewtemperatureread turns true again only
 * after a later non-sentinel _settemperature.
 */
public double  _getmaxtemperature() throws Exception{
_m_newtemperatureread = anywheresoftware.b4a.keywords.Common.False;
return _m_maxtemperature;
}
public double  _getmax() throws Exception{
return _m_max;
}
public double  _getmincellnumber() throws Exception{
return _m_mincellnumber;
}
public double  _getmin() throws Exception{
return _m_min;
}
public boolean  _isnewtemperatureread() throws Exception{
return _m_newtemperatureread;
}
public boolean  _hasoverride() throws Exception{
return _m_overridesize!=-1;
}
/**
 * Scans up to _getcellcount, so an override changes how many cells are checked; with zero cells it
 * returns 2147483647.
 */
public int  _getmincellstate() throws Exception{
int _d = 0;
_d = (int) (2147483647);
final int limit = (int) (_getcellcount()-1);
for (int _i = 0;_i <= limit ;_i++) {
if (_m_cell[_i].getState()<_d) { 
_d = _m_cell[_i].getState();};
 }
;
return _d;
}
public com.dradelix.check.carvalue  _getsensorvalue(int _i) throws Exception{
return _m_temperaturesensor[_i].getValue();
}
public int  _getsensorcount() throws Exception{
return _m_temperaturesensor.length;
}
/**
 * In cell mode a set override wins over the real array length; in CMU mode the count is the number
 * of CMUs received so far, not the expected number.
 */
public int  _getcellcount() throws Exception{
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cells,_battery_cmus)) {
case 0: {
if (_m_overridesize!=-1) { 
return _m_overridesize;};
return _m_cell.length;
 }
case 1: {
return _m_cmu.getSize();
 }
}
;
return (int) (0);
}
public boolean  _allsensorsvalid() throws Exception{
return _m_temperaturesensor.length==_m_validsensors;
}
/**
 * In cell mode every valid cell's voltage is summed over the whole array, ignoring any override.
 * In CMU mode each valid CMU adds its midpoint times its cell count.
 */
public double  _getweightedtotal() throws Exception{
double _d = 0;
com.dradelix.check.batterycmu _cmu = null;
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cells,_battery_cmus)) {
case 0: {
for (com.dradelix.check.batterycellstat _c : _m_cell) {
if (_c.isValid()) { 
_d = _d+_c.getVoltage();};
 }
;
 break; }
case 1: {
final anywheresoftware.b4a.BA.IterableList cmus = _m_cmu.Values();
final int cmuCount = cmus.getSize();
for (int index = 0;index < cmuCount;index++) {
_cmu = (com.dradelix.check.batterycmu)(cmus.Get(index));
if (_cmu.isValid()) { 
// average CMU voltage weighted by its number of cells
_d = _d+(_cmu.getMax()+_cmu.getMin())/(double)2*_cmu.getCellCount();
 };
 }
;
 break; }
}
;
return _d;
}
public int  _countvalidcells() throws Exception{
_m_validcells = (int) (0);
for (com.dradelix.check.batterycellstat _c : _m_cell) {
if (_c.isValid()) { 
_m_validcells = (int) (_m_validcells+1);};
 }
;
return _m_validcells;
}
public int  _getcmucount() throws Exception{
return _m_cmu.getSize();
}
public int  _getvalidsensors() throws Exception{
return _m_validsensors;
}
/**
 * _batterymodulestypecms is matched against the two constants in car. An unknown value is only
 * logged and keeps the type that class_globals set, 0, which is cell mode. Cell mode builds and
 * initializes the cell and sensor arrays; CMU mode only records the expected CMU count.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _batterymodulestypecms,int _cells,int _sensors,boolean _bolaunchphevbattery,int _cmus) throws Exception{
innerInitialize(_ba);
// Runs after innerInitialize, so this empty map replaces the one class_globals created.
_m_cmu = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {});
_m_min = 0;
_m_max = 0;
_m_mincellnumber = (int) (-1);
_m_maxcellnumber = (int) (-1);
_m_delta = 0;
switch (BA.switchObjectToInt(_batterymodulestypecms,com.dradelix.check.car._batterymodules_cells,com.dradelix.check.car._batterymodules_cmu)) {
case 0: {
_m_batterymodulestype = _battery_cells;
 break; }
case 1: {
_m_batterymodulestype = _battery_cmus;
 break; }
default: {
_log("unknown battery type "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_batterymodulestypecms)));
 break; }
}
;
switch (BA.switchObjectToInt(_m_batterymodulestype,_battery_cells,_battery_cmus)) {
case 0: {
// Each element is first filled with a fresh object and then initialized with its index, so no slot
// is ever null.
_m_cell = new com.dradelix.check.batterycellstat[_cells];
{
int d0 = _m_cell.length;
for (int i0 = 0;i0 < d0;i0++) {
_m_cell[i0] = new com.dradelix.check.batterycellstat();
}
}
;
{
final int limit7 = (int) (_m_cell.length-1);
for (int _i = 0;_i <= limit7 ;_i++) {
_m_cell[_i]._initialize(ba,_i,_bolaunchphevbattery);
 }
};
_m_validcells = (int) (0);
// Default spread limit; _setmaxdelta can replace it later.
_m_maxdelta = 0.1;
_m_temperaturesensor = new com.dradelix.check.batterytemperaturesensor[_sensors];
{
int d0 = _m_temperaturesensor.length;
for (int i0 = 0;i0 < d0;i0++) {
_m_temperaturesensor[i0] = new com.dradelix.check.batterytemperaturesensor();
}
}
;
{
final int limit16 = (int) (_m_temperaturesensor.length-1);
for (int _i = 0;_i <= limit16 ;_i++) {
_m_temperaturesensor[_i]._initialize(ba,_i);
 }
};
_m_validsensors = (int) (0);
// Cell mode starts with no override; CMU mode keeps the value of 0 that class_globals sets.
_m_overridesize = (int) (-1);
_m_newtemperatureread = anywheresoftware.b4a.keywords.Common.False;
_log("battery pack initialized with "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cells))+" cells and "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sensors))+" sensors");
 break; }
case 1: {
_m_numberofcmus = _cmus;
_log("battery pack initialized with "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m_numberofcmus))+" CMUs");
 break; }
}
;
return "";
}
public boolean  _iscellvalid(int _i) throws Exception{
return _m_cell[_i].isValid();
}
public boolean  _hascmu(int _cmunumber) throws Exception{
return _m_cmu.ContainsKey((Object)(_cmunumber));
}
public int  _countreadsensors() throws Exception{
int _count = 0;
for (com.dradelix.check.batterytemperaturesensor _sensor : _m_temperaturesensor) {
// A sensor counts only if it is valid and holds a real reading, not the sentinel that
// _describesensor writes.
if (_sensor.isValid() && _sensor.getTemperature()!=_m_sentinel) { 
_count = (int) (_count+1);
 };
 }
;
return _count;
}
public String  _setcellvalue(int _i,double _value) throws Exception{
_m_cell[_i].setValue(_value);
return "";
}
public String  _setcellvoltage(int _cellnumber,double _newvoltage) throws Exception{
// The bounds check uses the array length, not an override, and each accepted write triggers a full
// _updateminmax pass.
if (_cellnumber>=0 && _cellnumber<_m_cell.length) { 
_m_cell[_cellnumber].setVoltage(_newvoltage);
_updateminmax();
 }else {
_log("cell "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cellnumber))+" out of range");
 };
return "";
}
/**
 * _cmu is the map key and _i is passed to a new batterycmu's _initialize. An existing CMU is
 * reused and its min, max and value overwritten, so repeated readings for one CMU never add
 * entries. The fresh object made first is discarded when the key already exists.
 */
public String  _setcmu(int _cmu,int _i,double _min,double _max,double _v) throws Exception{
com.dradelix.check.batterycmu _tv = null;
_tv = new com.dradelix.check.batterycmu();
if (_m_cmu.ContainsKey((Object)(_cmu))) { 
_tv = (com.dradelix.check.batterycmu)(_m_cmu.Get((Object)(_cmu)));
 }else {
_tv._initialize(ba,_cmu,_i);
 };
_tv.setMin(_min);
_tv.setMax(_max);
_tv.setValue(_v);
_m_cmu.Put((Object)(_cmu),(Object)(_tv));
_updateminmax();
return "";
}
public String  _setmaxdelta(double _deltalimit) throws Exception{
_m_maxdelta = _deltalimit;
return "";
}
public String  _setoverridesize(int _size) throws Exception{
// Logs only when the size changes, so repeated calls with the same size stay quiet.
if (_size!=_m_overridesize) { 
_log("overriding battery size to "+BA.NumberToString(_size));
_m_overridesize = _size;
 };
return "";
}
public String  _settemperature(int _i,double _t) throws Exception{
// When no sensor has been counted yet, the first real reading replaces the stored maximum, so a
// start value of 0 can't hide readings below zero.
if (_m_validsensors==0 && _t!=_m_sentinel) { 
_m_maxtemperature = _t;};
// An out-of-range index skips the sensor array, but a real reading still updates the maximum and
// the flag below.
if (_i>=0 && _i<_m_temperaturesensor.length) { 
// The valid count goes up whenever the sensor reports not valid before this write.
if (!_m_temperaturesensor[_i].isValid()) { 
_m_validsensors = (int) (_m_validsensors+1);};
_m_temperaturesensor[_i].setTemperature(_t);
 };
if (_t!=_m_sentinel) { 
_m_newtemperatureread = anywheresoftware.b4a.keywords.Common.True;
if (_t>_m_maxtemperature) { 
_m_maxtemperature = _t;};
 };
return "";
}
public String  _describesensor(int _sensor) throws Exception{
// Writes the sentinel (99) into the sensor, so _countreadsensors skips it and the maximum and the
// new-reading flag are left alone.
_settemperature(_sensor,_m_sentinel);
return "";
}
public String  _log(String _msg) throws Exception{
// Every message gets the same prefix so entries from this class can be picked out in the shared
// logger output.
com.dradelix.check.logger._log(getActivityBA(),"BATTBACK: "+_msg);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returning SubNotFound dispatches no sub here and leaves the lookup to BA.
return BA.SubDelegator.SubNotFound;
}
}
