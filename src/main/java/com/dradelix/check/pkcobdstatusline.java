/*
 * Drives a status strip for OBD activity: a custom view whose base view gets the PKCOBDStatusLine
 * layout, holding a main status label, an extended status label and a progress bar. _initialize
 * must run first, because it builds the BA that _designercreateview later passes to LoadLayout,
 * and it records the default text and tag. _designercreateview then wraps the base view, stores
 * this instance as the view's tag and loads the layout straight away. After that, _setstatus and
 * _setextendedstatus pass their text through the localizator's _translate before showing it, and
 * _setprogress forwards a number to the progress bar. callSub lets the framework reach the layout
 * and resize handlers by name.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pkcobdstatusline extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is shared by every instance and loaded only once, by
     * whichever instance initializes first.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A second call reuses the existing BA instead of building a new one, but the globals step
        // below still runs, so every call resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.pkcobdstatusline");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode, class_globals is raised as an event through ba, which creates fresh
        // wrappers and objects for the fields.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.dradelix.check.pkcobdstatusline.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set from the default status text given to _initialize; _class_globals resets it to an empty
 * string.
 */
public String _statustext = "";
/**
 * Holds the tag passed to _initialize until _designercreateview replaces it with the base view's
 * own earlier tag.
 */
public Object _viewtag = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _lockobject = null;
public simpleprogressbar _spb_progress = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_status = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_extendedstatus = null;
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
 * Uses ba, which stays null until _initialize has run, so the layout cannot be loaded on an
 * uninitialized instance.
 */
public String  _afterloadlayout() throws Exception{
_rootview.LoadLayout("PKCOBDStatusLine",ba);
return "";
}
/**
 * Does nothing on resize and returns an empty string, so the loaded layout keeps its own sizing.
 */
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
_statustext = "";
_viewtag = new Object();
_rootview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_lockobject = new Object();
_spb_progress = new simpleprogressbar();
_lbl_status = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl_extendedstatus = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
/**
 * Needs _initialize to have run first, since loading the layout uses the BA that _initialize
 * creates.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootview = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_base));
// keep the base view's previous tag and let the view point back to this instance
_viewtag = _rootview.getTag();
_rootview.setTag(this);
// the layout is loaded with the view, so the status and progress can be set as soon as the page is created
_afterloadlayout();
return "";
}
/**
 * Calls innerInitialize before storing the values, because innerInitialize's globals step would
 * otherwise reset _statustext back to an empty string.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _defaultstatustext) throws Exception{
innerInitialize(_ba);
_statustext = _defaultstatustext;
_viewtag = _tag;
return "";
}
/**
 * Unlike _setstatus, adds no prefix, so the translated text is shown exactly as returned.
 */
public String  _setextendedstatus(String _status) throws Exception{
String _formattedstatus = "";
_formattedstatus = globals._localizator._translate(_status);
_lbl_extendedstatus.setText(BA.ObjectToCharSequence(_formattedstatus));
return "";
}
/**
 * Passes the number through unchanged; any range limit is left to the progress bar.
 */
public String  _setprogress(int _progress) throws Exception{
_spb_progress._setvalue(_progress);
return "";
}
/**
 * The translated text is shown after an "OBD: " prefix; for example, if the translation of
 * "Connected" comes back as "Connected", the label reads "OBD: Connected".
 */
public String  _setstatus(String _status) throws Exception{
String _formattedstatus = "";
_formattedstatus = globals._localizator._translate(_status);
// The labels must already refer to the views from the loaded layout, so this belongs after
// _designercreateview.
_lbl_status.setText(BA.ObjectToCharSequence(("OBD: "+_formattedstatus)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the caller so the invoked sub can look up its sender.
BA.senderHolder.set(sender);
// This branch lets AfterLoadLayout be called by name.
if (BA.fastSubCompare(sub, "AFTERLOADLAYOUT"))
	return _afterloadlayout();
// Each size argument is read through Number, so any boxed numeric type is accepted and converted
// to double.
if (BA.fastSubCompare(sub, "BASE_RESIZE"))
	return _base_resize(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue());
// Any other name, including the setters and _initialize, is reported as not found here.
return BA.SubDelegator.SubNotFound;
}
}
