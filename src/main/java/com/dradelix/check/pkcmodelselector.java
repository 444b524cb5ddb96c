package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

// Custom view to choose the car: a brand combo, then a combo of that brand's models (layout PKCModelSelector2).
// The choice is kept in preferences._opt_selectedcarmodel and raised as <event>_ModelSelected(model).
public class pkcmodelselector extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pkcmodelselector");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.pkcmodelselector.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
// the model combo, where the wizard points its arrows
public B4XViewWrapper _modelview = null;
public b4xcombobox _cmb_brand = null;
public b4xcombobox _cmb_model = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_modelview = new B4XViewWrapper();
_cmb_brand = new b4xcombobox();
_cmb_model = new b4xcombobox();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
String _model = "";
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mbase.LoadLayout("PKCModelSelector2",ba);
_modelview = _cmb_model._mbase;
List _brands = car.carInfos._getbrands();
_cmb_brand._setitems(_brands);
// shows the model chosen before, if any
_model = preferences._getstring(ba,preferences._opt_selectedcarmodel);
if (_brands.IndexOf(car.carInfos._getprop(_model,car._prop_brand))>-1) { 
_cmb_brand._setselectedindex(_brands.IndexOf(car.carInfos._getprop(_model,car._prop_brand)));
 };
_cmb_model._setitems(car.carInfos._getselectablemodels(_cmb_brand._getselecteditem()));
if (car.carInfos._getselectablemodels(_cmb_brand._getselecteditem()).IndexOf((Object)(_model))>-1) { 
_cmb_model._setselectedindex(car.carInfos._getselectablemodels(_cmb_brand._getselecteditem()).IndexOf((Object)(_model)));
 }else {
// with no model chosen before, the first one shown is the choice until the user picks another
_cmb_model_selectedindexchanged((int) (0));
 };
return "";
}
// A new brand lists its models; the first one is the choice until the user picks another.
public String  _cmb_brand_selectedindexchanged(int _index) throws Exception{
_cmb_model._setitems(car.carInfos._getselectablemodels(_cmb_brand._getselecteditem()));
_cmb_model_selectedindexchanged((int) (0));
return "";
}
public String  _cmb_model_selectedindexchanged(int _index) throws Exception{
String _model = "";
_model = _cmb_model._getselecteditem();
if ((_model).equals("")) { 
return "";
 };
preferences._setstring(ba,preferences._opt_selectedcarmodel,(Object)(_model));
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_ModelSelected",(int) (1))) { 
Common.CallSubNew2(ba,_mcallback,_meventname+"_ModelSelected",(Object)(_model));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
