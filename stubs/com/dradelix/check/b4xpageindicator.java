// Stand-in for the B4X page indicator view: a row of dots, the current page's dot filled.
package com.dradelix.check;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpageindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4xpageindicator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4xpageindicator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public TextView _mdots = null;
public int _mcount = 0;
public int _mpage = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_mcount = 0;
_mpage = 0;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mdots = new TextView(ba.context);
_mdots.setGravity(Gravity.CENTER);
_mdots.setTextColor(_lbl.getObject().getCurrentTextColor());
_mbase.AddView(_mdots,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_update();
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mdots)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public String  _setpagecount(int _count) throws Exception{
_mcount = _count;
_update();
return "";
}
/** Marks the page at the index as the current one. */
public String  _setpage(int _index) throws Exception{
_mpage = _index;
_update();
return "";
}
public String  _update() throws Exception{
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _mcount; _i++) {
_sb.append(_i == _mpage ? "\u25CF " : "\u25CB ");
}
if (_mdots != null) {
_mdots.setText(_sb.toString().trim());
}
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
