/*
 * Draws a battery pack's voltages as a line chart in a B4A custom view, with a mean line and an
 * upper and lower threshold band around it. The designer calls DesignerCreateView, which keeps the
 * panel and posts AfterLoadLayout. That call loads the layout and sets up the chart's look once
 * creation has finished. Callers run Initialize, pass a pack to SetBatteryPack, then call Refresh,
 * which rebuilds the four series from the pack and draws them. callSub routes the AfterLoadLayout
 * and Base_Resize events by name to their methods.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pkcbatterychart extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance's innerInitialize fills it and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, but class_globals runs on every call, so
        // a second Initialize replaces the panel, chart and pack with new objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pkcbatterychart");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.pkcbatterychart.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public b4a.example.dateutils _dateutils = null;
public b4xcollections _collections = null;
public b4xpages _b4xpages = null;
public main _main = null;
public changelog _changelog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public xchart _xc_battery = null;
public batterypack _m_battery = null;
/**
 * Full height of the threshold band in volts, set to 0.1 by class_globals, so the lines sit 0.05
 * above and below the mean.
 */
public double _barwidth = 0;
public globals _globals = null;
public car _carspec = null;
public b4xutils _b4xutils = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlibrary = null;
public pid _pid = null;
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
public httputils2service _httputils2service = null;
public inputvalidator _inputvalidator = null;
public interpolate _interpolate = null;
public layouttools _layouttools = null;
public logger _logger = null;
public obdlogger _obdlogger = null;
public obdutil _obdutil = null;
public pccservertools _pccservertools = null;
public pccutils _pccutils = null;
public pida _pida = null;
public pidq _pidquery = null;
public pkc _pkc = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public seqbuilderaiways _seqbuilderaiways = null;
public seqbuilderbyd _seqbuilderbyd = null;
public seqbuilderchevrolet _seqbuilderchevrolet = null;
public seqbuildercitroen _seqbuildercitroen = null;
public seqbuilderfca _seqbuilderfca = null;
public seqbuildergeneric _seqbuildergeneric = null;
public seqbuilderhonda _seqbuilderhonda = null;
public seqbuilderhyundai _seqbuilderhyundai = null;
public seqbuildermaxus _seqbuildermaxus = null;
public seqbuildermazda _seqbuildermazda = null;
public seqbuildermercedes _seqbuildermercedes = null;
public seqbuildermg _seqbuildermg = null;
public seqbuildernissan _seqbuildernissan = null;
public seqbuilderporsche _seqbuilderporsche = null;
public seqbuilderpsa _seqbuilderpsa = null;
public seqbuilderseres _seqbuilderseres = null;
public seqbuildersmart _seqbuildersmart = null;
public seqbuildersolaris _seqbuildersolaris = null;
public seqbuildertesla _seqbuildertesla = null;
public seqbuildertoyota _seqbuildertoyota = null;
public seqbuildervolvo _seqbuildervolvo = null;
public seqbuildervw _seqbuildervw = null;
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Runs only after DesignerCreateView has returned, because that method posts it with
 * CallSubDelayed; the layout is loaded into the panel before the chart is set up.
 */
public String  _afterloadlayout() throws Exception{
_panel.LoadLayout("PKCBatteryChart",ba);
_setupchart();
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
_xc_battery._base_resize(_width,_height);
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_eventname = "";
_callback = new Object();
_tag = new Object();
_xc_battery = new xchart();
_m_battery = new batterypack();
_barwidth = 0.1;
return "";
}
/**
 * Saves the panel's previous tag in _tag and stores this instance as the panel's tag, so code
 * holding the panel can reach this object.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_tag = _panel.getTag();
_panel.setTag(this);
__c.CallSubDelayed(ba,this,"AfterLoadLayout");
return "";
}
/**
 * Sets appearance only and adds no data; bars are added later by Refresh.
 */
public String  _setupchart() throws Exception{
_xc_battery.Reset();
_xc_battery.setChartType("LINE");
_xc_battery.setTitle("");
_xc_battery.setXAxisLabel("Cell");
_xc_battery.setYAxisLabel("");
_xc_battery.setLegendTitle("");
_xc_battery.setOrientation("VERTICAL");
_xc_battery.setShowGrid(__c.False);
_xc_battery.setShowLegend(__c.True);
_xc_battery.setXLabelAngle((int) (-1));
_xc_battery.Update();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
/**
 * Each bar carries four values in the order the series are added: V, Mean, Upper Threshold, Lower
 * Threshold. Changing the AddSeries order requires changing every value array to match.
 */
public String  _refresh() throws Exception{
double _center = 0;
double _dhigh = 0;
double _dlow = 0;
int _i = 0;
double _cellvoltage = 0;
batterycmu _cmu = null;
double _cmulow = 0;
double _cmuhigh = 0;
_xc_battery.Reset();
_xc_battery.AddSeries("V",__c.Colors.Blue);
_xc_battery.AddSeries("Mean",__c.Colors.Green);
_xc_battery.AddSeries("Upper Threshold",__c.Colors.Magenta);
_xc_battery.AddSeries("Lower Threshold",__c.Colors.Magenta);
_center = _m_battery._getaverage();
// threshold band of BarWidth around the pack's center voltage
_dhigh = _center+_barwidth/(double)2;
// For example, an average of 3.70 V with BarWidth 0.1 gives 3.75 and 3.65.
_dlow = _center-_barwidth/(double)2;
try {
// switchObjectToInt gives 0 when the module type equals _battery_cells and 1 when it equals
// _battery_cmus; any other type adds no bars, but the chart is still drawn.
switch (BA.switchObjectToInt(_m_battery._getmoduletype(),_m_battery._battery_cells,_m_battery._battery_cmus)) {
case 0: {
// With no cells, two bars at the center value are added, so the chart has points to plot.
if (_m_battery._getcellcount()>0) { 
{
final int step36 = 1;
final int limit36 = (int) (_m_battery._getcellcount()-1);
for (_i = 0 ; _i <= limit36 ; _i = _i + step36) {
_cellvoltage = 0;
// An invalid cell is plotted as 0 rather than skipped, so each x label still matches its cell
// index.
if (_m_battery._iscellvalid(_i)) { 
_cellvoltage = _m_battery._getcellvoltage(_i);
 };
_xc_battery.AddBar(BA.NumberToString(_i),new double[]{_cellvoltage,_center,_dhigh,_dlow},__c.True);
 }
};
 }else {
_xc_battery.AddBar(BA.NumberToString(0),new double[]{_center,_center,_dhigh,_dlow},__c.True);
_xc_battery.AddBar(BA.NumberToString(1),new double[]{_center,_center,_dhigh,_dlow},__c.True);
 };
 break; }
case 1: {
if (_m_battery._getcellcount()>0) { 
{
final int step47 = 1;
final int limit47 = (int) (_m_battery._getcellcount()-1);
for (_i = 0 ; _i <= limit47 ; _i = _i + step47) {
// each CMU is drawn as two bars: its low and its high voltage
_cmulow = 0;
_cmuhigh = 0;
// If no CMU exists at this index, both of its bars stay at 0.
if (_m_battery._hascmu(_i)) { 
_cmu = _m_battery._getcmu(_i);
_cmulow = _cmu.getMin();
_cmuhigh = _cmu.getMax();
 };
// Labels are doubled indexes, so index 3 yields bars "6" (low) and "7" (high).
_xc_battery.AddBar(BA.NumberToString(_i*2),new double[]{_cmulow,_center,_dhigh,_dlow},__c.True);
_xc_battery.AddBar(BA.NumberToString(_i*2+1),new double[]{_cmuhigh,_center,_dhigh,_dlow},__c.True);
 }
};
 }else {
_xc_battery.AddBar(BA.NumberToString(0),new double[]{_center,_center,_dhigh,_dlow},__c.True);
_xc_battery.AddBar(BA.NumberToString(1),new double[]{_center,_center,_dhigh,_dlow},__c.True);
 };
 break; }
}
;
 }
	catch(Exception e) {
			// Failures are reported as non-critical and not rethrown, so Draw still runs with
			// whatever bars were added before the error.
			ba.setLastException(e);
exceptionhandler._exception_handler(ba,__c.LastException(ba),"PKCBatteryChart.Refresh",exceptionhandler._exception_noncritical);
 };
_xc_battery.Draw();
return "";
}
/**
 * Only stores the reference; the chart changes on the next Refresh.
 */
public String  _setbatterypack(com.dradelix.check.batterypack _bp) throws Exception{
_m_battery = _bp;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender before dispatching, and names that match neither event return SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "AFTERLOADLAYOUT"))
	return _afterloadlayout();
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
