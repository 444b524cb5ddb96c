// Stand-in for the XUI Views library's B4XImageView: an ImageView with a resize mode, made by the designer or by xuiviewsutils.
package com.dradelix.check;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4ximageview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4ximageview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String _meventname = "";
public Object _mcallback = null;
/** The base view (a panel from the designer, or the ImageView itself). */
public B4XViewWrapper _mbase = null;
/** The ImageView. */
public B4XViewWrapper View = null;
/** FIT, FILL, FILL_WIDTH, FILL_HEIGHT, FILL_NO_DISTORTIONS or NONE. */
public String _mresizemode = "";
/** Set by the app; not read here. */
public int _mode = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
View = new B4XViewWrapper();
_mresizemode = "FIT";
_mode = 0;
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
if (_base instanceof ImageView) {
View = _mbase;
 }else {
View = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new ImageView(ba.context));
_mbase.AddView((android.view.View)(View.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
 };
if (_props != null && _props.IsInitialized()) {
_mresizemode = BA.ObjectToString(_props.GetDefault((Object)("ResizeMode"),(Object)(_mresizemode)));
 };
_update();
return "";
}
public String  _base_resize(double _width,double _height) throws Exception{
if (View.getObject() != _mbase.getObject()) {
View.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
 };
_update();
return "";
}
public String  _setresizemode(String _s) throws Exception{
_mresizemode = _s;
_update();
return "";
}
public String  _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
View.SetBitmap(_bmp.getObject());
_update();
return "";
}
public String  _load(String _dir,String _filename) throws Exception{
_setbitmap(B4XViewWrapper.XUI.LoadBitmap(_dir,_filename));
return "";
}
public String  LoadImage(String _dir,String _filename) throws Exception{
return _load(_dir,_filename);
}
// FILL_WIDTH and FILL_HEIGHT scale the image to the view's width or height, keep its ratio and centre it.
public String  _update() throws Exception{
ImageView _iv = (ImageView) View.getObject();
Drawable _d = _iv.getDrawable();
switch (BA.switchObjectToInt(_mresizemode,"FILL","FILL_NO_DISTORTIONS","NONE","FILL_WIDTH","FILL_HEIGHT")) {
case 0:
_iv.setScaleType(ImageView.ScaleType.FIT_XY);
break;
case 1:
_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
break;
case 2:
_iv.setScaleType(ImageView.ScaleType.CENTER);
break;
case 3:
case 4:
_iv.setScaleType(ImageView.ScaleType.MATRIX);
if (_d != null && _d.getIntrinsicWidth() > 0 && _d.getIntrinsicHeight() > 0) {
float _s = _mresizemode.equals("FILL_WIDTH") ? View.getWidth() / (float) _d.getIntrinsicWidth() : View.getHeight() / (float) _d.getIntrinsicHeight();
Matrix _m = new Matrix();
_m.setScale(_s,_s);
_m.postTranslate((View.getWidth() - _d.getIntrinsicWidth() * _s) / 2,(View.getHeight() - _d.getIntrinsicHeight() * _s) / 2);
_iv.setImageMatrix(_m);
 };
break;
default:
_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
break;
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
