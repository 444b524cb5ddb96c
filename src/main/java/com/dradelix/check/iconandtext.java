/*
 * Builds a composite view inside a designer-placed base panel: a square icon label on the left and
 * a single-line description label in the remaining width. _initialize must run first, to set up
 * the BA context and store the event target and name. The designer then calls _designercreateview,
 * which reads the designer label and the custom properties, creates both child labels, adds them
 * to the base and sizes them through _base_resize. Both child labels use the event prefix
 * IconAndText, so their clicks reach _iconandtext_click, which relays them as <EventName>_Click.
 * Enabled and visible state is read from the base and written to all three views together.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class iconandtext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize loads the map of sub names to methods
     * from this class, and later instances pass the stored map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when this instance has none, then runs _class_globals, through
     * reflection in shell mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.iconandtext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // in shell mode the globals are initialized through reflection
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.dradelix.check.iconandtext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by _initialize, and combined with "_Click" to name the handler that _iconandtext_click calls
 * on _eventtarget.
 */
public String _eventname = "";
public Object _eventtarget = null;
/**
 * Replaced in _designercreateview by the designer's panel; _m_icon and _m_label become its
 * children.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _m_label = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _m_icon = null;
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
 * With width 200 and height 40, the icon covers x 0 to 40 and the label starts at x 40 with width
 * 160, both 40 high.
 */
public String  _base_resize(double _width,double _height) throws Exception{
// the icon is a square of the full height, the label takes the rest of the width
_m_icon.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_height),(int) (_height));
_m_label.SetLayoutAnimated((int) (0),(int) (_height),(int) (0),(int) (_width-_height),(int) (_height));
return "";
}

/**
 * Runs from innerInitialize, so it resets _eventname and _eventtarget; the empty wrappers it
 * creates are replaced in _designercreateview.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_eventtarget = new Object();
_base = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_m_label = new anywheresoftware.b4a.objects.B4XViewWrapper();
_m_icon = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * _base1 is the designer panel, _lbl the designer label whose text becomes the icon glyph, and
 * _props the custom properties Font, IconSize, Description, DescriptionColor and DescriptionSize.
 */
public String  _designercreateview(Object _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _fakeicon = null;
float _textsize = 0f;
anywheresoftware.b4a.objects.B4XViewWrapper _origlabel = null;
String _font = "";
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _descriptionlbl = null;
_base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base1);
_fakeicon = new anywheresoftware.b4a.objects.B4XViewWrapper();
_textsize = 0f;
_origlabel = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_lbl.getObject()));
// This text size is the base unit that IconSize and DescriptionSize multiply: with 16, IconSize 2
// gives a 32 icon and DescriptionSize 0.8 gives 12.8.
_textsize = (float) (_origlabel.getTextSize());
_font = BA.ObjectToString(_props.Get((Object)("Font")));
// The base height sets both the icon's square side and the label's height.
_h = _base.getHeight();
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
// The prefix IconAndText is what routes this label's clicks to _iconandtext_click.
_icon.Initialize(ba,"IconAndText");
_m_icon = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_icon.getObject()));
_m_icon.setColor(_xui.Color_Transparent);
_m_icon.setWidth(_h);
_m_icon.setHeight(_h);
_m_icon.setVisible(_base.getVisible());
_m_icon.setEnabled(_base.getEnabled());
// icon font chosen in the designer; any other value keeps the label's own font
switch (BA.switchObjectToInt(_font,"Material Icons","FontAwesome")) {
case 0:
// The font is created at the designer label's size, but that size is replaced by the scaled size
// set further down.
_m_icon.setFont(_xui.CreateMaterialIcons((float) (_origlabel.getTextSize())));
 break;
case 1:
_m_icon.setFont(_xui.CreateFontAwesome((float) (_origlabel.getTextSize())));
 break;
default:
_m_icon.setFont(_origlabel.getFont());
 break;
}
;
// The designer label's text is what the icon shows, so with an icon font it holds the glyph.
_m_icon.setText(BA.ObjectToCharSequence(_origlabel.getText()));
_m_icon.setTextColor(_origlabel.getTextColor());
// This comes after setFont, so the scaled size replaces the size the icon font was created with.
_m_icon.setTextSize((float) (_textsize*BA.ObjectToNumber(_props.Get((Object)("IconSize")))));
_m_icon.SetTextAlignment("CENTER","CENTER");
_descriptionlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_descriptionlbl.Initialize(ba,"IconAndText");
_m_label = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_descriptionlbl.getObject()));
_m_label.setColor(_xui.Color_Transparent);
// The label gets the width left of the square icon; _base_resize sets the same value again.
_m_label.setWidth((int) (_base.getWidth()-_h));
_m_label.setHeight(_h);
_m_label.setVisible(_base.getVisible());
_m_label.setEnabled(_base.getEnabled());
_m_label.SetTextAlignment("CENTER","LEFT");
_m_label.setText(BA.ObjectToCharSequence(_props.Get((Object)("Description"))));
// PaintOrColorToColor turns the designer color property into the int color the label needs.
_m_label.setTextColor(_xui.PaintOrColorToColor(_props.Get((Object)("DescriptionColor"))));
_m_label.setTextSize((float) (_textsize*BA.ObjectToNumber(_props.Get((Object)("DescriptionSize")))));
((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView) _m_label.getObject())).setSingleLine(true);
// Both children are added with zero bounds; the _base_resize call that follows gives them their
// real size and position.
_base.AddView((android.view.View)(_m_icon.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_base.AddView((android.view.View)(_m_label.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_base_resize(_base.getWidth(),_base.getHeight());
return "";
}
/**
 * Reads only the base; _setenabled keeps both child labels in the same state.
 */
public boolean  _getenabled() throws Exception{
return _base.getEnabled();
}
/**
 * Reads only the base; _setvisible keeps both child labels in the same state.
 */
public boolean  _getvisible() throws Exception{
return _base.getVisible();
}
public String  _iconandtext_click() throws Exception{
// forwards the click to <EventName>_Click on the event target, if it exists
if (_xui.SubExists(ba,_eventtarget,_eventname+"_Click",(int) (0))) { 
// SubExists checks for a handler with zero parameters, so a handler that takes arguments is not
// called. CallSubDelayed runs it after the current event finishes, not inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_eventtarget,_eventname+"_Click");
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventtarget1,String _eventname1) throws Exception{
// innerInitialize runs _class_globals, which clears _eventname and _eventtarget, so the two
// assignments must come after it.
innerInitialize(_ba);
_eventname = _eventname1;
_eventtarget = _eventtarget1;
return "";
}
/**
 * The child labels raise the clicks, so they get the same enabled state as the base.
 */
public String  _setenabled(boolean _enabled1) throws Exception{
_base.setEnabled(_enabled1);
_m_label.setEnabled(_enabled1);
_m_icon.setEnabled(_enabled1);
return "";
}
/**
 * Only the description text changes; the icon keeps the glyph taken from the designer label.
 */
public String  _settext(String _text1) throws Exception{
_m_label.setText(BA.ObjectToCharSequence(_text1));
return "";
}
/**
 * All three views are set, because a child's visibility is stored on the child itself.
 */
public String  _setvisible(boolean _visible1) throws Exception{
_base.setVisible(_visible1);
_m_label.setVisible(_visible1);
_m_icon.setVisible(_visible1);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender before dispatching. Only BASE_RESIZE is handled here, with its two Number
// arguments converted to double; any other name returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
return BA.SubDelegator.SubNotFound;
}
}
