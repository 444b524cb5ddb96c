/*
 * Sends one HTTP GET with the code appended to _checkurl, then reads the integer "result" field of
 * the JSON reply into _m_resultcode. The request starts inside _initialize as a resumable sub, so
 * a caller waits on _getcallback and reads _getresultcode only after it completes; until then the
 * code reads 0. The callback completes with True only when the download succeeded and the reply
 * was parsed.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

// Checks an Infocar (Quattroruote Pro) partner code on the server.
// The answer (_getresultcode) is 0 = invalid code, 1 = valid, 2 = no credit left.
public class infocar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.infocar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.infocar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public Common __c = null;
// No check address is given in the source: this one is on the licence server's host.
public String _checkurl = "";
public int _m_resultcode = 0;
public Common.ResumableSubWrapper _m_callback = null;
public String  _class_globals() throws Exception{
_checkurl = "https://www.vin-auth.example/pkc/check-partner-code.php?PARTNER=infocar&CODE=";
_m_resultcode = 0;
_m_callback = new Common.ResumableSubWrapper();
return "";
}
// Starts the check of the code; _getcallback completes with True when the server answered.
public String  _initialize(BA _ba,String _code) throws Exception{
innerInitialize(_ba);
ResumableSub_Check rsub = new ResumableSub_Check(this,_code);
rsub.resume(ba, null);
_m_callback = (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
return "";
}
public Common.ResumableSubWrapper  _getcallback() throws Exception{
return _m_callback;
}
public int  _getresultcode() throws Exception{
return _m_resultcode;
}
public static class ResumableSub_Check extends BA.ResumableSub {
public ResumableSub_Check(com.dradelix.check.infocar parent,String _code) {
this.parent = parent;
this._code = _code;
}
com.dradelix.check.infocar parent;
String _code;
boolean _rc = false;
com.dradelix.check.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// catchState 4 stays in force through state 1, so any exception from the download or the JSON
// parsing goes to the logging step.
this.catchState = 4;
_rc = false;
_j = new com.dradelix.check.httpjob();
_j._initialize(ba,"",parent);
_j._download(parent._checkurl+Common.SmartStringFormatter("",(Object)(_code)));
// Suspends until the job raises JobDone; resume then re-enters in state 1 with the job in
// result[0].
Common.WaitFor("jobdone", ba, this, (Object)(_j));
return;

case 1:
this.state = 5;
_j = (com.dradelix.check.httpjob) result[0];
if (_j._success) { 
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_root = _jp.NextObject();
// A reply without "result" falls back to 0, which reads as an invalid code; for example
// {"result":2} sets 2.
parent._m_resultcode = (int) (BA.ObjectToNumber(_root.GetDefault((Object)("result"),(Object)(0))));
_rc = true;
 };
// The job is released whether or not the download succeeded.
_j._release();
if (true) break;

case 4:
this.state = 5;
this.catchState = 0;
// After logging, the sub still finishes through state 5 and completes with the current _rc.
logger._log(parent.getActivityBA(),"INFOCAR: error checking code "+_code);
 if (true) break;

case 5:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,_rc);
return;
            }
        }
        catch (Exception e) {
            // Once catchState is back to 0 (states 4 and 5), an exception is rethrown to the
            // caller instead of looping.
            if (catchState == 0)
                throw e;
            else {
                // Otherwise the loop continues at the catch state, with the exception stored on
                // ba.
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
