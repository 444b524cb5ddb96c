/*
 * Builds a composite view from a base panel: a text description on the left and a square label on
 * the right that shows a Font Awesome status glyph. _initialize must run first, because it sets up
 * the BA context that the labels are created with. _designercreateview then reads the designer
 * properties, builds both labels, applies the starting status and lays them out through
 * _base_resize. That same resize routine is what callSub runs when the framework sends
 * BASE_RESIZE. The status helpers and _setlabeltext only change the labels that
 * _designercreateview created.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pcctextandstatus extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one name-to-method table, which the first instance loads in
     * innerInitialize.
     */
    private static HashMap<String, Method> htSubs;
    public String _meventname = "";
    public Object _mcallback = null;
    public B4XViewWrapper _mbase = null;
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _m_label = null;
    public B4XViewWrapper _m_statussymbol = null;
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
     * Creates the BA context only once per instance and fills the shared sub table only if no
     * earlier instance has done so. It then runs the class globals reset, either directly through
     * reflection in shell mode or as a raised event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pcctextandstatus");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pcctextandstatus.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Places the description at the left with width = width − height − 2 dip. The symbol is a
 * height-by-height square flush at the right edge. For example, width 300 and height 40 give a
 * label 40 high and about 258 wide once 2 dip is converted to pixels, and a symbol at left 260, 40
 * by 40.
 */
public String _base_resize(double _width,double _height) throws Exception{
_m_label.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width-_height-__c.DipToCurrent((int) (2))),(int) (_height));
_m_statussymbol.SetLayoutAnimated((int) (0),(int) (_width-_height),(int) (0),(int) (_height),(int) (_height));
return "";
}
/**
 * Resets the fields to fresh empty wrappers. _designercreateview later replaces the two label
 * wrappers and the base wrapper with real views.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_m_label = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_statussymbol = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * The _lbl template only supplies the font and base text size. Its text size scales the IconSize
 * and DescriptionSize properties.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _blbl = null;
int _height = 0;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
float _fsize = 0f;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_blbl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_blbl = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject()));
// The base height decides the symbol's square size and the width the symbol takes from the label.
_height = (int) (_mbase.getHeight());
_fsize = (float) (_blbl.getTextSize());
// Status symbol label, sized as a square of the base height
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(ba,"");
_m_statussymbol = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_l2.getObject()));
_m_statussymbol.setWidth(_height);
_m_statussymbol.setHeight(_height);
// Visibility and enabled state are copied from the base only once, here. Later changes to the base
// do not reach either label.
_m_statussymbol.setVisible(_mbase.getVisible());
_m_statussymbol.setEnabled(_mbase.getEnabled());
// Icon size is IconSize times the template text size. For example, IconSize 1.5 with text size 14
// gives 21.
_m_statussymbol.setFont(_xui.CreateFontAwesome((float) ((double)(BA.ObjectToNumber(_props.Get((Object)("IconSize"))))*_fsize)));
_m_statussymbol.setTextSize((float) ((double)(BA.ObjectToNumber(_props.Get((Object)("IconSize"))))*_fsize));
_m_statussymbol.SetTextAlignment("CENTER","CENTER");
_m_statussymbol.SetColorAndBorder(__c.Colors.Transparent,(int) (0),(int) (0),(int) (0));
// Description label filling the remaining width
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_m_label = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_l1.getObject()));
_m_label.SetColorAndBorder(__c.Colors.Transparent,(int) (0),(int) (0),(int) (0));
// The starting width is only provisional, because the _base_resize call at the end replaces it
// with the width minus the 2 dip gap.
_m_label.setWidth((int) (_mbase.getWidth()-_height));
_m_label.setHeight(_height);
_m_label.setVisible(_mbase.getVisible());
_m_label.setEnabled(_mbase.getEnabled());
_m_label.setFont(_blbl.getFont());
_m_label.setText(BA.ObjectToCharSequence(_props.Get((Object)("Description"))));
_m_label.setTextColor(_xui.PaintOrColorToColor(_props.Get((Object)("DescriptionColor"))));
_m_label.setTextSize((float) ((double)(BA.ObjectToNumber(_props.Get((Object)("DescriptionSize"))))*_fsize));
// Right-aligned, vertically centred text keeps the description next to the icon on its right.
_l1.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT));
// Both views are added with zero size. Their real bounds come from the _base_resize call below.
_mbase.AddView((android.view.View)(_m_statussymbol.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mbase.AddView((android.view.View)(_m_label.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The Status property chooses the starting glyph. Any value that isn't one of the three known
// names falls to the default glyph.
_setstatus(BA.ObjectToString(_props.Get((Object)("Status"))));
_base_resize(_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Returns the base panel's tag converted to a string, so it depends on _mbase already being set.
 */
public String  _gettag() throws Exception{
return BA.ObjectToString(_mbase.getTag());
}
/**
 * Must be called before _designercreateview. It stores the callback and event name, which no code
 * here reads again.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _setok() throws Exception{
_setstatus("Ok");
return "";
}
public String  _setstatus(String _status) throws Exception{
// Shows a Font Awesome glyph and colour for the given status
switch (BA.switchObjectToInt(_status,"Ok","Warning","Hourglass")) {
case 0:
_m_statussymbol.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf046))));
_m_statussymbol.setTextColor(_xui.Color_RGB((int) (0),(int) (192),(int) (0)));
 break;
case 1:
_m_statussymbol.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf071))));
_m_statussymbol.setTextColor(__c.Colors.Red);
 break;
case 2:
_m_statussymbol.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf252))));
_m_statussymbol.setTextColor(__c.Colors.Black);
 break;
default:
_m_statussymbol.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf2d3))));
_m_statussymbol.setTextColor(__c.Colors.LightGray);
 break;
}
;
return "";
}
/**
 * Replaces only the description text. Its colour and size keep the values set from the designer
 * properties.
 */
public String  _setlabeltext(String _text) throws Exception{
_m_label.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * This wrapper and the two beside it pass a fixed name to _setstatus, so their glyph and colour
 * come from its switch.
 */
public String  _sethourglass() throws Exception{
_setstatus("Hourglass");
return "";
}
public String  _setwarning() throws Exception{
_setstatus("Warning");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so that the called routine can read it.
BA.senderHolder.set(sender);
// Base_Resize is dispatched by name from the framework
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
// Any other name gets SubNotFound, which leaves the framework to handle it.
return BA.SubDelegator.SubNotFound;
}
}
