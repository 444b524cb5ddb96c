/*
 * Keeps one CMU's index, its cell count and three readings (minimum, maximum and a value), plus a
 * validity flag. The index and count are fixed by _initialize. The readings start at 0 and change
 * only through the setters. Only setValue marks the unit valid, so isValid stays false while only
 * min and max have been set.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// One CMU (cell monitoring unit) of a battery pack (batterypack): the lowest and highest voltage of its cells.
public class batterycmu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.batterycmu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * The CMU index passed to _initialize; getCellNumber returns this, not a cell position.
 */
public int _m_cmu = 0;
public int _m_cells = 0;
public double _m_min = 0;
public double _m_max = 0;
public double _m_value = 0;
/**
 * Becomes true only in setValue. After that, only a new class_globals run in this class turns it
 * back to false.
 */
public boolean _m_valid = false;
public String  _class_globals() throws Exception{
_m_cmu = 0;
_m_cells = 0;
_m_min = 0;
_m_max = 0;
_m_value = 0;
_m_valid = false;
return "";
}
/**
 * The other fields stay at 0 until the setters run, e.g. _initialize(ba, 2, 12) gives CMU 2 with
 * 12 cells and min = max = value = 0.
 */
public String  _initialize(BA _ba,int _cmu,int _cells) throws Exception{
innerInitialize(_ba);
_m_cmu = _cmu;
_m_cells = _cells;
return "";
}
public String  setMin(double _v) throws Exception{
_m_min = _v;
return "";
}
public String  setMax(double _v) throws Exception{
_m_max = _v;
return "";
}
// batterypack._setcmu stores the value after min and max, so the CMU counts from then on
public String  setValue(double _v) throws Exception{
_m_value = _v;
_m_valid = true;
return "";
}
public boolean  isValid() throws Exception{
return _m_valid;
}
public double  getMin() throws Exception{
return _m_min;
}
public double  getMax() throws Exception{
return _m_max;
}
public int  getCellNumber() throws Exception{
return _m_cmu;
}
public int  getCellCount() throws Exception{
return _m_cells;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
