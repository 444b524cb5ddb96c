/*
 * Holds one value plus a validity flag. _setvalue stores a value and marks it valid; _reset puts
 * the default back and clears the flag. So _getvalue alone cannot tell a set value from the
 * default.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// A value with a flag that tells whether it was set since the last reset.
public class validvalue extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.validvalue");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public Object _m_default = null;
public Object _m_value = null;
public boolean _m_isvalid = false;
public String  _class_globals() throws Exception{
_m_default = null;
_m_value = null;
_m_isvalid = false;
return "";
}
// The default is the value read until one is set.
public String  _initialize(BA _ba,Object _defaultvalue) throws Exception{
innerInitialize(_ba);
_m_default = _defaultvalue;
// Reset here so a new object starts with the default in place and the flag false.
_reset();
return "";
}
public String  _setvalue(Object _v) throws Exception{
_m_value = _v;
// Marked valid even when the value equals the default or is null.
_m_isvalid = true;
return "";
}
public Object  _getvalue() throws Exception{
return _m_value;
}
public boolean  _getisvalid() throws Exception{
return _m_isvalid;
}
public String  _reset() throws Exception{
_m_value = _m_default;
_m_isvalid = false;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
