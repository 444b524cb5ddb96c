package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;

/**
 * State machine for the close request. It finishes loading, then reports true to the waiting
 * caller.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1: {
                Common.ReturnFromResumableSub(this, null);
                return;
            }
            case 0: {
                state = -1;     // Negative state marks the sub as complete
                parent.logMessage("closerequest");
                parent.finishLoading();
                Common.ReturnFromResumableSub(this, true);
                return;
            }
        }
    }
            
}
}
/**
 * State machine for the appear event. It refreshes the data screen, then acts on any pending init
 * command held in statusText.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1: {
                return;
            }
            case 0: {
                state = 1;
                parent.logMessage("appear");
                parent.pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(ba)._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv7();
                parent._updatedatascreen();
                // Breaking out of the switch makes the loop run state 1 at once, within the same
                // call.
                if (true) break;

            }
            case 1: {
                state = 8;
                // Dispatch on the pending init command
                switch (BA.switchObjectToInt(parent.statusText, "", "connect")) {
                    // An empty status text means no command is pending. Every branch ends in state
                    // 8, which completes the sub.
                    case  0:
                        state = 3;
                        break;
                    case  1:
                        state = 5;
                        break;
                    default: {
                        state = 7;
                        break;
                    }
                }
                
                break;
            }
            case 3: {
                state = 8;
                break;
            }
            case 5: {
                state = 8;
                parent.logMessage("executing initcommand " + Common.SmartStringFormatter("", parent.statusText));
                // Cleared before connecting, so a later appear does not run the connect command
                // again.
                parent.statusText = "";
                parent.startConnection();
                Common.Sleep(ba, this, 1000);
                // This overrides the 8 set above. After the 1000 ms sleep the sub resumes in state
                // 9, so continueConnection runs about a second after startConnection.
                state = 9;
                return;
            }
            case 7: {
                state = 8;
                parent.logMessage("unknown initcommand");
                if (true) break;

            }
            case 8: {
                state = -1;
                break;
            }
            case 9: {
                state = 8;
                parent.continueConnection();
                break;
            }
        }
    }
            
}
}
public static class ResumableSub_BeginConnection extends BA.ResumableSub {
public ResumableSub_BeginConnection(com.dradelix.check.chargewizardpage parent) {
this.parent = parent;
}
com.dradelix.check.chargewizardpage parent;
/**
 * Locals are kept as fields so their values survive between resume calls.
 */
Object _sf = null;
int _result = 0;
boolean _oktoproceed = false;
boolean _success = false;
boolean _unused = false;
}
}
