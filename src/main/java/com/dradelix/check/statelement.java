/*
 * Keeps a running count, the latest reading and the mean of all readings passed to
 * _setstataverage. The getters only read these three fields, which class_globals zeroes each time
 * _initialize runs.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Running average of the readings given to one cell (batterycellstat): count, last value and average.
public class statelement extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.statelement");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public int _m_count = 0;
public double _m_value = 0;
public double _m_average = 0;
public String  _class_globals() throws Exception{
_m_count = 0;
_m_value = 0;
_m_average = 0;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// adds one reading and moves the average towards it
public String  _setstataverage(double _v) throws Exception{
_m_value = _v;
_m_count = (int) (_m_count+1);
// No sum is kept. For readings 10 then 20, the first gives 10, because with a count of 1 the old
// average drops out. The second gives 10+(20-10)/2 = 15.
_m_average = _m_average+(_v-_m_average)/(double)_m_count;
return "";
}
public double  _getstataverage() throws Exception{
return _m_average;
}
public int  _getstatcount() throws Exception{
return _m_count;
}
public double  _getstatvalue() throws Exception{
return _m_value;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
