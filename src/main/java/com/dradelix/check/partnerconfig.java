package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * The partner of the stored partner code (the Infocar option): the partner ids and the partner a
 * code belongs to. The option, the stored code and the VIN query are all named after Infocar, and
 * no rule in the source tells a ScoutIt code apart, so every code given is an Infocar code.
 */
public class partnerconfig {
	private static partnerconfig mostCurrent = new partnerconfig();
	public static String _p_infocar = "infocar";
	public static String _p_scoutit = "scoutit";
	public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	// The partner of a code; "" when no code is given.
	public static String  _detectpartner(BA _ba,String _code) throws Exception{
		if ((_code.trim()).equals("")) { 
			return "";}
		return _p_infocar;
	}
	// The partner of the code stored in the settings.
	public static String  _getpartnername(BA _ba) throws Exception{
		return _detectpartner(_ba,preferences._getstring(_ba,preferences._opt_infocarcode));
	}
}
