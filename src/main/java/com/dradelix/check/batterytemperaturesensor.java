/*
 * Wraps one sensor reading in a carvalue with unit °C, so it can be handled like the other car
 * values. setTemperature writes straight into the carvalue's public fields, marks it valid and
 * stamps its time through update. The getters read back through that carvalue.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// One temperature sensor of a battery pack (batterypack); its reading is kept in a carvalue.
public class batterytemperaturesensor extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.batterytemperaturesensor");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public carvalue _m_value = null;
public String  _class_globals() throws Exception{
_m_value = new carvalue();
return "";
}
public String  _initialize(BA _ba,int _sensor) throws Exception{
innerInitialize(_ba);
// named like the cells of batteryelement: "<prefix> <index>"
_m_value._initialize(ba,"Temperature "+BA.NumberToString(_sensor),(double) (0),"\u00b0C",1);
return "";
}
public String  setTemperature(double _t) throws Exception{
_m_value._m_value = _t;
_m_value._m_isvalid = true;
_m_value.update();
return "";
}
public double  getTemperature() throws Exception{
// ObjectToNumber converts the stored Object; before any setTemperature this is the initial 0.
return BA.ObjectToNumber(_m_value.getValue());
}
public boolean  isValid() throws Exception{
return _m_value.isValid();
}
public carvalue  getValue() throws Exception{
return _m_value;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
