/*
 * Gathers one charge-map report (a VIN, a start/end time window, a location, a chargemapbuffer and
 * an optional recorded SOH with its measured energy step) and uploads it to a server. A caller
 * runs _initialize, then the setters, then _sendjson, whose completion yields true only after the
 * server accepts the upload. The resumable state machine merges build info, location and the
 * buffer's JSON map into one Map. It asks globals._pkcdb to export that Map to a file in
 * starter._jsonfolder, then loops uploading the file through a jsonsender until a result ends the
 * loop. Exceptions jump to a catch state set for each step, so a failure goes to a handler and is
 * not thrown out of resume.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gnss.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Report state lives in public fields, filled by _initialize and the setters and read by
 * ResumableSub_SendJSON through its parent reference.
 */
public class chargemapreport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only on the first call, and the static htSubs map is loaded once and
     * shared by every instance. _class_globals then runs through reflection in shell mode or
     * through an event otherwise, resetting every field to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.chargemapreport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", chargemapreport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _m_vin = "";
public long _m_starttimestamp = 0L;
public long _m_endtimestamp = 0L;
public anywheresoftware.b4a.gnss.LocationWrapper _m_location = null;
/**
 * Defaults to a new buffer from _class_globals, so a report sent without _setchargemapbuffer uses
 * that fresh buffer's map.
 */
public com.dradelix.check.chargemapbuffer _m_chargemapbuffer = null;
/**
 * Zero means no recorded value: the send step then omits both this and _m_measuredstep, even if
 * the step is nonzero.
 */
public double _m_recordedsoh = 0;
public double _m_measuredstep = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored for the current thread, but every sub name reports SubNotFound, so no event
// is dispatched to this class by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _bunused) throws Exception{
}
public String  _class_globals() throws Exception{
_m_vin = "";
_m_starttimestamp = 0L;
_m_endtimestamp = 0L;
_m_location = new anywheresoftware.b4a.gnss.LocationWrapper();
_m_chargemapbuffer = new com.dradelix.check.chargemapbuffer();
_m_recordedsoh = 0;
_m_measuredstep = 0;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * innerInitialize must come first because it resets all fields through _class_globals; values set
 * before this call would be lost.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _vin,long _performancestarttimestamp,long _performanceendtimestamp) throws Exception{
innerInitialize(_ba);
_m_vin = _vin;
_m_starttimestamp = _performancestarttimestamp;
_m_endtimestamp = _performanceendtimestamp;
_m_location.Initialize();
_m_recordedsoh = 0;
_m_measuredstep = 0;
return "";
}
public String  _logmessage(String _message) throws Exception{
// The prefix marks these entries in the shared log.
logger._log(getActivityBA(),"CHARGEREPORT: "+_message);
return "";
}
public String  _setchargemapbuffer(com.dradelix.check.chargemapbuffer _chargemapbuffer) throws Exception{
_m_chargemapbuffer = _chargemapbuffer;
return "";
}
public String  _setlocation(anywheresoftware.b4a.gnss.LocationWrapper _location) throws Exception{
// Replaces the location created during initialization with the caller's object.
_m_location = _location;
return "";
}
public String  _setrecordedvalues(double _recordedsoh,double _measuredstep) throws Exception{
_m_recordedsoh = _recordedsoh;
_m_measuredstep = _measuredstep;
return "";
}
/**
 * The state machine runs synchronously up to its first wait, then the wrapper is returned; a
 * caller waiting on it receives _rc as a Boolean.
 */
public Common.ResumableSubWrapper  _sendjson() throws Exception{
ResumableSub_SendJSON rsub = new ResumableSub_SendJSON(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Builds the report, exports it to a JSON file and uploads it; the user may retry after network errors.
public static class ResumableSub_SendJSON extends BA.ResumableSub {
/**
 * Loop state for the walk over charge-map keys is kept in fields so it survives across resume
 * calls.
 */
BA.IterableList keyGroup;
int keyGroupLen;
int keyIndex;
com.dradelix.check.jsonsender _serversender = null;
/**
 * Final result; only the successful-send path sets it to true.
 */
boolean _rc = false;
String _jsonfilename = "";
Map _m = null;
Map _chargemap = null;
String _k = "";
boolean _jsonok = false;
boolean _success = false;
boolean _bunused = false;
boolean _oktoexit = false;
com.dradelix.check.jsonsender._jsonsendresult _sendresult = null;
String _locmsg = "";
Object _sf = null;
int _result = 0;
chargemapreport parent;

public ResumableSub_SendJSON(chargemapreport parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception {
while (true) {
try {
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
state = 1;
_serversender = new com.dradelix.check.jsonsender();
// The file name is fixed, so every report overwrites the same file in starter._jsonfolder.
_serversender._initialize(ba,"https://reports.example/pkc/register-cert-curve.php");
_rc = false;
_jsonfilename = "json.txt";
continue;

case 1:
//try
state = 48;
catchState = 47;
state = 3;
continue;

case 3:
//C
state = 4;
catchState = 47;
parent._logmessage("sending report");
_m = new anywheresoftware.b4a.objects.collections.Map();
// The Map from build info replaces the one just created; VIN is put afterwards, so any VIN entry
// from build info is overwritten.
_m = pccservertools._build_info(parent.getActivityBA(),parent._m_starttimestamp);
_m.Put("VIN",parent._m_vin);
pccservertools._fill_location(parent.getActivityBA(),_m,parent._m_location);
continue;

case 4:
//if
state = 7;
// Example: _setrecordedvalues(0, 5.2) adds neither key; (92.5, 5.2) adds both.
if (parent._m_recordedsoh!=0) { 
state = 6;
}
continue;

case 6:
//C
state = 7;
_m.Put("Recorded SOH",parent._m_recordedsoh);
_m.Put("Measured Energy Step",parent._m_measuredstep);
continue;

case 7:
//C
state = 8;
_chargemap = new anywheresoftware.b4a.objects.collections.Map();
_chargemap = parent._m_chargemapbuffer._tojsonmap();
continue;

case 8:
//for
state = 11;
// States 49, 10 and 50 form a for-each over the keys: test the index, copy the entry, increment. A
// key already in _m is overwritten by the charge-map value.
keyGroup = _chargemap.Keys();
keyIndex = 0;
keyGroupLen = keyGroup.getSize();
state = 49;
continue;

case 49:
//C
state = 11;
if (keyIndex < keyGroupLen) {
state = 10;
_k = BA.ObjectToString(keyGroup.Get(keyIndex));
}
continue;

case 50:
//C
state = 49;
keyIndex++;
continue;

case 10:
//C
state = 50;
_m.Put(_k,_chargemap.Get(_k));
continue;

case 11:
//C
state = 12;
// Starts false so that a thrown export leaves the upload in state 18 skipped.
_jsonok = false;
toastmessage._show(parent.getActivityBA(),"Exporting data...",toastmessage._toast_info);
continue;

case 12:
//try
state = 17;
// Inner try: export failures go to state 16 instead of the general handler.
catchState = 16;
state = 14;
continue;

case 14:
//C
state = 17;
catchState = 16;
// The export completes asynchronously; result[0] of the complete event is its Boolean success.
Common.WaitFor("complete", ba, this, globals._pkcdb._exportcarvaluesjson(starter._jsonfolder,_jsonfilename,parent._m_starttimestamp,parent._m_endtimestamp,_m));
state = 51;
return;

case 51:
//C
state = 17;
_success = (Boolean) result[0];
_jsonok = _success;
continue;

case 16:
//C
state = 17;
// The outer catch is restored before the error dialog is awaited, so a failure there reaches state
// 47.
catchState = 47;
{
B4AException e = Common.LastException(parent.getActivityBA());
exceptionhandler._exception_handler(parent.getActivityBA(),e,"Send",exceptionhandler._exception_critical);
}
parent._logmessage("error generating JSON");
Common.WaitFor("complete", ba, this, b4xpages._mainpage(parent.getActivityBA())._showerrorasync(errmsg._code_internal_errorreportgeneration));
state = 52;
return;

case 52:
//C
state = 17;
_bunused = (Boolean) result[0];
continue;

case 17:
//C
state = 18;
catchState = 47;
// Runs after both the success and the error paths of the export, so the info toast is always
// hidden.
toastmessage._hide(parent.getActivityBA());
continue;

case 18:
//if
state = 45;
if (_jsonok) { 
state = 20;
}
continue;

case 20:
//C
state = 21;
_oktoexit = false;
continue;

case 21:
//do while
state = 44;
// State 21 is a do-while: the upload repeats while _oktoexit stays false. Only the network-error
// branch with an answer other than -2 leaves it false, which resends the same file.
if (Common.Not(_oktoexit)) {
state = 23;
}
continue;

case 23:
//C
state = 24;
toastmessage._show(parent.getActivityBA(),"Sending data",toastmessage._toast_info);
Common.WaitFor("complete", ba, this, _serversender._senddata(starter._jsonfolder,_jsonfilename));
state = 53;
return;

case 53:
//C
state = 24;
_sendresult = (com.dradelix.check.jsonsender._jsonsendresult) result[0];
toastmessage._hide(parent.getActivityBA());
continue;

case 24:
//select
state = 43;
// Maps the result to 0, 1 or 2 for ok, server error and network error; any other value goes to
// state 42.
switch (BA.switchObjectToInt(_sendresult.result,_serversender._send_ok,_serversender._send_servererror,_serversender._send_networkerror)) {
case 0:
state = 26;
break;
case 1:
state = 34;
break;
case 2:
state = 36;
break;
default:
state = 42;
break;
}
continue;

case 26:
//C
state = 27;
// The text is translated before display; the button the user presses is stored but not used.
_locmsg = globals._localizator._translate("Data sent successfully."+Common.SmartStringFormatter("","\n")+"Charge map will be added to your certificate.");
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgboxasync(_locmsg,b4xpages._mainpage(parent.getActivityBA())._ambassador._message_message);
Common.WaitFor("complete", ba, this, _sf);
state = 54;
return;

case 54:
//C
state = 27;
_result = (Integer) result[0];
continue;

case 27:
//try
state = 32;
catchState = 31;
state = 29;
continue;

case 29:
//C
state = 32;
catchState = 31;
// A failed delete only logs through catch state 31; state 32 still marks the send as successful.
File.Delete(starter._jsonfolder,_jsonfilename);
continue;

case 31:
//C
state = 32;
catchState = 47;
parent._logmessage("unable to delete json");
continue;

case 32:
//C
state = 43;
catchState = 47;
_rc = true;
_oktoexit = true;
continue;

case 34:
//C
state = 43;
// A server error ends the loop with false and offers no retry; the exported file is not deleted.
Common.WaitFor("complete", ba, this, b4xpages._mainpage(parent.getActivityBA())._showerrorasync(errmsg._code_errorserver));
state = 55;
return;

case 55:
//C
state = 43;
_bunused = (Boolean) result[0];
_rc = false;
_oktoexit = true;
continue;

case 36:
//C
state = 37;
// Yes/No dialog about connectivity. Its response decides in state 37 whether the loop retries.
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgbox2async("Please make sure you have data connectivity."+Common.SmartStringFormatter("","\n")+"Try moving to an open area to have better connectivity."+Common.SmartStringFormatter("","\n")+"Do you want to try sending data again?","Error",b4xpages._mainpage(parent.getActivityBA())._ambassador._message_yes,"",b4xpages._mainpage(parent.getActivityBA())._ambassador._message_no);
Common.WaitFor("complete", ba, this, _sf);
state = 56;
return;

case 56:
//C
state = 37;
_result = (Integer) result[0];
continue;

case 37:
//if
state = 40;
// -2 is the negative dialog response
if (_result == -2) {
state = 39;
}
continue;

case 39:
//C
state = 40;
_rc = false;
_oktoexit = true;
continue;

case 40:
//C
state = 43;
continue;

case 42:
//C
state = 43;
// An unrecognized send result ends the loop with false rather than retrying.
parent._logmessage("undefined send result");
_rc = false;
_oktoexit = true;
continue;

case 43:
//C
state = 21;
continue;

case 44:
//C
state = 45;
continue;

case 45:
//C
state = 48;
continue;

case 47:
//C
state = 48;
// Clearing catchState makes an exception thrown inside this handler propagate out of resume.
catchState = 0;
{
B4AException e = Common.LastException(parent.getActivityBA());
exceptionhandler._exception_handler(parent.getActivityBA(),e,"ChargeMapReport.SendJSON",exceptionhandler._exception_critical);
}
continue;

case 48:
//C
state = -1;
catchState = 0;
// Hands _rc to the caller waiting on _sendjson; every path except the successful send leaves it
// false.
Common.ReturnFromResumableSub(this,_rc);
return;

default:
continue;
}
}
} catch (Exception e) {
// catchState 0 means no active try, so the exception is rethrown. Otherwise the machine jumps to
// the catch state and records the exception for Common.LastException.
if (catchState == 0) {
throw e;
}
state = catchState;
ba.setLastException(e);
}
}
}
}
}
