// Stand-in for the AS_ViewPager library view: shows one page panel at a time and raises <event>_PageChanged(index).
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asviewpager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.asviewpager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.asviewpager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
/** The page panels, in the order they were added. */
public java.util.ArrayList<B4XViewWrapper> _mpages = null;
public int _mindex = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_mpages = new java.util.ArrayList<B4XViewWrapper>();
_mindex = 0;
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
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
for (B4XViewWrapper _p : _mpages) {
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
}
return "";
}
/** Adds a page panel over the whole pager; only the current page is visible. */
public String  AddPage(B4XViewWrapper _page,Object _value) throws Exception{
// The value argument is not kept, and no swipe gesture is handled, so pages change only through
// _setcurrentindex and _nextpage. In AS_ViewPager itself, the user swipes between pages.
_mbase.AddView((android.view.View)(_page.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_page.setVisible(_mpages.size()==_mindex);
_mpages.add(_page);
return "";
}
public B4XViewWrapper  getPagerView() throws Exception{
return _mbase;
}
public int  _getcurrentindex() throws Exception{
return _mindex;
}
/** Shows the page at the index and raises PageChanged(index) when the page changes. */
public String  _setcurrentindex(int _index) throws Exception{
if (_index<0 || _index>=_mpages.size() || _index==_mindex) {
return "";
}
_mpages.get(_mindex).setVisible(Common.False);
_mindex = _index;
_mpages.get(_mindex).setVisible(Common.True);
if (B4XViewWrapper.XUI.SubExists(ba,_mcallback,_meventname+"_PageChanged",(int) (1))) { 
Common.CallSubNew2(ba,_mcallback,_meventname+"_PageChanged",(Object)(_mindex));
 };
return "";
}
public String  _nextpage() throws Exception{
return _setcurrentindex(_mindex+1);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
