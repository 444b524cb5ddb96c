package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Wizard page that holds its views and lookup maps as fields. _class_globals must run before any
 * of them is used, because it creates every view and fills every map.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * These zeros are replaced in _class_globals, so the page ids are valid only after it has run.
	 */
	public int _page_obd = 0;
	public int _page_buyobd = 0;
	public int _page_port = 0;
	public int _page_username = 0;
	public int _page_end = 0;
	public int _page_model = 0;

	
	public asviewpager _asvp_strip = null;
	public materialroundbutton _lbl_next = null;
	public b4xpageindicator _b4xpageindicator1 = null;
	public b4xcombobox _b4xcb_obd = null;
	public b4xfloattextfield _b4xfirstname = null;
	public b4xfloattextfield _b4xlastname = null;
	public b4xfloattextfield _b4xmail = null;
	public b4xfloattextfield _b4xinfocar = null;
	public ascheckbox _ascbinfocar = null;
	public B4XViewWrapper _pnl_userinfo = null;
	public B4XViewWrapper _iv_4rplogo = null;
	public B4XViewWrapper _lbl_amazon = null;
	public B4XViewWrapper _iv_youtube = null;
	public B4XViewWrapper _lbl_selectobddescription = null;
	public pcctitle _lbl_title = null;
	public int _connectwith_obdonly = 0;
	public int _connectwith_cable = 0;
	public B4XViewWrapper _pnl_obd = null;
	public B4XViewWrapper _iv_accessorytool = null;
	public B4XViewWrapper _iv_accessorytool2 = null;
	public B4XViewWrapper _iv_accessorypsa = null;
	public B4XViewWrapper _iv_accessorypsa2 = null;
	public B4XViewWrapper _lbl_obdicon = null;
	public B4XViewWrapper _lbl_obdicon2 = null;
	public B4XViewWrapper _lbl_plus = null;
	public B4XViewWrapper _lbl_plus2 = null;
	public B4XViewWrapper _lbl_obdnumber = null;
	public B4XViewWrapper _lbl_obdnumber2 = null;
	public B4XViewWrapper _lbl_accessorynumber = null;
	public B4XViewWrapper _lbl_accessorynumber2 = null;
	public B4XViewWrapper _lbl_accessorytoolnumber = null;
	public B4XViewWrapper _lbl_accessorytoolnumber2 = null;
	public B4XViewWrapper _lbl_wip = null;
	public B4XViewWrapper _pnl_notcomplete = null;
	public String _m_nextpage = "";
	public B4XViewWrapper _lbl_infocarlink = null;
	public B4XViewWrapper _iv_obdlocation = null;
	public B4XViewWrapper _iv_obdmarker = null;
	public B4XViewWrapper _pnl_obdmarker = null;
	public pkcmodelselector _pkcms_model = null;
	public B4XViewWrapper _pnl_userpermission = null;
	public ascheckbox _ascb_userpermission = null;
	public B4XViewWrapper _pnl_wip = null;
	public B4XViewWrapper _iv_pairing = null;
	
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_pageset = new pageset();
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
		// Every coordinate here lies between 0 and 1. Foot and underwheel share the pair 0.25,
		// 0.4375, so both place the marker at the same spot.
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
		// Left is stored as 270 rather than -90, which keeps every rotation within 0 to 359
		// degrees.
		Integer rotationLeft = 270;
		Integer rotationRight = 90;
		_obdcableinserts = Common.createMap(new Object[]{car._obdinsert_up,
				rotationUp, car._obdinsert_down, rotationDown, car._obdinsert_left, rotationLeft, car._obdinsert_right, rotationRight});
		_obdimages = new Map();
		_obdimages = Common.createMap(new Object[]{car._img_obd_pcc,
				"2", car._img_obd_bm, "1", car._img_nocable, "", car._img_psa_cable, "5", car._img_teslaspre2015, "6",
				car._img_teslaspost2015, "3", car._img_teslamodel3pre2019, "7", car._img_teslamodel3post2019, "4",
				car._img_teslahighland, "8", car._img_tesla2021, "10", car._img_teslatool, "9"});
		// Obdonly and none are both 0, so a comparison against these constants cannot tell the two
		// apart.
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
		return "";
	}
	
	/**
	 * Closes this page before notifying the main page, so the handler never sees it still open.
	 */
	public String _closepage(boolean closing)throws Exception{
		b4xpages._closepage(ba, this);
		// Posted with CallSubDelayed2 so Page_Closed runs on the main page after the current event
		// finishes, once this page has already been closed by the line above. The closing flag is
		// passed through unchanged.
		Common.CallSubDelayed2(ba,b4xpages._mainpage(ba),"Page_Closed",closing);
		return "";
	}
	
	/**
	 * Appends one underlined, clickable word to csb and returns csb, so calls can be chained to
	 * build a sentence with several links.
	 */
	public CSBuilder _clickableword(CSBuilder csb,String word)throws Exception{
		CSBuilder builder=new CSBuilder();
		// PopAll closes the underline, colour and clickable spans, so they end with this word
		// instead of running on into whatever the caller appends to csb next. A click raises the
		// word_Click event with the word itself as the tag.
		builder.Initialize().Underline().Color(Common.ARGB(255,0,208,255)).Clickable(ba,"word",word).Append(BA.ObjectToCharSequence(word)).PopAll();
		return csb.Append(BA.ObjectToCharSequence(builder.getObject()));
	}
}
