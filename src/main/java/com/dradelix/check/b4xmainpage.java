package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Serial;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The first page (layout "pcc"): the play button connects to the OBD adapter chosen in the
 * settings and starts the sequencer service; the page holds the dialogs and the Bluetooth serials.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
/** The app's dialogs. */
public com.dradelix.check.ambassador _ambassador = null;
/** Bluetooth state and the paired devices. */
public Serial _bluetooth = null;
/** The connection to the OBD adapter that the sequencer reads. */
public Serial _obdserial = null;
public B4XViewWrapper _pnl_green = null;
public B4XViewWrapper _pnl_red = null;
public B4XViewWrapper _lbl_separator = null;
public B4XViewWrapper _iw_logo = null;
public com.dradelix.check.materialroundbutton _mrb_play = null;
/** The first-run setup. */
public com.dradelix.check.configwizardpage _configwizard = null;
/** The Charge Map session. */
public com.dradelix.check.chargewizardpage _chargewizard = null;
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_ambassador = new com.dradelix.check.ambassador();
_bluetooth = new Serial();
_obdserial = new Serial();
_mrb_play = new com.dradelix.check.materialroundbutton();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("pcc",ba);
// The shared objects (database, caches, state) start once, with this page as the state callback.
globals._initialize(ba,this);
// The app-running notification (service logo) is shown while the app runs.
Common.StartService(ba,(Object)(logo.getObject()));
// A crash report kept from an earlier run goes out by e-mail.
if (starter._crashreporter._crashfileexists()) {
starter._crashreporter._emailcrashreport();
}
_ambassador._initialize(ba);
_bluetooth.Initialize("Bluetooth");
_obdserial.Initialize("OBDSerial");
_configwizard = new com.dradelix.check.configwizardpage();
_configwizard._initialize(ba);
b4xpages._addpage(ba,"ConfigWizard",(Object)(_configwizard));
_chargewizard = new com.dradelix.check.chargewizardpage();
_chargewizard._initialize(ba);
b4xpages._addpage(ba,"ChargeWizard",(Object)(_chargewizard));
// On a fresh install the setup wizard opens first, once this page is shown.
if (Common.Not(preferences._isconfigcomplete(ba))) {
Common.CallSubDelayed(ba,this,"ShowConfigWizard");
}
return "";
}
public String  _showconfigwizard() throws Exception{
b4xpages._showpage(ba,"ConfigWizard");
return "";
}
/**
 * Opens the Charge Map page with its "connect" command: the page checks the car model, connects
 * _obdserial to the adapter saved in the settings and starts the sequencer.
 */
public String  _mrb_play_click() throws Exception{
logger._log(ba,"MAIN: play");
_chargewizard._m_statustext = "connect";
b4xpages._showpage(ba,"ChargeWizard");
return "";
}
/** Completes with the dialog's answer once the user closed it. */
public Common.ResumableSubWrapper  _showconnectionfailed() throws Exception{
return _ambassador._showmsgboxasync((Object)("Unable to connect to the OBD adapter."),(Object)(_ambassador._message_error));
}
/** Shows the message of an error code; completes with True once the user closed the dialog. */
public Common.ResumableSubWrapper  _showerrorasync(int _code) throws Exception{
ResumableSub_ShowErrorAsync rsub = new ResumableSub_ShowErrorAsync(this,_code);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowErrorAsync extends BA.ResumableSub {
public ResumableSub_ShowErrorAsync(com.dradelix.check.b4xmainpage parent,int _code) {
this.parent = parent;
this._code = _code;
}
com.dradelix.check.b4xmainpage parent;
int _code;
Object _text = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
_text = errmsg._errormap.GetDefault((Object)(_code),(Object)("Error "+BA.NumberToString(_code)));
logger._log(ba,"MAIN: error "+BA.NumberToString(_code));
Common.WaitFor("complete", ba, this, parent._ambassador._showmsgboxasync(_text,(Object)(parent._ambassador._message_error)));
return;
case 1:
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;
}
}
}
}
/** Enables a wizard's button: a materialroundbutton or a plain view. */
public String  _enablebutton(Object _v) throws Exception{
if (_v instanceof com.dradelix.check.materialroundbutton) {
((com.dradelix.check.materialroundbutton) _v)._setenabled(Common.True);
} else {
(_v instanceof B4XViewWrapper ? (B4XViewWrapper) _v : anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v)).setEnabled(Common.True);
}
return "";
}
/**
 * Points an arrow of size pixels at (x, y) in the view's parent for ms milliseconds; completes with
 * True when it is gone.
 */
public Common.ResumableSubWrapper  _showarrow(int _size,B4XViewWrapper _view,int _x,int _y,int _ms) throws Exception{
ResumableSub_ShowArrow rsub = new ResumableSub_ShowArrow(this,_size,_view,_x,_y,_ms);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowArrow extends BA.ResumableSub {
public ResumableSub_ShowArrow(com.dradelix.check.b4xmainpage parent,int _size,B4XViewWrapper _view,int _x,int _y,int _ms) {
this.parent = parent;
this._size = _size;
this._view = _view;
this._x = _x;
this._y = _y;
this._ms = _ms;
}
com.dradelix.check.b4xmainpage parent;
int _size;
B4XViewWrapper _view;
int _x;
int _y;
int _ms;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
B4XViewWrapper _arrow = null;
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// The arrow stands above the point it shows, its tip on the point.
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_arrow = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_lbl.getObject()));
_arrow.setText(BA.ObjectToCharSequence("\u25BC"));
_arrow.setTextColor(parent._xui.Color_ARGB(255,255,160,0));
_arrow.setTextSize((float) (_size/Common.Density/1.5));
_arrow.SetTextAlignment("BOTTOM","CENTER");
_view.getParent().AddView((android.view.View)(_arrow.getObject()),(int) (_x-_size/2.0),(int) (_y-_size),_size,_size);
Common.Sleep(ba,this,_ms);
return;
case 1:
this.state = -1;
_arrow.RemoveViewFromParent();
Common.ReturnFromResumableSub(this,(Object)(Common.True));
return;
}
}
}
}
public String  _sequencerstate_update(Object _state,Object _extra) throws Exception{
logger._log(ba,"MAIN: sequencer state "+BA.ObjectToString(_state));
// The Charge Map page shows the state on its status line.
Common.CallSubNew2(ba,_chargewizard,"SetStatusLine",BA.ObjectToString(_state));
// Play stays off while a run is in progress.
_mrb_play._setenabled(BA.ObjectToNumber(_state)==globals._state_stopped);
return "";
}
public String  _datastate_update(Object _state,Object _extra) throws Exception{
logger._log(ba,"MAIN: data state "+BA.ObjectToString(_state));
return "";
}
/** Called by a page that closed itself (the setup wizard). */
public String  _page_closed(boolean _closing) throws Exception{
logger._log(ba,"MAIN: page closed");
return "";
}
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
