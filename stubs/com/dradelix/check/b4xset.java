// Stand-in for the B4XCollections library's B4XSet: a set of values on a Map's keys.
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4xset");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4xset.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.collections.Map _map = null;
public String  _class_globals() throws Exception{
_map = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_map.Initialize();
return "";
}
public String  _add(Object _value) throws Exception{
_map.Put(_value,(Object)(""));
return "";
}
public boolean  _contains(Object _value) throws Exception{
return _map.ContainsKey(_value);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
