/*
 * Draws a circular, label-based button inside a designer-supplied base panel and passes its clicks
 * on to a caller-chosen handler. _initialize sets up the BA context, which resets the fields
 * through class_globals, and then stores the handler and event name. _designercreateview builds
 * the circle from the base height and the template label's properties, adds it to the base and
 * places it through _base_resize. Clicks arrive at _roundbutton_click, which calls the handler's
 * <eventname>_Click sub. The other methods, including the size getters, rely on _base and
 * _m_button being set by _designercreateview first.
 */
package com.dradelix.check;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roundbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
   
    /**
     * Static cache of this class's sub methods, shared by all instances; the first instance to
     * initialize fills it, and later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _eventname = "";
    public Object _eventtarget = null;
    public B4XViewWrapper _base = null;
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _m_button = null;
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
 * Creates the BA context only once per instance, then resets the globals, either by reflection in
 * shell mode or by raising the class_globals event.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.dradelix.check.roundbutton");
	    if (htSubs == null) {
		    ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
	    }
    }
    
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", com.dradelix.check.roundbutton.class).invoke(this, new Object[] {null});
    }
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}

	/**
	 * Only the height sets the size: with width 200 and height 50 the button is 50 by 50 at left
	 * 150, top 0. If the width is smaller than the height, the left edge becomes negative.
	 */
	public String  _base_resize(double _width,double _height) throws Exception{
int _d = (int) _height;
// square button of the base height, aligned to the right edge
_m_button.SetLayoutAnimated(0,(int) (_width - _height),0,_d,_d);
return "";
}
/**
 * Replaces every wrapper with a fresh, empty one, so any event target or name set before this runs
 * is lost.
 */
public String  _class_globals() throws Exception{
_eventtarget = new Object();
_eventname = "";
_base = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_m_button = new B4XViewWrapper();
return "";
}
public String  _designercreateview(Object _baseobject,LabelWrapper _lbl,Map _props) throws Exception{
_base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _baseobject);
int _d = _base.getHeight();
ColorDrawable _coldrw = new ColorDrawable();
// The designer property ButtonColor must be present; it may hold either a paint or a color value.
int _color = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get("ButtonColor"));
// Half the base height, for example 50 gives 25, so the drawable is a full circle once the button
// is square.
int _radius = (int) (_d / 2.0);
// filled circle with a black border
_coldrw.Initialize2(_color, _radius, Common.DipToCurrent(2), -16777216);
LabelWrapper _roundbutton = new LabelWrapper();
_roundbutton.Initialize(ba, "RoundButton");
// The B4XView wrapper and the label wrapper point at the same view, so settings made through
// either one change the same button.
_m_button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _roundbutton.getObject());
B4XViewWrapper _label = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_roundbutton.setBackground(_coldrw.getObject());
_m_button.setWidth(_d);
_m_button.setHeight(_d);
// The button starts with the same visible and enabled state as the base, but later changes to the
// base are not copied.
_m_button.setVisible(_base.getVisible());
_m_button.setEnabled(_base.getEnabled());
_m_button.setFont(_label.getFont());
_m_button.setText(BA.ObjectToCharSequence(_label.getText()));
_m_button.setTextColor(_label.getTextColor());
_m_button.setTextSize(_label.getTextSize());
_m_button.SetTextAlignment("CENTER", "CENTER");
// transparent background for the base panel
ColorDrawable _transparent = new ColorDrawable();
// Uses the same corner radius as the button, so the rounded shape matches.
_transparent.Initialize(0, _radius);
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _base.getObject())).setBackground(_transparent.getObject());
// The button is added with zero size, and the resize call that follows gives it its real bounds.
_base.AddView((View) _m_button.getObject(), 0, 0, 0, 0);
_base_resize(_base.getWidth(), _base.getHeight());
return "";
}
/**
 * The size and position accessors read and write the base panel, not the button; the button is
 * only placed again when _base_resize runs.
 */
public int  _getheight() throws Exception{
return _base.getHeight();
}
public int  _getleft() throws Exception{
return _base.getLeft();
}
public int  _gettop() throws Exception{
return _base.getTop();
}
public int  _getwidth() throws Exception{
return _base.getWidth();
}
public String  _initialize(BA _ba,Object _eventhandler,String _eventname) throws Exception{
// The handler and name must be stored after innerInitialize, because class_globals clears them.
innerInitialize(_ba);
_eventtarget = _eventhandler;
this._eventname = _eventname;
return "";
}
public String  _roundbutton_click() throws Exception{
// The handler sub must take no arguments. If it is missing, the click is silently ignored.
// CallSubDelayed queues the call, so the handler runs after the current click event has finished.
if (B4XViewWrapper.XUI.SubExists(ba,_eventtarget,_eventname+"_Click",0)) { 
Common.CallSubDelayed(ba,_eventtarget,_eventname+"_Click");};
return "";
}
public String  _setheight(int _height) throws Exception{
_base.setHeight(_height);
return "";
}
public String  _setleft(int _left) throws Exception{
_base.setLeft(_left);
return "";
}
public String  _settop(int _top) throws Exception{
_base.setTop(_top);
return "";
}
public String  _setwidth(int _width) throws Exception{
_base.setWidth(_width);
return "";
}
/**
 * Only BASE_RESIZE is dispatched by name, and its two numeric arguments are converted to double.
 * Any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
