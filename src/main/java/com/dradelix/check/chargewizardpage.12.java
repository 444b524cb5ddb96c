package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class chargewizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Click handler that can pause: each return suspends it, and resume re-enters the loop at the
     * stored state until state -1 ends it.
     */
    public static class ResumableSub_PCCTRB_clear_Click extends BA.ResumableSub {
        public ResumableSub_PCCTRB_clear_Click(com.dradelix.check.chargewizardpage parent) {
            this.parent = parent;
        }

        com.dradelix.check.chargewizardpage parent;
        Object _sf = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        parent.logMessage("user clicked restart");
                        // Ask for confirmation before discarding the current data
                        _sf = b4xpages.getSession(ba).dialogs.showMessageBox("Are you sure you want to discard current data and restart?", "Confirm restart", b4xpages.getSession(ba).dialogs._message_yes, "", b4xpages.getSession(ba).dialogs._message_no);
                        parent.__c.WaitFor("complete", ba, this, _sf);
                        // Resumes at state 5 once the message box raises "complete".
                        this.state = 5;
                        return;

                    case 5:
                        this.state = 1;
                        // Unboxing throws if the box completes without a result value.
                        _result = (Integer) result[0];
                        break;

                    case 1:
                        this.state = 4;
                        // Only a positive answer restarts; any other answer goes straight to state
                        // 4 and ends.
                        if (_result == parent._xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        // Data is saved before the form is reset.
                        parent._saveData();
                        parent._globals._pkcdb.setRecordTime(0, DateTime.getNow());
                        toastmessage._show(ba, "Restarting...", toastmessage._toast_info);
                        // Holds the toast for 3000 ms (3 s), then resumes at state 6.
                        parent.__c.Sleep(ba, this, 3000);
                        this.state = 6;
                        return;

                    case 6:
                        this.state = 4;
                        toastmessage._hide(ba);
                        parent._resetform();
                        parent._refreshview();
                        // Saving again after the reset stores the cleared form.
                        parent._saveData();
                        break;

                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    public static class ResumableSub_PCCTRB_send_Click extends BA.ResumableSub {
        public ResumableSub_PCCTRB_send_Click(com.dradelix.check.chargewizardpage parent) {
            this.parent = parent;
        }

        com.dradelix.check.chargewizardpage parent;
        com.dradelix.check.chargemapreport _rep = null;
        boolean _success = false;
        Object _sf = null;
        int _result = 0;
        boolean _unused = false;
    }

    public Common __c = null;
    public globals _globals = null;
}
