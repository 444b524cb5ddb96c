/*
 * Builds a round button control inside a designer base panel. `_initialize` sets up the runtime
 * and the callback, so it has to run before `_designercreateview`, which uses the `_xui` object it
 * creates. `_designercreateview` reads the props map and makes a native button whose background is
 * a state list. That state list holds either rounded color drawables taken from ButtonColor and
 * BorderColor, or bitmaps loaded from assets named after ImageBaseName. The button, and for image
 * buttons a transparent bordered overlay, are placed in the base panel and sized by
 * `_base_resize`, which `callSub` also dispatches. Clicks reach `_materialroundbutton_click` and
 * are passed on to the callback's `<eventname>_Click` sub.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class materialroundbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub lookup table shared by all instances; the first instance's `innerInitialize` fills it and
 * later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public String _eventname = "";
public Object _callback = null;
public B4XViewWrapper _base = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * Wrapper around the native button that shows the text and the state backgrounds; most getters and
 * setters read or write it.
 */
public B4XViewWrapper _m_button = null;
/**
 * Stays an uninitialized wrapper unless `_designercreateview` finds an image asset, which is why
 * `_base_resize` checks it before use.
 */
public B4XViewWrapper _m_overlay = null;
public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _car = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlib = null;
public pid _pid = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _base64util = null;
public batteryreplace _batteryreplace = null;
public byteencoder _byteencoder = null;
public carvaluetools _carvaluetools = null;
public colortools _colortools = null;
public customizations _customizations = null;
public decodeutils _decodeutils = null;
public errmsg _errmsg = null;
public exceptionhandler _exceptionhandler = null;
public hexparser _hexparser = null;
public inputvalidator _inputvalidator = null;
public interpolate _interpolate = null;
public layouttools _layouttools = null;
public logger _logger = null;
public obdlogger _obdlogger = null;
public obdutil _obdutil = null;
public pccservertools _pccservertools = null;
public pccutils _pccutils = null;
public pida _pida = null;
public pidq _pidq = null;
public pkc _pkc = null;
public seqbuilderaiways _seqbuilderaiways = null;
public seqbuilderbyd _seqbuilderbyd = null;
public seqbuilderchevrolet _seqbuilderchevrolet = null;
public seqbuildercitroen _seqbuildercitroen = null;
public seqbuilderfca _seqbuilderfca = null;
public seqbuildergeneric _seqbuildergeneric = null;
public seqbuilderhonda _seqbuilderhonda = null;
public seqbuilderhyundai _seqbuilderhyundai = null;
public seqbuildermaxus _seqbuildermaxus = null;
public seqbuildermazda _seqbuildermazda = null;
public seqbuildermercedes _seqbuildermercedes = null;
public seqbuildermg _seqbuildermg = null;
public seqbuildernissan _seqbuildernissan = null;
public seqbuilderporsche _seqbuilderporsche = null;
public seqbuilderpsa _seqbuilderpsa = null;
public seqbuilderseres _seqbuilderseres = null;
public seqbuildersmart _seqbuildersmart = null;
public seqbuildersolaris _seqbuildersolaris = null;
public seqbuildertesla _seqbuildertesla = null;
public seqbuildertoyota _seqbuildertoyota = null;
public seqbuildervolvo _seqbuildervolvo = null;
public seqbuildervw _seqbuildervw = null;
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Creates the BA only once per instance, then runs `_class_globals` so every view field holds a
 * fresh wrapper before anything else touches it.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.dradelix.check.materialroundbutton");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
// In shell mode `_class_globals` is called directly by reflection; otherwise it is raised as an
// event through BA.
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", materialroundbutton.class).invoke(this, new Object[] {null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Stretches the button, and the overlay if present, over the whole base from the top-left corner
 * with a zero-length animation, so a 120 by 48 base gives children of 120 by 48 at once.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_m_button.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
if (_m_overlay.IsInitialized()) { 
_m_overlay.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
 };
return "";
}
/**
 * Resets every view field to an empty wrapper; `_m_overlay` keeps this uninitialized state for
 * buttons without images.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_base = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_m_button = new B4XViewWrapper();
_m_overlay = new B4XViewWrapper();
return "";
}
/**
 * Builds the native views from the designer's base panel, its label (text, color, size, font) and
 * the custom property map, and finishes by sizing them through `_base_resize`.
 */
public String  _designercreateview(Object _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
B4XViewWrapper.B4XBitmapWrapper _normal = null;
B4XViewWrapper.B4XBitmapWrapper _onpressed = null;
B4XViewWrapper.B4XBitmapWrapper _disabled = null;
boolean _hasimage = false;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ccd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cc_pressed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cc_disabled = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _background = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _background_p = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _background_d = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.B4XViewWrapper _label = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _overlay = null;
int _c = 0;
int _ct = 0;
int _dh = 0;
int _corner = 0;
String _cf = "";
String _imagename = "";
String _img = "";
String _imgpressed = "";
String _imgdisabled = "";
_base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base1);
// The base height is used for the corner radius and for the button's first square size.
_dh = _base.getHeight();
_c = _xui.PaintOrColorToColor(_props.Get((Object)("ButtonColor")));
_ct = _xui.PaintOrColorToColor(_props.Get((Object)("BorderColor")));
_cf = BA.ObjectToString(_props.Get((Object)("Font")));
_imagename = BA.ObjectToString(_props.Get((Object)("ImageBaseName")));
// Example: ImageBaseName "ok" looks for "ok.png", "ok_pressed.png" and "ok_disabled.png" in the
// assets folder.
_img = _imagename+".png";
_imgpressed = _imagename+"_pressed.png";
_imgdisabled = _imagename+"_disabled.png";
_normal = new B4XViewWrapper.B4XBitmapWrapper();
_onpressed = new B4XViewWrapper.B4XBitmapWrapper();
_disabled = new B4XViewWrapper.B4XBitmapWrapper();
_hasimage = __c.False;
// Each file is checked on its own, and any single one that exists switches the button to image
// mode.
if (__c.File.Exists(__c.File.getDirAssets(),_img)) { 
_normal = _xui.LoadBitmap(__c.File.getDirAssets(),_img);
_hasimage = __c.True;
 };
if (__c.File.Exists(__c.File.getDirAssets(),_imgpressed)) { 
_onpressed = _xui.LoadBitmap(__c.File.getDirAssets(),_imgpressed);
_hasimage = __c.True;
 };
if (__c.File.Exists(__c.File.getDirAssets(),_imgdisabled)) { 
_disabled = _xui.LoadBitmap(__c.File.getDirAssets(),_imgdisabled);
_hasimage = __c.True;
 };
_background = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_background_p = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_background_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_sl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sl.Initialize();
// Without image assets the button gets a round colored background with pressed and disabled states
if (__c.Not(_hasimage)) { 
_ccd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cc_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cc_disabled = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Half the height as corner radius makes the ends fully round; a 48 px high base gets a radius of
// 24, and a square base becomes a circle.
_corner = (int) (_dh/(double)2);
_ccd.Initialize2(_c,_corner,__c.DipToCurrent((int) (1)),_ct);
// The pressed state uses the fill and border colors passed through `_colortools._halvecolor`.
_cc_pressed.Initialize2(_colortools._halvecolor(ba,_c),_corner,__c.DipToCurrent((int) (1)),_colortools._halvecolor(ba,_ct));
_cc_disabled.Initialize2(__c.Colors.Gray,_corner,__c.DipToCurrent((int) (1)),__c.Colors.Gray);
// Android's state list uses the first entry that matches, so disabled goes before pressed and the
// catch-all state goes last.
_sl.AddState(_sl.State_Disabled,(android.graphics.drawable.Drawable)(_cc_disabled.getObject()));
_sl.AddState(_sl.State_Pressed,(android.graphics.drawable.Drawable)(_cc_pressed.getObject()));
_sl.AddCatchAllState((android.graphics.drawable.Drawable)(_ccd.getObject()));
 }else {
// A bitmap whose file was missing stays uninitialized, so its drawable is never initialized and
// the checks below leave that state out. If only "ok.png" exists, only the catch-all state is
// added.
if (_normal.IsInitialized()) { 
_background.Initialize((android.graphics.Bitmap)(_normal.getObject()));
_background.setGravity(__c.Gravity.FILL);
 };
if (_onpressed.IsInitialized()) { 
_background_p.Initialize((android.graphics.Bitmap)(_onpressed.getObject()));
_background_p.setGravity(__c.Gravity.FILL);
 };
if (_disabled.IsInitialized()) { 
_background_d.Initialize((android.graphics.Bitmap)(_disabled.getObject()));
_background_d.setGravity(__c.Gravity.FILL);
 };
if (_background_d.IsInitialized()) { 
_sl.AddState(_sl.State_Disabled,(android.graphics.drawable.Drawable)(_background_d.getObject()));
 };
if (_background_p.IsInitialized()) { 
_sl.AddState(_sl.State_Pressed,(android.graphics.drawable.Drawable)(_background_p.getObject()));
 };
if (_background.IsInitialized()) { 
_sl.AddCatchAllState((android.graphics.drawable.Drawable)(_background.getObject()));
 };
 };
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_label = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_lbl.getObject()));
// The event prefix "MaterialRoundButton" sends the native button's clicks to
// `_materialroundbutton_click`.
_btn.Initialize(ba,"MaterialRoundButton");
_m_button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_btn.getObject()));
// The button starts as a square of the base height; `_base_resize` at the end stretches it to the
// full base.
_m_button.setWidth(_dh);
_m_button.setHeight(_dh);
// Visibility and enabled state are copied from the designer base so the inner button starts out
// the same.
_m_button.setVisible(_base.getVisible());
_m_button.setEnabled(_base.getEnabled());
// "Material Icons" maps to case 0 and "FontAwesome" to case 1, and both are built at the label's
// text size; any other value keeps the label's own font.
switch (BA.switchObjectToInt(_cf,"Material Icons","FontAwesome")) {
case 0:
_m_button.setFont(_xui.CreateMaterialIcons(_label.getTextSize()));
 break;
case 1:
_m_button.setFont(_xui.CreateFontAwesome(_label.getTextSize()));
 break;
default:
_m_button.setFont(_label.getFont());
 break;
}
;
_m_button.setText(BA.ObjectToCharSequence(_label.getText()));
_m_button.setTextColor(_label.getTextColor());
_m_button.setTextSize(_label.getTextSize());
_btn.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_m_button.SetTextAlignment("CENTER","CENTER");
// The base panel gets the same fill, 1 dip border and half-height radius as the colored button.
_base.SetColorAndBorder(_c,__c.DipToCurrent((int) (1)),_ct,(int) (_dh/(double)2));
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_base.getObject()));
// Both calls set elevation on the same base view, so the later one decides: `_setelevation`
// doubles 4 dip to 8 dip.
_pnl.setElevation((float) (__c.DipToCurrent((int) (6))));
_setelevation(_base,__c.DipToCurrent((int) (4)),-9079435);
// Added with zero size; the real bounds come from the `_base_resize` call below.
_base.AddView((android.view.View)(_m_button.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// Image buttons get a transparent overlay that draws the round border
if (_hasimage) { 
_overlay = new anywheresoftware.b4a.objects.LabelWrapper();
_overlay.Initialize(ba,"");
_m_overlay = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_overlay.getObject()));
_m_overlay.SetColorAndBorder(_xui.Color_Transparent,__c.DipToCurrent((int) (1)),_ct,(int) (_dh/(double)2));
// Added after the button, so the transparent overlay and its border are drawn on top of it.
_base.AddView((android.view.View)(_m_overlay.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
 };
_base_resize(_base.getWidth(),_base.getHeight());
return "";
}
/**
 * Enabled is read from the inner button, while visibility and geometry are read from the base
 * panel.
 */
public boolean  _getenabled() throws Exception{
return _m_button.getEnabled();
}
public int  _getheight() throws Exception{
return _base.getHeight();
}
public int  _getleft() throws Exception{
return _base.getLeft();
}
public float  _gettextsize() throws Exception{
return _m_button.getTextSize();
}
public int  _gettop() throws Exception{
return _base.getTop();
}
public boolean  _getvisible() throws Exception{
return _base.getVisible();
}
public int  _getwidth() throws Exception{
return _base.getWidth();
}
/**
 * Must be called before `_designercreateview`, because `innerInitialize` creates the `_xui` and
 * wrapper objects that it uses.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba);
_eventname = _eventname1;
_callback = _callback1;
return "";
}
/**
 * Forwards the click only if the callback has an `<eventname>_Click` sub with no parameters.
 * `CallSubDelayed` runs it after the current event finishes, and when no such sub exists the click
 * is ignored.
 */
public String  _materialroundbutton_click() throws Exception{
if (_xui.SubExists(ba,_callback,_eventname+"_Click",(int) (0))) { 
__c.CallSubDelayed(ba,_callback,_eventname+"_Click");
 };
return "";
}
/**
 * Calls the Android view's `setClipToOutline(true)` through JavaObject, so the view's drawing is
 * clipped to its outline.
 */
public String  _setcliptooutline(anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_v.getObject()));
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(__c.True)});
return "";
}
/**
 * Changes only the inner button, which is what `_getenabled` reads; the base panel's enabled state
 * is left as it was.
 */
public String  _setenabled(boolean _enable) throws Exception{
_m_button.setEnabled(_enable);
return "";
}
/**
 * Only the base panel changes size here; the button and overlay follow only when `_base_resize`
 * runs.
 */
public String  _setheight(int _h) throws Exception{
_base.setHeight(_h);
return "";
}
public String  _setleft(int _l) throws Exception{
_base.setLeft(_l);
return "";
}
/**
 * Sets the view's native elevation to twice the given value, so 4 dip becomes 8 dip; the shadow
 * color parameter is not passed to the view.
 */
public String  _setelevation(anywheresoftware.b4a.objects.B4XViewWrapper _v,double _elevation,int _shadowcolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (_v.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)((float) (_elevation*2.0))});
return "";
}
public String  _settext(String _txt) throws Exception{
_m_button.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public String  _settextsize(float _size) throws Exception{
_m_button.setTextSize(_size);
return "";
}
public String  _settop(int _t) throws Exception{
_base.setTop(_t);
return "";
}
/**
 * Both the base and the inner button are updated, since the button's visibility was copied from
 * the base at creation and does not follow it on its own.
 */
public String  _setvisible(boolean _vis) throws Exception{
_base.setVisible(_vis);
_m_button.setVisible(_vis);
return "";
}
public String  _setwidth(int _w) throws Exception{
_base.setWidth(_w);
return "";
}
/**
 * Name-based dispatch used by BA. Only `BASE_RESIZE` is handled: its two arguments arrive as
 * Number objects and are converted to double. Any other name returns `SubNotFound`.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
if (BA.fastSubCompare(_sub, "BASE_RESIZE")) {
return _base_resize(((Number) _args[0]).doubleValue(), ((Number) _args[1]).doubleValue());
}
return BA.SubDelegator.SubNotFound;
}
}
