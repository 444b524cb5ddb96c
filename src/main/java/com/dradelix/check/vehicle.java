package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The car being checked (globals._vehicle): its model from the settings and its latest values from the
 * car-values database.
 */
public class vehicle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.vehicle");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.vehicle.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _soc_name = "";
public String _power_name = "";
public String _speed_name = "";
public String  _class_globals() throws Exception{
_soc_name = "SoC (%)";
_power_name = "Power (kW)";
_speed_name = "Speed (km/h)";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// The car chosen or detected in the setup.
public String  getModel() throws Exception{
return BA.ObjectToString(preferences._getstring(ba,preferences._opt_car));
}
public boolean  _ischargemapsupported() throws Exception{
return car.getIdealKwh(ba,getModel())>0;
}
// The settings of the car: its model and whether SoH can be recorded.
public vehicle  getSettings() throws Exception{
return this;
}
// SoH can be recorded when the model has a linear SoC range.
public boolean  isRecordable() throws Exception{
return car.getSocMaximum(ba,getModel())>car.getSocMinimumForSoh(ba,getModel());
}
// The SoC gain a charge session needs to be valid.
public int  _getminsoc() throws Exception{
return car.getSocDelta(ba,getModel());
}
// The time of the latest stored value (0 when none).
public long  getTimestamp() throws Exception{
return globals._pkcdb.currentTimeKey();
}
public double  getStateOfCharge() throws Exception{
return _getlastvalue(_soc_name,-1);
}
// Negative while charging.
public double  getHvPower() throws Exception{
return _getlastvalue(_power_name,0);
}
public double  getSpeedSample() throws Exception{
return _getlastvalue(_speed_name,0);
}
// The charge session ends with the OBD sequencer; its page then gets SequencerStopped.
public String  endChargeSession() throws Exception{
b4xutils._stopservice(ba,sequencer.getObject());
return "";
}
public double  _getlastvalue(String _name,double _default) throws Exception{
String _value = globals._pkcdb._sql.ExecQuerySingleResult2("SELECT carvaluevalue FROM carvalues WHERE carvaluename=? ORDER BY timestamp DESC LIMIT 1",new String[]{_name});
if (_value==null) {
return _default;
}
return Double.parseDouble(_value);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
