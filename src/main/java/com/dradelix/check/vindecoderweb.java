/*
 * Sends a VIN to a web decoder with an HTTP job, waits for the job's jobdone event and parses the
 * JSON reply into _m_vininfo. The field getters read that map with a fallback of empty string, 0
 * or false. _decodevin runs as a state machine: state 0 clears the old info and starts the
 * download, state 1 handles the reply, state 4 is the error path and state 5 completes with the
 * result.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

// Decodes a VIN with a web look-up: manufacturer, model, model code and model year, used by
// car._detectmodel and by the certificate report (globals._vindecoder).
public class vindecoderweb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.vindecoderweb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
// No decoder address is given in the source: this one is on the licence server's host.
public String _decoderurl = "";
public Map _m_vininfo = null;
public String  _class_globals() throws Exception{
_decoderurl = "https://www.vin-auth.example/pkc/decode-vin.php?VIN=";
_m_vininfo = new Map();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_m_vininfo.Initialize();
return "";
}
// The answer's fields, as the server sent them; empty until a look-up succeeds.
public Map  _getvininfo() throws Exception{
return _m_vininfo;
}
public String  _getmodel() throws Exception{
return BA.ObjectToString(_m_vininfo.GetDefault((Object)("model"),(Object)("")));
}
public String  getManufacturer() throws Exception{
return BA.ObjectToString(_m_vininfo.GetDefault((Object)("manufacturer"),(Object)("")));
}
public String  getModelCode() throws Exception{
return BA.ObjectToString(_m_vininfo.GetDefault((Object)("model_code"),(Object)("")));
}
// 0 when the VIN gives no model year
public int  getModelYear() throws Exception{
return (int) (BA.ObjectToNumber(_m_vininfo.GetDefault((Object)("model_year"),(Object)(0))));
}
public boolean  isJapaneseVin() throws Exception{
return BA.ObjectToBoolean(_m_vininfo.GetDefault((Object)("japanese_vin"),(Object)(false)));
}
// Completes with True when the server answered.
public Common.ResumableSubWrapper  _decodevin(String _vin) throws Exception{
ResumableSub_DecodeVIN rsub = new ResumableSub_DecodeVIN(this,_vin);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DecodeVIN extends BA.ResumableSub {
public ResumableSub_DecodeVIN(com.dradelix.check.vindecoderweb parent,String _vin) {
this.parent = parent;
this._vin = _vin;
}
com.dradelix.check.vindecoderweb parent;
String _vin;
boolean _rc = false;
com.dradelix.check.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
// Reached when the sub is resumed after case 5 has set state -1; it then completes with null.
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
// From here on, an exception in the download, the wait or the parsing jumps to case 4 instead of
// leaving the sub.
this.catchState = 4;
_rc = false;
// Cleared first, so after a failed look-up the getters return their fallbacks rather than the
// previous VIN's data.
parent._m_vininfo.Clear();
_j = new com.dradelix.check.httpjob();
_j._initialize(ba,"",parent);
_j._download(parent._decoderurl+Common.SmartStringFormatter("",(Object)(_vin)));
Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 1;
return;

case 1:
//C
this.state = 5;
_j = (com.dradelix.check.httpjob) result[0];
// An unsuccessful job leaves _rc false and the info empty, but still goes on to release the job.
if (_j._success) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
// This replaces the map object rather than filling the old one, so a map obtained earlier from
// _getvininfo stays the cleared one.
parent._m_vininfo = _jp.NextObject();
_rc = true;
 };
_j._release();
if (true) break;

case 4:
//C
this.state = 5;
this.catchState = 0;
logger._log(parent.getActivityBA(),"VINDECODER: error decoding "+_vin);
// _j can still be null if the exception came before the job was assigned, hence the check.
if (_j != null) _j._release();
 if (true) break;

case 5:
//C
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,_rc);
return;
            }
        }
        catch (Exception e) {
            // With catchState 0, as after cases 4 and 5, the exception is not handled here and
            // goes to the caller.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
