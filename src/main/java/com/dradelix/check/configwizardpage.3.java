package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public b4xcombobox _b4xcb_obd = null;
    public b4xfloattextfield _b4xfirstname = null;
    public seqbuilderporsche _seqbuilderporsche = null;
    public seqbuilderpsa _seqbuilderpsa = null;
    public seqbuilderseres _seqbuilderseres = null;
    public seqbuildersmart _seqbuildersmart = null;
    public seqbuildersolaris _seqbuildersolaris = null;
    public seqbuildertesla _seqbuildertesla = null;
    public seqbuildertoyota _seqbuildertoyota = null;
    public seqbuildervolvo _seqbuildervolvo = null;
    public seqbuildervw _seqbuildervw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    // Binds this instance to the B4A runtime and runs the class globals.
    private void innerInitialize(BA ba2) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba2, this, htSubs, "com.dradelix.check.configwizardpage");
            // htSubs is static, so the first instance loads the sub table and later instances
            // reuse it.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals runs through reflection; otherwise it is raised as an event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", configwizardpage.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2((Object) null, true, "class_globals", false);
        }
    }

    // Stores the chosen OBD device in the preferences.
    public String _b4xcb_obd_selectedindexchanged(int Index) throws Exception {
        try {
            String seldevice = this._b4xcb_obd._getselecteditem();
            this._logmessage("user selected OBD: " + seldevice);
            // An empty selection is not stored, so the saved device keeps its previous value.
            if (seldevice.length() > 0) {
                preferences._setstring(this.ba, preferences._opt_device, seldevice);
                return "";
            }
            return "";
        } catch (Exception e) {
            this.ba.setLastException(e);
            // Re-reads the selected item for the log; the exception is recorded as critical and
            // not rethrown.
            this._logmessage("ERROR in OBD selection " + Common.SmartStringFormatter("", (Object) Integer.valueOf(Index)) + " " + Common.SmartStringFormatter("", (Object) this._b4xcb_obd._getselecteditem()));
            exceptionhandler._exception_handler(this.ba, Common.LastException(this.ba), "B4XCB_OBD_SelectedIndexChanged", exceptionhandler._exception_critical);
            return "";
        }
    }

    public String _b4xfirstname_textchanged(String OldText, String NewText) throws Exception {
        // Only the empty string marks the field invalid; text of just spaces counts as valid.
        this._b4xfloattextfield_setvalid(this._b4xfirstname, !NewText.equals(""));
        return "";
    }

    public void _asvp_strip_pagechanged(int page) throws Exception {
        // Runs as a resumable sub, so this method can return before the page-change handling
        // finishes.
        new ResumableSub_ASVP_strip_PageChanged(this, page).resume(this.ba, null);
    }

    public String _ascbinfocar_checkedchange(boolean Checked) throws Exception {
        this._logmessage("user toggled infocar");
        // The page refresh runs only after the infocar state is updated.
        this._updateinfocar(Checked);
        this._refreshpage();
        return "";
    }
}
