/*
 * Walks a panel's view tree and divides each text view's and spinner's text size by the user's
 * font scale from Accessibility. The walk recurses into nested view groups. The class is used as a
 * static module: getObject refuses to return an instance, and _process_globals creates the shared
 * Accessibility object. Each method returns an empty string rather than a useful value.
 */
package com.dradelix.check;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import b4a.example.dateutils;

public class layouttools {
/**
 * Single instance held by the class; accessibility is static and stays null until _process_globals
 * assigns it.
 */
private static layouttools mostCurrent = new layouttools();public static Accessibility accessibility;
public Common __c = null;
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
 * The module has no object to hand out, so any caller gets a RuntimeException instead of a value.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Sets up module-level state; the empty-string return matches the String signature used by every
 * routine here.
 */
public static String  _process_globals() throws Exception{
accessibility = new Accessibility();
return "";
}
// Divides the text size of every label and spinner in the panel (and its sub-panels) by the user's font scale
public static String  _scalefonts(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panl) throws Exception{
float _fontscale = 0f;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spnr = null;
int _i = 0;
// Read again on every call, including each recursive call, so nested panels use the same factor as
// long as the setting does not change mid-walk.
_fontscale = (float) (Accessibility.GetUserFontScale());
// Only a placeholder; the loop replaces it with a wrapper around each child.
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step4 = 1;
// Inclusive upper bound of size minus one, so an empty panel gives a limit of -1 and the loop body
// never runs.
final int limit4 = (int) (_panl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Children that are neither view groups, text views nor spinners match no branch below and keep
// their size.
_vw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panl.Get(_i));
// Spinners are view groups too, so they are excluded here; otherwise they would be recursed into
// and never reach the spinner branch below.
if (_vw.getObjectOrNull() instanceof ViewGroup && !(_vw.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner)) {
// Recursion depth equals the nesting depth of the layout; every descendant text view is scaled
// exactly once per top-level call.
_scalefonts(_ba,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_vw.getObject()))));
 }else if(_vw.getObjectOrNull() instanceof TextView) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Any TextView subclass, such as a button or edit field, is wrapped as a label just to reach its
// text-size accessors.
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _vw.getObject());
// Example: with a font scale of 1.2, a size of 18 becomes 18 / 1.2 = 15; at scale 1.0 sizes are
// unchanged.
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)_fontscale));
 }else if(_vw.getObjectOrNull() instanceof SpinnerWrapper.B4ASpinner) {
_spnr = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spnr = (SpinnerWrapper) AbsObjectWrapper.ConvertToWrapper(new SpinnerWrapper(), (SpinnerWrapper.B4ASpinner) _vw.getObject());
// Same division as for labels, applied to the spinner's own text size setting.
_spnr.setTextSize((float) (_spnr.getTextSize()/(double)_fontscale));
 };
 }
};
// Nothing is returned to callers; the effect is the changed sizes of the views in place.
return "";
}
}
