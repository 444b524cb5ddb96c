package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _iv_youtube = null;
public com.dradelix.check.globals _globals = null;
public static class ResumableSub_ShowPairingManual extends BA.ResumableSub {
public ResumableSub_ShowPairingManual(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _methodname = "";
Object[] _args = null;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_url = "";
 if (true) break;

case 1:
//if
this.state = 6;
// Only the exact code "it" selects the Italian manual; every other language gets English.
if ((b4xutils._getdevicelanguage(ba)).equals("it")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_url = "https://manuals.example/docs/HELP_OBD_PAIRING_ANDROID_IT.pdf";
 if (true) break;

case 5:
this.state = 6;
_url = "https://manuals.example/docs/HELP_OBD_PAIRING_ANDROID_EN.pdf";
 if (true) break;

case 6:
this.state = 7;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_url);
_in.SetComponent("android/com.android.internal.app.ResolverActivity");
_in.SetType("application/pdf");
 if (true) break;

case 7:
//try
this.state = 12;
// From here, an exception in the open step jumps to state 11 instead of escaping.
this.catchState = 11;
this.state = 9;
 if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
parent.logStep("opening PDF reader");
parent.openPdfIntent(_in);
// Resumes in state 13 with the event's method name and arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", ba, this, null);
this.state = 13;
return;

case 11:
//catch: report the failure and tell the user
this.state = 12;
// Cleared first, so a failure while reporting or showing the dialog propagates instead of looping
// back into this handler.
this.catchState = 0;
parent.exceptionHandler._exception(ba,anywheresoftware.b4a.keywords.Common.LastException(ba),"ShowPairingManual",parent.exceptionHandler._exception_noncritical /*int*/ );
_sf = parent._pages._mainpage(ba)._ambassador._showmessagedialog("Unable to open PDF viewer.",parent._pages._mainpage(ba)._ambassador._message_error);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _sf);
this.state = 14;
return;

case 12:
this.state = -1;
this.catchState = 0;
// The opened path and the failed path both end here, so the caller always receives true.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 13:
this.state = 12;
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 14:
this.state = 12;
_result = (Integer) result[0];
 if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 no handler is active, so the exception propagates to whoever
            // resumed this sub.
            if (this.catchState == 0) {
                throw e;
            }
            // Otherwise the loop re-enters at the handler state, which reads the stored exception
            // through LastException.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
public static class ResumableSub_ShowYouTubeArrow extends BA.ResumableSub {
public ResumableSub_ShowYouTubeArrow(com.dradelix.check.configwizardpage parent) {
this.parent = parent;
}
com.dradelix.check.configwizardpage parent;
boolean _unused = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// The arrow targets the left edge at the vertical middle of iv_youtube; top 100 and height 50 give
// y 125.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pages._mainpage(ba)._showarrow(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),parent._iv_youtube,parent._iv_youtube.getLeft(),(int) (parent._iv_youtube.getTop()+parent._iv_youtube.getHeight()/(double)2),(int) (1000)));
this.state = 1;
return;

case 1:
this.state = -1;
// The arrow's result is discarded; this sub always returns true.
_unused = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

            }
        }
    }
}
}
