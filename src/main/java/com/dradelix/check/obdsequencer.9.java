package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Timer _sequencer_t1sec = null;
public String  _service_create() throws Exception{
try {
// Logging starts only when the preference is set, but destroy stops it either way.
if (BA.ObjectToBoolean(preferences.getPref(getActivityBA(),preferences._opt_obdlog))) { 
obdlogger.startLogging(getActivityBA());
 };
_logmessage("created");
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
exceptionhandler._handleexception(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Create",exceptionhandler._exception_critical);
 };
return "";
}
public String  _service_destroy() throws Exception{
try {
// Stopping twice only logs here; the teardown still runs again instead of returning early.
if (Common.Not(_started)) { 
_logmessage("already stopped");
 };
_sequencer_t1sec.setEnabled(false);
if (b4xpages._getserialholder(getActivityBA()).serial.IsInitialized()) { 
_logmessage("disconnecting OBDSerial");
_logmessage("draining data");
_logmessage("closing");
if (_serialport.IsInitialized()) { 
_serialport.Close();
 };
b4xpages._getserialholder(getActivityBA()).serial.Disconnect();
 };
_lasttime = DateTime.getNow();
// SubExists also checks the argument count, so a callback sub with another signature is skipped
// silently.
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"StopTimer",0)) { 
Common.CallSubNew(ba,_callback,"StopTimer");
 };
obdlogger.stopLogging(getActivityBA());
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"RefreshFPS",1)) { 
Common.CallSubNew2(ba,_callback,"RefreshFPS",0);
 };
// only notify the callback when the sequencer was actually running
if (_started) { 
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"SequencerStopped",0)) { 
// Delayed call: SequencerStopped runs after this method returns, so it already sees the stopped
// state and the cleared _started flag set below.
Common.CallSubDelayed(ba,_callback,"SequencerStopped");
 }else {
_logmessage("no callback for SequencerStopped event");
 };
 };
globals._status.setState(globals._state_stopped);
_started = false;
_logmessage("Service stopped");
_logmessage("Session stats:");
{
final BA.IterableList group56 = _getsessionstats();
final int groupLen56 = group56.getSize()
;int index56 = 0;
;
for (; index56 < groupLen56;index56++ ){
_logmessage(BA.ObjectToString(group56.Get(index56)));
 }
};
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
exceptionhandler._handleexception(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Destroy",exceptionhandler._exception_critical);
 };
// Outside the try so the log is flushed even when teardown throws.
logger.flush(getActivityBA());
return "";
}
}
