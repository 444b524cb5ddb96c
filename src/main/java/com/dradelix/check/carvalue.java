/*
 * Holds one value as a plain Object, with its name, unit, validity, a "new" flag, an update time,
 * layout coordinates and visibility. Callers set _m_value and _m_isvalid directly and then call
 * update to stamp the time, as batterytemperaturesensor does. No method here sets the valid flag.
 * The name serves both as the collection key and as the start of the _describe text.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

// One named car value with its unit, the time it was updated, a "new" flag for storing it
// (pkcdb) and the position of the element that shows it (batteryelement).
public class carvalue extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.carvalue");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _m_name = "";
public Object _m_value = null;
public String _m_unit = "";
public boolean _m_isvalid = false;
public boolean _m_isnew = false;
/**
 * Milliseconds from DateTime.getNow, written only by update; it is 0 until update first runs.
 */
public long _m_timestamp = 0L;
public String _m_detectionkey = "";
public double _m_left = 0;
public double _m_top = 0;
public boolean _m_visible = false;
public String  _class_globals() throws Exception{
_m_name = "";
_m_value = null;
_m_unit = "";
_m_isvalid = false;
_m_isnew = false;
_m_timestamp = 0L;
_m_detectionkey = "";
return "";
}
/**
 * The value may be any object; batterytemperaturesensor passes a double. Validity and the time are
 * left at their defaults.
 */
public String  _initialize(BA _ba,String _name,Object _value,String _unit,int _decimals) throws Exception{
innerInitialize(_ba);
_m_name = _name;
_m_value = _value;
_m_unit = _unit;
return "";
}
public Object  getValue() throws Exception{
return _m_value;
}
public boolean  isValid() throws Exception{
return _m_isvalid;
}
public String  getName() throws Exception{
return _m_name;
}
// the values are collected by name
public String  _getkey() throws Exception{
return _m_name;
}
public long  getTimestamp() throws Exception{
return _m_timestamp;
}
public boolean  isNew() throws Exception{
return _m_isnew;
}
/**
 * setFlag and isNew are the only writer and reader of the "new" flag here.
 */
public String  setFlag(boolean _flag) throws Exception{
_m_isnew = _flag;
return "";
}
public String  update() throws Exception{
_m_timestamp = DateTime.getNow();
return "";
}
public String  getDetectionKey() throws Exception{
return _m_detectionkey;
}
public String  _describe() throws Exception{
// For example, name "Temperature 1", value 21.5 and unit "°C" give "Temperature 1 = 21.5 °C".
return _m_name+" = "+BA.ObjectToString(_m_value)+" "+_m_unit;
}
public double  _getleft() throws Exception{
return _m_left;
}
/**
 * Layout coordinates are stored as given, with no range check.
 */
public String  _setleft(double _x) throws Exception{
_m_left = _x;
return "";
}
public String  _settop(double _y) throws Exception{
_m_top = _y;
return "";
}
public boolean  _getvisible() throws Exception{
return _m_visible;
}
public String  _setvisible(boolean _v) throws Exception{
_m_visible = _v;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
