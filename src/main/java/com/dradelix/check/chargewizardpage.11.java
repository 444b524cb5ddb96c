package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public double _m_deltasoc = 0.0;
public globals _globals = null;

// Asks the user to confirm stopping; a session below the minimum SoC gain is reported as an error first.
public static class ResumableSub_MRB_bt_Click extends BA.ResumableSub {
public ResumableSub_MRB_bt_Click(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
String _message1 = "";
String _message2 = "";
String _fullmessage = "";
String _header = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.logEvent("user clicked stop");
_message1 = (parent._globals._localizator._translateargs("You must charge at least {1}% SoC to collect a valid charge session.",Common.ArrayToList(new String[]{BA.NumberToString(parent._globals.settings.minimumSoc)})));
// By default only the confirmation question is shown, under the warning header.
_fullmessage = _message2 = parent._globals._localizator._translate("Do you really want to stop?");
_header = parent.pages.getMainPage(ba).ambassador._message_warning;
if (true) break;

case 1:
this.state = 4;
// Only a gain strictly below minimumSoc counts as short; a gain equal to it takes the plain
// confirmation path.
if (parent._m_deltasoc<parent._globals.settings.minimumSoc) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.pages.getMainPage(ba).showError(parent.errorMessage._code_internal_shortsessionwhilecharging);
_fullmessage = _message1+parent.__c.CRLF+_message2;
_header = parent.pages.getMainPage(ba).ambassador._message_error;
 if (true) break;

case 4:
this.state = 5;
;
_sf = parent.pages.getMainPage(ba).ambassador.showMessageBox(_fullmessage,_header,parent.pages.getMainPage(ba).ambassador._message_yes,"",parent.pages.getMainPage(ba).ambassador._message_no);
// Suspends here; the dialog's "complete" event resumes this sub at state 11 with the chosen
// response in result[0].
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 11;
return;
case 11:
this.state = 5;
_result = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 10;
// Only a positive response stops; any other response leaves the session running.
if (_result==parent.xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent._globals.sessionManager.stopSession();
parent.resetCharging();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
// Falls through to default, and the next loop pass returns at state -1.
this.state = -1;
;

default:
            break;
    }
}
}
}
}
