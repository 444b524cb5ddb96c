/*
 * Refreshes the charge wizard screen on each run by stepping through a resumable state machine.
 * Its state field picks the next step, and catchState routes exceptions to a noncritical handler.
 * One pass updates the status line, car spec and chart. It then uses the vehicle's state of charge
 * (SOC) and HV power to move the shared charge status through waiting, charging and ended states,
 * ending the session on movement, lost power or missing data. Next it drives the state-of-health
 * recorder through its range, first-step and collecting phases, and two WaitFor steps suspend the
 * run and resume it in states 120 and 121.
 */
package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public pkcobdstatusline _pkcobdstatusline1 = null;
	/**
	 * Zero means no start time is set; the SOC delta and sample checks run only when it is nonzero
	 * and the sequencer is not valid.
	 */
	public long _m_starttimestamp = 0L;
	/**
	 * Largest charge map size seen so far; while it stays 0, an SOC delta of 2 or more fails the
	 * session for missing data.
	 */
	public int _m_maxsamples = 0;
	/**
	 * UpdateDataScreen treats -1 as not yet recorded; the first non-negative reading then replaces
	 * it.
	 */
	public double _m_firstsoc = 0.0;
	/**
	 * Reading from the previous pass, compared with the current SOC to detect change and
	 * direction; -1 also means unset.
	 */
	public double _m_lastsoc = 0.0;
	public double _m_deltasoc = 0.0;
	public pkcchargechart _pkcchargechart1 = null;
	public B4XViewWrapper _pnl_startcharge = null;
	/**
	 * Holds one of the five status strings below, which the selects compare by value.
	 */
	public statetracker _m_chargestatus = null;
	public String _status_idle = "";
	public String _status_waitingforcharge = "";
	public String _status_charging = "";
	public String _status_endedsuccessfully = "";
	public String _status_endedfailed = "";
	public String _m_failmessage = "";
	public sohrecorder _m_sohrecorder = null;
	public iconandtext _iat_soh = null;
	public globals _globals = null;

	/**
	 * Keeps the locals of one UpdateDataScreen run so the run can suspend at a WaitFor and
	 * continue from its saved state.
	 */
	public static class ResumableSub_UpdateDataScreen extends BA.ResumableSub {
		public ResumableSub_UpdateDataScreen(com.dradelix.check.chargewizardpage parent) {
			this.parent = parent;
		}
		com.dradelix.check.chargewizardpage parent;
		/**
		 * Sample count from the charge map fetch; when no fetch happens in this run it keeps its
		 * earlier value, 0 on a fresh instance.
		 */
		int _size;
		boolean _bunused;
		double _currentsoc;
		double _hvpower;
		int _timeout;
		int _progress;
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		// Each loop turn runs one case; a case returns only to suspend at a WaitFor or to finish
		// at state -1.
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
// From here on, any exception sends the run to state 118 instead of propagating.
this.catchState = 118;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 118;
b4xpages._mainpage(ba)._sequencerstate_update(globals._sequencerstatus.getStatus(),parent.__c.Null);
b4xpages._mainpage(ba)._datastate_update(globals._datastatus.getStatus(),parent.__c.Null);
parent.updateStateOfCharge();
parent.refreshCarSpec();
parent._pkcchargechart1.clear();
parent.refreshChart();
// A negative SOC skips all the SOC bookkeeping below.
_currentsoc = globals._vehicle.getStateOfCharge();
break;

case 4:
//if
this.state = 34;
if (parent._m_starttimestamp!=0 && parent.__c.Not(b4xutils.isValidSequencer(ba,sequencer.getObject()))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
//if
this.state = 33;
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
// Samples are fetched only on passes where the SOC changed.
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
switch (BA.switchObjectToInt(parent._m_chargestatus.getStatus(),parent._status_charging)) {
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
// Suspends until fetchSamples completes; the run resumes at state 120 with the sample count.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.chargemap.fetchSamples(parent._m_starttimestamp,parent.__c.DateTime.getNow())));
this.state = 120;
return;

case 20:
this.state = 21;
break;

case 21:
//if
this.state = 24;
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
// Needs both readings set; lastsoc is still the previous pass's value here, because it is updated
// only at state 115.
if (parent._m_firstsoc!=-1 && parent._m_lastsoc!=-1) {
this.state = 27;
}
break;

case 27:
this.state = 28;
parent._m_deltasoc = parent._m_lastsoc-parent._m_firstsoc;
break;

case 28:
//if
this.state = 31;
// Example: a first SOC of 40 and a last of 42 give a delta of 2; if no fetch has returned samples,
// the session fails for having no data.
if (parent._m_deltasoc>=2 && parent._m_maxsamples==0) {
this.state = 30;
}
break;

case 30:
this.state = 31;
parent.logMessage("ERROR: no data collected after SOC delta="+BA.NumberToString(parent._m_deltasoc));
parent._m_chargestatus.setStatus(parent._status_endedfailed);
parent._m_failmessage = "";
globals._vehicle.endChargeSession();
// Waits for the error dialog, then resumes at 121, which closes the page and goes on with the rest
// of the pass.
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
// Speed is sampled on every pass, even when the SOC is unknown.
parent._speedbuffer.Add(globals._vehicle.getSpeedSample());
break;

case 35:
//if
this.state = 38;
if (parent._speedbuffer.isMoving()) {
this.state = 37;
}
break;

case 37:
this.state = 38;
parent._m_chargestatus.setStatus(parent._status_endedfailed);
parent._m_failmessage = globals._errortexts.getMessage("Car must be parked while charging.");
globals._vehicle.endChargeSession();
b4xpages._mainpage(ba).showError(errmsg._code_internal_movingwhilecharging);
break;

case 38:
this.state = 39;
_hvpower = globals._vehicle.getHvPower();
break;

case 39:
//select
this.state = 63;
// Indexes 0 to 4 follow the argument order; a status matching none leaves state 63 as set above.
switch (BA.switchObjectToInt(parent._m_chargestatus.getStatus(),parent._status_waitingforcharge,parent._status_charging,parent._status_endedsuccessfully,parent._status_endedfailed,parent._status_idle)) {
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
// Waiting becomes charging once HV power is at or below hvpowermin.
if (_hvpower<=parent.hvpowermin) {
this.state = 44;
}
break;

case 44:
this.state = 45;
parent._m_chargestatus.setStatus(parent._status_charging);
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
// Charging ends successfully at hvpowermax or above; the timeout check below still runs in the
// same pass.
if (_hvpower>=parent.hvpowermax) {
this.state = 50;
}
break;

case 50:
this.state = 51;
parent._m_chargestatus.setStatus(parent._status_endedsuccessfully);
globals._vehicle.endChargeSession();
break;

case 51:
this.state = 52;
_timeout = (int) (0);
break;

case 52:
//select
this.state = 57;
// The timeout is in minutes: 15 for the two listed models and 2 for any other model.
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
// Example: with a 2 minute timeout the limit is the vehicle timestamp plus 120000 ms; a later now
// fails the session as powered off.
if (parent.__c.DateTime.getNow()>globals._vehicle.getTimestamp()+_timeout*60000L) {
this.state = 59;
}
break;

case 59:
this.state = 60;
parent._m_chargestatus.setStatus(parent._status_endedfailed);
parent._m_failmessage = globals._errortexts.getMessage("Car must be powered on while charging.");
globals._vehicle.endChargeSession();
b4xpages._mainpage(ba).showError(errmsg._code_internal_poweroffwhilecharging);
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
// The start panel shows only while waiting for charge or idle.
switch (BA.switchObjectToInt(parent._m_chargestatus.getStatus(),parent._status_waitingforcharge,parent._status_idle)) {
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
// The recorder is reset only for a known, recordable model that differs from the one it last
// recorded.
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
// The recorder's own state picks which SOC rule applies; any state not listed falls through to 112
// unchanged.
switch (BA.switchObjectToInt(parent._m_sohrecorder.getState(),parent._m_sohrecorder._status_waitforlinearityrange,parent._m_sohrecorder._status_waitfirststep,parent._m_sohrecorder._status_collecting,parent._m_sohrecorder._status_rangeended)) {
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
// Matching True picks the first true condition: below the range it keeps waiting, inside the range
// it waits for the first step, and above the range it marks the session invalid.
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
parent._m_sohrecorder.setStatus(parent._m_sohrecorder._status_waitfirststep);
break;

case 88:
this.state = 89;
parent._m_sohrecorder.setStatus(parent._m_sohrecorder._status_invalidsession);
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
// The first SOC rise after entering the range starts recording at that SOC and timestamp; a drop
// is only logged.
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
parent.logMessage("starting SOH recording");
parent._m_sohrecorder.Start(_currentsoc,globals._vehicle.getTimestamp());
parent._m_sohrecorder.setStatus(parent._m_sohrecorder._status_collecting);
break;

case 98:
this.state = 99;
parent.logMessage("ERROR: SOC decreasing");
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
// Passing rangeMax ends the range before any sample is added; an unchanged SOC adds nothing, and
// each rise adds one sample.
switch (BA.switchObjectToInt(parent.__c.True,_currentsoc>parent._m_sohrecorder.getRangeMax(),_currentsoc==parent._m_lastsoc,_currentsoc>parent._m_lastsoc)) {
case 0: {
this.state = 108;
 break; }
case 1: {
this.state = 104;
 break; }
case 2: {
this.state = 106;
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
parent._m_sohrecorder.setStatus(parent._m_sohrecorder._status_rangeended);
break;

case 109:
this.state = 112;
break;

case 111:
this.state = 112;
break;

case 112:
this.state = 113;
parent._iat_soh.setText("EAC: "+parent._m_sohrecorder.getEac());
// The cast truncates, so an SOC of 57.8 shows progress 57.
_progress = (int) (_currentsoc);
parent._pkcobdstatusline1.setProgress(_progress);
break;

case 113:
//if
this.state = 116;
if (_currentsoc!=parent._m_lastsoc) {
this.state = 115;
}
break;

case 115:
this.state = 116;
// Updated last so that every comparison above in this pass saw the previous reading.
parent._m_lastsoc = _currentsoc;
break;

case 116:
this.state = 119;
break;

case 118:
this.state = 119;
this.catchState = 0;
// Logs the exception as noncritical and ends the run; with catchState 0, a further exception
// propagates.
exceptionhandler.handle(ba,parent.__c.LastException(ba),"UpdateDataScreen",exceptionhandler._exception_noncritical);
break;

case 119:
this.state = -1;
this.catchState = 0;
break;

case 120:
// resumed after the charge map samples were fetched
this.state = 21;
// result[0] is the value of the completed fetch, used as the sample count; the chart is sized from
// the map's own getSize.
_size = (Integer) result[0];
parent.logMessage("updating charge map size="+BA.NumberToString(_size));
parent._pkcchargechart1.updateSize(parent.chargemap.getSize());
break;

case 121:
// resumed after the error dialog was closed
this.state = 31;
_bunused = (Boolean) result[0];
b4xpages._closepage(ba,parent);
break;

default:
break;
			}
		}
		catch (Exception e0) {
			// catchState 0 means no handler is active, so the exception goes to the caller.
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
