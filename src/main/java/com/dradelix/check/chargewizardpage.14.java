/*
 * Ends a charge data collection run as a resumable state machine: resume is entered again after
 * each WaitFor or Sleep, with state choosing the next step and states 40 to 45 taking the awaited
 * result. It rejects an unknown current car, reports a failed charge status, and, when entries
 * were collected, compares m_deltasoc with the configured minimum to offer a retry or mark
 * success. Exceptions raised while catchState is 38 go to the critical handler and end the sub.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
	public int _page_data = 0;
	public asviewpager _asvp_strip = null;
	/**
	 * Compared against globals.settings.minSoc to decide whether the collected session is long
	 * enough.
	 */
	public double _m_deltasoc = 0.0;
	public statetracker _m_chargestatus = null;
	public String _status_endedsuccessfully = "";
	public String _status_endedfailed = "";
	/**
	 * When not empty, put on its own line ahead of the localized invalid-session text.
	 */
	public String _m_failmessage = "";
	public globals _globals = null;

public static class ResumableSub_SequencerStopped extends BA.ResumableSub {
public ResumableSub_SequencerStopped(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
boolean _bunused;
String _locmsg = "";
Object _sf = null;
/**
 * Integer dialog response copied from result[0] in the continuation states; -1 means the positive
 * answer.
 */
int _result = 0;
String _message1 = "";
String _message2 = "";
boolean _unused;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 39;
// Exceptions from states 3 through 36 are redirected to state 38 instead of escaping resume.
this.catchState = 38;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 38;
parent.logMessage("sequencer stopped");
break;

case 4: {
this.state = 36;
Object currentCarValue = globals.carTracker.getTracker().getCurrentCar();
// An unknown car means data collection cannot be trusted, so this shows an internal error and
// navigates instead of checking results.
if (currentCarValue.equals(car._car_unknown)) {
this.state = 6;
}else {
this.state = 8;
}
break;
}

case 6:
this.state = 36;
parent.logMessage("ERROR: discovery in data wizard");
Common.WaitFor("complete", ba, this, b4xpages.getRoot(ba).showError(errmsg._code_internal_unexpectedexception));
this.state = 40;
return;

case 8:
this.state = 9;
parent.logMessage("data collection ended");
parent.logMessage("charge map size="+BA.NumberToString(parent.chargeMap.getEntries().getSize()));
break;

case 9:
this.state = 18;
// index 0 means the status equals "ended failed"
if (BA.switchObjectToInt(parent._m_chargestatus.getStatus(),parent._status_endedfailed) != 0) {
this.state = 17;
}else {
this.state = 11;
}
break;

case 11:
this.state = 12;
_locmsg = globals.localizer.localize("Charge session is invalid, please repeat.");
break;

case 12:
this.state = 15;
// With an empty fail message the dialog shows only the localized text.
if (!parent._m_failmessage.equals("")) {
this.state = 14;
}
break;

case 14:
this.state = 15;
_locmsg = parent._m_failmessage+"\n"+_locmsg;
break;

case 15: {
this.state = 18;
ambassador messages = b4xpages.getRoot(ba).messages;
_sf = messages.showDialog(_locmsg,b4xpages.getRoot(ba).messages._message_message);
Common.WaitFor("complete", ba, this, _sf);
// State 41 refreshes the strip and navigates, then returns from resume rather than breaking, so
// the entry-count checks after state 18 are not run on that call.
this.state = 41;
return;
}

case 17:
this.state = 18;
parent.logMessage("status: "+Common.SmartStringFormatter("",parent._m_chargestatus.getStatus()));
break;

case 18:
this.state = 35;
// With no entries, no SoC check is made; the sub only waits for the pending task.
if ((parent.chargeMap.getEntries().getSize())>0) {
this.state = 20;
}else {
this.state = 34;
}
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 32;
// For example, with minSoc 20 and m_deltasoc 15.5, 15.5 < 20 leads to the retry prompt reading "at
// least 20% SoC".
if (parent._m_deltasoc < globals.settings.minSoc) {
this.state = 23;
}else {
this.state = 31;
}
break;

case 23: {
this.state = 24;
b4xpages.getRoot(ba).recordError(errmsg._code_internal_shortsessionwhilecharging);
localizator localizer = globals.localizer;
String[] args = new String[1];
args[0] = BA.NumberToString(globals.settings.minSoc);
_message1 = localizer.localizeFormat("You must charge at least {1}% SoC to collect a valid charge session.",
        Common.ArrayToList(args));
_message2 = globals.localizer.localize("Do you want to try again?");
ambassador messages = b4xpages.getRoot(ba).messages;
String text = _message1 + "\n" + _message2;
String title = b4xpages.getRoot(ba).messages._message_error;
String yes = b4xpages.getRoot(ba).messages._message_yes;
_sf = messages.showConfirmDialog(text, title, yes, "", b4xpages.getRoot(ba).messages._message_no);
Common.WaitFor("complete", ba, this, _sf);
this.state = 42;
return;
}

case 24:
this.state = 29;
// -1 is the positive dialog response
if (_result == -1) {
this.state = 26;
}else {
this.state = 28;
}
break;

case 26:
this.state = 29;
parent.updateView();
parent._asvp_strip.setPageData(parent.pageDataConditions.forPage(parent._page_data));
// Sleep with 0 yields to the message loop once, so refreshView in state 43 runs after the new page
// data has been applied.
Common.Sleep(ba,this,0);
this.state = 43;
return;

case 28:
this.state = 29;
parent.updateView();
// Declining the retry leaves the wizard by navigating instead of resetting the page data.
b4xpages.navigate(ba, parent);
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
// The success status is stored before the dialog, so it is already set while the user reads it.
parent._m_chargestatus.setStatus(parent._status_endedsuccessfully);
{
ambassador messages = b4xpages.getRoot(ba).messages;
_sf = messages.showDialog("All data has been collected successfully.",b4xpages.getRoot(ba).messages._message_message);
}
Common.WaitFor("complete", ba, this, _sf);
this.state = 44;
return;

case 32:
this.state = 35;
break;

case 34:
this.state = 35;
// The Boolean result of the pending task is kept in _unused but not checked.
Common.WaitFor("complete", ba, this, parent.getPendingTask());
this.state = 45;
return;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
break;

case 38:
this.state = 39;
// Resetting catchState to 0 makes an exception inside the handler rethrow instead of re-entering
// state 38.
this.catchState = 0;
exceptionhandler.handleException(ba,Common.LastException(ba),"Charge.SequencerStopped",exceptionhandler._exception_critical);
break;

case 39:
this.state = -1;
this.catchState = 0;
break;

case 40:
this.state = 36;
_bunused = (Boolean) result[0];
b4xpages.navigate(ba, parent);
break;

case 41:
this.state = 18;
_result = (Integer) result[0];
parent.updateView();
parent._asvp_strip.setPageData(parent.pageDataConditions.forPage(parent._page_data));
b4xpages.navigate(ba, parent);
return;

case 42:
this.state = 24;
_result = (Integer) result[0];
break;

case 43:
this.state = 29;
parent.refreshView();
break;

case 44:
this.state = 32;
_result = (Integer) result[0];
// The strip is cleared only after the success dialog completes.
parent._asvp_strip.clearStrip();
break;

case 45:
this.state = 35;
_unused = (Boolean) result[0];
break;

default:
break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception propagates to the
            // caller.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
