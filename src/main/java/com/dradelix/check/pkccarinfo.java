/*
 * Shows two texts, a caption and a car name, in labels of a layout that is loaded into the view's
 * base panel. _initialize must run first, then _designercreateview loads the layout. _setcaption
 * and _setcarname then write plain text into those labels, so they act on the views the layout
 * provides. The event name and callback are stored, but no event is raised from here.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Custom view: a caption and the name of the car.
 */
public class pkccarinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and fills the static sub table once per class, so all
     * instances share it. It then resets the globals: by reflection in shell mode, and through the
     * class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pkccarinfo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.pkccarinfo.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_caption = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_carname = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_caption = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_carname = new anywheresoftware.b4a.objects.B4XViewWrapper();
_eventname = "";
_callback = new Object();
return "";
}
/**
 * innerInitialize comes first because resetting the globals puts _eventname and _callback back to
 * their defaults, so values stored before it would be lost.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
_panel.LoadLayout("PKCCarInfo",ba);
return "";
}
public String  _setcaption(String _caption) throws Exception{
_lbl_caption.setText(BA.ObjectToCharSequence(_caption));
return "";
}
public String  _setcarname(String _name) throws Exception{
_lbl_carname.setText(BA.ObjectToCharSequence(_name));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
