package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Wizard page class whose populateObdPage method fills the OBD adapter setup step for the car
 * model stored in preferences.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	

	// Fills the OBD setup page: reads the selected car's pictures and labels, lays out the
	// OBD and accessory views for the connection type, and sets the page text.
	public String populateObdPage() throws Exception {
		_basepanel.getWidth();
		int _margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
		// All number labels start hidden; their final visibility is set after the layout switch.
		_lbl_accessorynumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_lbl_accessorytoolnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		_lbl_obdnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		final String _selectedmodel = preferences._getstring(ba,preferences._opt_selectedcarmodel);
		final String _obdpicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_obdpicture))));
		final String _accessorypicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_accessorypicture))));
		final String _accessorytoolpicture = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_accessorypicture2))));
		logLine("formatting OBD page for "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_selectedmodel));
		logLine(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_obdpicture)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_accessorypicture)+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_accessorytoolpicture));
		// Cars without a cable accessory connect with the OBD adapter only
		if ((_accessorypicture).equals(car._img_nocable)) { 
			_connectwith = _connectwith_obdonly;
		}else {
			_connectwith = _connectwith_cable;
		};
		final String _text = globals._localizator._translate("Make sure you have the necessary OBD adapter to connect to the car.");
		final String _textamazon = globals._localizator._translate("You can get the official Power Cruise Control OBD on Amazon.");
		// The Amazon hint is hidden while the info checkbox is checked.
		if (_ascbinfocar.Checked()==anywheresoftware.b4a.keywords.Common.True) { 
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
		// This must follow the work-in-progress check, which can hide the Amazon label after the
		// checkbox test has shown it.
		if (_lbl_amazon.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_selectobddescription.setText(BA.ObjectToCharSequence(_text+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_textamazon));
		}else {
			_lbl_selectobddescription.setText(BA.ObjectToCharSequence(_text));
		};
		// Part numbers shown on the pictures, looked up by picture name
		final String _obdnumber = BA.ObjectToString(_labelmap.GetDefault((Object)(_obdpicture),(Object)("?")));
		final String _accessorynumber = BA.ObjectToString(_labelmap.GetDefault((Object)(_accessorypicture),(Object)("?")));
		final String _accessorytoolnumber = BA.ObjectToString(_labelmap.GetDefault((Object)(_accessorytoolpicture),(Object)("?")));
		_lbl_accessorynumber.setText(BA.ObjectToCharSequence(_accessorynumber));
		_lbl_accessorytoolnumber.setText(BA.ObjectToCharSequence(_accessorytoolnumber));
		_lbl_obdnumber.setText(BA.ObjectToCharSequence(_obdnumber));
		// Only an exact match with _connectwith_cable takes the cable layout; any other value
		// falls through to the OBD-only layout.
		switch (BA.switchObjectToInt(_connectwith,_connectwith_cable)) {
		case 0: {
			logLine("setup page for cable + OBD");
			// Worked example at scale 1: a 330 px panel minus the 30 margin gives 300, so the
			// accessory image is a 150 square placed at 10,10.
			final int _width = (int) (_pnl_obd.getWidth()-_margin);
			final int _accessoryheight = (int) (_width/(double)2);
			_iv_accessorypsa.SetLayoutAnimated((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_accessoryheight,_accessoryheight);
			_lbl_accessorynumber.setTop(_iv_accessorypsa.getTop());
			_lbl_accessorynumber.setLeft(_iv_accessorypsa.getLeft());
			// The OBD icon is two thirds of the accessory size, placed at the right edge
			final int _obdheight = (int) (_accessoryheight/(double)3*2);
			// With the example numbers the icon is 100 square, its left is 330 - 10 - 100 = 220
			// and its top is the accessory top plus 25.
			_lbl_obdicon.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))-_accessoryheight/(double)3*2),(int) (_iv_accessorypsa.getTop()+_accessoryheight/(double)(6)),_obdheight,_obdheight);
			_lbl_obdnumber.setLeft(_lbl_obdicon.getLeft());
			_lbl_obdnumber.setTop(_iv_accessorypsa.getTop());
			// Bitmaps are loaded only after SetLayoutAnimated because LoadBitmapResize uses the
			// view's current width and height; loading earlier would size the image to the old
			// layout.
			_lbl_obdicon.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_lbl_obdicon.getWidth(),_lbl_obdicon.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			_iv_accessorypsa.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_accessorypicture,_iv_accessorypsa.getWidth(),_iv_accessorypsa.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			_iv_accessorypsa.setVisible(anywheresoftware.b4a.keywords.Common.True);
			// An empty second accessory picture means no tool image is shown.
			if ((_accessorytoolpicture).equals("") == false) { 
				// Centred horizontally with its top three quarters of its size above the panel
				// bottom. With a 150 size its lower 37 px lie beyond the panel's bottom edge.
				_iv_accessorytool.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-_accessoryheight)/(double)2),(int) (_pnl_obd.getHeight()-_accessoryheight/(double)4*3),_accessoryheight,_accessoryheight);
				_lbl_accessorytoolnumber.setTop((int) (_iv_accessorytool.getTop()+_iv_accessorytool.getHeight()/(double)(3)));
				_lbl_accessorytoolnumber.setLeft(_iv_accessorytool.getLeft());
				_iv_accessorytool.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_accessorytoolpicture,_iv_accessorytool.getWidth(),_iv_accessorytool.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
				_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.True);
			}else {
				_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.False);
			};
			break; }
		default: {
			logLine("setup page for OBD only");
			_iv_accessorypsa.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_iv_accessorytool.setVisible(anywheresoftware.b4a.keywords.Common.False);
			// Square OBD icon centred horizontally in the panel
			final int _obdcontsize = (int) (anywheresoftware.b4a.keywords.Common.Min(_pnl_obd.getHeight(),_pnl_obd.getWidth()));
			// For a 330 x 200 panel the icon is a 200 square at left 65, top 0.
			_lbl_obdicon.SetLayoutAnimated((int) (0),(int) ((_pnl_obd.getWidth()-_obdcontsize)/(double)2),(int) (0),_obdcontsize,_obdcontsize);
			_lbl_obdnumber.setLeft(_lbl_obdicon.getLeft());
			_lbl_obdnumber.setTop((int) (_lbl_obdicon.getTop()+_lbl_obdicon.getHeight()/(double)4));
			_lbl_obdnumber.setText(BA.ObjectToCharSequence(_obdnumber));
			_lbl_obdicon.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_lbl_obdicon.getWidth(),_lbl_obdicon.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
			break; }
		}
;
		// The plus sign appears only when the accessory image is visible, that is in the cable
		// layout.
		_lbl_plus.setVisible(_iv_accessorypsa.getVisible());
		// Part numbers are only shown when the info checkbox is checked
		if (_ascbinfocar.Checked()==anywheresoftware.b4a.keywords.Common.True) { 
			_lbl_obdnumber.setVisible(_lbl_obdicon.getVisible());
			_lbl_accessorynumber.setVisible(_iv_accessorypsa.getVisible());
			_lbl_accessorytoolnumber.setVisible(_iv_accessorytool.getVisible());
		}else {
			_lbl_obdnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_lbl_accessorynumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
			_lbl_accessorytoolnumber.setVisible(anywheresoftware.b4a.keywords.Common.False);
		};
		// Copy the views to their second copies
		_syncview(_iv_accessorypsa,_iv_accessorypsa2);
		_syncview(_iv_accessorytool,_iv_accessorytool2);
		_syncview(_lbl_plus,_lbl_plus2);
		_syncview(_lbl_accessorynumber,_lbl_accessorynumber2);
		_syncview(_lbl_accessorytoolnumber,_lbl_accessorytoolnumber2);
		_syncview(_lbl_obdicon,_lbl_obdicon2);
		_syncview(_lbl_obdnumber,_lbl_obdnumber2);
		final String _obdposition = BA.ObjectToString(((car.carInfos._getprop(_selectedmodel,car._prop_obdlocationpicture))));
		// The location picture and the marker are sized to their views' current size, which this
		// method does not change.
		_iv_obdlocation.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdposition,_iv_obdlocation.getWidth(),_iv_obdlocation.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
		_iv_obdmarker.SetBitmap((anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_obdpicture,_iv_obdmarker.getWidth(),_iv_obdmarker.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
		logValue(BA.ObjectToString(car.carInfos._getprop(_selectedmodel,car._prop_obdposition)));
		traceValue(BA.ObjectToString(car.carInfos._getprop(_selectedmodel,car._prop_obdinsert)));
		// The return value is always an empty string.
		return "";
	}
	public ascheckbox _ascbinfocar = null;
	public B4XViewWrapper _lbl_amazon = null;
	public B4XViewWrapper _lbl_selectobddescription = null;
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
	public B4XViewWrapper _iv_obdlocation = null;
	public B4XViewWrapper _iv_obdmarker = null;
	public B4XViewWrapper _pnl_wip = null;
}
