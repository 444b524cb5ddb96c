/*
 * Runs a multi-page setup wizard that collects the user's name, mail and optional partner code, a
 * car model, the OBD port location and adapter, and a paired Bluetooth OBD device, storing each
 * choice in preferences. Every page change on _asvp_strip runs
 * ResumableSub_ASVP_strip_PageChanged, which dispatches on the page id and may wait on dialogs,
 * guiding arrows or the marker animation. Leaving goes through _savesettings and
 * ResumableSub_ShowNextPage, which check completeness and the partner code before closing the page
 * and notifying the main page. The ResumableSub_* classes are state machines that the BA runtime
 * resumes after each Wait For or Sleep.
 */
package com.dradelix.check;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A new instance needs _initialize before any other call; after that the B4XPages framework
 * delivers B4XPage_Created once through callSub and B4XPage_Appear on each showing. The view
 * fields, _pageset and _dialog only hold live objects once _b4xpage_created has loaded the layouts
 * and initialized them.
 */
public class configwizardpage
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance: the first innerInitialize fills it from this
     * class, and later instances hand it to their BA and skip the reflection scan.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Stays null; the resumable subs reach Common's static members such as False, WaitFor, Sleep
     * and DipToCurrent through it, which Java resolves by type, so the null reference is never
     * dereferenced for them.
     */
    public Common __c = null;

public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.dradelix.check.pageset _pageset = null;
/**
 * Page ids, assigned in _class_globals: 1 user, 2 OBD selection, 3 port, 4 adapter, 12 end, 15
 * model. They identify pages in _pageset and in the PageChanged dispatch and are not strip
 * positions; _pageset._getpageindexbyid converts an id to a position.
 */
public int _page_obd = 0;
public int _page_buyobd = 0;
public int _page_port = 0;
public int _page_username = 0;
public int _page_end = 0;
public int _page_model = 0;
public com.dradelix.check.asviewpager _asvp_strip = null;
public com.dradelix.check.materialroundbutton _lbl_next = null;
public com.dradelix.check.b4xpageindicator _b4xpageindicator1 = null;
public com.dradelix.check.b4xcombobox _b4xcb_obd = null;
public com.dradelix.check.b4xfloattextfield _b4xfirstname = null;
public com.dradelix.check.b4xfloattextfield _b4xlastname = null;
public com.dradelix.check.b4xfloattextfield _b4xmail = null;
public com.dradelix.check.b4xfloattextfield _b4xinfocar = null;
public com.dradelix.check.ascheckbox _ascbinfocar = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_userinfo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_4rplogo = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_amazon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_youtube = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_selectobddescription = null;
public com.dradelix.check.pcctitle _lbl_title = null;
public anywheresoftware.b4a.objects.collections.Map _datamap = null;
public anywheresoftware.b4a.objects.collections.Map _optionsmap = null;
public anywheresoftware.b4a.objects.collections.Map _valuesmap = null;
/**
 * _connectwith holds the connection kind chosen by populateObdPage; _class_globals sets
 * _connectwith_obdonly and _connectwith_none both to 0 and _connectwith_cable to 1, so only the
 * cable value can be told apart from the others.
 */
public int _connectwith_obdonly = 0;
public int _connectwith_cable = 0;
public int _connectwith = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_obd = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_accessorytool = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_accessorytool2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_accessorypsa = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_accessorypsa2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_obdicon = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_obdicon2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_plus = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_plus2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_obdnumber = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_obdnumber2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_accessorynumber = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_accessorynumber2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_accessorytoolnumber = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_accessorytoolnumber2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_wip = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_notcomplete = null;
/**
 * Name of a page to open once the wizard has closed with complete settings; set by setNextPage,
 * emptied by _initialize and after ShowNextPage has opened it. An empty string means no page is
 * opened.
 */
public String _m_nextpage = "";
public anywheresoftware.b4a.objects.B4XViewWrapper _lbl_infocarlink = null;
public anywheresoftware.b4a.objects.collections.Map _pagelabels = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_accessories = null;
public com.dradelix.check.b4xdialog _dlg_confirm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_obdlocation = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_obdmarker = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_obdmarker = null;
public com.dradelix.check.pkcmodelselector _pkcms_model = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_userpermission = null;
public com.dradelix.check.ascheckbox _ascb_userpermission = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnl_wip = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_pairing = null;
public Object _pairing_data = null;
public b4a.example.dateutils _dates = null;
public com.dradelix.check.main _mainpage = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _prefs = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obd = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilder_bmw = null;
public com.dradelix.check.seqbuilderford _seqbuilder_ford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilder_jaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilder_renault = null;
public com.dradelix.check.sequencebuilder _seqbuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64 = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
// References to the encoder, tool, logger and utility modules and to the
// vehicle-specific sequence builders.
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
 * Looked up by setObdPosition with the model's OBD position property; a key that is not present
 * falls back to the lower-left entry, and every value must hold at least two fractions because
 * indexes 0 and 1 are read.
 */
public anywheresoftware.b4a.objects.collections.Map _obdcablelocations = null;
/**
 * Read by setObdRotation, which falls back to the up entry (0 degrees). These degrees are what
 * ShowOBDMarker later switches on: 90, 180 and 270 each get their own slide, while 0 and any other
 * value take the default one.
 */
public anywheresoftware.b4a.objects.collections.Map _obdcableinserts = null;
/**
 * Maps a picture name to the text printed on that picture's number label in populateObdPage; a
 * picture that is not listed gets "?" instead.
 */
public anywheresoftware.b4a.objects.collections.Map _obdimages = null;
public int _connectwith_none = 0;
/**
 * Keys must equal, character for character, the words turned into links by _clickableword, because
 * _word_click looks up the clicked word's tag here and opens its fallback address when the lookup
 * misses.
 */
public anywheresoftware.b4a.objects.collections.Map _urls = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _dialogview = null;
/**
 * One dialog shared by the partner-code results, the help dialogs with links and the close
 * request; CloseRequest and _word_click both dismiss it with the result -3.
 */
public com.dradelix.check.b4xdialog _dialog = null;
public Object _lock = null;
/**
 * Holds the listener proxy made in _startactivityforresult, so the object that will raise
 * ion_event stays referenced by this page while the started activity runs.
 */
public Object _ion = null;
/**
 * Partner id -> logo file in the assets. The source names no partner logo, so the app logo is shown.
 */
public anywheresoftware.b4a.objects.collections.Map _partnerlogos = null;
/**
 * Passed to the main page's Page_Closed when the wizard closes.
 */
public boolean _m_finished = false;


    // Binds this instance to the B4A runtime and runs the class globals.
    private void innerInitialize(BA ba2) throws Exception {
        // Builds this.ba only on the first call, so a second _initialize keeps the same BA but
        // still reruns class_globals and resets every field to its initial value.
        if (this.ba == null) {
            this.ba = new BA(ba2, this, htSubs, "com.dradelix.check.configwizardpage");
            if (htSubs == null) {
                // The first instance scans its own class for subs; the static htSubs then lets
                // later instances skip that scan.
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection; otherwise the BA raises
        // class_globals as an event. Either way this has to come after this.ba exists, because
        // both paths go through it.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", configwizardpage.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2((Object) null, true, "class_globals", false);
        }
    }

    // Stores the chosen OBD device in the preferences.
    public String _b4xcb_obd_selectedindexchanged(int Index) throws Exception {
        try {
            String seldevice = this._b4xcb_obd._getselecteditem();
            this._log("user selected OBD: " + seldevice);
            // An empty selection is not written, so the previously stored device stays in
            // preferences.
            if (seldevice.length() > 0) {
                preferences._setstring(this.ba, preferences._opt_device, seldevice);
                return "";
            }
            return "";
        } catch (Exception e) {
            // The exception is stored on the BA first so that Common.LastException hands the same
            // object to the handler, which reports it as critical; the method still returns
            // normally.
            this.ba.setLastException(e);
            this._log("ERROR in OBD selection " + Common.SmartStringFormatter("", (Object) Integer.valueOf(Index)) + " " + Common.SmartStringFormatter("", (Object) this._b4xcb_obd._getselecteditem()));
            exceptionhandler._exception_handler(this.ba, Common.LastException(this.ba), "B4XCB_OBD_SelectedIndexChanged", exceptionhandler._exception_critical);
            return "";
        }
    }

    /**
     * Any non-empty text, spaces included, counts as valid here; saveUserInfo trims the value when
     * it stores it, so a field holding only spaces is saved empty.
     */
    public String _b4xfirstname_textchanged(String OldText, String NewText) throws Exception {
        this._b4xfloattextfield_setvalid(this._b4xfirstname, !NewText.equals(""));
        return "";
    }

    /**
     * Every call builds a new state machine, so a call made while an earlier one still waits on a
     * dialog or arrow runs beside it rather than replacing it.
     */
    public void _asvp_strip_pagechanged(int page) throws Exception {
        new ResumableSub_ASVP_strip_PageChanged(this, page).resume(this.ba, null);
    }

    /**
     * Relayouts the user panel for the new state, then reruns the handler for the current page, so
     * the OBD views redraw their store link and part-number labels, both of which depend on this
     * checkbox.
     */
    public String _ascbinfocar_checkedchange(boolean Checked) throws Exception {
        this._log("user toggled infocar");
        this.layoutUserInfo(Checked);
        this._refreshcurrentpage();
        return "";
    }
// Colours the field blue when valid and red when invalid; the field is only refreshed when its colour changes.
public String  _b4xfloattextfield_setvalid(b4xfloattextfield _bf,boolean _valid) throws Exception{
int _fcolor = 0;
int _bcolor = 0;
_fcolor = 0;
_bcolor = 0;
if (_valid) { 
_fcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (0),(int) (142),(int) (255));
_bcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (0),(int) (0),(int) (255));
 }else {
_fcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (255),(int) (0),(int) (0));
_bcolor = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (163),(int) (23),(int) (0));
 };
// Only the text colour is compared; both colours are always written together in this method, so
// one comparison is enough to skip the refresh when the valid state has not changed.
if (_fcolor!=_bf._textcolor) { 
_bf._textcolor = _fcolor;
_bf._bordercolor = _bcolor;
_bf._refresh();
 };
return "";
}
/**
 * Enter on the code field closes the keyboard and swaps the logo for the partner detected from the
 * code; _updatebrandlogo normalizes the text first, so afterwards the field shows it trimmed and
 * upper-cased.
 */
public String  _b4xinfocar_enterpressed() throws Exception{
_log("user pressed enter on infocar");
_hidekeyboard();
_updatebrandlogo();
return "";
}
public String  _b4xlastname_textchanged(String _oldtext,String _newtext) throws Exception{
_b4xfloattextfield_setvalid(_b4xlastname,(_newtext.equals("") == false));
return "";
}
/**
 * Enter stores the address only when it passes inputvalidator; saveUserInfo later stores the
 * field's trimmed text whether or not it is valid.
 */
public String  _b4xmail_enterpressed() throws Exception{
String _vmail = "";
_vmail = _b4xmail._gettext();
// A valid address is stored trimmed; otherwise a warning toast is shown.
if (inputvalidator.isValidEmail(ba,_vmail)) { 
preferences._setstring(ba,preferences._opt_mail,_vmail.trim());
 }else {
toastmessage._show(ba,"Invalid email address.",toastmessage._toast_err);
 };
return "";
}
/**
 * Validates on every keystroke with the same check _b4xmail_enterpressed uses, so the field turns
 * blue exactly when Enter would store the address.
 */
public String  _b4xmail_textchanged(String _oldtext,String _newtext) throws Exception{
_b4xfloattextfield_setvalid(_b4xmail,inputvalidator.isValidEmail(ba,_newtext));
return "";
}
/**
 * Fields are reloaded from preferences before layoutUserInfo, so the panel height follows the
 * stored partner-code option; the current page's handler then redraws that page with the fresh
 * values.
 */
public String  _b4xpage_appear() throws Exception{
_log("appear");
_initform();
layoutUserInfo(_ascbinfocar._getchecked());
_asvp_strip_pagechanged(_asvp_strip._getcurrentindex());
return "";
}
/**
 * Resolves to False while _dialog is visible, which keeps the page open and only closes the
 * dialog, and to True otherwise; the B4XPages framework closes the page only on True.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	
	/**
	 * Runs from innerInitialize on every _initialize. It replaces every view wrapper and lookup
	 * map with a fresh object, so views bound by an earlier layout load are no longer held by
	 * these fields.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_pageset = new pageset();
		// The ids are arbitrary distinct integers; the order of the pages comes from
		// _b4xpage_created, where for example _page_model (15) sits at strip index 2 and _page_obd
		// (2) at index 5.
		_page_obd = 2;
		_page_buyobd = 4;
		_page_port = 3;
		_page_username = 1;
		_page_end = 12;
		_page_model = 15;
		_asvp_strip = new asviewpager();
		_lbl_next = new materialroundbutton();
		_b4xpageindicator1 = new b4xpageindicator();
		_b4xcb_obd = new b4xcombobox();
		_b4xfirstname = new b4xfloattextfield();
		_b4xlastname = new b4xfloattextfield();
		_b4xmail = new b4xfloattextfield();
		_b4xinfocar = new b4xfloattextfield();
		_ascbinfocar = new ascheckbox();
		_pnl_userinfo = new B4XViewWrapper();
		_iv_4rplogo = new B4XViewWrapper();
		_lbl_amazon = new B4XViewWrapper();
		_iv_youtube = new B4XViewWrapper();
		_lbl_selectobddescription = new B4XViewWrapper();
		_lbl_title = new pcctitle();
		// marker position (relative x, y) for each OBD location
		_obdcablelocations = new Map();
		_obdcablelocations = Common.createMap(new Object[]{car._obdposition_bike,
				new float[]{0.45F, 0.45F}, car._obdposition_scooter, new float[]{0.65F, 0.55F}, car._obdposition_drawer,
				new float[]{0.75F, 0.375F}, car._obdposition_foot, new float[]{0.25F, 0.4375F},
				car._obdposition_leftleg, new float[]{0.125F, 0.4375F}, car._obdposition_lowerleft,
				new float[]{0.125F, 0.375F}, car._obdposition_lowerright, new float[]{0.375F, 0.375F},
				car._obdposition_tesla3, new float[]{0.5F, 0.9F}, car._obdposition_tesla3highland,
				new float[]{0.9F, 0.25F}, car._obdposition_teslasx, new float[]{0.5F, 0.4375F}, car._obdposition_teslay,
				new float[]{0.375F, 0.5F}, car._obdposition_twizy, new float[]{0.1875F, 0.25F},
				car._obdposition_underwheel, new float[]{0.25F, 0.4375F}, car._obdposition_zoe, new float[]{0.5F, 0.5F}});
		// rotation in degrees for each insert direction
		_obdcableinserts = new Map();
		Integer rotationUp = 0;
		Integer rotationDown = 180;
		Integer rotationLeft = 270;
		Integer rotationRight = 90;
		_obdcableinserts = Common.createMap(new Object[]{car._obdinsert_up,
				rotationUp, car._obdinsert_down, rotationDown, car._obdinsert_left, rotationLeft, car._obdinsert_right, rotationRight});
		_obdimages = new Map();
		// Values are labels printed over the pictures; the no-cable picture maps to an empty
		// label, so nothing is printed over it.
		_obdimages = Common.createMap(new Object[]{car._img_obd_pcc,
				"2", car._img_obd_bm, "1", car._img_nocable, "", car._img_psa_cable, "5", car._img_teslaspre2015, "6",
				car._img_teslaspost2015, "3", car._img_teslamodel3pre2019, "7", car._img_teslamodel3post2019, "4",
				car._img_teslahighland, "8", car._img_tesla2021, "10", car._img_teslatool, "9"});
		_connectwith_obdonly = 0;
		_connectwith_cable = 1;
		_connectwith_none = 0;
		_pnl_obd = new B4XViewWrapper();
		_iv_accessorytool = new B4XViewWrapper();
		_iv_accessorytool2 = new B4XViewWrapper();
		_iv_accessorypsa = new B4XViewWrapper();
		_iv_accessorypsa2 = new B4XViewWrapper();
		_lbl_obdicon = new B4XViewWrapper();
		_lbl_obdicon2 = new B4XViewWrapper();
		_lbl_plus = new B4XViewWrapper();
		_lbl_plus2 = new B4XViewWrapper();
		_lbl_obdnumber = new B4XViewWrapper();
		_lbl_obdnumber2 = new B4XViewWrapper();
		_lbl_accessorynumber = new B4XViewWrapper();
		_lbl_accessorynumber2 = new B4XViewWrapper();
		_lbl_accessorytoolnumber = new B4XViewWrapper();
		_lbl_accessorytoolnumber2 = new B4XViewWrapper();
		_lbl_wip = new B4XViewWrapper();
		_pnl_notcomplete = new B4XViewWrapper();
		_m_nextpage = "";
		_lbl_infocarlink = new B4XViewWrapper();
		_urls = new Map();
		// The first key is the same literal that ResumableSub_CheckInfocarOnUserPress keeps in
		// _voltestword, and the other two are the words it splits its first message on, so all
		// three links resolve here.
		_urls = Common.createMap(new Object[]{"App.GetVoltest.com",
				"https://app.getvoltest.com", "Infocarweb3", "http://www.infocarweb3.org/", "Infocarweb",
				"https://iw3.quattroruotepro.it/admin/(S(SESSION_ID_PLACEHOLDER))/Login/Login.aspx"});
		_dialogview = new B4XViewWrapper();
		_dialog = new b4xdialog();
		_iv_obdlocation = new B4XViewWrapper();
		_iv_obdmarker = new B4XViewWrapper();
		_pnl_obdmarker = new B4XViewWrapper();
		_pkcms_model = new pkcmodelselector();
		_pnl_userpermission = new B4XViewWrapper();
		_ascb_userpermission = new ascheckbox();
		_pnl_wip = new B4XViewWrapper();
		_iv_pairing = new B4XViewWrapper();
		_lock = new Object();
		_partnerlogos = new Map();
		_partnerlogos.Initialize();
		_m_finished = false;
		return "";
	}
	
	/**
	 * Closes this page first, then queues Page_Closed on the main page with the flag;
	 * CallSubDelayed2 runs it after the current event returns, so the main page reacts once this
	 * page is already closed.
	 */
	public String _closepage(boolean closing)throws Exception{
		b4xpages._closepage(ba, this);
		Common.CallSubDelayed2(ba,b4xpages._mainpage(ba),"Page_Closed",closing);
		return "";
	}
	
	/**
	 * Appends word to csb as an underlined, coloured link whose click raises word_click with the
	 * word as its tag. A separate builder is used so that its PopAll closes only the link's own
	 * styles and leaves any styles open on csb untouched; csb is returned for chaining.
	 */
	public CSBuilder _clickableword(CSBuilder csb,String word)throws Exception{
		CSBuilder builder=new CSBuilder();
		builder.Initialize().Underline().Color(Common.ARGB(255,0,208,255)).Clickable(ba,"word",word).Append(BA.ObjectToCharSequence(word)).PopAll();
		return csb.Append(BA.ObjectToCharSequence(builder.getObject()));
	}

	

	/**
	 * Wizard page class whose populateObdPage method fills the OBD adapter setup step for the car
	 * model stored in preferences.
	 */
	// Fills the OBD setup page: reads the selected car's pictures and labels, lays out the
	// OBD and accessory views for the connection type, and sets the page text.
	public String populateObdPage() throws Exception {
		_root.getWidth();
		// 30 dip in pixels, trimmed off the panel width when sizing the cable layout; at density 2
		// this is 60 px.
		int _margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
		// The number labels start hidden; the checkbox test near the end of the method decides
		// their final visibility.
		_lbl_accessorynumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_lbl_accessorytoolnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_lbl_obdnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		// Every picture comes from the car.carInfos properties of the model stored in preferences,
		// so choosing another model on the model page changes what this method draws the next time
		// it runs.
		final String _selectedmodel = preferences._getstring(ba,preferences._opt_selectedcarmodel);
		final String _obdpicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_obdpicture))));
		final String _accessorypicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_accessorypicture))));
		final String _accessorytoolpicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_accessorypicture2))));
		_log("formatting OBD page for "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_selectedmodel));
		_log(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_obdpicture)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_accessorypicture)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_accessorytoolpicture));
		// Cars without a cable accessory connect with the OBD adapter only
		if ((_accessorypicture).equals(car._img_nocable)) { 
			_connectwith = _connectwith_obdonly;
		}else {
			_connectwith = _connectwith_cable;
		};
		final String _text = globals._localizator._translate("Make sure you have the necessary OBD adapter to connect to the car.");
		final String _textamazon = globals._localizator._translate("You can get the official Power Cruise Control OBD on Amazon.");
		// The store link is hidden when the partner-code option is checked; the work-in-progress
		// check below can only hide it as well, never show it.
		if (_ascbinfocar._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_amazon.setVisible(anywheresoftware.b4a.keywords.Common.False);
		}else {
			_lbl_amazon.setVisible(anywheresoftware.b4a.keywords.Common.True);
		};
		// Cars still in progress show the work-in-progress panel instead of the Amazon hint
		if (car.isWip(ba,_selectedmodel)==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_amazon.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_pnl_wip.setVisible(anywheresoftware.b4a.keywords.Common.True);
		}else {
			_pnl_wip.setVisible(anywheresoftware.b4a.keywords.Common.False);
		};
		// The description follows the label's final visibility, so the purchase sentence is
		// appended after a blank line only when the store link is shown.
		if (_lbl_amazon.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_selectobddescription.setText(BA.ObjectToCharSequence(_text+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_textamazon));
		}else {
			_lbl_selectobddescription.setText(BA.ObjectToCharSequence(_text));
		};
		// Part numbers shown on the pictures, looked up by picture name
		final String _obdnumber = BA.ObjectToString(_obdimages.GetDefault((Object)(_obdpicture),(Object)("?")));
		final String _accessorynumber = BA.ObjectToString(_obdimages.GetDefault((Object)(_accessorypicture),(Object)("?")));
		final String _accessorytoolnumber = BA.ObjectToString(_obdimages.GetDefault((Object)(_accessorytoolpicture),(Object)("?")));
		_lbl_accessorynumber.setText(BA.ObjectToCharSequence(_accessorynumber));
		_lbl_accessorytoolnumber.setText(BA.ObjectToCharSequence(_accessorytoolnumber));
		_lbl_obdnumber.setText(BA.ObjectToCharSequence(_obdnumber));
		// switchObjectToInt compares _connectwith with a single candidate, yielding 0 only for
		// _connectwith_cable; case 0 is therefore the cable layout and obd-only takes the default
		// branch.
		switch (BA.switchObjectToInt(_connectwith,_connectwith_cable)) {
		case 0: {
			_log("setup page for cable + OBD");
			// Worked example: a 600 px wide panel at density 2 gives _width 540 and a square
			// accessory of 270 px, placed 10 dip from the panel's top-left corner.
			final int _width = (int) (_pnl_obd.getWidth()-_margin);
			final int _accessoryheight = (int) (_width/(double)2);
			_iv_accessorypsa.SetLayoutAnimated((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_accessoryheight,_accessoryheight);
			_lbl_accessorynumber.setTop(_iv_accessorypsa.getTop());
			_lbl_accessorynumber.setLeft(_iv_accessorypsa.getLeft());
			// The OBD icon is two thirds of the accessory size, placed at the right edge
			final int _obdheight = (int) (_accessoryheight/(double)3*2);
			// Continuing the example, the icon is 180 px, its left is 600 - 20 - 180 = 400 so it
			// ends 10 dip from the right edge, and its top is 270 / 6 = 45 px below the
			// accessory's top, which centres it vertically on the accessory.
			_lbl_obdicon.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))-_accessoryheight/(double)3*2),(int) (_iv_accessorypsa.getTop()+_accessoryheight/(double)(6)),_obdheight,_obdheight);
			_lbl_obdnumber.setLeft(_lbl_obdicon.getLeft());
			_lbl_obdnumber.setTop(_iv_accessorypsa.getTop());
			_lbl_obdicon.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_lbl_obdicon.getWidth(),_lbl_obdicon.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			_iv_accessorypsa.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_accessorypicture,_iv_accessorypsa.getWidth(),_iv_accessorypsa.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			_iv_accessorypsa.setVisible(anywheresoftware.b4a.keywords.Common.True);
			// The second accessory picture is optional: an empty property hides the tool view
			// instead of loading a bitmap.
			if ((_accessorytoolpicture).equals("") == false) { 
				// Centred horizontally, (600 - 270) / 2 = 165 in the example, with its top three
				// quarters of its size above the panel's bottom edge; for a 400 px high panel that
				// is 400 - 202.5, cast to 197.
				_iv_accessorytool.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-_accessoryheight)/(double)2),(int) (_pnl_obd.getHeight()-_accessoryheight/(double)4*3),_accessoryheight,_accessoryheight);
				// The tool's number label sits a third of the way down the tool picture.
				_lbl_accessorytoolnumber.setTop((int) (_iv_accessorytool.getTop()+_iv_accessorytool.getHeight()/(double)(3)));
				_lbl_accessorytoolnumber.setLeft(_iv_accessorytool.getLeft());
				_iv_accessorytool.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_accessorytoolpicture,_iv_accessorytool.getWidth(),_iv_accessorytool.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
				_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}else {
				_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.False);
			};
			break; }
		default: {
			_log("setup page for OBD only");
			_iv_accessorypsa.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.False);
			// Square OBD icon centred horizontally in the panel
			final int _obdcontsize = (int) (anywheresoftware.b4a.keywords.Common.Min(_pnl_obd.getHeight(),_pnl_obd.getWidth()));
			// Example: a 600 x 400 panel gives a 400 px square at left (600 - 400) / 2 = 100 and
			// top 0, and the number label goes a quarter of the icon's height, 100 px, below its
			// top.
			_lbl_obdicon.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-_obdcontsize)/(double)2),(int) (0),_obdcontsize,_obdcontsize);
			_lbl_obdnumber.setLeft(_lbl_obdicon.getLeft());
			_lbl_obdnumber.setTop((int) (_lbl_obdicon.getTop()+_lbl_obdicon.getHeight()/(double)4));
			_lbl_obdnumber.setText(BA.ObjectToCharSequence(_obdnumber));
			_lbl_obdicon.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_lbl_obdicon.getWidth(),_lbl_obdicon.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			break; }
		}
;
		// The plus sign follows the accessory's visibility, so it only shows in the cable layout.
		_lbl_plus.setVisible(_iv_accessorypsa.getVisible());
		// Part numbers are only shown when the info checkbox is checked
		if (_ascbinfocar._getchecked()==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_obdnumber.setVisible(_lbl_obdicon.getVisible());
			_lbl_accessorynumber.setVisible(_iv_accessorypsa.getVisible());
			_lbl_accessorytoolnumber.setVisible(_iv_accessorytool.getVisible());
		}else {
			_lbl_obdnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_lbl_accessorynumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_lbl_accessorytoolnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		};
		// Copy the views to their second copies
		_copyviewstate(_iv_accessorypsa,_iv_accessorypsa2);
		_copyviewstate(_iv_accessorytool,_iv_accessorytool2);
		_copyviewstate(_lbl_plus,_lbl_plus2);
		_copyviewstate(_lbl_accessorynumber,_lbl_accessorynumber2);
		_copyviewstate(_lbl_accessorytoolnumber,_lbl_accessorytoolnumber2);
		_copyviewstate(_lbl_obdicon,_lbl_obdicon2);
		// The copies receive bounds, visibility and content as they stand after the layout and the
		// checkbox test above, so these calls must stay after them; later changes to an original
		// are not mirrored until this method runs again.
		_copyviewstate(_lbl_obdnumber,_lbl_obdnumber2);
		// The location picture is loaded at the view's current size, and setObdPosition below uses
		// that same size to place the marker, so the view must already be laid out.
		final String _obdposition = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_obdlocationpicture))));
		_iv_obdlocation.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdposition,_iv_obdlocation.getWidth(),_iv_obdlocation.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
		// The marker shows the same adapter picture as the OBD icon.
		_iv_obdmarker.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_iv_obdmarker.getWidth(),_iv_obdmarker.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
		// Position moves the marker panel and rotation turns the marker image inside it;
		// ShowOBDMarker later reads that rotation to choose its slide direction.
		setObdPosition(BA.ObjectToString(car.carInfos._getprop(_selectedmodel,car._prop_obdposition)));
		setObdRotation(BA.ObjectToString(car.carInfos._getprop(_selectedmodel,car._prop_obdinsert)));
		return "";
	}

    /**
     * Returns at once; the strip changes page only when the state machine resumes after its
     * zero-length Sleep.
     */
    public void _gotostartpage() throws Exception {
        new ResumableSub_GotoStartPage(this).resume(ba, null);
    }

    /**
     * _savesettings also starts ResumableSub_ShowNextPage when the strip is on its last page, so
     * calling this there can close the wizard as a side effect.
     */
    public String _updatecompletestate() throws Exception {
        _savesettings();
        // Show the "not complete" panel until the configuration is complete
        if (preferences._isconfigcomplete(ba)) {
            _pnl_notcomplete.setVisible(false);
        } else {
            _pnl_notcomplete.setVisible(true);
        }
        return "";
    }

    /**
     * Creates and initializes a fresh IME object on every call just to hide the soft keyboard.
     */
    public String _hidekeyboard() throws Exception {
        IME ime = new IME();
        ime.Initialize("IME");
        ime.HideKeyboard(ba);
        return "";
    }

    /**
     * Must be the first call on a new instance: innerInitialize creates the BA and runs the class
     * globals, then the next-page name is cleared; the instance itself is returned.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        _m_nextpage = "";
        return this;
    }

    /**
     * Rerunning the current page's handler makes the OBD selection page list the paired devices
     * again.
     */
    public String _iv_pairing_click() throws Exception {
        _log("user clicked pairing");
        _refreshcurrentpage();
        return "";
    }

    /**
     * The address is the model's video property in car.carInfos; the toast is shown before the
     * browser is opened.
     */
    public String _iv_youtube_click() throws Exception {
        String model = preferences._getstring(ba, preferences._opt_selectedcarmodel);
        String url = BA.ObjectToString(car.carInfos._getprop(model,
                car._prop_youtube));
        toastmessage._show(ba, "Opening YouTube...", toastmessage._toast_info);
        b4xutils._openbrowser(ba, url);
        return "";
    }

    /**
     * Same flow as the video link, using the model's store property as the address.
     */
    public String _lbl_amazon_click() throws Exception {
        String model = preferences._getstring(ba, preferences._opt_selectedcarmodel);
        String url = BA.ObjectToString(car.carInfos._getprop(model,
                car._prop_amazon));
        toastmessage._show(ba, "Opening Amazon store...", toastmessage._toast_info);
        b4xutils._openbrowser(ba, url);
        return "";
    }

    public String _lbl_next_click() throws Exception {
        _log("user clicked next");
        // On the last page "next" finishes the wizard, otherwise it advances one page
        if (_asvp_strip._getcurrentindex()
                == _pageset._getnumpages()
                - 1) {
            // On the last page _savesettings itself calls _shownextpage, which runs the
            // completeness and code checks and may close the wizard.
            _savesettings();
        } else {
            // Saving first keeps preferences current for the handler that runs when the new page
            // appears, for example _isconfigcomplete on the end page.
            _updatecompletestate();
            _asvp_strip._nextpage();
        }
        return "";
    }

    public String _mrb_checkinfocar_click() throws Exception {
        _log("user clicked check infocar");
        _checkinfocaronuserpress();
        return "";
    }

    /**
     * Runs the page handler with the OBD selection page's index whatever page is shown, so the
     * title and page indicator also switch to that page's values.
     */
    public String _mrb_refresh_click() throws Exception {
        _log("user clicked refresh");
        _asvp_strip_pagechanged(_pageset._getpageindexbyid(_page_obd));
        return "";
    }

    /**
     * Opens the system Bluetooth settings screen through the platform's settings action; nothing
     * is awaited.
     */
    public String _openbluetoothsettings() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.settings.BLUETOOTH_SETTINGS", "");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    /**
     * Loads the layout named s into the given panel; the handler name matches the "PageSet1" event
     * prefix passed to _pageset._initialize.
     */
    public String _pageset1_loadlayout(B4XViewWrapper wrapper, String s) throws Exception {
        wrapper.LoadLayout(s, ba);
        return "";
    }

    /**
     * Saves the form; the wizard only closes from here when the strip is on its last page, because
     * only then does _savesettings call _shownextpage.
     */
    public String _pcctrb_send_click() throws Exception {
        _log("user clicked end");
        _savesettings();
        return "";
    }

    /**
     * The model's sequence property, not the model name, is stored as the current car and copied
     * to the last-car option before saving; the page is then refreshed so model-dependent views
     * update.
     */
    public String _pkcms_model_modelselected(String s) throws Exception {
        _log("user selected model: " + s);
        String sequence = BA.ObjectToString(car.carInfos._getprop(s,
                car._prop_sequence));
        preferences._setstring(ba, preferences._opt_car, sequence);
        preferences._setstring(ba, preferences._opt_lastcar, preferences._getstring(ba, preferences._opt_car));
        preferences._save(ba);
        _refreshcurrentpage();
        return "";
    }

    public String _pnl_infocarlink_click() throws Exception {
        return "";
    }

    public String _pnl_infocarlink_longclick() throws Exception {
        return "";
    }

    public String _pnl_infocarlink_touch(int i, float f, float f1) throws Exception {
        return "";
    }

    /**
     * Tapping the adapter panel acts as a tap on the store link, but only while that link is
     * visible.
     */
    public String _pnl_obd_click() throws Exception {
        if (_lbl_amazon.getVisible()) {
            _lbl_amazon_click();
        }
        return "";
    }

	/**
	 * Example: a 400 x 300 location image and a position mapped to {0.375F, 0.375F} put the marker
	 * centre at (150, 112); the fractions are multiplied by the view's current size, so it must
	 * already be laid out.
	 */
	public String setObdPosition(String _obdposition) throws Exception{
		_log("OBD position: "+Common.SmartStringFormatter("",(Object)(_obdposition)));
		Map _posx = _obdcablelocations;
		// relative (x, y) fractions of the location image; lower left is the fallback
		float[] _pos = (float[])(_posx.GetDefault((Object)(_obdposition),_posx.Get((Object)(car._obdposition_lowerleft))));
		_placeobdmarker((int) (_iv_obdlocation.getWidth()*_pos[(int) (0)]),(int) (_iv_obdlocation.getHeight()*_pos[(int) (1)]));
		return "";
	}
	/**
	 * The degrees come back through BA.ObjectToNumber and become the view's rotation; an unknown
	 * insert value uses the up entry and gives 0 degrees.
	 */
	public String setObdRotation(String _obdrotation) throws Exception{
		_log("OBD rotation: "+Common.SmartStringFormatter("",(Object)(_obdrotation)));
		B4XViewWrapper _marker = _iv_obdmarker;
		Map _rotations = _obdcableinserts;
		_marker.setRotation((float) (BA.ObjectToNumber(_rotations.GetDefault((Object)(_obdrotation),_rotations.Get((Object)(car._obdinsert_up))))));
		return "";
	}
	/**
	 * Only writes into preferences; nothing is persisted until preferences._save, which
	 * _savesettings calls right after. The code is normalized first, so the stored value is
	 * trimmed and upper-cased, and the two checkbox states are stored through _setstring.
	 */
	public String saveUserInfo() throws Exception{
		preferences._setstring(ba,preferences._opt_firstname,_b4xfirstname._gettext().trim());
		preferences._setstring(ba,preferences._opt_lastname,_b4xlastname._gettext().trim());
		preferences._setstring(ba,preferences._opt_mail,_b4xmail._gettext().trim());
		_normalizeinfocar();
		preferences._setstring(ba,preferences._opt_infocarcode,_b4xinfocar._gettext());
		preferences._setstring(ba,preferences._opt_infocar,_ascbinfocar._getchecked());
		preferences._setstring(ba,preferences._opt_contactpermission,_ascb_userpermission._getchecked());
		return "";
	}
	/**
	 * Example: with the code field's base at top 200, height 60 and 10 dip = 20 px, checked makes
	 * the user panel 280 px tall; unchecked cuts it to 200 so the field falls outside it and its
	 * button is disabled. The permission panel is then moved 10 dip below whichever height
	 * results.
	 */
	public String layoutUserInfo(boolean _is_4rp) throws Exception{
		switch (BA.switchObjectToInt(_is_4rp,Common.True,Common.False)) {
		case 0: {
			_pnl_userinfo.SetLayoutAnimated((int) (0),_pnl_userinfo.getLeft(),_pnl_userinfo.getTop(),_pnl_userinfo.getWidth(),(int) (_b4xinfocar._mbase.getTop()+_b4xinfocar._mbase.getHeight()+Common.DipToCurrent((int) (10))));
			_b4xinfocar.getButton().setEnabled(Common.True);
			break; }
		case 1: {
			// hide the info car field by cutting the panel off above it
			_pnl_userinfo.SetLayoutAnimated((int) (0),_pnl_userinfo.getLeft(),_pnl_userinfo.getTop(),_pnl_userinfo.getWidth(),_b4xinfocar._mbase.getTop());
			_b4xinfocar.getButton().setEnabled(Common.False);
			break; }
		}
		_iv_4rplogo.setVisible(_is_4rp);
		_pnl_userpermission.SetLayoutAnimated((int) (0),_pnl_userpermission.getLeft(),(int) (_pnl_userinfo.getTop()+_pnl_userinfo.getHeight()+Common.DipToCurrent((int) (10))),_pnl_userpermission.getWidth(),_pnl_userpermission.getHeight());
		return "";
	}
	/**
	 * Only stores the name; ShowNextPage opens it after closing the wizard, and only when the
	 * configuration is complete.
	 */
	public String setNextPage(String _next) throws Exception{
		_m_nextpage = _next;
		return "";
	}

    // Centers the OBD marker panel on the given point.
    public String _placeobdmarker(int x, int y) throws Exception {
        B4XViewWrapper marker = _pnl_obdmarker;
        // Example: x = 150 with an 80 px marker panel gives left 110; the int cast truncates half
        // pixels toward zero.
        marker.setLeft((int) ((double) x - (double) marker.getWidth() / 2.0));
        B4XViewWrapper markerPanel = _pnl_obdmarker;
        markerPanel.setTop((int) ((double) y - (double) markerPanel.getHeight() / 2.0));
        return "";
    }

    // Copies position, size, content (text or bitmap) and visibility from one view to another.
    public String _copyviewstate(B4XViewWrapper source, B4XViewWrapper target) throws Exception {
        target.SetLayoutAnimated(0, source.getLeft(), source.getTop(), source.getWidth(), source.getHeight());
        // A null view object fails both instanceof tests, as does a view of any other type, so
        // then only bounds and visibility are copied.
        if (source.getObjectOrNull() instanceof TextView) {
            target.setText(BA.ObjectToCharSequence(source.getText()));
        } else if (source.getObjectOrNull() instanceof ImageView) {
            target.SetBitmap(source.GetBitmap().getObject());
        }
        target.setVisible(source.getVisible());
        return "";
    }

    // Loads the logo that matches the entered car info into the logo view.
    public String _updatebrandlogo() throws Exception {
        _normalizeinfocar();
        // Normalizing first makes partner detection see the same trimmed, upper-case text that
        // saveUserInfo stores.
        String logoFile = BA.ObjectToString(_partnerlogos.GetDefault((Object)(partnerconfig._detectpartner(ba,_b4xinfocar._gettext())),(Object)("logo_pkc.png")));
        B4XViewWrapper logo = _iv_4rplogo;
        logo.SetBitmap(B4XViewWrapper.XUI.LoadBitmapResize(File.getDirAssets(), logoFile, _iv_4rplogo.getWidth(),
                _iv_4rplogo.getHeight(), true).getObject());
        return "";
    }

    /**
     * Starts the arrow state machine and returns its wrapper; callers pass it to Wait For
     * "complete" to receive its Boolean result.
     */
    public Common.ResumableSubWrapper _showamazonarrow() throws Exception {
        ResumableSub_ShowAmazonArrow arrow = new ResumableSub_ShowAmazonArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    public Common.ResumableSubWrapper _showbrandarrow() throws Exception {
        ResumableSub_ShowBrandArrow arrow = new ResumableSub_ShowBrandArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    /**
     * Unlike the other Show* helpers this returns nothing, so a caller cannot wait for the exit
     * checks to finish.
     */
    public void _shownextpage() throws Exception {
        new ResumableSub_ShowNextPage(this).resume(ba, null);
    }

    public Common.ResumableSubWrapper _showobdarrow() throws Exception {
        ResumableSub_ShowOBDArrow arrow = new ResumableSub_ShowOBDArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    /**
     * A caller waiting on this waits for the whole animation, four rounds of three 333 ms sleeps,
     * before it continues.
     */
    public Common.ResumableSubWrapper _showobdmarker() throws Exception {
        ResumableSub_ShowOBDMarker marker = new ResumableSub_ShowOBDMarker(this);
        marker.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), marker);
    }

    /**
     * Resolves only after the viewer activity reports back through ion_event or the failure
     * message has been dismissed.
     */
    public Common.ResumableSubWrapper _showpairingmanual() throws Exception {
        ResumableSub_ShowPairingManual manual = new ResumableSub_ShowPairingManual(this);
        manual.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), manual);
    }

    public Common.ResumableSubWrapper _showyoutubearrow() throws Exception {
        ResumableSub_ShowYouTubeArrow arrow = new ResumableSub_ShowYouTubeArrow(this);
        arrow.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), arrow);
    }

    // Starts the intent through the BA so that the result is raised as the "ion" event.
    public String _startactivityforresult(IntentWrapper intent) throws Exception {
        // Reaches this class's BA through getBA by reflection, then asks it to start the intent
        // with a listener proxy from JavaObject.CreateEvent for IOnActivityResult; when the
        // activity returns, the proxy raises ion_event with the method name and its arguments.
        JavaObject self = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
        JavaObject baObject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                self.RunMethod("getBA", (Object[]) Common.Null));
        baObject.RunMethod("startActivityForResult",
                new Object[]{_ion = baObject.CreateEvent(ba,
                "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null), intent.getObject()});
        return "";
    }

    // Trims the car info text and converts it to upper case.
    public String _normalizeinfocar() throws Exception {
        b4xfloattextfield infoField = _b4xinfocar;
        // Example: " ab12cd " becomes "AB12CD"; the result is written back to the field, so the
        // user sees the change.
        infoField._settext(infoField._gettext().trim().toUpperCase());
        return "";
    }

	/**
	 * Raised by link clicks in CSBuilder text; _sender is the tag given in _clickableword, that is
	 * the word itself.
	 */
	public String  _word_click (Object _sender) throws Exception{
		String _url = "";
		// look up the link for the clicked word, falling back to the home page
		_url = BA.ObjectToString(_urls.GetDefault(_sender,"https://www.cruise-tools.example/"));
		_log("user clicked on word " + Common.SmartStringFormatter("",_sender) + " - opening browser to " + Common.SmartStringFormatter("",_url));
		b4xutils._openbrowser(ba,_url);
		// After the browser is opened the help dialog is closed with the result -3.
		_dialog._close(-3);
		return "";
	}
	/**
	 * Prefixes every message with the page tag before passing it to logger.
	 */
	public String  _log (String _text) throws Exception{
		logger._log(ba,"CONFIGWIZARD: " + _text);
		return "";
	}
	/**
	 * Only B4XPage_Created is dispatched here directly; any other sub name returns SubNotFound,
	 * leaving the BA to find the sub through htSubs.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(sub,"B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper)args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}
	public void  _complete (boolean _completed) throws Exception{
	}
	public void  _ion_event (String _method,Object[] _args) throws Exception{
	}

	// Resumable state machine for the page strip's PageChanged event.
	public static class ResumableSub_ASVP_strip_PageChanged extends BA.ResumableSub {
		BA.IterableList group56;
		BA.IterableList group71;
		String[] group72;
		int groupLen56;
		int groupLen71;
		int groupLen72;
		int index56;
		int index71;
		int index72;
		String _pagetitle = "";
		boolean _unused = false;
		Object _sf = null;
		int _result = 0;
		List _obdlist = null;
		String _obdname = "";
		String _currentobd = "";
		int _indexobd = 0;
		String _selectedobd = "";
		int _obdii = 0;
		String[] _obdnameprefix = null;
		String _item = "";
		String _prefix = "";
		configwizardpage parent;
		int _position;

		public ResumableSub_ASVP_strip_PageChanged(configwizardpage parent, int _position) {
			this.parent = parent;
			this._position = _position;
		}
	/**
	 * Cursor fields for the three for-each loops; they live on the object because each loop step
	 * is a separate state.
	 */
	BA.IterableList logList;
	int logIndex;
	int logCount;
	BA.IterableList itemList;
	int itemIndex;
	int itemCount;
	String[] prefixList;
	int prefixIndex;
	int prefixCount;

	/**
	 * The runtime calls resume first with null and again after each Wait For or Sleep, passing the
	 * awaited event's parameters in result; state says where to continue, catchState where an
	 * exception goes, and -1 ends the sub.
	 */
	@Override
	public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            while (true) {
            switch (state) {
                case -1:

                    return;
                case 0:
                    state = 1;
                    if (true) break;
                case 1:
                    // States 3 to 71 run inside the try: catchState 73 sends any exception to the
                    // critical handler, after which state 74 ends the sub.
                    this.state = 74;
                    this.catchState = 73;
                    this.state = 3;
                    if (true) break;
                case 3:
                    this.state = 4;
                    this.catchState = 73;
                    // Indicator and title are updated for every page id, before the page-specific
                    // branch runs.
                    parent._b4xpageindicator1._setpage(_position);
                    _pagetitle = parent._pageset._getpagetitle(_position);
                    parent._lbl_title._settitle(_pagetitle);
                    parent._log(("switch to page "+_pagetitle));
                    if (true) break;
                case 4:
                    this.state = 7;
                    // When the code field holds focus, its text field is disabled and re-enabled
                    // straight away.
                    if (parent._b4xinfocar._focused){ 
                        this.state = 6;
                    }if (true) break;
                case 6:
                    this.state = 7;
                    parent._b4xinfocar._gettextfield().setEnabled(Common.False);
                    parent._b4xinfocar._gettextfield().setEnabled(Common.True);
                    if (true) break;
                case 7:
                    this.state = 71;
                    // Maps the page id at _position to a branch: end to 9, model to 17, port to
                    // 19, adapter to 21, OBD selection to 23; the welcome and user pages match
                    // none and go straight to 71.
                    switch (BA.switchObjectToInt(parent._pageset._getpageid(_position),parent._page_end,parent._page_model,parent._page_port,parent._page_buyobd,parent._page_obd)) {
                    case 0: {
                        this.state = 9;
                        break;
                    }
                    case 1: {
                        this.state = 17;
                        break;
                    }
                    case 2: {
                        this.state = 19;
                        break;
                    }
                    case 3: {
                        this.state = 21;
                        break;
                    }
                    case 4: {
                        this.state = 23;
                        break;
                    }
                }
                if (true) break;
                case 9:
                    this.state = 10;
                    // On the end page the next button is disabled first and re-enabled through the
                    // main page only when the configuration is complete; otherwise the
                    // not-complete panel shows and the button stays off.
                    parent._lbl_next._setenabled(Common.False);
                    if (true) break;
                case 10:
                    this.state = 15;
                    if (preferences._isconfigcomplete(ba)){ 
                        this.state = 12;
                    }
                    else {
                        this.state = 14;
                    }
                    if (true) break;
                case 12:
                    this.state = 15;
                    parent._pnl_notcomplete.setVisible(Common.False);
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 14:
                    this.state = 15;
                    parent._pnl_notcomplete.setVisible(Common.True);
                    if (true) break;

case 15:
                    this.state = 71;
                    if (true) break;
                case 17:
                    this.state = 71;
                    // The model page redraws the OBD views for the stored model and starts the
                    // brand arrows without waiting for them, so this handler finishes while they
                    // play.
                    parent.populateObdPage();
                    parent._showbrandarrow();
                    if (true) break;
                case 19:
                    this.state = 71;
                    // The port page waits for ShowBuyOBDPage, which fills the OBD views and points
                    // at the store and video links, then for the marker animation, and only then
                    // lets the main page enable the next button.
                    Common.WaitFor("complete", ba, this, parent._showbuyobdpage());
                    this.state = 75;
                    return;
                case 75:
                    this.state = 71;
                    _unused = (Boolean) result[0];
                    Common.WaitFor("complete", ba, this, parent._showobdmarker());
                    this.state = 76;
                    return;
                case 76:
                    this.state = 71;
                    _unused = (Boolean) result[0];
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 21:
                    this.state = 71;
                    // The adapter page saves the form and updates the not-complete panel, waits
                    // for the brand arrows, then enables the next button.
                    parent._updatecompletestate();
                    Common.WaitFor("complete", ba, this, parent._showbrandarrow());
                    this.state = 77;
                    return;
                case 77:
                    this.state = 71;
                    _unused = (Boolean) result[0];
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 23:
                    this.state = 24;

                    if (true) break;
                case 24:
                    this.state = 70;
                    // The OBD selection page first needs Bluetooth on: if it is off, a positive
                    // answer opens the settings and any other answer disables the next button;
                    // either way this path ends without listing devices.
                    if (Common.Not(b4xpages._mainpage(ba)._bluetooth.IsEnabled())){ 
                        this.state = 26;
                    }
                    else {
                        this.state = 34;
                    }if (true) break;
                case 26:
                    this.state = 27;
                    _sf = b4xpages._mainpage(ba)._ambassador._showmsgbox2async(("Bluetooth is not enabled."+"\n"+"Open Bluetooth settings and turn it on."),b4xpages._mainpage(ba)._ambassador._message_error,"Ok",b4xpages._mainpage(ba)._ambassador._message_cancel,"");
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 78;
                    return;
                case 78:
                    this.state = 27;
                    _result = (Integer) result[0];
                    if (true) break;
                case 27:
                    this.state = 32;
                    if (_result==parent._xui.DialogResponse_Positive){ 
                        this.state = 29;
                    }
                    else {
                        this.state = 31;
                    }if (true) break;
                case 29:
                    this.state = 32;
                    parent._openbluetoothsettings();
                    if (true) break;
                case 31:
                    this.state = 32;
                    parent._lbl_next._setenabled(Common.False);
                    if (true) break;
                case 32:
                    this.state = 70;
                    if (true) break;
                case 34:
                    this.state = 35;
                    // The device helper is reinitialized on every visit before the selectable
                    // names are read.
                    globals._bluetoothdevices._initialize(ba);
                    _obdlist = new List();
                    _obdlist = globals._bluetoothdevices._getselectabledevicenames();
                    if (true) break;
                case 35:
                    this.state = 69;
                    if (_obdlist.getSize()==0){ 
                        this.state = 37;
                    }
                    else {
                        this.state = 45;
                    }if (true) break;
                case 37:
                    this.state = 38;
                    // With no selectable device the pairing icon is shown; a positive answer opens
                    // the pairing manual and, once that returns, refreshes the page so the whole
                    // check runs again.
                    parent._iv_pairing.setVisible(Common.True);
                    _sf = b4xpages._mainpage(ba)._ambassador._showmsgbox2async(("No OBD device found."+"\n"+"Open Bluetooth settings and pair one."),b4xpages._mainpage(ba)._ambassador._message_error,"Ok",b4xpages._mainpage(ba)._ambassador._message_cancel,"");
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 79;
                    return;
                case 79:
                    this.state = 38;
                    _result = (Integer) result[0];
                    if (true) break;
                case 38:
                    this.state = 43;
                    if (_result==parent._xui.DialogResponse_Positive){ 
                        this.state = 40;
                    }
                    else {
                        this.state = 42;
                    }if (true) break;
                case 40:
                    this.state = 43;
                    Common.WaitFor("complete", ba, this, parent._showpairingmanual());
                    this.state = 80;
                    return;
                case 80:
                    this.state = 43;
                    _unused = (Boolean) result[0];
                    parent._refreshcurrentpage();
                    if (true) break;
                case 42:
                    this.state = 43;
                    if (true) break;

case 43:
                    this.state = 69;
                    if (true) break;
                case 45:
                    this.state = 46;
                    parent._iv_pairing.setVisible(Common.False);
                    // The combo gets the names before the stored device is looked up, so the index
                    // found below refers to this same list.
                    parent._b4xcb_obd._setitems(_obdlist);
                    parent._log(("setting combo list to:"));
                    parent._log(("---"));
                    if (true) break;
                case 46:
                    // log every paired device name
                    this.state = 49;
                    logList = _obdlist;
                    logIndex = 0;
                    logCount = logList.getSize();
                    this.state = 81;
                    if (true) break;
                case 48:
                    this.state = 82;
                    parent._log(_obdname);
                    if (true) break;
                case 49:
                    this.state = 50;
                    parent._log(("---"));
                    // The device saved earlier is reselected when it is still in the list; IndexOf
                    // returns -1 otherwise.
                    _currentobd = BA.ObjectToString(preferences._getstring(ba,preferences._opt_device));
                    _indexobd = _obdlist.IndexOf((Object)(_currentobd));
                    if (true) break;
                case 50:
                    this.state = 53;
                    if (_indexobd==-1){ 
                        this.state = 52;
                    }if (true) break;
                case 52:
                    this.state = 53;
                    parent._log(("defaulting to first OBD"));
                    // Example: a stored "X" with the list ["A", "B"] gives -1, so index 0 ("A") is
                    // selected and then written to preferences in place of "X".
                    _indexobd = (int) (0);
                    if (true) break;

case 53:
                    this.state = 54;
                    parent._b4xcb_obd._setselectedindex(_indexobd);
                    _selectedobd = parent._b4xcb_obd._getselecteditem();
                    preferences._setstring(ba,preferences._opt_device,_selectedobd);
                    _obdii = (int) (0);
                    // Counts, over every device name and each of these four prefixes, how many
                    // times a name contains a prefix; a name that contains two of them counts
                    // twice.
                    _obdnameprefix = new String[]{"OBD","Carista","Vgate","vLinker"};
                    if (true) break;
                case 54:
                    // count name/prefix matches over all paired devices
                    this.state = 65;
                    itemList = _obdlist;
                    itemIndex = 0;
                    itemCount = itemList.getSize();
                    this.state = 83;
                    if (true) break;
                case 56:
                    this.state = 57;
                    if (true) break;
                case 57:
                    this.state = 64;
                    prefixList = _obdnameprefix;
                    prefixIndex = 0;
                    prefixCount = prefixList.length;
                    this.state = 85;
                    if (true) break;
                case 59:
                    this.state = 60;
                    if (true) break;
                case 60:
                    this.state = 63;
                    // contains is case-sensitive, so a prefix written in another case does not
                    // count.
                    if (_item.contains(_prefix)) { 
                        this.state = 62;
                    }if (true) break;
                case 62:
                    this.state = 63;
                    _obdii = (int) (_obdii+1);
                    if (true) break;

case 63:
                    this.state = 86;
                    if (true) break;
                case 64:
                    this.state = 84;
                    break;
                case 65:
                    this.state = 68;
                    // Example: names ["OBD-1", "OBD-2", "Phone"] give a count of 2, so the warning
                    // about several adapters is shown before the arrow.
                    if (_obdii>1) { 
                        this.state = 67;
                    }if (true) break;
                case 67:
                    this.state = 68;
                    _sf = b4xpages._mainpage(ba)._ambassador._showmsgboxasync(("More than one OBD device found."+Common.SmartStringFormatter("","\n")+"Be careful to select the correct one."),b4xpages._mainpage(ba)._ambassador._message_warning);
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 87;
                    return;
                case 87:
                    this.state = 68;
                    _result = (Integer) result[0];
                    if (true) break;

case 68:
                    this.state = 69;
                    if (true) break;

case 69:
                    this.state = 70;
                    // Reached from both the empty-list and the filled-list paths, so the arrow to
                    // the combo box is shown in each; the Bluetooth-off path skips it.
                    Common.WaitFor("complete", ba, this, parent._showobdarrow());
                    this.state = 88;
                    return;
                case 88:
                    this.state = 70;
                    _unused = (Boolean) result[0];
                    if (true) break;

case 70:
                    this.state = 71;
                    if (true) break;

case 71:
                    this.state = 74;
                    if (true) break;
                case 73:
                    // an exception was thrown in the try block
                    this.state = 74;
                    this.catchState = 0;
                    exceptionhandler._exception_handler(ba,Common.LastException(ba),"PageChanged",exceptionhandler._exception_critical);
                    if (true) break;

case 74:
                    // End state: catchState is cleared so later exceptions are no longer caught,
                    // and state -1 makes the next pass return.
                    this.state = -1;
                    this.catchState = 0;
                    if (true) break;
                case 81:
                    this.state = 49;
                    // For-each loop over the device names for logging: states 81 and 82 test and
                    // advance the index, state 48 logs the current name.
                    if (logIndex < logCount) {
                        this.state = 48;
                        _obdname = BA.ObjectToString(logList.Get(logIndex));}
                    if (true) break;
                case 82:
                    this.state = 81;
                    logIndex++;
                    if (true) break;
                case 83:
                    this.state = 65;
                    // Outer loop over device names (states 83 and 84) and inner loop over prefixes
                    // (85 and 86); when the inner loop ends it goes to 84 to advance the outer
                    // index.
                    if (itemIndex < itemCount) {
                        this.state = 56;
                        _item = BA.ObjectToString(itemList.Get(itemIndex));}
                    if (true) break;
                case 84:
                    this.state = 83;
                    itemIndex++;
                    if (true) break;
                case 85:
                    this.state = 64;
                    if (prefixIndex < prefixCount) {
                        this.state = 59;
                        _prefix = prefixList[prefixIndex];}
                    if (true) break;
                case 86:
                    this.state = 85;
                    prefixIndex++;
                    if (true) break;
            }
            }
          } catch (Exception e) {
              // With no catch state set the exception leaves resume; otherwise it is recorded on
              // the BA and the loop continues at the catch state.
              if (catchState == 0) {
                  throw e;
              }
              state = catchState;
              ba.setLastException(e);
          }
        }
    }
}
/**
 * State machine behind _b4xpage_closerequest; it never waits, so its result is ready after the
 * first resume.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

public ResumableSub_B4XPage_CloseRequest(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this, null);
				return;

			case 0:
this.state = 1;
parent._log("closerequest");
break;
case 1:
this.state = 4;
if (parent._dialog._getvisible()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Close the visible dialog with the cancel response (-3) and refuse the close request
parent._dialog._close(-3);
Common.ReturnFromResumableSub(this,(Object)(Common.False));return;

case 4:
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(Common.True));return;

            }
        }
    }
}

	/**
	 * Checks the code in the partner-code field with the partner's service and resolves to True
	 * only when the service's result code is 1; every other path, including an unknown format or a
	 * failed check, resolves to False.
	 */
	public static class ResumableSub_CheckInfocar extends BA.ResumableSub {
		public ResumableSub_CheckInfocar(com.dradelix.check.configwizardpage parent,boolean _finalcheck) {
			this.parent = parent;
			this._finalcheck = _finalcheck;
		}
		com.dradelix.check.configwizardpage parent;
		/**
		 * When true, as in the exit check from ShowNextPage, the "Code is valid." dialog is
		 * skipped; the failure dialogs are still shown.
		 */
		boolean _finalcheck;
		boolean _rc = false;
		String _infocode = "";
		infocar _infocarchecker = null;
		boolean _success = false;
		anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
		Object _sf = null;
		int _result = 0;
		boolean _bunused = false;
		scoutit _scoutitchecker = null;


		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = 1;
						_rc = parent.__c.False;
						// The link label of an earlier dialog is emptied before a new dialog can
						// be built.
						parent._clearinfocarlink();
						_infocode = parent._b4xinfocar._gettext();
						if (true) break;

					case 1:
						// dispatch on the partner the normalized code belongs to
						this.state = 48;
						switch (BA.switchObjectToInt(partnerconfig._detectpartner(ba,_infocode),partnerconfig._p_infocar,partnerconfig._p_scoutit)) {
							case 0: {
								this.state = 3;
								break;
							}
							case 1: {
								this.state = 25;
								break;
							}
							default: {
							this.state = 47;
							break;
						}
						}
						continue;
					case 3:
						this.state = 4;
						// The checker is created with the code and its callback is awaited; the
						// Boolean it completes with decides between reading the result code and
						// the "unable to check code" error.
						_infocarchecker = new infocar();
						_infocarchecker._initialize(ba,_infocode);
						parent._toastmessage._show(ba,"Checking code...",toastmessage._toast_info);
						parent.__c.WaitFor("complete", ba, this, (Object)(_infocarchecker._getcallback()));
						this.state = 49;
						return;
					case 49:
						this.state = 4;
						_success = (Boolean) result[0];
						parent._toastmessage._hide(ba);
						 if (true) break;

					case 4:
						this.state = 23;
						if (_success) { 
							this.state = 6;
						}
						else {
							this.state = 22;
						}if (true) break;

					case 6:
						this.state = 7;
						if (true) break;

					case 7:
						// result codes: 0 = invalid, 1 = valid, 2 = no credit left
						this.state = 20;
						switch (BA.switchObjectToInt(_infocarchecker._getresultcode(),0,1,2)) {
							case 0: {
								this.state = 9;
								break;
							}
							case 1: {
								this.state = 11;
								break;
							}
							case 2: {
								this.state = 17;
								break;
							}
							default: {
							this.state = 19;
							break;
						}
						}
						continue;
					case 9:
						this.state = 20;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is invalid: disabling option.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 50;
						return;
					case 50:
						this.state = 20;
						_result = (Integer) result[0];
						// An invalid code unchecks the partner option, shrinks the user panel to
						// hide the code field, and moves the strip back to the user page.
						parent._ascbinfocar._setchecked(parent.__c.False);
						parent.layoutUserInfo(parent._ascbinfocar._getchecked());
						parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_username));
						 if (true) break;

					case 11:
						this.state = 12;
						if (true) break;

					case 12:
						this.state = 15;
						if (parent.__c.Not(_finalcheck)) { 
							this.state = 14;
						}if (true) break;

					case 14:
						this.state = 15;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is valid.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 51;
						return;
					case 51:
						this.state = 15;
						_result = (Integer) result[0];
						 if (true) break;

					case 15:
						this.state = 20;
						_rc = parent.__c.True;
						 if (true) break;

					case 17:
						this.state = 20;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_infocarlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code has no credit left.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 52;
						return;
					case 52:
						this.state = 20;
						_result = (Integer) result[0];
						// No credit left also returns to the user page but keeps the option
						// checked, so the exit check runs again the next time.
						parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_username));
						 if (true) break;

					case 19:
						this.state = 20;
						// Any other result code is only logged; _rc stays False.
						parent._log("ERROR: unexpected infocar response");
						 if (true) break;

					case 20:
						this.state = 23;
						 if (true) break;

					case 22:
						this.state = 23;
						parent._log("unable to check code");
						// The error box is awaited before the sub resolves, so callers resume only
						// after the user has closed it.
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xpages._getmainpage(ba)._showerrorasync(parent._errmsg._code_infocar_unabletoverifyinfocar)));
						this.state = 53;
						return;
					case 53:
						this.state = 23;
						_bunused = (Boolean) result[0];
						 if (true) break;

					case 23:
						this.state = 48;
						 if (true) break;

					case 25:
						this.state = 26;
						// Same flow as above for the second partner, with its own checker class
						// and link layout.
						_scoutitchecker = new scoutit();
						_scoutitchecker._initialize(ba,_infocode);
						parent._toastmessage._show(ba,"Checking code...",toastmessage._toast_info);
						parent.__c.WaitFor("complete", ba, this, (Object)(_scoutitchecker._getcallback()));
						this.state = 54;
						return;
					case 54:
						this.state = 26;
						_success = (Boolean) result[0];
						parent._toastmessage._hide(ba);
						 if (true) break;

					case 26:
						this.state = 45;
						if (_success) { 
							this.state = 28;
						}
						else {
							this.state = 44;
						}if (true) break;

					case 28:
						this.state = 29;
						if (true) break;

					case 29:
						// result codes: 0 = invalid, 1 = valid, 2 = no credit left
						this.state = 42;
						switch (BA.switchObjectToInt(_scoutitchecker._getresultcode(),0,1,2)) {
							case 0: {
								this.state = 31;
								break;
							}
							case 1: {
								this.state = 33;
								break;
							}
							case 2: {
								this.state = 39;
								break;
							}
							default: {
							this.state = 41;
							break;
						}
						}
						continue;
					case 31:
						this.state = 42;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is invalid: disabling option.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 55;
						return;
					case 55:
						this.state = 42;
						_result = (Integer) result[0];
						parent._ascbinfocar._setchecked(parent.__c.False);
						parent.layoutUserInfo(parent._ascbinfocar._getchecked());
						parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_username));
						 if (true) break;

					case 33:
						this.state = 34;
						if (true) break;

					case 34:
						this.state = 37;
						if (parent.__c.Not(_finalcheck)) { 
							this.state = 36;
						}if (true) break;

					case 36:
						this.state = 37;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code is valid.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 56;
						return;
					case 56:
						this.state = 37;
						_result = (Integer) result[0];
						 if (true) break;

					case 37:
						this.state = 42;
						_rc = parent.__c.True;
						 if (true) break;

					case 39:
						this.state = 42;
						_x = new anywheresoftware.b4a.objects.B4XViewWrapper();
						_x = parent._createdialog_partnerlinks("configwizard_scoutitlinks",parent._b4xpages._getmainpage(ba)._ambassador._message_message,"Code has no credit left.");
						_sf = parent._dialog.ShowCustom(_x,"Ok","","");
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 57;
						return;
					case 57:
						this.state = 42;
						_result = (Integer) result[0];
						parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_username));
						 if (true) break;

					case 41:
						this.state = 42;
						parent._log("ERROR: unexpected scoutit response");
						 if (true) break;

					case 42:
						this.state = 45;
						 if (true) break;

					case 44:
						this.state = 45;
						parent._log("unable to check code");
						parent.__c.WaitFor("complete", ba, this, (Object)(parent._b4xpages._getmainpage(ba)._showerrorasync(parent._errmsg._code_infocar_unabletoverifyinfocar)));
						this.state = 58;
						return;
					case 58:
						this.state = 45;
						_bunused = (Boolean) result[0];
						 if (true) break;

					case 45:
						this.state = 48;
						 if (true) break;

					case 47:
						this.state = 48;
						// A code whose partner cannot be detected gets this message and a jump
						// back to the user page.
						_sf = parent._b4xpages._getmainpage(ba)._ambassador._showmsgboxasync("Code format is invalid.",parent._b4xpages._getmainpage(ba)._ambassador._message_message);
						parent.__c.WaitFor("complete", ba, this, (Object)(_sf));
						this.state = 59;
						return;
					case 59:
						this.state = 48;
						_result = (Integer) result[0];
						parent._asvp_strip._setcurrentindex(parent._pageset._getpageindexbyid(parent._page_username));
						 if (true) break;

					case 48:
						this.state = -1;
						if (true) {
							// _rc is only set to True in the two result-code-1 branches.
							parent.__c.ReturnFromResumableSub(this,_rc);return;};
				}
			}
		}
	}
    /*
     * Reads the entered user code, works out which partner it belongs to and checks it.
     * When the code is empty or invalid, a dialog with links to the partner's site is shown.
     */
	public static class ResumableSub_CheckInfocarOnUserPress extends BA.ResumableSub {
		public ResumableSub_CheckInfocarOnUserPress(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.configwizardpage parent;
		String _usercode = "";
		boolean _valid = false;
		anywheresoftware.b4a.objects.B4XViewWrapper _x = null;
		String _message = "";
		anywheresoftware.b4a.objects.CSBuilder _cs = null;
		String[] _part1 = null;
		String[] _part2 = null;
		Object _sf = null;
		int _result = 0;
		String _voltestword = "";
        /**
         * Resumes like the other state machines: states 35 to 39 receive awaited results, and the
         * try blocks at states 12 and 27 send exceptions to 14 and 29.
         */
        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                {
                                    state = 1;
                                    this.parent._clearinfocarlink();
                                    _usercode = this.parent._b4xinfocar._gettext();
                                    continue;
                                }
                            case 1:
                                {
                                    state = 34;
                                    // Branches: first partner to state 3, second partner to 18,
                                    // any other value to 33.
                                    String s = partnerconfig._detectpartner(ba,_usercode);
                                    Object[] os1 = new Object[2];
                                    os1[0] = partnerconfig._p_infocar;
                                    os1[1] = partnerconfig._p_scoutit;
                                    int switchObjectToInt = BA.switchObjectToInt(s, os1);
                                    if (switchObjectToInt != 0) {
                                        if (switchObjectToInt != 1) {
                                            state = 33;
                                            continue;
                                        }
                                        state = 18;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                {
                                    state = 4;
                                    _valid = false;
                                    continue;
                                }
                            case 4:
                                state = 7;
                                // An empty field skips the server check and leaves _valid false,
                                // so the help dialog explaining where to find the code is shown
                                // instead.
                                if (!this.parent._b4xinfocar._gettext().equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    // The check runs with _finalcheck false, so a valid code shows
                                    // its own confirmation dialog and this sub shows nothing more.
                                    Common.WaitFor("complete", ba, this, this.parent._checkcode(false));
                                    state = 35;
                                    return;
                                }
                            case 7:
                                {
                                    state = 16;
                                    if (Common.Not(_valid)) {
                                        state = 9;
                                    }
                                    continue;
                                }
                            case 9:
                                {
                                    state = 10;
                                    _x = new B4XViewWrapper();
                                    // The dialog is created with empty text; the link label's text
                                    // is replaced below by the built CSBuilder text.
                                    _x = this.parent._createdialog_partnerlinks("configwizard_infocarlinks",
                                            b4xpages._mainpage(ba)._ambassador._message_warning,
                                            "");
                                    _message = "Enter your Quattroruote pro user code. You can find it by logging to Infocarweb3 or Infocarweb admin area with your credentials.";
                                    // Translation happens before splitting, so the translated text
                                    // must still contain both link words literally.
                                    _message = globals._localizator._translate(_message);
                                    (_cs = new CSBuilder()).Initialize();
                                    continue;
                                }
                            case 10:
                                state = 15;
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                {
                                    state = 15;
                                    catchState = 14;
                                    // Splits around the first link word, then the remainder around
                                    // the second: a message "a W3 b W c" gives "a ", " b " and "
                                    // c", appended around the two links. If a word is missing,
                                    // indexing [1] throws and the catch state reports it.
                                    _part1 = Regex.Split("Infocarweb3", _message);
                                    _part2 = Regex.Split("Infocarweb", _part1[1]);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[0]));
                                    this.parent._clickableword(_cs, "Infocarweb3");
                                    _cs.Append(BA.ObjectToCharSequence(_part2[0]));
                                    this.parent._clickableword(_cs, "Infocarweb");
                                    _cs.Append(BA.ObjectToCharSequence(_part2[1]));
                                    _cs.PopAll();
                                    continue;
                                }
                            case 14:
                                {
                                    state = 15;
                                    catchState = 0;
                                    // Reports the failure as critical; state 15 still attaches and
                                    // shows whatever text was built up to that point.
                                    B4AException e = Common.LastException(ba);
                                    exceptionhandler._exception_handler(ba, e, "MRB_checkinfocar_Click",
                                            exceptionhandler._exception_critical);
                                    continue;
                                }
                            case 15:
                                {
                                    state = 16;
                                    catchState = 0;
                                    // EnableClickEvents on the label is what lets the link spans
                                    // raise word_click.
                                    _cs.EnableClickEvents((TextView) this.parent._lbl_infocarlink.getObject());
                                    this.parent._lbl_infocarlink.setText(BA.ObjectToCharSequence(_cs.getObject()));
                                    _sf = this.parent._dialog.ShowCustom(_x, "Ok", "", "");
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 36;
                                    return;
                                }
                            case 16:
                                state = 34;
                                continue;
                            case 18:
                                {
                                    state = 19;
                                    _valid = false;
                                    continue;
                                }
                            case 19:
                                state = 22;
                                if (!this.parent._b4xinfocar._gettext().equals("")) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                {
                                    state = 22;
                                    Common.WaitFor("complete", ba, this, this.parent._checkcode(false));
                                    state = 37;
                                    return;
                                }
                            case 22:
                                {
                                    state = 31;
                                    if (Common.Not(_valid)) {
                                        state = 24;
                                    }
                                    continue;
                                }
                            case 24:
                                {
                                    state = 25;
                                    _x = new B4XViewWrapper();
                                    _x = this.parent._createdialog_partnerlinks("configwizard_scoutitlinks",
                                            b4xpages._mainpage(ba)._ambassador._message_warning,
                                            "");
                                    // The second partner's message has a single link word, so one
                                    // split gives the text before and after it.
                                    _voltestword = "App.GetVoltest.com";
                                    _message = "Enter your Voltest user code. You can find it by logging to "
                                            + _voltestword + " with your credentials.";
                                    _message = globals._localizator._translate(_message);
                                    (_cs = new CSBuilder()).Initialize();
                                    continue;
                                }
                            case 25:
                                state = 30;
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                {
                                    state = 30;
                                    catchState = 29;
                                    _part1 = Regex.Split(_voltestword, _message);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[0]));
                                    this.parent._clickableword(_cs, _voltestword);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[1]));
                                    _cs.PopAll();
                                    continue;
                                }
                            case 29:
                                {
                                    state = 30;
                                    catchState = 0;
                                    B4AException e = Common.LastException(ba);
                                    exceptionhandler._exception_handler(ba, e, "MRB_checkinfocar_Click",
                                            exceptionhandler._exception_critical);
                                    continue;
                                }
                            case 30:
                                {
                                    state = 31;
                                    catchState = 0;
                                    _cs.EnableClickEvents((TextView) this.parent._lbl_infocarlink.getObject());
                                    this.parent._lbl_infocarlink.setText(BA.ObjectToCharSequence(_cs.getObject()));
                                    _sf = this.parent._dialog.ShowCustom(_x, "Ok", "", "");
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 38;
                                    return;
                                }
                            case 31:
                                state = 34;
                                continue;
                            case 33:
                                {
                                    state = 34;
                                    ambassador messages = b4xpages._mainpage(ba)._ambassador;
                                    String s = "Unknown code." + Common.SmartStringFormatter("", "\n")
                                            + "Please check with your service provider.";
                                    // Unknown partner: only a message box, with no code check and
                                    // no page change.
                                    _sf = messages._showmsgboxasync(s, b4xpages._mainpage(ba)._ambassador._message_error);
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 39;
                                    return;
                                }
                            case 34:
                                state = -1;
                                continue;
                            case 35:
                                state = 7;
                                _valid = (Boolean) os[0];
                                continue;
                            case 36:
                                state = 16;
                                _result = (Integer) os[0];
                                continue;
                            case 37:
                                state = 22;
                                _valid = (Boolean) os[0];
                                continue;
                            case 38:
                                state = 31;
                                _result = (Integer) os[0];
                                continue;
                            case 39:
                                state = 34;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
	}

/**
 * Moves the strip to the model page's index, which is 2 with the pages set in _b4xpage_created.
 */
public static class ResumableSub_GotoStartPage extends BA.ResumableSub {
public ResumableSub_GotoStartPage(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
int _startindex = 0;

@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
//C
this.state = -1;
_startindex = -1;
parent._log("starting from first page");
// The index is computed before the yield and applied after it.
_startindex = parent._pageset._getpageindexbyid(parent._page_model);
// yield once before switching the strip to the start page
parent.__c.Sleep(ba,this,0);
this.state = 1;
return;
case 1:
//C
this.state = -1;
parent._asvp_strip._setcurrentindex(_startindex);
if (true) break;

}
}
}
}

/**
 * Points a guiding arrow at the store link's left edge, mid-height, only when the link is visible;
 * it resolves to True either way, so waiting callers always continue.
 */
public static class ResumableSub_ShowAmazonArrow extends BA.ResumableSub {
public ResumableSub_ShowAmazonArrow(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
boolean _unused = false;
@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;}
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
if (parent._lbl_amazon.getVisible()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// arrow points at the left edge of the label, vertically centred
Common.WaitFor("complete",ba,this,parent._b4xpages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._lbl_amazon,parent._lbl_amazon.getLeft(),(int) (parent._lbl_amazon.getTop()+parent._lbl_amazon.getHeight()/2.0),1000));
this.state = 5;
return;
case 5:
//C
this.state = 4;
_unused = (Boolean) os[0];
if (true) break;

case 4:
//C
this.state = -1;
Common.ReturnFromResumableSub(this,true);
return;

}
}
}
}

/**
 * Shows two arrows in turn on the model selector's view, 5 dip from its left at 48 dip and then
 * 120 dip below its top, starting the second only after the first has finished; resolves to True.
 */
public static class ResumableSub_ShowBrandArrow extends BA.ResumableSub {
public ResumableSub_ShowBrandArrow(configwizardpage parent) {
this.parent = parent;
}
configwizardpage parent;
boolean _unused = false;
@Override
public void resume(BA ba, Object[] os) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);
return;}
case 0:
//C
this.state = -1;
Common.WaitFor("complete",ba,this,parent._b4xpages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._pkcms_model._modelview,parent._pkcms_model._modelview.getLeft()+parent.__c.DipToCurrent(5),parent._pkcms_model._modelview.getTop()+parent.__c.DipToCurrent(48),1000));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_unused = (Boolean) os[0];
// second arrow, further down the model selector
Common.WaitFor("complete",ba,this,parent._b4xpages._getmainpage(ba)._showarrow(parent.__c.DipToCurrent(75),parent._pkcms_model._modelview,parent._pkcms_model._modelview.getLeft()+parent.__c.DipToCurrent(5),parent._pkcms_model._modelview.getTop()+parent.__c.DipToCurrent(120),1000));
this.state = 2;
return;
case 2:
//C
this.state = -1;
_unused = (Boolean) os[0];
Common.ReturnFromResumableSub(this,true);
return;

}
}
}
}

// Checks the entered settings and leaves the wizard, asking first when data is missing.
public static class ResumableSub_ShowNextPage extends BA.ResumableSub {
boolean _oktoexit = false;
Object _sf = null;
int _result = 0;
boolean _validcode = false;
configwizardpage parent;

public ResumableSub_ShowNextPage(configwizardpage parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] os) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
{
this.state = 1;
// _oktoexit starts false and each check sets it in turn; a later check can overwrite an earlier
// one.
_oktoexit = false;
// Form values are written to preferences before _isconfigcomplete reads them.
this.parent.saveUserInfo();
continue;
}
case 1:
{
this.state = 12;
if (preferences._isconfigcomplete(ba)) {
this.state = 3;
continue;
}
this.state = 5;
continue;
}
case 3:
{
this.state = 12;
_oktoexit = true;
toastmessage._show(ba,"configuration is complete",toastmessage._toast_info);
continue;
}
case 5:
{
this.state = 6;
ambassador ambassador1 = b4xpages._mainpage(ba)._ambassador;
String s = Common.SmartStringFormatter("", "\n");
String s1 = "Incomplete data." + s
        + "You won't be able to proceed until you fill up all fields"
        + Common.SmartStringFormatter("", "\n") + "Exit anyway?";
String s2 = b4xpages._mainpage(ba)._ambassador._message_error;
// Asks whether to leave with missing data; a positive answer allows the exit, any other answer
// returns the strip to the user page.
_sf = ambassador1._showmsgbox2async(s1,
        s2, "Ok",
        b4xpages._mainpage(ba)._ambassador._message_cancel,
        "");
Common.WaitFor("complete", ba, this, _sf);
this.state = 33;
return;
}
case 6:
{
this.state = 11;
// -1 is the positive dialog response
if (_result == -1) {
this.state = 8;
continue;
}
this.state = 10;
continue;
}
case 8:
{
this.state = 11;
_oktoexit = true;
continue;
}
case 10:
this.state = 11;
this.parent._asvp_strip._setcurrentindex(this.parent._pageset._getpageindexbyid(this.parent._page_username));
continue;
case 11:
this.state = 12;
continue;
case 12:
{
this.state = 21;
// When the partner option is set, the code check decides alone: it overwrites _oktoexit, so an
// invalid code blocks leaving even after the user chose to exit anyway.
if (preferences._isoptionset(ba, preferences._opt_infocar)) {
this.state = 14;
}
continue;
}
case 14:
{
this.state = 15;
// Checked with _finalcheck true, so a valid code closes quietly while an invalid one still shows
// its dialog.
Common.WaitFor("complete", ba, this,
        this.parent._checkcode(true));
this.state = 34;
return;
}
case 15:
this.state = 20;
if (_validcode) {
this.state = 17;
continue;
}
this.state = 19;
continue;
case 17:
{
this.state = 20;
_oktoexit = true;
continue;
}
case 19:
{
this.state = 20;
_oktoexit = false;
continue;
}
case 20:
this.state = 21;
continue;
case 21:
this.state = 32;
if (_oktoexit) {
this.state = 23;
}
continue;
case 23:
{
this.state = 24;
// The finished flag is set before closing so _closewizard passes true to the main page's
// Page_Closed, also when the user left with incomplete data.
this.parent._setfinished(true);
this.parent._closewizard();
continue;
}
case 24:
{
this.state = 31;
if (preferences._isconfigcomplete(ba)) {
this.state = 26;
}
continue;
}
case 26:
this.state = 27;
continue;
case 27:
this.state = 30;
// The follow-up page opens only when the configuration is complete and a name was set, and the
// name is cleared after one use.
if (!this.parent._m_nextpage.equals("")) {
this.state = 29;
}
continue;
case 29:
{
this.state = 30;
b4xpages._showpage(ba,
        this.parent._m_nextpage);
this.parent._m_nextpage = "";
continue;
}
case 30:
this.state = 31;
continue;
case 31:
this.state = 32;
continue;
case 32:
this.state = -1;
continue;
case 33:
this.state = 6;
_result = (Integer) os[0];
continue;
case 34:
this.state = 15;
_validcode = (Boolean) os[0];
continue;
default:
continue;

            }
        }
        
    }
}

	/**
	 * Points the main page's arrow at the OBD combo box, 30 dip from its left edge, and resolves
	 * to True after the arrow finishes.
	 */
	public static class ResumableSub_ShowOBDArrow extends BA.ResumableSub {
		public ResumableSub_ShowOBDArrow(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}

		com.dradelix.check.configwizardpage parent;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = -1;
						// points the main page's arrow at the vertical middle of the OBD combo box
						Common.WaitFor("complete", ba, this,
								(parent._b4xpages._getmainpage(ba))._showarrow(
										Common.DipToCurrent(75),
										parent._b4xcb_obd._mbase, parent._b4xcb_obd._mbase.getLeft() + Common.DipToCurrent(30),
										(int) (parent._b4xcb_obd._mbase.getTop() + parent._b4xcb_obd._mbase.getHeight() / (double) 2),
										1000));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_result = (Boolean) result[0];
						Common.ReturnFromResumableSub(this, (boolean) (true));
						return;
				}
			}
		}
	}

	/**
	 * Slides the marker image inside its panel in four rounds of three 333 ms steps and resolves
	 * to True. The gap g is the panel size minus the marker size along the slide axis, and each
	 * step moves by a quarter of g.
	 */
	public static class ResumableSub_ShowOBDMarker extends BA.ResumableSub {
		public ResumableSub_ShowOBDMarker(com.dradelix.check.configwizardpage parent) {
			this.parent = parent;
		}

		com.dradelix.check.configwizardpage parent;
		int _i = 0;
		int step3;
		int limit3;
		int step12;
		int limit12;
		int step21;
		int limit21;
		int step30;
		int limit30;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						break;
					case 1:
						this.state = 26;
						// the marker's rotation decides along which edge it moves
						switch (BA.switchObjectToInt(parent._iv_obdmarker.getRotation(),
								(float) (90), (float) (180), (float) (270))) {
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 9;
								break;
							case 2:
								this.state = 15;
								break;
							default:
								this.state = 21;
								break;
						}
						break;
					case 3:
						state = 4;
						break;
					case 4:
						// Loop _i = 1 to 4 in steps of 1: state 27 tests, states 6 and 29 to 31
						// run one round, state 28 advances _i; the other three directions repeat
						// this pattern with their own states.
						state = 7;
						step3 = 1;
						limit3 = (int) (4);
						_i = (int) (1);
						state = 27;
						break;
					case 6:
						state = 28;
						Common.Sleep(ba, this, (int) (333));
						state = 29;
						return;
					case 7:
						this.state = 26;
						break;
					case 9:
						state = 10;
						break;
					case 10:
						state = 13;
						step12 = 1;
						limit12 = (int) (4);
						_i = (int) (1);
						state = 32;
						break;
					case 12:
						state = 33;
						Common.Sleep(ba, this, (int) (333));
						state = 34;
						return;
					case 13:
						this.state = 26;
						break;
					case 15:
						state = 16;
						break;
					case 16:
						state = 19;
						step21 = 1;
						limit21 = (int) (4);
						_i = (int) (1);
						state = 37;
						break;
					case 18:
						state = 38;
						Common.Sleep(ba, this, (int) (333));
						state = 39;
						return;
					case 19:
						this.state = 26;
						break;
					case 21:
						state = 22;
						break;
					case 22:
						state = 25;
						step30 = 1;
						limit30 = (int) (4);
						_i = (int) (1);
						state = 42;
						break;
					case 24:
						state = 43;
						Common.Sleep(ba, this, (int) (333));
						state = 44;
						return;
					case 25:
						this.state = 26;
						break;
					case 26:
						this.state = -1;
						Common.ReturnFromResumableSub(this, (boolean) (true));
						return;
					case 27:
						this.state = 7;
						if ((step3 > 0 && _i <= limit3) ||
								(step3 < 0 && _i >= limit3)) {
							this.state = 6;
						}
						break;
					case 28:
						state = 27;
						_i = (int) (_i + step3);
						break;
					case 29:
						state = 28;
						// Rotation 90: left goes 0, g/4, g/2; for example a 200 px panel with a 40
						// px marker gives g = 160 and lefts 0, 40 and 80.
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 0));
						Common.Sleep(ba, this, (int) (333));
						state = 30;
						return;
					case 30:
						state = 28;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 1));
						Common.Sleep(ba, this, (int) (333));
						state = 31;
						return;
					case 31:
						state = 28;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 2));
						break;
					case 32:
						this.state = 13;
						if ((step12 > 0 && _i <= limit12) ||
								(step12 < 0 && _i >= limit12)) {
							this.state = 12;
						}
						break;
					case 33:
						state = 32;
						_i = (int) (_i + step12);
						break;
					case 34:
						state = 33;
						// Rotation 180: the same three steps applied to top, using heights.
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 0));
						Common.Sleep(ba, this, (int) (333));
						state = 35;
						return;
					case 35:
						state = 33;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 1));
						Common.Sleep(ba, this, (int) (333));
						state = 36;
						return;
					case 36:
						state = 33;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 2));
						break;
					case 37:
						this.state = 19;
						if ((step21 > 0 && _i <= limit21) ||
								(step21 < 0 && _i >= limit21)) {
							this.state = 18;
						}
						break;
					case 38:
						state = 37;
						_i = (int) (_i + step21);
						break;
					case 39:
						state = 38;
						// Rotation 270: the slide starts at the far side, left g, then 3g/4, then
						// g/2, ending at the same middle point as the 90 case.
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 4));
						Common.Sleep(ba, this, (int) (333));
						state = 40;
						return;
					case 40:
						state = 38;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 3));
						Common.Sleep(ba, this, (int) (333));
						state = 41;
						return;
					case 41:
						state = 38;
						parent._iv_obdmarker
								.setLeft((int) (((parent._pnl_obdmarker.getWidth() - parent._iv_obdmarker.getWidth()) / (double) 4) * 2));
						break;
					case 42:
						this.state = 25;
						if ((step30 > 0 && _i <= limit30) ||
								(step30 < 0 && _i >= limit30)) {
							this.state = 24;
						}
						break;
					case 43:
						state = 42;
						_i = (int) (_i + step30);
						break;
					case 44:
						state = 43;
						// Default, rotation 0 or any other value: top goes g, 3g/4, g/2.
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 4));
						Common.Sleep(ba, this, (int) (333));
						state = 45;
						return;
					case 45:
						state = 43;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 3));
						Common.Sleep(ba, this, (int) (333));
						state = 46;
						return;
					case 46:
						state = 43;
						parent._iv_obdmarker
								.setTop((int) (((parent._pnl_obdmarker.getHeight() - parent._iv_obdmarker.getHeight()) / (double) 4) * 2));
						break;
				}
			}
		}
	}
/**
 * Opens the pairing manual PDF through a chooser activity and waits for it to return; it resolves
 * to True both when the viewer returns and after the failure message.
 */
public static class ResumableSub_ShowPairingManual extends BA.ResumableSub {
public ResumableSub_ShowPairingManual(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _methodname = "";
Object[] _args = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_url = "";
 if (true) break;

case 1:
//if
this.state = 6;
// An Italian device language picks the Italian manual; every other language gets the English one.
if ((b4xutils._getdevicelanguage(ba)).equals("it")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_url = "https://manuals.example/docs/HELP_OBD_PAIRING_ANDROID_IT.pdf";
 if (true) break;

case 5:
this.state = 6;
_url = "https://manuals.example/docs/HELP_OBD_PAIRING_ANDROID_EN.pdf";
 if (true) break;

case 6:
this.state = 7;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_url);
// Targets the platform's resolver activity, which lists the apps able to handle the intent.
_in.SetComponent("android/com.android.internal.app.ResolverActivity");
_in.SetType("application/pdf");
 if (true) break;

case 7:
//try
this.state = 12;
this.catchState = 11;
this.state = 9;
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
parent._log("opening PDF reader");
parent._startactivityforresult(_in);
// The result arrives as ion_event from the proxy made in _startactivityforresult; result[0] is the
// listener method name and result[1] its arguments, and neither is inspected.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", ba, this, null);
this.state = 13;
return;

case 11:
//catch: report the failure and tell the user
this.state = 12;
this.catchState = 0;
// A failure to start the activity is reported as noncritical and the user gets a message box,
// which is awaited before resolving.
exceptionhandler._exception_handler(ba,anywheresoftware.b4a.keywords.Common.LastException(ba),"ShowPairingManual",exceptionhandler._exception_noncritical);
_sf = parent._b4xpages._mainpage(ba)._ambassador._showmsgboxasync("Unable to open PDF viewer.",parent._b4xpages._mainpage(ba)._ambassador._message_error);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _sf);
this.state = 14;
return;

case 12:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 13:
this.state = 12;
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 14:
this.state = 12;
_result = (Integer) result[0];
 if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Points the arrow at the left edge of the video link's image, vertically centred, and resolves to
 * True once the arrow finishes.
 */
public static class ResumableSub_ShowYouTubeArrow extends BA.ResumableSub {
public ResumableSub_ShowYouTubeArrow(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;
boolean _unused = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._b4xpages._mainpage(ba)._showarrow(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),parent._iv_youtube,parent._iv_youtube.getLeft(),(int) (parent._iv_youtube.getTop()+parent._iv_youtube.getHeight()/(double)2),(int) (1000)));
this.state = 1;
return;

case 1:
this.state = -1;
_unused = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}
/**
 * Called once by the framework through callSub with the page's root view. The wizard layout must
 * be loaded before _dialog and _pageset use the root and the strip, and the page indicator is
 * sized from the page count only after _initpages.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("wizard",ba);
_dialog._initialize(ba,_root);
_pageset._initialize(ba,this,"PageSet1");
// One page per step, in order; the ids are the _page_* values (the welcome page has none).
_pageset._initpages(_asvp_strip,new pageset._pagesetinfo[]{_pageset._newpageinfo("configwizard_welcome","WELCOME",(int) (0)),_pageset._newpageinfo("configwizard_username_infocar","USER",_page_username),_pageset._newpageinfo("configwizard_select_model","CAR MODEL",_page_model),_pageset._newpageinfo("configwizard_obdlocation","OBD PORT",_page_port),_pageset._newpageinfo("configwizard_buy_obd","OBD ADAPTER",_page_buyobd),_pageset._newpageinfo("configwizard_select_obd","SELECT OBD",_page_obd),_pageset._newpageinfo("configwizard_done","END",_page_end)});
_b4xpageindicator1._setpagecount(_pageset._getnumpages());
return "";
}
/**
 * Copies the stored values into the form; it runs on every appear, so unsaved edits made before
 * the page was left are replaced by the stored ones.
 */
public String  _initform() throws Exception{
_b4xfirstname._settext(preferences._getstring(ba,preferences._opt_firstname));
_b4xlastname._settext(preferences._getstring(ba,preferences._opt_lastname));
_b4xmail._settext(preferences._getstring(ba,preferences._opt_mail));
_b4xinfocar._settext(preferences._getstring(ba,preferences._opt_infocarcode));
_ascbinfocar._setchecked(preferences._isoptionset(ba,preferences._opt_infocar));
_ascb_userpermission._setchecked(preferences._isoptionset(ba,preferences._opt_contactpermission));
return "";
}
public String  _savesettings() throws Exception{
// User info is written and preferences are persisted before the last-page check, so ShowNextPage
// sees the saved values.
saveUserInfo();
preferences._save(ba);
// on the last page saving ends the wizard
if (_asvp_strip._getcurrentindex()==_pageset._getnumpages()-1) { 
_shownextpage();
 };
return "";
}
/**
 * Reruns the page handler for the strip's current index.
 */
public String  _refreshcurrentpage() throws Exception{
_asvp_strip_pagechanged(_asvp_strip._getcurrentindex());
return "";
}
public String  _setfinished(boolean _finished) throws Exception{
_m_finished = _finished;
return "";
}
/**
 * Reports _m_finished, set through _setfinished, to the main page when closing; without a prior
 * _setfinished(true) it reports false.
 */
public String  _closewizard() throws Exception{
_closepage(_m_finished);
return "";
}
public String  _clearinfocarlink() throws Exception{
// the label is in the partner dialog's layout, bound when the first dialog is made
if (_lbl_infocarlink.IsInitialized()) { 
_lbl_infocarlink.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
// Content of the partner dialog: the layout (picture and link label) with the text, under the title.
public B4XViewWrapper  _createdialog_partnerlinks(String _layout,String _title,String _text) throws Exception{
// A fresh 300 x 300 dip panel is built for each dialog. Loading the layout rebinds
// _lbl_infocarlink to the label in this new panel, so the text is set after the load and
// _clearinfocarlink later acts on this dialog's label.
_dialogview = _xui.CreatePanel(ba,"");
_dialogview.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)));
_dialogview.LoadLayout(_layout,ba);
_lbl_infocarlink.setText(BA.ObjectToCharSequence(_text));
_dialog._title = (Object)(_title);
return _dialogview;
}
/**
 * Wraps ResumableSub_CheckInfocar; callers Wait For "complete" on the returned wrapper to learn
 * whether the code was accepted.
 */
public Common.ResumableSubWrapper  _checkcode(boolean _finalcheck) throws Exception{
ResumableSub_CheckInfocar rsub = new ResumableSub_CheckInfocar(this,_finalcheck);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs the button-press check without returning a wrapper, so nothing can wait for it.
 */
public void  _checkinfocaronuserpress() throws Exception{
new ResumableSub_CheckInfocarOnUserPress(this).resume(ba, null);
}
/**
 * Returns a wrapper that completes after both guiding arrows have finished.
 */
public Common.ResumableSubWrapper  _showbuyobdpage() throws Exception{
ResumableSub_ShowBuyOBDPage rsub = new ResumableSub_ShowBuyOBDPage(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Fills the adapter pages for the selected model, then points at the Amazon and YouTube links.
public static class ResumableSub_ShowBuyOBDPage extends BA.ResumableSub {
public ResumableSub_ShowBuyOBDPage(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;
boolean _unused = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// populateObdPage runs before the arrows so the store link's visibility, which decides whether
// ShowAmazonArrow shows anything, is already set.
parent.populateObdPage();
Common.WaitFor("complete", ba, this, parent._showamazonarrow());
return;

case 1:
this.state = 2;
_unused = (Boolean) result[0];
Common.WaitFor("complete", ba, this, parent._showyoutubearrow());
return;

case 2:
this.state = -1;
_unused = (Boolean) result[0];
Common.ReturnFromResumableSub(this,true);
return;
            }
        }
    }
}
}
