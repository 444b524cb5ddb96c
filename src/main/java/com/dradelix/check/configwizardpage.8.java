package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	//Instance fields:
	public b4xfloattextfield _b4xfirstname = null;
	public b4xfloattextfield _b4xlastname = null;
	public b4xfloattextfield _b4xmail = null;
	public b4xfloattextfield _b4xinfocar = null;
	public ascheckbox _ascbinfocar = null;
	public B4XViewWrapper _pnl_userinfo = null;
	public B4XViewWrapper _iv_4rplogo = null;
	public String _m_nextpage = "";
	public B4XViewWrapper _iv_obdlocation = null;
	public B4XViewWrapper _iv_obdmarker = null;
	public B4XViewWrapper _pnl_userpermission = null;
	public ascheckbox _ascb_userpermission = null;

	public String setObdPosition(String _obdposition) throws Exception{
		logMessage("OBD position: "+Common.SmartStringFormatter("",(Object)(_obdposition)));
		Map _posx = obdPositionMap;
		// relative (x, y) fractions of the location image; lower left is the fallback
		float[] _pos = (float[])(_posx.GetDefault((Object)(_obdposition),_posx.Get((Object)(car._obdposition_lowerleft))));
		// Fractions scale to pixels. For example, a 400 px wide image and an x fraction of 0.25
		// put the marker at 100 px. The map value needs at least two floats.
		moveObdMarker((int) (_iv_obdlocation.getWidth()*_pos[(int) (0)]),(int) (_iv_obdlocation.getHeight()*_pos[(int) (1)]));
		return "";
	}
	public String setObdRotation(String _obdrotation) throws Exception{
		logMessage("OBD rotation: "+Common.SmartStringFormatter("",(Object)(_obdrotation)));
		B4XViewWrapper _marker = _iv_obdmarker;
		Map _rotations = obdRotationMap;
		// An unknown rotation key falls back to the insert-up angle.
		_marker.setRotation((float) (BA.ObjectToNumber(_rotations.GetDefault((Object)(_obdrotation),_rotations.Get((Object)(car._obdinsert_up))))));
		return "";
	}
	public String saveUserInfo() throws Exception{
		// Names and mail are stored trimmed, but the info car code is stored as typed.
		preferences._setstring(ba,preferences._opt_firstname,_b4xfirstname.getText().trim());
		preferences._setstring(ba,preferences._opt_lastname,_b4xlastname.getText().trim());
		preferences._setstring(ba,preferences._opt_mail,_b4xmail.getText().trim());
		refreshUserInfo();
		preferences._setstring(ba,preferences._opt_infocarcode,_b4xinfocar.getText());
		preferences._setstring(ba,preferences._opt_infocar,_ascbinfocar.isChecked());
		preferences._setstring(ba,preferences._opt_contactpermission,_ascb_userpermission.isChecked());
		return "";
	}
	public String layoutUserInfo(boolean _is_4rp) throws Exception{
		// Case 0 is _is_4rp true: the panel grows to 10 dip below the info car field and its
		// button is enabled. Case 1 is false.
		switch (BA.switchObjectToInt(_is_4rp,Common.True,Common.False)) {
		case 0: {
			_pnl_userinfo.SetLayoutAnimated((int) (0),_pnl_userinfo.getLeft(),_pnl_userinfo.getTop(),_pnl_userinfo.getWidth(),(int) (_b4xinfocar.baseView.getTop()+_b4xinfocar.baseView.getHeight()+Common.DipToCurrent((int) (10))));
			_b4xinfocar.getButton().setEnabled(Common.True);
			break; }
		case 1: {
			// hide the info car field by cutting the panel off above it
			_pnl_userinfo.SetLayoutAnimated((int) (0),_pnl_userinfo.getLeft(),_pnl_userinfo.getTop(),_pnl_userinfo.getWidth(),_b4xinfocar.baseView.getTop());
			_b4xinfocar.getButton().setEnabled(Common.False);
			break; }
		}
		_iv_4rplogo.setVisible(_is_4rp);
		// Must run after the user info panel is resized, because this panel is placed 10 dip below
		// that panel's new bottom edge.
		_pnl_userpermission.SetLayoutAnimated((int) (0),_pnl_userpermission.getLeft(),(int) (_pnl_userinfo.getTop()+_pnl_userinfo.getHeight()+Common.DipToCurrent((int) (10))),_pnl_userpermission.getWidth(),_pnl_userpermission.getHeight());
		return "";
	}
	public String setNextPage(String _next) throws Exception{
		_m_nextpage = _next;
		return "";
	}
}
