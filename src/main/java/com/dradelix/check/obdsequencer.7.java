package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String  _obdstream_terminated() throws Exception{
globals._state._setState(globals._state_error);
toastmessage._show(getActivityBA(),"OBD stream terminated",toastmessage._toast_err);
// Logs the last caught exception as the termination cause.
_log("OBDStream_Terminated: "+BA.ObjectToString(Common.LastException(getActivityBA())));
_resetState();
return "";
}
public String  _resetcounters() throws Exception{
_decodeErrors = 0;
_sequenceactive = false;
return "";
}
// Resets the sequence when the counters have expired; otherwise triggers the init sequence
// after too many decoding errors and moves on to sending.
public String  _checkdecodeerrors() throws Exception{
if (_counters._getexpired()) { 
_log("sequence counters expired");
_resetState();
 }else {
// Needs at least 101 errors, and is skipped entirely while error checking is disabled.
if (_decoder._getErrorCount()>100 && _errorcheckenabled) { 
_log("too many decoding errors detected");
obdblock _blk = obdutil._findinitsequence(getActivityBA(),_counters);
if (_blk!= null) { 
_log("init sequence triggered");
_blk._start();
 }else {
_log("no init sequence found");
 };
 };
// Reached whether or not an init block was found, so every non-expired check resumes sending.
globals._state._setState(globals._state_send);
_counters._startSequence();
_counters._update(_decoder);
 };
return "";
}
}
