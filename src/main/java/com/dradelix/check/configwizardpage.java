package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page of the configuration wizard as a B4A class. It implements BA.SubDelegator so the B4A
 * runtime can route sub calls to it by name.
 */
public class configwizardpage
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {
    /**
     * Static, so one name-to-Method table is shared by every instance of this page. Keys are sub
     * names.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.dradelix.check.pageset _pageset = null;
/**
 * The page indexes all start at 0. Until they are assigned distinct values, any comparison between
 * them matches every page.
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
/**
 * These Map wrappers start null and must be initialized before any Put or Get.
 */
public anywheresoftware.b4a.objects.collections.Map _datamap = null;
public anywheresoftware.b4a.objects.collections.Map _optionsmap = null;
public anywheresoftware.b4a.objects.collections.Map _valuesmap = null;
/**
 * The connection modes start at 0, the same as _connectwith. Until they get distinct values,
 * _connectwith matches both the OBD-only mode and the cable mode.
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
 * An empty string here means no next page has been recorded yet.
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
/**
 * The module references below all start null. Calling through one before it is assigned throws a
 * NullPointerException.
 */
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
}
