/*
 * Drives a two-page wizard that records a vehicle charge session over an OBD adapter and sends it
 * as a charge map report. B4XPage_Created builds the pages and the timer. BeginConnection checks
 * the car model, connects the adapter if the sequencer is paused, and then CollectionStarted opens
 * a session in the WaitingForCharge state. UpdateDataScreen runs on each refresh and moves that
 * state on from HV power, SoC gain, speed and data age, while ChargeStatus_Update adjusts the SOH
 * recorder and the status controls on each change. SequencerStopped judges the finished session,
 * and the send button builds the report from the shared buffer, start time and recorder.
 * _initialize must run before the page is created, because it sets up the state tracker that the
 * reset and all later state changes use.
 */
package com.dradelix.check;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Wizard page that shows the charge map page followed by an end page.
 * Implements BA.SubDelegator, so its subs can be reached by name as well as called directly.
 */
public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first innerInitialize fills it from the class through
     * loadHtSubs, and later instances pass the filled map to their BA instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;

	public anywheresoftware.b4a.keywords.Common __c = null;
	public double _socrangemin = 0;
	public double _socrangemax = 0;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_chargepage = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public com.dradelix.check.pageset _pageset = null;
	/**
	 * Page ids as given to the page set, not positions in the strip; _getpageindexbyid turns an id
	 * into an index. _page_index instead holds the strip position last seen by PageChanged or
	 * Disappear.
	 */
	public int _page_data = 0;
	public int _page_end = 0;
	public int _page_index = 0;
	public com.dradelix.check.asviewpager _asvp_strip = null;
	public com.dradelix.check.materialroundbutton _lbl_next = null;
	public com.dradelix.check.b4xpageindicator _b4xpageindicator1 = null;
	public com.dradelix.check.pcctitle _lbl_title = null;
	public com.dradelix.check.iconandtext _iat_kw = null;
	public com.dradelix.check.pkcobdstatusline _pkcobdstatusline1 = null;
	/**
	 * True from CollectionStarted until a reset or a successful send.
	 */
	public boolean _m_collectingdata = false;
	public boolean _m_reportsent = false;
	/**
	 * Zero means no session is open. UpdateDataScreen tracks SoC and loads charge data only while
	 * this is non-zero, and the report covers the span from this time to the moment of sending.
	 */
	public long _m_starttimestamp = 0L;
	/**
	 * Reset to -1 so that the first SoC change raises it, even to 0 when no samples were loaded. A
	 * value of 0 together with a SoC gain of at least 2 ends the session as failed.
	 */
	public int _m_maxsamples = 0;
	/**
	 * -1 marks "no reading yet" for both first and last SoC; the delta is computed only once both
	 * differ from -1.
	 */
	public double _m_firstsoc = 0;
	public double _m_lastsoc = 0;
	/**
	 * Last SoC minus first SoC, compared with the vehicle's minimum SoC gain by the stop button
	 * and by SequencerStopped. Example: first 40 and last 52 give 12.
	 */
	public double _m_deltasoc = 0;
	public com.dradelix.check.pkcchargechart _pkcchargechart1 = null;
	public com.dradelix.check.chargemapbuffer _chargemapbuffer = null;
	/**
	 * Pending init command read by B4XPage_Appear: "" does nothing, "connect" returns to the data
	 * page and starts the connection, and any other value is only logged.
	 */
	public String _m_statustext = "";
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_startcharge = null;
	public com.dradelix.check.iconandtext _iat_chargestatus = null;
	/**
	 * Holds one of the five status strings; each change raises ChargeStatus_Update on this page,
	 * as set up in _initialize.
	 */
	public com.dradelix.check.statetracker _m_chargestatus = null;
	public String _status_idle = "";
	public String _status_waitingforcharge = "";
	public String _status_charging = "";
	public String _status_endedsuccessfully = "";
	public String _status_endedfailed = "";
	/**
	 * Extra reason placed before the invalid-session message in SequencerStopped. It is set for
	 * the moving and powered-off failures, and cleared for the no-data failure and on reset.
	 */
	public String _m_failmessage = "";
	public com.dradelix.check.materialroundbutton _mrb_bt = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_waitforcompletion = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_nobackground = null;
	/**
	 * Raises animationTimer_Tick; enabled only while the Charging UI is shown.
	 */
	public anywheresoftware.b4a.objects.Timer _timer = null;
	public com.dradelix.check.pkccarinfo _pkccarinfo1 = null;
	/**
	 * Gets one speed sample per data update; its isspeedexceeded check ends the session as failed.
	 */
	public com.dradelix.check.speedbuffer _speedbuffer = null;
	/**
	 * Stepped through its own states during a charge; the send button adds its values only from a
	 * valid session.
	 */
	public com.dradelix.check.sohrecorder _m_sohrecorder = null;
	public com.dradelix.check.iconandtext _iat_soh = null;
	public b4a.example.dateutils _dateutils = null;
	public com.dradelix.check.main _main = null;
	public com.dradelix.check.changelog _changelog = null;
	public com.dradelix.check.globals _globals = null;
	public com.dradelix.check.car _carspec = null;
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
     * Creates this instance's BA once, then runs class_globals, which sets every field back to its
     * default. It must run before any field is used.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.chargewizardpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.chargewizardpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Toggles the background panel to make it blink.
    public String _animationtimer_tick() throws Exception{
// Each tick flips the panel's visibility, so with the 2000 ms interval set at creation the panel
// is shown for one tick and hidden for the next. Exceptions are reported as non-critical and not
// rethrown.
try {
B4XViewWrapper _wrapper = _pnl_nobackground;
_wrapper.setVisible(Common.Not(_wrapper.getVisible()));
}
catch (Exception e) {
			ba.setLastException(e);
com.dradelix.check.exceptionhandler._exception_handler(ba,Common.LastException(ba),"animationTimer_Tick",com.dradelix.check.exceptionhandler._exception_noncritical);
}
return "";
}
/**
 * Returns the wrapper so a caller can Wait For the dialog flow; the sub completes with True after
 * either answer.
 */
public Common.ResumableSubWrapper  _askretry() throws Exception{
ResumableSub_AskRetry rsub = new ResumableSub_AskRetry(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _asvp_strip_pagechanged(int _index) throws Exception{
try {
// A repeated index leaves everything as it is. Otherwise the indicator, title and next button
// follow the new index, and reaching the data page refreshes its values. Example: with the two
// pages set up at creation, index 1 is the last one, so next is disabled.
if (_index==_page_index) { 
_log("page not changed");
}else {
_page_index = _index;
_b4xpageindicator1._setpage(_index);
String _sp = _pageset._getpagetitle(_index);
_lbl_title._settitle(_sp);
_log("switch to page "+_sp);
// The last page disables the next button and shows a different icon.
if (_index==_pageset._getnumpages()-1) { 
_lbl_next._setenabled(false);
_lbl_next._settext(""+BA.ObjectToString(Common.Chr(59530)));
 }else {
_lbl_next._setenabled(true);
_lbl_next._settext(""+BA.ObjectToString(Common.Chr(58828)));
 }
// switchObjectToInt returns 0 only when the page id at this index equals _page_data, so the end
// page never triggers a data refresh.
if (BA.switchObjectToInt(Integer.valueOf(_pageset._getpageid(_index)),Integer.valueOf(_page_data))==0) {
_updatedatascreen();
}
}
}
catch (Exception e) {
			ba.setLastException(e);
// Reported as critical, unlike the timer and status handlers, which pass the non-critical level.
com.dradelix.check.exceptionhandler._exception_handler(ba,Common.LastException(ba),"PageChanged",com.dradelix.check.exceptionhandler._exception_critical);
}
return "";
}
public void  _b4xpage_appear() throws Exception{
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
/**
 * Completes at once with True, which lets B4XPages close the page without asking.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * HV power thresholds in kW (the power is negative while charging).
 */
public double _hvpowermin = 0;
public double _hvpowermax = 0;
/**
 * Runs from innerInitialize on every initialization and rebuilds the helper objects. The status
 * strings must be set here before _initialize hands _status_idle to the state tracker.
 */
public String  _class_globals() throws Exception{
_pnl_chargepage = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_pageset = new com.dradelix.check.pageset();
// ids of the two pages in the page set
_page_data = (int) (0);
_page_end = (int) (1);
_page_index = (int) (0);
_chargemapbuffer = new com.dradelix.check.chargemapbuffer();
_m_statustext = "";
_m_chargestatus = new com.dradelix.check.statetracker();
_status_idle = "Idle";
_status_waitingforcharge = "WaitingForCharge";
_status_charging = "Charging";
_status_endedsuccessfully = "EndedSuccessfully";
_status_endedfailed = "EndedFailed";
_m_failmessage = "";
_timer = new anywheresoftware.b4a.objects.Timer();
_speedbuffer = new com.dradelix.check.speedbuffer();
_m_sohrecorder = new com.dradelix.check.sohrecorder();
_pkcobdstatusline1 = new com.dradelix.check.pkcobdstatusline();
// charging starts at or below the first threshold and ends at or above the second
_hvpowermin = -1;
// Example with these values: -3.5 kW starts a charge from WaitingForCharge, and a later 0 kW ends
// it successfully.
_hvpowermax = 0;
return "";
}
/**
 * innerInitialize comes first so that ba exists and class_globals has created the buffer and the
 * tracker that the next two lines initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_chargemapbuffer._initialize(ba);
// every change of the charge status raises ChargeStatus_Update
_m_chargestatus._initialize(ba,(Object)(_status_idle),this,"ChargeStatus");
return "";
}
public void  _beginconnection() throws Exception{
new ResumableSub_BeginConnection(this).resume(ba, null);
}
public void  _gotostartpage() throws Exception{
new ResumableSub_GotoStartPage(this).resume(ba, null);
}
public void  _lbl_next_click() throws Exception{
new ResumableSub_Lbl_Next_Click(this).resume(ba, null);
}
public void  _mrb_bt_click() throws Exception{
new ResumableSub_MRB_bt_Click(this).resume(ba, null);
}
public void  _pcctrb_clear_click() throws Exception{
new ResumableSub_PCCTRB_clear_Click(this).resume(ba, null);
}
public void  _pcctrb_send_click() throws Exception{
new ResumableSub_PCCTRB_send_Click(this).resume(ba, null);
}
// The sequencer runs with the adapter connected: a new charge session starts and waits for the charge.
public String  _collectionstarted() throws Exception{
_log("collection started");
// The reset leaves the status Idle, so setting WaitingForCharge afterwards is always a real change
// and ChargeStatus_Update shows "Waiting for charge...". The start time stamped here opens the
// window that UpdateDataScreen and the report use.
_resetchargesession();
_m_collectingdata = Common.True;
_m_starttimestamp = DateTime.getNow();
_m_chargestatus._setstate(_status_waitingforcharge);
return "";
}
public String  _obdserial_connected(boolean _success) throws Exception{
// Only logs; StartOBDConnection waits for this same event name itself to get the result.
_log("OBDSerial connected: "+BA.ObjectToString(_success));
return "";
}
// Called every second by the OBD sequencer while it runs.
public String  _refreshfps(Object _enabled) throws Exception{
// The argument is not read; every call runs a full data update.
_updatedatascreen();
return "";
}
// The page set loads each page's layout through this callback.
public String  _pageset1_loadlayout(B4XViewWrapper _v,String _layout) throws Exception{
_v.LoadLayout(_layout,ba);
return "";
}
public String  _refreshview() throws Exception{
_showcarinfo();
_updatedatascreen();
return "";
}
// While charging the background panel blinks.
public String  _showchargingui() throws Exception{
// Enabling the timer starts the blinking; ShowIdleUI stops it.
_timer.setEnabled(Common.True);
return "";
}
public String  _showidleui() throws Exception{
// Stopping the timer can leave the panel hidden mid-blink, so it is made visible again.
_timer.setEnabled(Common.False);
_showbackground();
return "";
}
	/**
	 * Fired when the page View is created. Loads the layout and sets up the pages and the timer.
	 */
	public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception{
		
		PanelWrapper root;

		this._pnl_chargepage = wrapper;
		// The "wizard" layout fills the views, such as the strip, title, indicator and next
		// button, that the rest of this method uses.
		this._pnl_chargepage.LoadLayout("wizard", ba);
		
		root = new PanelWrapper();
		// Scales the fonts across the loaded layout by wrapping the page's root view group as a
		// panel.
		layouttools._scalefonts(ba, ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(root, (ViewGroup) this._pnl_chargepage.getObject())));

		b4xpages._settitle(ba, this, "Charge Map");
		
		// Set up the page set with the data page and the end page
		this._pageset._initialize(ba, this, "PageSet1");
				
		pageset pageset1 = this._pageset;
		
		// Order in the array gives the strip position: the data page is index 0 and the end page
		// index 1. PageChanged and the next button rely on this to find the last page.
		pageset1._initpages(this._asvp_strip,
		      new pageset._pagesetinfo[] {
		    		  
		pageset1._newpageinfo("chargewizard_pccdata", "CHG MAP", _page_data),
		this._pageset._newpageinfo("chargewizard_done", "END", _page_end)
		      });
		
		this._lbl_title._settitle(this._pageset._getpagetitlebyid(_page_data));

		// Must follow the layout load and _initialize, because the reset touches the SOH
		// indicator, the chart and the state tracker.
		this._resetchargesession();
		this._page_index = 0;

		this._b4xpageindicator1._setpage(0);
		this._b4xpageindicator1._setpagecount(this._pageset._getnumpages());

		
		// Timer fires every 2000 ms
		this._timer.Initialize(ba, "animationTimer", 2000L);
		
		// Shows the car name and runs a first data update before any sequencer refresh arrives.
		this._refreshview();
		return "";
		
		}
					
	
	/**
	 * Stops the timer, remembers the current page and saves the preferences when the page disappears.
	 */
	public String _b4xpage_disappear() throws Exception {
		
		this._log("disappear");
		
		// Leaving this page also closes it in B4XPages, before the timer is stopped and the
		// position kept.
		b4xpages._closepage(ba, this);
		
		this._timer.setEnabled(false);
		this._page_index = this._asvp_strip._getcurrentindex();
		
		preferences._save(ba);
		return "";
		
		}
	
	/**
	 * Size changes need no layout work here.
	 */
	public String _b4xpage_pageresize(int Width, int Height) throws Exception {
		
		return "";
	}
// Handles a change of the charge state: keeps the SOH recorder in step and updates the page's status UI.
public String  _chargestatus_update(Object _stat_new,Object _stat_old) throws Exception{
try {
		// Kept when the new state is none of the five status strings.
		String _text = "Undefined";
_log("setting state to \""+Common.SmartStringFormatter("",(Object)(_stat_new))+"\"");
// The transition work below runs only when the state really changed; the status text and controls
// after it are set on every call. Example: Charging to EndedSuccessfully moves a collecting
// recorder to chargestopped, stops the blinking, shows "Charge ended", disables the stop button
// and hides the wait panel.
if (_stat_new.equals(_stat_old) == false) { 
// Leaving the charging state ends the recorder's session
switch (BA.switchObjectToInt(_stat_old,_status_charging)) {
case 0: {
_log("charging finished");
// Indexes follow the listed order: 0 and 1 are the two waiting states, 2 and 3 are collecting and
// range ended.
switch (BA.switchObjectToInt(_m_sohrecorder._getstate(),_m_sohrecorder._status_waitforlinearityrange,_m_sohrecorder._status_waitfirststep,_m_sohrecorder._status_collecting,_m_sohrecorder._status_rangeended)) {
case 0: 
case 1: {
// No usable range was recorded yet
_m_sohrecorder._setstate(_m_sohrecorder._status_invalidsession);
 break; }
case 2: 
case 3: {
_m_sohrecorder._setstate(_m_sohrecorder._status_chargestopped);
 break; }
}
 break; }
default: {
 break; }
}
// Entering Charging starts the blinking and puts the recorder in its first waiting state.
// EndedSuccessfully marks as invalid a recorder that never reached its range.
switch (BA.switchObjectToInt(_stat_new,_status_charging,_status_endedsuccessfully,_status_endedfailed,_status_waitingforcharge,_status_idle)) {
case 0: {
_log("charging has begun");
_showchargingui();
_m_sohrecorder._setstate(_m_sohrecorder._status_waitforlinearityrange);
 break; }
case 1: {
_log("charging has ended successfully");
_showidleui();
switch (BA.switchObjectToInt(_m_sohrecorder._getstate(),_m_sohrecorder._status_waitforlinearityrange)) {
case 0: {
_m_sohrecorder._setstate(_m_sohrecorder._status_invalidsession);
 break; }
default: {
 break; }
}
 break; }
case 2: {
_log("charging has ended with invalid data");
_showidleui();
 break; }
case 3: 
case 4: {
_showidleui();
 break; }
default: {
 break; }
}
 }
// WaitingForCharge and Idle show the same text. Only Charging enables the stop button, and only
// EndedSuccessfully hides the wait panel.
switch (BA.switchObjectToInt(_stat_new,_status_waitingforcharge,_status_idle,_status_charging,_status_endedsuccessfully,_status_endedfailed)) {
case 0: 
case 1: {
_text = globals._localizator._translate("Waiting for charge...");
_mrb_bt._setenabled(Common.False);
_pnl_waitforcompletion.setVisible(Common.True);
 break; }
case 2: {
_text = globals._localizator._translate("Charging... Stop charge to finish");
_mrb_bt._setenabled(Common.True);
_pnl_waitforcompletion.setVisible(Common.True);
 break; }
case 3: {
_text = globals._localizator._translate("Charge ended");
_mrb_bt._setenabled(Common.False);
_pnl_waitforcompletion.setVisible(Common.False);
 break; }
case 4: {
_text = globals._localizator._translate("Charge failed");
_mrb_bt._setenabled(Common.False);
_pnl_waitforcompletion.setVisible(Common.True);
 break; }
}
_iat_chargestatus._settext(_text);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Reported as non-critical and not rethrown, so the method still returns normally.
exceptionhandler._exception_handler(ba,Common.LastException(ba),"ChargeStatus_Update",exceptionhandler._exception_noncritical);
 }
return "";
}
/**
 * Puts every session field back to "nothing recorded": status Idle (which raises
 * ChargeStatus_Update when it was not Idle), -1 SoC and sample markers, no start time and no fail
 * message. It also gives a fresh speed buffer and SOH recorder for the current model.
 */
public String  _resetchargesession() throws Exception{
_log("initialization");
_m_reportsent = anywheresoftware.b4a.keywords.Common.False;
_m_collectingdata = anywheresoftware.b4a.keywords.Common.False;
_m_chargestatus._setstate(_status_idle);
_m_starttimestamp = 0L;
_m_maxsamples = -1;
_m_firstsoc = -1.0;
_m_lastsoc = -1.0;
_m_deltasoc = 0.0;
_m_failmessage = "";
_speedbuffer._initialize(ba,10,10,3);
_m_sohrecorder._initialize(ba,BA.ObjectToString(globals._vehicle.getModel()));
 // the SoH indicator is only active once energy has been recorded
if (_m_sohrecorder._getenergy()>0.0) { 
_iat_soh._setenabled(anywheresoftware.b4a.keywords.Common.True);
}else {
_iat_soh._setenabled(anywheresoftware.b4a.keywords.Common.False);
};
_pkcchargechart1._updatedata();
return "";
}
public void  _sequencerstopped() throws Exception{
new ResumableSub_SequencerStopped(this).resume(ba, null);
}
public String  _setextendedstatusline(String _statusmessage) throws Exception{
// Messages that arrive before the status line is initialized are ignored.
if (_pkcobdstatusline1.IsInitialized()) { 
_pkcobdstatusline1._setextendedstatus(_statusmessage);
 };
return "";
}
public String  _setstatusline(String _statusmessage) throws Exception{
if (_pkcobdstatusline1.IsInitialized()) { 
_pkcobdstatusline1._setstatus(_statusmessage);
 };
return "";
}
public String  _showbackground() throws Exception{
_pnl_nobackground.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public Common.ResumableSubWrapper  _startobdconnection() throws Exception{
ResumableSub_StartOBDConnection rsub = new ResumableSub_StartOBDConnection(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _showcarinfo() throws Exception{
_pkccarinfo1._setcaption(globals._localizator._translateargs("Car: {1}",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{globals._vehicle.getModel()})));
return "";
}
public void  _updatedatascreen() throws Exception{
new ResumableSub_UpdateDataScreen(this).resume(ba, null);
}
public String  _updatepowerlabel() throws Exception{
double _newpower = 0;
_newpower = globals._vehicle.getHvPower();
 // only non-positive power is shown, as its magnitude; positive power shows as 0
_newpower = !(_newpower>0.0) ? anywheresoftware.b4a.keywords.Common.Abs(_newpower) : 0.0;
_iat_kw._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(_newpower,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+" kW");
return "";
}
public String  _updatecarinfo() throws Exception{
_pkccarinfo1._setcarname(globals._vehicle.getModel());
return "";
}
	/**
	 * Writes the message to the logger with the wizard's prefix.
	 */
	public String _log(String _message) throws Exception {
		logger._log(ba, "CHARGEWIZARD: " + _message);
		return "";
	}

	/**
	 * Dispatches five subs by name. The sender is stored first so that the called sub can read it,
	 * names are matched against their upper-case forms, and any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		if (BA.fastSubCompare(s, "COLLECTIONSTARTED")) {
			return _collectionstarted();
		}
		if (BA.fastSubCompare(s, "OBDSERIAL_CONNECTED")) {
			// A null argument here throws when it is unboxed into the boolean parameter.
			return _obdserial_connected((Boolean) os[0]);
		}
		if (BA.fastSubCompare(s, "SETEXTENDEDSTATUSLINE")) {
			return _setextendedstatusline((String) os[0]);
		}
		if (BA.fastSubCompare(s, "SETSTATUSLINE")) {
			return _setstatusline((String) os[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(int _result) throws Exception {
	}

	/**
	 * Asks the user whether to retry the data capture. On yes the wizard page is shown
	 * again and restarted; otherwise the error is reported and the page is closed.
	 */
	public static class ResumableSub_AskRetry extends BA.ResumableSub {
		public ResumableSub_AskRetry(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		Object _sf = null;
		int _result = 0;
		boolean _bunused = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each pass runs one state. A WaitFor or Sleep sets the next state and returns, and
			// the BA later calls resume again with the awaited result in the array. State -1
			// completes the sub.
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;
				case 0:
					state = 1;
					// The dialog's result arrives in state 7, which stores it and moves on to the
					// branch in state 1.
					_sf = parent._b4xpages._getmainpage(ba)._ambassador._showmsgbox2async("Unable to capture all data.\nDo you want to try again?", parent._b4xpages._getmainpage(ba)._ambassador._message_error, parent._b4xpages._getmainpage(ba)._ambassador._message_yes, "", parent._b4xpages._getmainpage(ba)._ambassador._message_no);
					Common.WaitFor("complete", ba, this, _sf);
					state = 7;
					return;
				case 1:
					state = 6;
					// -1 is the positive (yes) dialog response
					if (_result == -1) { 
						this.state = 3;
					}
					else {
						this.state = 5;
					}
					if (true) break;
				case 3:
					state = 6;
					// The page id comes from looking up this page's root panel, so the wizard is
					// brought back to the front before the restart.
					parent._b4xpages._showpage(ba, b4xutils._findpageinfo(ba, parent._pnl_chargepage).Id);
					parent._refreshview();
					parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_data));
					// Sleep(0) yields once, so the page shown and the strip position set above
					// take effect before BeginConnection runs in state 8.
					Common.Sleep(ba, this, 0);
					this.state = 8;
					return;
				case 5:
					this.state = 6;
					 // On any answer other than yes, the error dialog is awaited and state 9 then
					 // closes the page.
					 Common.WaitFor("complete", ba, this,parent._b4xpages._getmainpage(ba)._showerrorasync(parent._errmsg._code_unabletocollectdata ));
					this.state = 9;
					return;
				case 6:
					this.state = -1;
					;
					 // Both branches meet here and complete the sub with True.
					 Common.ReturnFromResumableSub(this,true);;
					return;
				case 7:
					this.state = 1;
					_result = (Integer) result[0];
					;
					if (true) break;

				case 8:
					this.state = 6;
					parent._beginconnection();
					if (true) break;
                    
				case 9:
					this.state = 6;
					_bunused = (Boolean) result[0];
					parent._b4xpages._closepage(ba, parent);
					if (true) break;
				}
			}
		}
	}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1: {
                // A resume after completion returns null instead of repeating the work.
                Common.ReturnFromResumableSub(this, null);
                return;
            }
            case 0: {
                state = -1;     // Negative state marks the sub as complete
                parent._log("closerequest");
                Common.ReturnFromResumableSub(this, true);
                return;
            }
        }
    }
            
}
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1: {
                return;
            }
            case 0: {
                state = 1;
                parent._log("appear");
                b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7();
                // Refreshes the values as soon as the page is visible.
                parent._updatedatascreen();
                if (true) break;

            }
            case 1: {
                state = 8;
                // Dispatch on the pending init command
                switch (BA.switchObjectToInt(parent._m_statustext, "", "connect")) {
                    case  0:
                        state = 3;
                        break;
                    case  1:
                        state = 5;
                        break;
                    default: {
                        state = 7;
                        break;
                    }
                }
                
                break;
            }
            case 3: {
                state = 8;
                break;
            }
            case 5: {
                state = 8;
                // Example: with "connect" pending, the command is cleared first so that a later
                // appearance does not repeat it. The strip then returns to the data page, and
                // after a one-second pause state 9 starts the connection.
                parent._log("executing initcommand " + Common.SmartStringFormatter("", parent._m_statustext));
                parent._m_statustext = "";
                parent._gotostartpage();
                Common.Sleep(ba, this, 1000);
                state = 9;
                return;
            }
            case 7: {
                state = 8;
                parent._log("unknown initcommand");
                if (true) break;

            }
            case 8: {
                state = -1;
                break;
            }
            case 9: {
                state = 8;
                parent._beginconnection();
                break;
            }
        }
    }
            
}
}
	// Checks that the car model is known and supported, then starts the sequencer connection.
public static class ResumableSub_BeginConnection extends BA.ResumableSub {
public ResumableSub_BeginConnection(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
Object _sf = null;
int _result = 0;
boolean _oktoproceed = false;
boolean _success = false;
boolean _unused = false;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						parent._log("begin connection");
						continue;
					case 1:
						state = 4;
						// An unsupported model gets an error. When that dialog closes, state 24
						// closes the page and ends this run without the later checks.
						if (Common.Not(globals._vehicle._ischargemapsupported())) {
							state = 3;
						}
						continue;
					case 3:
						{
							state = 4;
							ambassador dialogs = b4xpages._mainpage(ba)._ambassador;
							_sf = dialogs._showmsgboxasync("This car model does not support charge map plotting",
									dialogs._message_error);
							Common.WaitFor("complete", ba, this, _sf);
							state = 24;
							return;
						}
					case 4:
						state = 5;
						_oktoproceed = false;
						continue;
					case 5:
						{
							state = 10;
							Object o = globals._vehicle.getModel();
							// The model is compared with the unknown-car marker. An unknown model
							// gets a message and state 25 closes the page, after which
							// _oktoproceed stays false and the sub ends.
							if (o.equals(car._car_unknown)) {
								state = 7;
								continue;
							}
							state = 9;
							continue;
						}
					case 7:
						{
							state = 10;
							ambassador dialogs = b4xpages._mainpage(ba)._ambassador;
							_sf = dialogs._showmsgboxasync("You should first detect your car model",
									dialogs._message_error);
							Common.WaitFor("complete", ba, this, _sf);
							state = 25;
							return;
						}
					case 9:
						state = 10;
						_oktoproceed = true;
						continue;
					case 10:
						state = 23;
						if (_oktoproceed) {
							state = 12;
						}
						continue;
					case 12:
						state = 13;
						continue;
					case 13:
						state = 22;
						// A paused sequencer needs the adapter connected first; a running one can
						// start collecting at once.
						if (b4xutils._ispaused(ba, sequencer.getObject())) {
							state = 15;
							continue;
						}
						state = 21;
						continue;
					case 15:
						// Waits for StartOBDConnection's Boolean result, which is read in state
						// 26.
						Common.WaitFor("complete", ba, this, parent._startobdconnection());
						state = 26;
						return;
					case 16:
						state = 19;
						if (Common.Not(_success)) {
							state = 18;
						}
						continue;
					case 18:
						// On failure the toast is hidden and the main page's connection-failed
						// flow is awaited; collection does not start.
						toastmessage._hide(ba);
						Common.WaitFor("complete", ba, this,
								b4xpages._mainpage(ba)._showconnectionfailed());
						state = 27;
						return;
					case 19:
						state = 22;
						if (_success) {
							// Only a successful connection opens the session.
							parent._collectionstarted();
						}
						continue;
					case 21:
						state = 22;
						parent._log("sequencer was already running");
						toastmessage._hide(ba);
						// The sequencer is already running, so the session opens directly.
						parent._collectionstarted();
						continue;
					case 22:
						state = 23;
						continue;
					case 23:
						state = -1;
						continue;
					case 24:
						// unsupported model: close the page and stop here
						state = 4;
						_result = (Integer) os[0];
						b4xpages._closepage(ba, parent);
						return;
					case 25:
						state = 10;
						_result = (Integer) os[0];
						b4xpages._closepage(ba, parent);
						continue;
					case 26:
						state = 16;
						_success = (Boolean) os[0];
						continue;
					case 27:
						state = 19;
						_unused = (Boolean) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
	public static class ResumableSub_GotoStartPage extends BA.ResumableSub {
		public ResumableSub_GotoStartPage(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		int _startindex = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = -1;
						parent._log("starting from first page");
						_startindex = 0;
						// The index is looked up by id rather than assumed to be 0.
						_startindex = parent._pageset._getpageindexbyid(parent._page_data);
						// yield once so the pager is laid out before the index is set
						anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						parent._asvp_strip._setcurrentindex(_startindex);
						if (true) break;
				}
			}
		}
	}
	public static class ResumableSub_Lbl_Next_Click extends BA.ResumableSub {
		public ResumableSub_Lbl_Next_Click(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		Object _sf = null;
		int _result = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						this.state = 1;
						parent._log("user clicked next");
						if (true) break;

					case 1:
						// on the last page leave the wizard, otherwise go to the next page
						this.state = 16;
						if (parent._asvp_strip._getcurrentindex()==parent._pageset._getnumpages()-1) {
							this.state = 3;
						}
						else {
							this.state = 15;
						}
						if (true) break;

					case 3:
						this.state = 4;
						if (true) break;

					case 4:
						this.state = 13;
						// Leaving without a sent report needs confirmation; after a sent report
						// the page closes directly.
						if (anywheresoftware.b4a.keywords.Common.Not(parent._m_reportsent)) {
							this.state = 6;
						}
						else {
							this.state = 12;
						}
						if (true) break;

					case 6:
						this.state = 7;
						_sf = b4xpages._mainpage(ba)._ambassador._showmsgbox2async("You haven't sent any data for certificate generation.\nAre you sure you want get back to home screen?","Confirm",b4xpages._mainpage(ba)._ambassador._message_yes,"",b4xpages._mainpage(ba)._ambassador._message_no);
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _sf);
						this.state = 17;
						return;
					case 17:
						this.state = 7;
						_result = (Integer) result[0];
						if (true) break;

					case 7:
						this.state = 10;
						// Only a positive answer closes the page; any other answer leaves the user
						// on the last page.
						if (_result==parent._xui.DialogResponse_Positive) {
							this.state = 9;
						}
						if (true) break;

					case 9:
						this.state = 10;
						b4xpages._closepage(ba, parent);
						if (true) break;

					case 10:
						this.state = 13;
						if (true) break;

					case 12:
						this.state = 13;
						b4xpages._closepage(ba, parent);
						if (true) break;

					case 13:
						this.state = 16;
						if (true) break;

					case 15:
						this.state = 16;
						// Moves the strip one page forward.
						parent._asvp_strip._nextpage();
						if (true) break;

					case 16:
						this.state = -1;
						if (true) break;
				}
			}
		}
	}
// Asks the user to confirm stopping; a session below the minimum SoC gain is reported as an error first.
public static class ResumableSub_MRB_bt_Click extends BA.ResumableSub {
public ResumableSub_MRB_bt_Click(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
String _message1 = "";
String _message2 = "";
String _fullmessage = "";
String _header = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._log("user clicked stop");
_message1 = (parent._globals._localizator._translateargs("You must charge at least {1}% SoC to collect a valid charge session.",Common.ArrayToList(new String[]{BA.NumberToString(parent._globals._vehicle._getminsoc())})));
// With no short session, the dialog carries only the stop question under the warning header.
_fullmessage = _message2 = parent._globals._localizator._translate("Do you really want to stop?");
_header = parent._b4xpages._mainpage(ba)._ambassador._message_warning;
if (true) break;

case 1:
this.state = 4;
// Example: with a minimum of 10 and a gain of 4, the error is reported, the header becomes the
// error header, and the dialog shows the minimum-SoC line followed by the stop question.
if (parent._m_deltasoc<parent._globals._vehicle._getminsoc()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Not awaited; the confirmation dialog opens right after it.
parent._b4xpages._mainpage(ba)._showerrorasync(parent._errmsg._code_internal_shortsessionwhilecharging);
_fullmessage = _message1+parent.__c.CRLF+_message2;
_header = parent._b4xpages._mainpage(ba)._ambassador._message_error;
 if (true) break;

case 4:
this.state = 5;
;
_sf = parent._b4xpages._mainpage(ba)._ambassador._showmsgbox2async(_fullmessage,_header,parent._b4xpages._mainpage(ba)._ambassador._message_yes,"",parent._b4xpages._mainpage(ba)._ambassador._message_no);
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 11;
return;
case 11:
this.state = 5;
_result = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
// A confirmed stop ends the vehicle's charge session and sets Idle. Coming from Charging, that
// moves a collecting recorder to chargestopped and stops the blinking.
parent._globals._vehicle.endChargeSession();
parent._m_chargestatus._setstate(parent._status_idle);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
// State -1 ends the sub on the next pass of the loop.
this.state = -1;
;

default:
            break;
    }
}
}
}
    public static class ResumableSub_PCCTRB_clear_Click extends BA.ResumableSub {
        public ResumableSub_PCCTRB_clear_Click(com.dradelix.check.chargewizardpage parent) {
            this.parent = parent;
        }

        com.dradelix.check.chargewizardpage parent;
        Object _sf = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent._log("user clicked restart");
                        // Ask for confirmation before discarding the current data
                        _sf = b4xpages._mainpage(ba)._ambassador._showmsgbox2async("Are you sure you want to discard current data and restart?", "Confirm restart", b4xpages._mainpage(ba)._ambassador._message_yes, "", b4xpages._mainpage(ba)._ambassador._message_no);
                        parent.__c.WaitFor("complete", ba, this, _sf);
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;

                    case 1:
                        this.state = 4;
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // The preferences are saved, database recording restarts at the current
                        // time, and a toast shows during a three-second pause before state 6
                        // reopens the session.
                        preferences._save(ba);
                        parent._globals._pkcdb._start(DateTime.getNow());
                        toastmessage._show(ba, "Restarting...", toastmessage._toast_info);
                        parent.__c.Sleep(ba, this, 3000);
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 4;
                        toastmessage._hide(ba);
                        // CollectionStarted resets the session fields and stamps a new start time,
                        // so later charge map loads and the report begin from this moment.
                        parent._collectionstarted();
                        parent._refreshview();
                        preferences._save(ba);
                        break;

                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }
// Sends the collected charge data as a report once the charge has ended successfully.
    public static class ResumableSub_PCCTRB_send_Click extends BA.ResumableSub {
        public ResumableSub_PCCTRB_send_Click(com.dradelix.check.chargewizardpage parent) {
            this.parent = parent;
        }

        com.dradelix.check.chargewizardpage parent;
        com.dradelix.check.chargemapreport _rep = null;
        boolean _success = false;
        Object _sf = null;
        int _result = 0;
        boolean _unused = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._log("user clicked send");
if (true) break;

case 1:
// only a charge that ended successfully can be reported
this.state = 30;
// switchObjectToInt returns 0 only on a match, so any other state gets the "complete charge"
// message in state 29.
if (BA.switchObjectToInt(parent._m_chargestatus._getstate(),parent._status_endedsuccessfully /*String*/ ) != 0) {
	this.state = 29;
}else {
	this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 27;
// An empty buffer gets the no-charge-data error instead of a send.
if (parent._chargemapbuffer._getdatabuffer().getSize()>0) { 
this.state = 6;
}else {
this.state = 26;
}if (true) break;

case 6:
this.state = 7;
_rep = new chargemapreport();
// The VIN is looked up in the database for the session window; the report covers the span from
// session start up to now.
_rep._initialize(ba,parent._globals._pkcdb._getvin(parent._m_starttimestamp,DateTime.getNow()),parent._m_starttimestamp,DateTime.getNow());
_rep._setchargemapbuffer(parent._chargemapbuffer);
if (true) break;

case 7:
// a recorded SOH value above zero means the car reports it
this.state = 18;
if (parent._m_sohrecorder.getSohDetails1()>0) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
parent._log("This car supports RecordedSOH");
if (true) break;

case 10:
this.state = 15;
// Values are added only when the recorder reached its valid-session state; otherwise the report
// goes out without them.
if (BA.switchObjectToInt(parent._m_sohrecorder._getstate(),parent._m_sohrecorder._status_validsession /*String*/ ) != 0) {
	this.state = 14;
}else {
	this.state = 12;
}
if (true) break;

case 12:
this.state = 15;
parent._log("Adding SOH data to report: "+Common.SmartStringFormatter("",parent._m_sohrecorder.getSohDetails1())+" "+Common.SmartStringFormatter("",parent._m_sohrecorder.getSohDetails2()));
_rep._setrecordedvalues(parent._m_sohrecorder.getSohDetails1(),parent._m_sohrecorder.getSohDetails2());
 if (true) break;

case 14:
this.state = 15;
parent._log("SOH recording not completed");
 if (true) break;

case 15:
this.state = 18;
;
 if (true) break;

case 17:
this.state = 18;
parent._log("This car does not supports RecordedSOH");
 if (true) break;

case 18:
this.state = 19;
// Waits for the send to finish; its Boolean result arrives in state 31.
parent.__c.WaitFor("complete", ba, this, _rep._sendjson());
this.state = 31;
return;
case 31:
this.state = 19;
_success = (Boolean) result[0];
;
if (true) break;

case 19:
this.state = 24;
if (_success) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// A sent report marks the session done, which also lets the next button leave without asking. The
// database recording then restarts and the page closes.
parent._m_reportsent /*boolean*/  = parent.__c.True;
parent._m_collectingdata /*boolean*/  = parent.__c.False;
parent._log("report sent successfully");
parent._globals._pkcdb._start(DateTime.getNow());
parent._refreshview();
parent._b4xpages._closepage(ba,parent);
 if (true) break;

case 23:
this.state = 24;
parent._log("error sending report");
// A failed send only shows a message; nothing is reset, so send can be pressed again.
_sf = parent._b4xpages._mainpage(ba)._ambassador._showmsgboxasync("Error sending report",parent._b4xpages._mainpage(ba)._ambassador._message_error /*String*/ );
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 32;
return;
case 32:
this.state = 24;
_result = (Integer) result[0];
;
 if (true) break;

case 24:
this.state = 27;
;
 if (true) break;

case 26:
this.state = 27;
parent.__c.WaitFor("complete", ba, this, parent._b4xpages._mainpage(ba)._showerrorasync(parent._errmsg._code_internal_nochargedata));
this.state = 33;
return;
case 33:
this.state = 27;
_unused = (Boolean) result[0];
;
 if (true) break;

case 27:
this.state = 30;
;
 if (true) break;

case 29:
this.state = 30;
_sf = parent._b4xpages._mainpage(ba)._ambassador._showmsgboxasync("You must complete charge before sending data",parent._b4xpages._mainpage(ba)._ambassador._message_message /*String*/ );
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 34;
return;
case 34:
this.state = 30;
_result = (Integer) result[0];
;
 if (true) break;

case 30:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_SequencerStopped extends BA.ResumableSub {
public ResumableSub_SequencerStopped(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
boolean _bunused;
String _locmsg = "";
Object _sf = null;
int _result = 0;
String _message1 = "";
String _message2 = "";
boolean _unused;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The try wraps every state. catchState 38 sends exceptions from the body to the critical
        // handler in state 38, and 0 rethrows them.
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 39;
this.catchState = 38;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 38;
parent._log("sequencer stopped");
break;

case 4: {
this.state = 36;
Object currentCarValue = globals._vehicle.getModel();
// An unknown model at this point is unexpected: an internal error is shown and state 40 closes the
// page.
if (currentCarValue.equals(car._car_unknown)) {
this.state = 6;
}else {
this.state = 8;
}
break;
}

case 6:
this.state = 36;
parent._log("ERROR: discovery in data wizard");
Common.WaitFor("complete", ba, this, b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_unexpectedexception));
this.state = 40;
return;

case 8:
this.state = 9;
parent._log("data collection ended");
parent._log("charge map size="+BA.NumberToString(parent._chargemapbuffer._getdatabuffer().getSize()));
break;

case 9:
this.state = 18;
// index 0 means the status equals "ended failed"
if (BA.switchObjectToInt(parent._m_chargestatus._getstate(),parent._status_endedfailed) != 0) {
this.state = 17;
}else {
this.state = 11;
}
break;

case 11:
this.state = 12;
_locmsg = globals._localizator._translate("Charge session is invalid, please repeat.");
break;

case 12:
this.state = 15;
if (!parent._m_failmessage.equals("")) {
this.state = 14;
}
break;

case 14:
this.state = 15;
// Example: a moving car gives "Car must be parked while charging." on the first line and the
// request to repeat below it.
_locmsg = parent._m_failmessage+"\n"+_locmsg;
break;

case 15: {
this.state = 18;
ambassador messages = b4xpages._mainpage(ba)._ambassador;
// After this dialog, state 41 refreshes the view, moves to the data page and closes the page. The
// run stops there without the buffer checks.
_sf = messages._showmsgboxasync(_locmsg,messages._message_message);
Common.WaitFor("complete", ba, this, _sf);
this.state = 41;
return;
}

case 17:
this.state = 18;
parent._log("status: "+Common.SmartStringFormatter("",parent._m_chargestatus._getstate()));
break;

case 18:
this.state = 35;
// With data, the SoC gain decides between retry and success; with none, the no-charge-data error
// is awaited.
if ((parent._chargemapbuffer._getdatabuffer().getSize())>0) {
this.state = 20;
}else {
this.state = 34;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 32;
// Example: with a minimum of 10, first 30 and last 36 give a gain of 6, so the user is asked to
// try again.
if (parent._m_deltasoc < globals._vehicle._getminsoc()) {
this.state = 23;
}else {
this.state = 31;
}
break;

case 23: {
this.state = 24;
// Not awaited; the retry question follows at once.
b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_shortsessionwhilecharging);
localizator localizer = globals._localizator;
String[] args = new String[1];
args[0] = BA.NumberToString(globals._vehicle._getminsoc());
_message1 = localizer._translateargs("You must charge at least {1}% SoC to collect a valid charge session.",
        Common.ArrayToList(args));
_message2 = globals._localizator._translate("Do you want to try again?");
ambassador messages = b4xpages._mainpage(ba)._ambassador;
String text = _message1 + "\n" + _message2;
String title = messages._message_error;
String yes = messages._message_yes;
_sf = messages._showmsgbox2async(text, title, yes, "", messages._message_no);
Common.WaitFor("complete", ba, this, _sf);
this.state = 42;
return;
}

case 24:
this.state = 29;
// -1 is the positive dialog response
if (_result == -1) {
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 29;
parent._refreshview();
// Sleep(0) lets the strip move before state 43 refreshes the view once more.
parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_data));
Common.Sleep(ba,this,0);
this.state = 43;
return;

case 28:
this.state = 29;
parent._refreshview();
// Declining a retry closes the page.
b4xpages._closepage(ba, parent);
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
// Marks the session successful, which lets the send button report it. After the message, state 44
// moves the strip on to the end page.
parent._m_chargestatus._setstate(parent._status_endedsuccessfully);
{
ambassador messages = b4xpages._mainpage(ba)._ambassador;
_sf = messages._showmsgboxasync("All data has been collected successfully.",messages._message_message);
}
Common.WaitFor("complete", ba, this, _sf);
this.state = 44;
return;

case 32:
this.state = 35;
break;

case 34:
this.state = 35;
Common.WaitFor("complete", ba, this, b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_nochargedata));
this.state = 45;
return;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
this.catchState = 0;
exceptionhandler._exception_handler(ba,Common.LastException(ba),"Charge.SequencerStopped",exceptionhandler._exception_critical);
break;

case 39:
this.state = -1;
this.catchState = 0;
break;

case 40:
this.state = 36;
_bunused = (Boolean) result[0];
b4xpages._closepage(ba, parent);
break;

case 41:
this.state = 18;
_result = (Integer) result[0];
parent._refreshview();
parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_data));
b4xpages._closepage(ba, parent);
return;

case 42:
this.state = 24;
_result = (Integer) result[0];
break;

case 43:
this.state = 29;
parent._refreshview();
break;

case 44:
this.state = 32;
_result = (Integer) result[0];
parent._asvp_strip._nextpage();
break;

case 45:
this.state = 35;
_unused = (Boolean) result[0];
break;

default:
break;
            }
        } catch (Exception e) {
            // Outside the guarded states the exception propagates. Inside them, the state jumps to
            // the handler state and the exception is kept as LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public static class ResumableSub_StartOBDConnection extends BA.ResumableSub {
public ResumableSub_StartOBDConnection(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// Store the charge-map diagnostic function, then connect the adapter and wait for the result
preferences._setstring(ba,preferences._opt_diagfunction,preferences._value_diag_chargemap);
// The setup saves the adapter's name: its address comes from the paired devices.
b4xpages._mainpage(ba)._obdserial.Connect(ba,BA.ObjectToString(b4xpages._mainpage(ba)._bluetooth.GetPairedDevices().Get((Object)(preferences._getstring(ba,preferences._opt_device)))));
// The resume carrying the event's arguments goes to state 1.
parent.__c.WaitFor("obdserial_connected", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The first argument of the "connected" event must be a Boolean; anything else throws on the cast,
// and null throws on unboxing.
_success = (Boolean) result[0];
if (_success) {
// The sequencer service is started only after a successful connection.
b4xutils._startservice(ba,sequencer.getObject());
}
// BeginConnection reads this value after its WaitFor.
parent.__c.ReturnFromResumableSub(this,_success);
return;
}
}
}
}
	public static class ResumableSub_UpdateDataScreen extends BA.ResumableSub {
		public ResumableSub_UpdateDataScreen(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		int _size;
		boolean _bunused;
		double _currentsoc;
		double _hvpower;
		int _timeout;
		int _progress;
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		try {
			switch (state) {
				case -1:
					return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 119;
this.catchState = 118;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 118;
// Pushes the global state to the main page, redraws the labels and chart, and reads the current
// SoC that every check below uses.
b4xpages._mainpage(ba)._sequencerstate_update(globals._state._getstate(),parent.__c.Null);
b4xpages._mainpage(ba)._datastate_update(globals._state._getstate(),parent.__c.Null);
parent._updatepowerlabel();
parent._updatecarinfo();
parent._pkcchargechart1.clear();
parent._pkcchargechart1._updatedata();
_currentsoc = globals._vehicle.getStateOfCharge();
break;

case 4:
//if
this.state = 34;
// SoC tracking and charge map loading run only inside an open session while the sequencer runs.
// The speed, power, panel, recorder and label steps below run on every call.
if (parent._m_starttimestamp!=0 && parent.__c.Not(b4xutils._ispaused(ba,sequencer.getObject()))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
//if
this.state = 33;
// Negative readings are skipped for session tracking.
if (_currentsoc>=0) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
//if
this.state = 13;
// Only the first valid reading is kept as the session's start SoC.
if (parent._m_firstsoc==-1) {
this.state = 12;
}
break;

case 12:
this.state = 13;
parent._m_firstsoc = _currentsoc;
break;

case 13:
//if
this.state = 25;
// Charge data are reloaded only when SoC moved. _m_lastsoc still holds the previous reading here
// and is updated at the end of the pass.
if (_currentsoc!=parent._m_lastsoc) {
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
//select
this.state = 21;
// The charge map is loaded only while Charging, for the window from session start to now; state
// 120 receives the sample count.
switch (BA.switchObjectToInt(parent._m_chargestatus._getstate(),parent._status_charging)) {
case 0: {
this.state = 18;
 break; }
default: {
this.state = 20;
 break; }
}
break;

case 18:
this.state = 21;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._chargemapbuffer._loadchargemap(parent._m_starttimestamp,parent.__c.DateTime.getNow())));
this.state = 120;
return;

case 20:
this.state = 21;
break;

case 21:
//if
this.state = 24;
// _size is 0 when nothing was loaded in this pass, because each update uses a new sub object.
// Example: after a reset, the -1 maximum becomes 0 on the first SoC change while waiting.
if (_size>parent._m_maxsamples) {
this.state = 23;
}
break;

case 23:
this.state = 24;
parent._m_maxsamples = _size;
break;

case 24:
this.state = 25;
break;

case 25:
//if
this.state = 32;
if (parent._m_firstsoc!=-1 && parent._m_lastsoc!=-1) {
this.state = 27;
}
break;

case 27:
this.state = 28;
// Uses the previous reading. Example: first 40 and previous 42 give 2.
parent._m_deltasoc = parent._m_lastsoc-parent._m_firstsoc;
break;

case 28:
//if
this.state = 31;
// A gain of 2 or more with no sample ever loaded fails the session, ends the vehicle session and
// awaits the no-charge-data error. State 121 then closes the page.
if (parent._m_deltasoc>=2 && parent._m_maxsamples==0) {
this.state = 30;
}
break;

case 30:
this.state = 31;
parent._log("ERROR: no data collected after SOC delta="+BA.NumberToString(parent._m_deltasoc));
parent._m_chargestatus._setstate(parent._status_endedfailed);
parent._m_failmessage = "";
globals._vehicle.endChargeSession();
parent.__c.WaitFor("complete", ba, this, (Object)(b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_nochargedata)));
this.state = 121;
return;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
break;

case 33:
this.state = 34;
break;

case 34:
this.state = 35;
// One speed sample per update, whether or not a session is open.
parent._speedbuffer._addspeed(globals._vehicle.getSpeedSample());
break;

case 35:
//if
this.state = 38;
if (parent._speedbuffer._isspeedexceeded()) {
this.state = 37;
}
break;

case 37:
this.state = 38;
// Moving while charging fails the session with a parked-car message; the error dialog is not
// awaited.
parent._m_chargestatus._setstate(parent._status_endedfailed);
parent._m_failmessage = globals._localizator._translate("Car must be parked while charging.");
globals._vehicle.endChargeSession();
b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_movingwhilecharging);
break;

case 38:
this.state = 39;
_hvpower = globals._vehicle.getHvPower();
break;

case 39:
//select
this.state = 63;
// Index 0 is waiting and 1 is charging. Indexes 2 to 4 are the settled states, which leave the
// state as it is.
switch (BA.switchObjectToInt(parent._m_chargestatus._getstate(),parent._status_waitingforcharge,parent._status_charging,parent._status_endedsuccessfully,parent._status_endedfailed,parent._status_idle)) {
case 0: {
this.state = 41;
 break; }
case 1: {
this.state = 47;
 break; }
case 2:
case 3:
case 4: {
this.state = 62;
 break; }
}
break;

case 41:
this.state = 42;
break;

case 42:
//if
this.state = 45;
// Example with the default thresholds: -3.5 kW is at or below -1, so waiting turns into Charging.
if (_hvpower<=parent._hvpowermin) {
this.state = 44;
}
break;

case 44:
this.state = 45;
parent._m_chargestatus._setstate(parent._status_charging);
break;

case 45:
this.state = 63;
break;

case 47:
this.state = 48;
break;

case 48:
//if
this.state = 51;
// Power back at or above 0 ends the charge successfully; the data-age check below still runs in
// the same pass.
if (_hvpower>=parent._hvpowermax) {
this.state = 50;
}
break;

case 50:
this.state = 51;
parent._m_chargestatus._setstate(parent._status_endedsuccessfully);
globals._vehicle.endChargeSession();
break;

case 51:
this.state = 52;
_timeout = (int) (0);
break;

case 52:
//select
this.state = 57;
// The two models matched here get a 15-minute limit on data age; all others get 2 minutes.
switch (BA.switchObjectToInt(globals._vehicle.getSettings().getModel(),car._car_teslas__basemodel,car._car_teslax__basemodel)) {
case 0:
case 1: {
this.state = 54;
 break; }
default: {
this.state = 56;
 break; }
}
break;

case 54:
this.state = 57;
_timeout = (int) (15);
break;

case 56:
this.state = 57;
_timeout = (int) (2);
break;

case 57:
//if
this.state = 60;
// Example: the 2-minute limit is 120000 ms, so a vehicle timestamp older than that fails the
// session with a powered-on message.
if (parent.__c.DateTime.getNow()>globals._vehicle.getTimestamp()+_timeout*60000L) {
this.state = 59;
}
break;

case 59:
this.state = 60;
parent._m_chargestatus._setstate(parent._status_endedfailed);
parent._m_failmessage = globals._localizator._translate("Car must be powered on while charging.");
globals._vehicle.endChargeSession();
b4xpages._mainpage(ba)._showerrorasync(errmsg._code_internal_poweroffwhilecharging);
break;

case 60:
this.state = 63;
break;

case 62:
this.state = 63;
break;

case 63:
//select
this.state = 68;
// The start-charge panel shows only before a charge has begun, in WaitingForCharge or Idle.
switch (BA.switchObjectToInt(parent._m_chargestatus._getstate(),parent._status_waitingforcharge,parent._status_idle)) {
case 0:
case 1: {
this.state = 65;
 break; }
default: {
this.state = 67;
 break; }
}
break;

case 65:
this.state = 68;
parent._pnl_startcharge.setVisible(parent.__c.True);
break;

case 67:
this.state = 68;
parent._pnl_startcharge.setVisible(parent.__c.False);
break;

case 68:
//if
this.state = 79;
// For models that have settings and are recordable, the recorder is rebuilt whenever it was set up
// for a different model.
if (car.hasSettingKey(ba,BA.ObjectToString(globals._vehicle.getSettings().getModel()))) {
this.state = 70;
}
break;

case 70:
this.state = 71;
break;

case 71:
//if
this.state = 78;
if (globals._vehicle.getSettings().isRecordable()) {
this.state = 73;
}
break;

case 73:
this.state = 74;
break;

case 74:
//if
this.state = 77;
if (parent.__c.Not(parent._m_sohrecorder.getRecordedModel().equals(BA.ObjectToString(globals._vehicle.getSettings().getModel())))) {
this.state = 76;
}
break;

case 76:
this.state = 77;
parent._m_sohrecorder._initialize(ba,BA.ObjectToString(globals._vehicle.getSettings().getModel()));
break;

case 77:
this.state = 78;
break;

case 78:
this.state = 79;
break;

case 79:
//select
this.state = 112;
// Runs on every update; only the four listed recorder states act, and any other state leaves the
// recorder alone.
switch (BA.switchObjectToInt(parent._m_sohrecorder._getstate(),parent._m_sohrecorder._status_waitforlinearityrange,parent._m_sohrecorder._status_waitfirststep,parent._m_sohrecorder._status_collecting,parent._m_sohrecorder._status_rangeended)) {
case 0: {
this.state = 81;
 break; }
case 1: {
this.state = 91;
 break; }
case 2: {
this.state = 101;
 break; }
case 3: {
this.state = 111;
 break; }
}
break;

case 81:
this.state = 82;
break;

case 82:
//select
this.state = 89;
// switchObjectToInt against True picks the first condition that holds. Example: with a range of 20
// to 80, SoC 50 moves to waitfirststep, SoC 85 makes the session invalid, and SoC 10 keeps
// waiting.
switch (BA.switchObjectToInt(parent.__c.True,_currentsoc<parent._m_sohrecorder.getRangeMin(),_currentsoc>=parent._m_sohrecorder.getRangeMin() && _currentsoc<=parent._m_sohrecorder.getRangeMax(),_currentsoc>parent._m_sohrecorder.getRangeMax())) {
case 0: {
this.state = 84;
 break; }
case 1: {
this.state = 86;
 break; }
case 2: {
this.state = 88;
 break; }
}
break;

case 84:
this.state = 89;
break;

case 86:
this.state = 89;
parent._m_sohrecorder._setstate(parent._m_sohrecorder._status_waitfirststep);
break;

case 88:
this.state = 89;
parent._m_sohrecorder._setstate(parent._m_sohrecorder._status_invalidsession);
break;

case 89:
this.state = 112;
break;

case 91:
this.state = 92;
break;

case 92:
//select
this.state = 99;
// The first SoC rise after reaching the range starts recording at the new value and timestamp; a
// fall is only logged.
switch (BA.switchObjectToInt(parent.__c.True,_currentsoc==parent._m_lastsoc,_currentsoc>parent._m_lastsoc,_currentsoc<parent._m_lastsoc)) {
case 0: {
this.state = 94;
 break; }
case 1: {
this.state = 96;
 break; }
case 2: {
this.state = 98;
 break; }
}
break;

case 94:
this.state = 99;
break;

case 96:
this.state = 99;
parent._log("starting SOH recording");
parent._m_sohrecorder.Start(_currentsoc,globals._vehicle.getTimestamp());
parent._m_sohrecorder._setstate(parent._m_sohrecorder._status_collecting);
break;

case 98:
this.state = 99;
parent._log("ERROR: SOC decreasing");
break;

case 99:
this.state = 112;
break;

case 101:
this.state = 102;
break;

case 102:
//select
this.state = 109;
// Each further rise within the range adds a sample, and passing the range top ends the range.
// Example: with a top of 80, 79 adds a sample and 81 ends the range.
switch (BA.switchObjectToInt(parent.__c.True,_currentsoc==parent._m_lastsoc,_currentsoc>parent._m_lastsoc && _currentsoc<=parent._m_sohrecorder.getRangeMax(),_currentsoc>parent._m_sohrecorder.getRangeMax())) {
case 0: {
this.state = 104;
 break; }
case 1: {
this.state = 106;
 break; }
case 2: {
this.state = 108;
 break; }
}
break;

case 104:
this.state = 109;
break;

case 106:
this.state = 109;
parent._m_sohrecorder.addSample(_currentsoc,globals._vehicle.getTimestamp());
break;

case 108:
this.state = 109;
parent._m_sohrecorder._setstate(parent._m_sohrecorder._status_rangeended);
break;

case 109:
this.state = 112;
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 113;
parent._iat_soh._settext("EAC: "+parent._m_sohrecorder.getEac());
// The cast truncates, so 57.8% shows as progress 57.
_progress = (int) (_currentsoc);
parent._pkcobdstatusline1._setprogress(_progress);
break;

case 113:
//if
this.state = 116;
// Stored last, so every comparison in this pass used the previous reading.
if (_currentsoc!=parent._m_lastsoc) {
this.state = 115;
}
break;

case 115:
this.state = 116;
parent._m_lastsoc = _currentsoc;
break;

case 116:
this.state = 119;
break;

case 118:
this.state = 119;
this.catchState = 0;
// Exceptions from any state are reported as non-critical and the update ends.
exceptionhandler._exception_handler(ba,parent.__c.LastException(ba),"UpdateDataScreen",exceptionhandler._exception_noncritical);
break;

case 119:
this.state = -1;
this.catchState = 0;
break;

case 120:
// resumed after the charge map samples were fetched
this.state = 21;
// Sample count from the charge map load; the chart is resized to the buffer's size.
_size = (Integer) result[0];
parent._log("updating charge map size="+BA.NumberToString(_size));
parent._pkcchargechart1.updateSize(parent._chargemapbuffer._getdatabuffer().getSize());
break;

case 121:
// resumed after the error dialog was closed
this.state = 31;
// After the error dialog, the page is closed and the pass continues with the speed and power
// steps.
_bunused = (Boolean) result[0];
b4xpages._closepage(ba,parent);
break;

default:
break;
			}
		}
		catch (Exception e0) {
			if (catchState == 0)
				throw e0;
			else {
				state = catchState;
				ba.setLastException(e0);
			}
		}
		}
		}
	}
}
