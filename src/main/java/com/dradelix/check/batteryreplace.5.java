package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

// This file shows part of the class batteryreplace: the state-of-health check, the odometer-based
// SOH calculation, the consumption threshold and odometer start readers, and initialization.
// Used here, declared in other parts:
//   _log, _verifyprevious, _savestatus, _loadsettings, _replacedflags, _batteryids, _carspec
public class batteryreplace {

	private static batteryreplace mostCurrent = new batteryreplace();
	public static String _batteryreplaced_soh = "";
	public static Map _thresholds = null;
	public static Map _odometerstarts = null;

public static String  _checksoh(BA ba,String _carspec,double _odometer,double _soh) throws Exception{
_verifyprevious(ba,_batteryreplaced_soh);
// The odometer is truncated to an int before the calculation.
double _calcsoh = _calculatesoh(ba,_carspec,(int) (_odometer));
String _message = "";
// Only a reported SOH above the calculated value yields a message.
if (_soh>_calcsoh) { 
_message = ("SOH > "+Common.SmartStringFormatter("",_calcsoh)+"");
 };
// The empty message is still saved when nothing is flagged.
_savestatus(ba,_batteryreplaced_soh,_message);
return _message;
}
public static double  _calculatesoh(BA ba,String _carspec,int _odometer) throws Exception{
double _soh;
// Only odometer readings above the configured start value are evaluated
if (_odometer>_odometerstart(ba,_carspec)) { 
double _l_odometer = _odometer;
// Loses 0.1 per 10,000 units of odometer: at 50,000 this gives 100 - 0.5 = 99.5.
_soh = 100-(_l_odometer/(double)10000*0.1);
 }
else { 
_log(ba,"odometer under minimum value, skipping check");
// 999 keeps checks from flagging, since a reported SOH below 999 never exceeds it.
_soh = 999;
 };
return _soh;
}
public static int  _consumptionthreshold(BA ba,String _carspec) throws Exception{
int _thresh = 0;
_thresh = (int) (BA.ObjectToNumber(mostCurrent._carspec._readnumber(ba,_thresholds,_carspec,(int) (0),"consumption threshold")));
return _thresh;
}
public static int  _odometerstart(BA ba,String _carspec) throws Exception{
int _odo = 0;
_odo = (int) (BA.ObjectToNumber(mostCurrent._carspec._readnumber(ba,_odometerstarts,_carspec,(int) (10000),"odometer start")));
return _odo;
}
public static String  _initialize(BA ba) throws Exception{
_loadsettings(ba);
_replacedflags.Initialize();
for (String _b : _batteryids) {
_replacedflags.Put(_b,false);
 }
return "";
}
}
