/*
 * Pairs a model key with its property map. Both are set once by _initialize and afterwards only
 * read through _getkey and _getprop.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

// One model of the car collection: its key and its properties (car._prop_*).
public class vehicleinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.vehicleinfo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _m_key = "";
public Map _m_props = null;
public String  _class_globals() throws Exception{
_m_key = "";
// An uninitialized placeholder until _initialize replaces it with the caller's map.
_m_props = new Map();
return "";
}
public String  _initialize(BA _ba,String _key,Map _props) throws Exception{
innerInitialize(_ba);
_m_key = _key;
// The caller's map is stored as given, not copied, so later changes to it show up in _getprop.
_m_props = _props;
return "";
}
public String  _getkey() throws Exception{
return _m_key;
}
// null when the model has no such property
public Object  _getprop(String _field) throws Exception{
return _m_props.Get((Object)(_field));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is reachable by name: every dynamic call records the sender and reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
