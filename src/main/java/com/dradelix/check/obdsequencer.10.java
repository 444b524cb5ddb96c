package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Timer _sequencer_t1sec = null;
public String  _service_start() throws Exception{
try {
// A second start while running only logs and leaves all state untouched.
if (_running) {
_log("already running");
return "";
}
// Without an explicit callback page, report to the default page
if (_page == null) {
_log("no callback was set, using default");
_page = b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv3(getActivityBA())
        ._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0().B4XPage;
}
_log("started");
_connect();
if (_obdstream.IsInitialized()) {
_obdstream.Close();
}
// Options are re-read on every start, so changed settings apply from the next start.
_restartontimeout = BA.ObjectToBoolean(preferences._getvalue(getActivityBA(),preferences._opt_restartontimeout));
_simulation = BA.ObjectToBoolean(preferences._getvalue(getActivityBA(),preferences._opt_simulation));
if (_simulation) {
_log("simulating connection");
_obdserial._initialize(ba,Common.Null,true);
} else if (b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(getActivityBA())._obdserial.IsInitialized()) {
// Wrap the main page's serial connection in a stream for the OBD layer
_obdstream.Initialize(ba,
        b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(getActivityBA())._obdserial.getInputStream(),
        b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(getActivityBA())._obdserial.getOutputStream(),
        "OBDStream");
_obdserial._initialize(ba,_obdstream,false);
} else {
// Logging is the only reaction here; the timer, sequence and state change below still proceed.
_log("ERROR: OBDSerial not initialized");
}
_starttime = DateTime.getNow();
// Raises the sequencer_t1Sec event every 1000 ms.
_sequencer_t1sec.Initialize(ba,"sequencer_t1Sec",1000L);
_sequencer_t1sec.setEnabled(true);
// Results and pending entries from an earlier run are cleared before the sequence is rebuilt.
_results.Initialize();
_pending.Initialize();
_buildsequence();
// StartTimer is optional on the page; when it exists with one parameter, it receives the step
// count.
if (_sequence._getcount()>0 && B4XViewWrapper.XUI.SubExists(ba,_page,"StartTimer",1)) {
Common.CallSubNew2(ba,_page,"StartTimer",_sequence._getcount());
}
// Set before the sequence runs, so a repeated Service_Start during the run returns at the guard
// above.
_running = true;
if (Common.Not(_sequence._getisempty())) {
_sequence._run();
_tick();
} else {
_log("empty sequence");
_savesequence();
}
globals._state._setstate(globals._state_connecting);
_clock = DateTime.getNow();
} catch (Exception e) {
ba.setLastException(e);
exceptionhandler._handle(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Start",exceptionhandler._exception_critical);
}
return "";
}
public String  _savesequence() throws Exception{
b4xutils._savesequence(getActivityBA(),sequencer.getObject());
return "";
}
public String  _log(String _message) throws Exception{
logger._write(getActivityBA(),"OBDSEQUENCER: "+_message);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender, then always reports the sub as not found.
return BA.SubDelegator.SubNotFound;
}
}
