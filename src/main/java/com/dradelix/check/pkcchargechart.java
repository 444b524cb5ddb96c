/*
 * Draws one line of charge power against state of charge, taken from the charge map buffer of the
 * page that owns the view. _designercreateview loads the layout and sets up the chart.
 * _updatedata, called directly or through updateSize, rebuilds the single series from the buffer
 * and draws it. The owning page must be the callback given to _initialize, because _updatedata
 * casts it to chargewizardpage to reach the buffer.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Custom view: the charge map of its page (power in kW against SoC) as a line chart.
 */
public class pkcchargechart extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pkcchargechart");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.pkcchargechart.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public xchart _xc_charge = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_eventname = "";
_callback = new Object();
_xc_charge = new xchart();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_panel.LoadLayout("PKCChargeChart",ba);
// The chart settings come after the layout load, so they act on the chart that the layout holds.
_xc_charge.setChartType("LINE");
_xc_charge.setXAxisLabel("SoC (%)");
_xc_charge.setYAxisLabel("kW");
_xc_charge.setShowLegend(__c.False);
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
_xc_charge._base_resize(_width,_height);
return "";
}
// Empties the chart's points.
public String  clear() throws Exception{
_xc_charge.Reset();
return "";
}
// Draws the charge map of the page (the callback), one point per SoC bucket.
public String  _updatedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _buffer = ((chargewizardpage) _callback)._chargemapbuffer._getdatabuffer();
double _x = 0;
_xc_charge.Reset();
_xc_charge.AddSeries("kW",__c.Colors.Blue);
// Steps through SoC in 0.5 steps, 201 values from 0 to 100, and adds a point only where the buffer
// has that exact key. For example, a buffer holding 10.0 and 10.5 gives two points, while a key of
// 10.25 is never reached.
for (_x = 0; _x <= 100; _x = _x + 0.5) {
if (_buffer.ContainsKey((Object)(_x))) {
_xc_charge.AddBar(BA.NumberToString(_x),new double[]{((chargemapbuffer._pkcchargemappoint) _buffer.Get((Object)(_x))).kW},__c.True);
}
}
_xc_charge.Draw();
return "";
}
public String  updateSize(int _size) throws Exception{
// A size of 0 or less leaves the chart as it is; any positive size redraws it from the buffer.
if (_size>0) {
_updatedata();
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only BASE_RESIZE is dispatched here, with its two numeric arguments turned into doubles; any
// other name returns SubNotFound.
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
