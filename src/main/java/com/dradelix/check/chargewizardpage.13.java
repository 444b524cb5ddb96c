/*
 * Sends a charge report from a page, once the charge has ended successfully and samples exist. The
 * send handler is a resumable state machine: each WaitFor saves a resume state and returns, and
 * resume later carries on from that state with the "complete" event's result. A successful send
 * marks the page as sent and no longer collecting, saves a session, refreshes the view and closes
 * the page. Any other outcome shows a dialog. A second resumable class keeps the page and locals
 * for a sequencer-stopped handler.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to false, with _m_reportsent set to true, only after a successful send.
 */
public boolean _m_collectingdata = false;
public boolean _m_reportsent = false;
/**
 * Passed with DateTime.getNow() as the time range of the report.
 */
public long _m_starttimestamp = 0L;
public statetracker _m_chargestatus = null;
/**
 * The charge status must equal this exactly before a report is built.
 */
public String _status_endedsuccessfully = "";
public sohrecorder _m_sohrecorder = null;
public globals _globals = null;

// Sends the collected charge data as a report once the charge has ended successfully.
public static class ResumableSub_PCCTRB_send_Click extends BA.ResumableSub {
com.dradelix.check.chargewizardpage parent;
chargemapreport _rep = null;
boolean _success = false;
Object _sf = null;
int _result = 0;
boolean _unused = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break moves to the next state. Each return either suspends at a WaitFor or ends the
    // run, when state is -1.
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
// switchObjectToInt returns the index of the first matching option, so 0 means equal. Any other
// result leads to state 29 and the "complete charge first" dialog.
if (BA.switchObjectToInt(parent._m_chargestatus.getChargeStatus(),parent._status_endedsuccessfully /*String*/ ) != 0) {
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
// With no samples, state 26 awaits _getstatus instead of building a report.
if (parent._chargerecorder.getSamples().getSize()>0) { 
this.state = 6;
}else {
this.state = 26;
}if (true) break;

case 6:
this.state = 7;
_rep = new chargemapreport();
_rep._initialize(ba,BA.ObjectToString(parent._globals._vehicles.getVehicleData().getReportName()),parent._m_starttimestamp,DateTime.getNow());
_rep.setStarter(parent._starter._starter);
_rep.setBody(parent._sohsummary);
if (true) break;

case 7:
// a recorded SOH value above zero means the car reports it
this.state = 18;
if (parent._m_sohrecorder.getSohValue()>0) { 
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
// Only the valid-session state (index 0) adds the two SOH details to the report. Any other state
// just logs.
if (BA.switchObjectToInt(parent._m_sohrecorder.getSohState(),parent._m_sohrecorder._status_validsession /*String*/ ) != 0) {
	this.state = 14;
}else {
	this.state = 12;
}
if (true) break;

case 12:
this.state = 15;
parent._log("Adding SOH data to report: "+Common.SmartStringFormatter("",parent._m_sohrecorder.getSohDetails1())+" "+Common.SmartStringFormatter("",parent._m_sohrecorder.getSohDetails2()));
_rep.addSohData(parent._m_sohrecorder.getSohDetails1(),parent._m_sohrecorder.getSohDetails2());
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
// State 31 is set before returning, so the Boolean send result is read there when resume is
// called.
parent.__c.WaitFor("complete", ba, this, _rep.send());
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
parent._m_reportsent /*boolean*/  = parent.__c.True;
parent._m_collectingdata /*boolean*/  = parent.__c.False;
parent._log("report sent successfully");
// Saves a session with the value 0 and the current time.
parent._globals._db.saveSession((long) (0),DateTime.getNow());
parent._refreshview();
parent._b4xpages._closepage(ba,parent);
 if (true) break;

case 23:
this.state = 24;
parent._log("error sending report");
// The send failed. The error dialog is awaited so the sub ends only after the user dismisses it.
_sf = parent._b4xpages._mainpage(ba)._ambassador.showError("Error sending report",parent._b4xpages._mainpage(ba)._ambassador._message_error /*String*/ );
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
// The Boolean that _getstatus completes with is kept in _unused and not checked.
parent.__c.WaitFor("complete", ba, this, parent._getstatus());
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
_sf = parent._b4xpages._mainpage(ba)._ambassador.showError("You must complete charge before sending data",parent._b4xpages._mainpage(ba)._ambassador._message_message /*String*/ );
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 34;
return;
case 34:
this.state = 30;
_result = (Integer) result[0];
;
 if (true) break;

case 30:
// Setting -1 makes the next loop pass return, which ends the resumable sub.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Holds the page as parent and the locals that must survive each suspension of the
 * sequencer-stopped handler.
 */
public static class ResumableSub_SequencerStopped extends BA.ResumableSub {
public ResumableSub_SequencerStopped(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
boolean _bunused = false;
String _locmsg = "";
Object _sf = null;
int _result = 0;
String _message1 = "";
String _message2 = "";
boolean _unused = false;
}
}
