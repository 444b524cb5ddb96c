// Stand-in for the AS_CheckBox library view: a CheckBox (text from the designer) that raises <event>_CheckedChange(checked) when the user taps it.
package com.dradelix.check;

import android.view.View;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ascheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.ascheckbox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.ascheckbox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public CheckBox _mcheckbox = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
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
_mcheckbox = new CheckBox(ba.context);
_mcheckbox.setText(_lbl.getText());
_mcheckbox.setTextSize(_lbl.getTextSize());
_mcheckbox.setTextColor(_lbl.getObject().getCurrentTextColor());
// a click is the user's change; _setchecked raises nothing
_mcheckbox.setOnClickListener(new View.OnClickListener() {
public void onClick(View _v) {
try {
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_CheckedChange",(int) (1))) { 
Common.CallSubNew2(ba,_mcallback,_meventname+"_CheckedChange",(Object)(_mcheckbox.isChecked()));
 };
} catch (Exception e) {
throw BA.asRuntime(e);
}
}
});
_mbase.AddView(_mcheckbox,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _mcheckbox)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public boolean  _getchecked() throws Exception{
return _mcheckbox.isChecked();
}
public String  _setchecked(boolean _checked) throws Exception{
_mcheckbox.setChecked(_checked);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
