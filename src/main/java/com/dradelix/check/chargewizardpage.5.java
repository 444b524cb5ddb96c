package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public iconandtext _iat_chargestatus = null;
public String _status_idle = "";
public String _status_waitingforcharge = "";
public String _status_charging = "";
public String _status_endedsuccessfully = "";
public String _status_endedfailed = "";
public materialroundbutton _mrb_bt = null;
public B4XViewWrapper _pnl_waitforcompletion = null;
public sohrecorder _m_sohrecorder = null;
// Handles a change of the charge state: keeps the SOH recorder in step and updates the page's status UI.
public String  _chargestatus_update(Object _stat_new,Object _stat_old) throws Exception{
try {
		// Stays "Undefined" if the new status matches none of the five.
		String _text = "Undefined";
_log("setting state to \""+Common.SmartStringFormatter("",(Object)(_stat_new))+"\"");
// Recorder transitions run only on a real change. The UI block below runs on every call, so
// repeating the same status just refreshes the page.
if (_stat_new.equals(_stat_old) == false) { 
// Leaving the charging state ends the recorder's session
switch (BA.switchObjectToInt(_stat_old,_status_charging)) {
case 0: {
_log("charging finished");
// Recorder states not listed here are left as they are.
switch (BA.switchObjectToInt(_m_sohrecorder._getstate(),_m_sohrecorder._status_waitforlinearityrange,_m_sohrecorder._status_waitfirststep,_m_sohrecorder._status_collecting,_m_sohrecorder._status_rangeended)) {
case 0: 
case 1: {
// No usable range was recorded yet
_m_sohrecorder._setstate(_m_sohrecorder._status_invalidsession);
 break; }
case 2: 
case 3: {
// A range already being collected or finished is kept and marked as stopped by the charge.
_m_sohrecorder._setstate(_m_sohrecorder._status_chargestopped);
 break; }
}
 break; }
default: {
 break; }
}
switch (BA.switchObjectToInt(_stat_new,_status_charging,_status_endedsuccessfully,_status_endedfailed,_status_waitingforcharge,_status_idle)) {
case 0: {
_log("charging has begun");
_showchargingui();
_m_sohrecorder._setstate(_m_sohrecorder._status_waitforlinearityrange);
 break; }
case 1: {
_log("charging has ended successfully");
_showidleui();
// When the old status was charging, the block above has already moved this state to invalid, so
// this branch matters only when the end arrives from another status.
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
switch (BA.switchObjectToInt(_stat_new,_status_waitingforcharge,_status_idle,_status_charging,_status_endedsuccessfully,_status_endedfailed)) {
// Idle shows the same text as waiting, with the button disabled.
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
// Errors are logged as non-critical, and the method still returns an empty string.
exceptionhandler._exception_handler(ba,Common.LastException(ba),"ChargeStatus_Update",exceptionhandler._exception_noncritical);
 }
return "";
}
}
