/*
 * Builds a compound view out of a designer-created base panel: a square icon button with a rounded
 * or circular background, next to a transparent text label. _initialize stores the event name and
 * callback, and must run first, because it also creates the BA context and resets every field
 * through class_globals. _designercreateview then reads the designer properties, builds both child
 * views, adds them to the base and lays them out through _base_resize, which also handles later
 * resizes. Clicks on the button are forwarded, delayed, to the callback's "<EventName>_Click" sub.
 * The enabled and visible setters keep the base and both children in step.
 */
package com.dradelix.check;

import android.view.Gravity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

public class pcctextandroundbutton extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
	
	/**
	 * Static map of sub methods, shared by every instance; it is filled from the first BA created
	 * for this class and reused afterwards.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
public Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _m_label = null;
public B4XViewWrapper _m_button = null;
/**
 * When true, the label sits on the left and the button at the right edge; set from the LeftText
 * property and read by _base_resize on every layout.
 */
public boolean _m_left = false;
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
     * The BA is created only once per instance. After that, class_globals resets all fields, so
     * _initialize must call this before storing the event name and callback, or they would be
     * wiped.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.dradelix.check.pcctextandroundbutton");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode, class_globals is run by reflection; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pcctextandroundbutton.class).invoke(this, new Object[] {null});
        }
        else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * The button is always a height-by-height square, and the label gets the rest of the width minus a
 * 2 dip gap. For example, width 300, height 48 and 2 dip = 2 px give a label width of 250: with
 * LeftText, the label is at x=0 and the button at x=252; otherwise the button is at x=0 and the
 * label at x=50.
 */
public String _base_resize(double _width,double _height) throws Exception{
if (_m_left) { 
_m_label.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width-_height-Common.DipToCurrent((int) (2))),(int) (_height));
_m_button.SetLayoutAnimated((int) (0),(int) (_width-_height),(int) (0),(int) (_height),(int) (_height));
 }else {
_m_button.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_height),(int) (_height));
_m_label.SetLayoutAnimated((int) (0),(int) (_height+Common.DipToCurrent((int) (2))),(int) (0),(int) (_width-_height-Common.DipToCurrent((int) (2))),(int) (_height));
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_m_label = new B4XViewWrapper();
_m_button = new B4XViewWrapper();
_m_left = false;
return "";
}
/**
 * Needs _initialize first, since _xui and ba come from it. The base height read here fixes the
 * button size and corner radius; later resizes move views but don't rebuild the drawables.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
B4XViewWrapper _t1 = null;
int _h = 0;
float _textsize = 0f;
int _buttoncolor = 0;
String _iconfont = "";
int _roundradius = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _buttondrw = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _presseddrw = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _disabledrw = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stateslist = null;
anywheresoftware.b4a.objects.LabelWrapper _buttonlabel = null;
B4XViewWrapper _t2 = null;
anywheresoftware.b4a.objects.LabelWrapper _labellabel = null;
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_t1 = new B4XViewWrapper();
_t1 = _mbase;
_h = (int) (_mbase.getHeight());
// The designer label's text size is the unit for the IconSize and DescriptionSize multipliers.
_textsize = (float) (((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject())).getTextSize());
_buttoncolor = _xui.PaintOrColorToColor(_props.Get((Object)("ButtonColor")));
_iconfont = BA.ObjectToString(_props.Get((Object)("Font")));
_roundradius = 0;
// RoundButton gives a radius of half the height, so a 48 px base yields 24 and a full circle;
// otherwise the corners get a 4 dip radius.
if (BA.ObjectToBoolean(_props.Get((Object)("RoundButton")))) { 
_roundradius = (int) (_h/(double)2);
 }else {
_roundradius = Common.DipToCurrent((int) (4));
 };
_buttondrw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_presseddrw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_disabledrw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Arguments are fill color, corner radius, border width and border color; the normal state has a 2
// dip black border.
_buttondrw.Initialize2(_buttoncolor,_roundradius,Common.DipToCurrent((int) (2)),Common.Colors.Black);
// The pressed look passes both the fill and the black border through colortools._halvecolor.
_presseddrw.Initialize2(colortools._halvecolor(ba,_buttoncolor),_roundradius,Common.DipToCurrent((int) (2)),colortools._halvecolor(ba,Common.Colors.Black));
_disabledrw.Initialize2(Common.Colors.Gray,_roundradius,Common.DipToCurrent((int) (1)),Common.Colors.Gray);
_stateslist = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stateslist.Initialize();
// A state list uses the first entry that matches, so the disabled entry comes first and a disabled
// button never shows the pressed look. The negated attribute matches "not enabled", and the
// catch-all must stay last.
_stateslist.AddState(-android.R.attr.state_enabled,(Object)(_disabledrw.getObject()));
_stateslist.AddState(android.R.attr.state_pressed,(Object)(_presseddrw.getObject()));
_stateslist.AddCatchAllState((android.graphics.drawable.Drawable)(_buttondrw.getObject()));
_buttonlabel = new anywheresoftware.b4a.objects.LabelWrapper();
// This event name routes the label's clicks to _pcctextandroundbutton_click.
_buttonlabel.Initialize(ba,"PCCTextAndRoundButton");
_m_button = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _buttonlabel.getObject());
_t2 = new B4XViewWrapper();
_t2 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
// These sizes are provisional; _base_resize sets the final bounds.
_m_button.setWidth(_h);
_m_button.setHeight(_h);
_m_button.setVisible(_t1.getVisible());
_m_button.setEnabled(_t1.getEnabled());
// switchObjectToInt returns the index of the matching string: "Material Icons" gives 0 and
// "FontAwesome" gives 1. Any other value keeps the designer label's font.
switch (BA.switchObjectToInt(_iconfont,"Material Icons","FontAwesome")) {
case 0: {
_m_button.setFont(_xui.CreateMaterialIcons(_t2.getTextSize()));
 break; }
case 1: {
_m_button.setFont(_xui.CreateFontAwesome(_t2.getTextSize()));
 break; }
default: {
_m_button.setFont(_t2.getFont());
 break; }
}
;
// The designer label's text becomes the button's glyph or caption.
_m_button.setText(BA.ObjectToCharSequence(_t2.getText()));
_m_button.setTextColor(_t2.getTextColor());
// This overrides the size given to the icon font above; text size 16 with IconSize 1.5 gives 24.
_m_button.setTextSize((float) (_textsize*BA.ObjectToNumber(_props.Get((Object)("IconSize")))));
_m_button.SetTextAlignment("CENTER","CENTER");
_buttonlabel.setBackground((android.graphics.drawable.Drawable)(_stateslist.getObject()));
_labellabel = new anywheresoftware.b4a.objects.LabelWrapper();
// An empty event name means the description label raises no click of its own.
_labellabel.Initialize(ba,"");
_m_label = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _labellabel.getObject());
// A transparent fill with no border, so only the text shows.
_m_label.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
_m_label.setWidth((int) (_t1.getWidth()-_h));
_m_label.setHeight(_h);
_m_label.setVisible(_t1.getVisible());
_m_label.setEnabled(_t1.getEnabled());
_m_label.setText(BA.ObjectToCharSequence(_props.Get((Object)("Description"))));
_m_label.setTextColor(_xui.PaintOrColorToColor(_props.Get((Object)("DescriptionColor"))));
_m_label.setTextSize((float) (_textsize*BA.ObjectToNumber(_props.Get((Object)("DescriptionSize")))));
// LeftText is read only now, but it drives both the gravity below and every later _base_resize.
_m_left = BA.ObjectToBoolean(_props.Get((Object)("LeftText")));
// Text sits on the side facing the button, vertically centered
if (_m_left) { 
_labellabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
 }else {
_labellabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
 };
// The views are added with zero bounds and then positioned by the _base_resize call that follows.
_mbase.AddView((android.view.View)(_m_button.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mbase.AddView((android.view.View)(_m_label.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_base_resize(_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * The getters read only the base panel, which the setters keep matched with both children.
 */
public boolean  _getenabled() throws Exception{
return _mbase.getEnabled();
}
public String  _gettag() throws Exception{
return BA.ObjectToString(_mbase.getTag());
}
public boolean  _getvisible() throws Exception{
return _mbase.getVisible();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mkitem,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _mkitem;
return "";
}
public String  _pcctextandroundbutton_click() throws Exception{
// The check looks for a sub taking zero parameters; if the callback has none, the click is
// silently dropped. CallSubDelayed runs the handler after the current event finishes, not inside
// it.
if (_xui.SubExists(ba,_mcallback,_meventname+"_Click",(int) (0))) {
Common.CallSubDelayed(ba,_mcallback,_meventname+"_Click");
 };
return "";
}
/**
 * Disabling the button switches its background to the gray disabled drawable from the state list.
 */
public String  _setenabled(boolean _b) throws Exception{
_mbase.setEnabled(_b);
_m_label.setEnabled(_b);
_m_button.setEnabled(_b);
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_mbase.setVisible(_b);
_m_label.setVisible(_b);
_m_button.setVisible(_b);
return "";
}
/**
 * The only fast-path sub is BASE_RESIZE, whose two Number arguments are converted to double; any
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
