/*
 * Builds an email intent from one recipient, a subject and a body, and hands it to StartActivity.
 * A resumable sub reports whether that hand-off threw. Each _send creates its own
 * ResumableSub_Send holding the arguments, so calls share no state.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

/**
 * A plain text mail: Send opens the mail app with the recipient, subject and body filled in.
 */
public class textmail extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.textmail");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.textmail.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Completes with True once the mail app was opened, False when it could not be.
public Common.ResumableSubWrapper  _send(String _to,String _subject,String _body) throws Exception{
ResumableSub_Send rsub = new ResumableSub_Send(this,_to,_subject,_body);
// The sub has no wait, so this first resume runs it to the end and the wrapper returned below is
// already completed.
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Send extends BA.ResumableSub {
public ResumableSub_Send(com.dradelix.check.textmail parent,String _to,String _subject,String _body) {
this.parent = parent;
this._to = _to;
this._subject = _subject;
this._body = _body;
}
com.dradelix.check.textmail parent;
String _to;
String _subject;
String _body;
boolean _rc = false;
Phone.Email _mail = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// State -1 is set before the body runs, as this sub has a single step and is never resumed from a
// wait.
this.state = -1;
try {
_mail = new Phone.Email();
_mail.To.Add((Object)(_to));
_mail.Subject = _subject;
_mail.Body = _body;
Common.StartActivity(ba,(Object)(_mail.GetIntent()));
// Reached only when StartActivity returned without throwing. Any exception from building or
// starting the intent skips it, so the result stays False.
_rc = true;
} catch (Exception e) {
ba.setLastException(e);
logger._log(parent.getActivityBA(),"TEXTMAIL: unable to open the mail app: "+e);
}
Common.ReturnFromResumableSub(this,_rc);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
