/*
 * A horizontal progress bar custom view built from two labels inside a base panel: a background
 * label that fills the panel and a bar label whose width is the current value's share of that
 * width. `_initialize` sets up the runtime and resets fields, then `_designercreateview` reads
 * colours and the start value from the designer properties, adds both labels and sizes them. Every
 * later change goes through `_base_resize`, either directly, via `_setvalue`, or when the runtime
 * calls `BASE_RESIZE` by name through `callSub`. The value is an integer percentage read back with
 * `_getvalue`.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class simpleprogressbar
			extends B4AClass.ImplB4AClass
			implements BA.SubDelegator {

		/**
		 * Sub lookup table shared by all instances; it is filled from the first instance's class
		 * and reused by later ones.
		 */
		private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	

	/**
	 * The BA object is created only on the first call, but `class_globals` runs on every call, so
	 * each call resets all fields to their defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.dradelix.check.simpleprogressbar");
			
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// In shell mode `_class_globals` is invoked by reflection; otherwise it is raised as an
		// event through BA.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.dradelix.check.simpleprogressbar.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 // Dispatches subs that are called by name
 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	// Only `BASE_RESIZE` is handled; its two arguments arrive as any `Number` type and are widened
	// to double. Any other name returns `SubNotFound`.
	if (BA.fastSubCompare(sub,"BASE_RESIZE"))
	return _base_resize(((Number)(args[0])).doubleValue(), ((Number)(args[1])).doubleValue());
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _mEventName = "";
public Object _mCallBack = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mBase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_bar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_background = null;
/**
 * Bar value as a whole percentage; `_setvalue` keeps it within 0..100.
 */
public int _m_value = 0;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/**
 * Both labels are placed at the panel's top-left corner with a zero animation duration, so the
 * change is immediate. The bar width is truncated to int: with width 250 and value 33 the bar is
 * 250*0.33 = 82.5, giving 82 pixels.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_lbl_background.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
 // The bar covers the value's percentage of the full width
_lbl_bar.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width*(_m_value/(double)100)),(int) (_height));
return "";
}
/**
 * Gives every view field a fresh, uninitialized wrapper, so `_designercreateview` must replace
 * `_mBase` and both labels before `_base_resize` can lay them out.
 */
public String  _class_globals() throws Exception{
_mEventName = "";
_mCallBack = new Object();
_mBase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_lbl_bar = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_background = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_value = 0;
return "";
}
/**
 * Needs `_initialize` to have run first, because the labels are initialized with its `ba`. Both
 * colours go through `PaintOrColorToColor` so the property value can be either a paint or a plain
 * colour.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mBase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
final int _barcolor = _xui.PaintOrColorToColor(_props.Get((Object)("BarColor")));
final int _backgroundcolor = _xui.PaintOrColorToColor(_props.Get((Object)("BackgroundColor")));
final anywheresoftware.b4a.objects.LabelWrapper _barlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_barlabel.Initialize(ba,"");
_lbl_bar = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _barlabel.getObject());
_lbl_bar.setColor(_barcolor);
final anywheresoftware.b4a.objects.LabelWrapper _backgroundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_backgroundlabel.Initialize(ba,"");
_lbl_background = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _backgroundlabel.getObject());
_lbl_background.setColor(_backgroundcolor);
// The background is added before the bar, so the bar is drawn on top of it. Both start at zero
// size and get their real size only in the `_base_resize` call below.
_mBase.AddView((android.view.View)(_lbl_background.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mBase.AddView((android.view.View)(_lbl_bar.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// `BarValue` is converted to a number and truncated to int. It is stored directly, without the
// clamping that `_setvalue` applies.
_m_value = (int) (BA.ObjectToNumber(_props.Get((Object)("BarValue"))));
_base_resize(_mBase.getWidth(),_mBase.getHeight());
return "";
}
public int  _getvalue() throws Exception{
return _m_value;
}
/**
 * `innerInitialize` runs `class_globals`, which clears the callback and event name. They must
 * therefore be assigned after it, as here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mCallBack = _callback;
_mEventName = _eventname;
return "";
}
/**
 * Example: 150 becomes 100 and -5 becomes 0; a value of 60 on a 200-pixel-wide background gives a
 * 120-pixel bar.
 */
public String  _setvalue(int _value) throws Exception{
 // Clamp to the 0..100 range
if (_value<0) { 
_value = (int) (0);};
if (_value>100) { 
_value = (int) (100);};
_m_value = _value;
// The background label's current size is used as the full bar size, because `_base_resize` last
// set it to the panel's width and height.
_base_resize(_lbl_background.getWidth(),_lbl_background.getHeight());
return "";
}
/**
 * Only the two labels are hidden or shown; the base panel's own visibility is left unchanged.
 */
public String  _setvisible(boolean _b) throws Exception{
_lbl_background.setVisible(_b);
_lbl_bar.setVisible(_b);
return "";
}
}
