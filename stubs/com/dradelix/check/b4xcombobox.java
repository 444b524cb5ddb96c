// Stand-in for the XUI Views library's B4XComboBox: a Spinner that raises <event>_SelectedIndexChanged(index) when the user picks an item.
package com.dradelix.check;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4xcombobox");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4xcombobox.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public Spinner _cmbbox = null;
public java.util.ArrayList<String> _mitems = null;
/** The index last selected, by the user or by the code (-1 = none). */
public int _mindex = -1;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_mitems = new java.util.ArrayList<String>();
_mindex = -1;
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
_cmbbox = new Spinner(ba.context);
_cmbbox.setAdapter(new ArrayAdapter<String>(ba.context,android.R.layout.simple_spinner_item,_mitems));
_cmbbox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
public void onItemSelected(AdapterView<?> _parent,View _view,int _position,long _id) {
// the Spinner also reports the selections made by the code: only a new index is raised
if (_position==_mindex) {
return;
}
_mindex = _position;
try {
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_SelectedIndexChanged",(int) (1))) { 
Common.CallSubNew2(ba,_mcallback,_meventname+"_SelectedIndexChanged",(Object)(_position));
 };
} catch (Exception e) {
throw BA.asRuntime(e);
}
}
public void onNothingSelected(AdapterView<?> _parent) {
}
});
_mbase.AddView(_cmbbox,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _cmbbox)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
/** Replaces the items; the first one is selected. */
public String  _setitems(List _items) throws Exception{
_mitems.clear();
for (int _i = 0; _i < _items.getSize(); _i++) {
_mitems.add(BA.ObjectToString(_items.Get(_i)));
}
_mindex = _mitems.size() > 0 ? 0 : -1;
((ArrayAdapter<?>) _cmbbox.getAdapter()).notifyDataSetChanged();
if (_mindex == 0) {
_cmbbox.setSelection(0);
}
return "";
}
public String  _setselectedindex(int _index) throws Exception{
_mindex = _index;
_cmbbox.setSelection(_index);
return "";
}
/** The selected item, "" when none. */
public String  _getselecteditem() throws Exception{
if (_mindex < 0 || _mindex >= _mitems.size()) {
return "";
}
return _mitems.get(_mindex);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
