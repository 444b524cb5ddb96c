package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;

public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _page_obd = 0;
    public asviewpager _asvp_strip = null;
    public B4XViewWrapper _lbl_amazon = null;
    public B4XViewWrapper _pnl_notcomplete = null;
    public String _m_nextpage = "";

    /**
     * Runs as a resumable sub, so this can return before the start page is reached.
     */
    public void _gotostartpage() throws Exception {
        new ResumableSub_GotoStartPage(this).resume(ba, null);
    }

    public String _updatecompletestate() throws Exception {
        // Saves on every call, including each step forward from the next button.
        _savesettings();
        // Show the "not complete" panel until the configuration is complete
        if (preferences._isconfigcomplete(ba)) {
            _pnl_notcomplete.setVisible(false);
        } else {
            _pnl_notcomplete.setVisible(true);
        }
        return "";
    }

    public String _hidekeyboard() throws Exception {
        IME ime = new IME();
        ime.Initialize("IME");
        ime.HideKeyboard(ba);
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        // A fresh page starts with no pending next page.
        _m_nextpage = "";
        return this;
    }

    public String _iv_pairing_click() throws Exception {
        _logevent("user clicked pairing");
        _refreshcurrentpage();
        return "";
    }

    public String _iv_youtube_click() throws Exception {
        String model = preferences._getstring(ba, preferences._opt_selectedcarmodel);
        String url = BA.ObjectToString(car.carInfos._getprop(model,
                car._prop_youtube));
        toastmessage._show(ba, "Opening YouTube...", toastmessage._toast_info);
        b4xutils._openurl(ba, url);
        return "";
    }

    public String _lbl_amazon_click() throws Exception {
        String model = preferences._getstring(ba, preferences._opt_selectedcarmodel);
        String url = BA.ObjectToString(car.carInfos._getprop(model,
                car._prop_amazon));
        toastmessage._show(ba, "Opening Amazon store...", toastmessage._toast_info);
        b4xutils._openurl(ba, url);
        return "";
    }

    public String _lbl_next_click() throws Exception {
        _logevent("user clicked next");
        // On the last page "next" finishes the wizard, otherwise it advances one page
        if (_asvp_strip._getcurrentindex()
                == _pagelist._getsize()
                - 1) {
            _savesettings();
        } else {
            _updatecompletestate();
            _asvp_strip._nextpage();
        }
        return "";
    }

    public String _mrb_checkinfocar_click() throws Exception {
        _logevent("user clicked check infocar");
        // The Bluetooth settings screen is opened without waiting for the user, so the check
        // starts while settings are still showing.
        _openbluetoothsettings();
        _startinfocarcheck();
        return "";
    }

    public String _mrb_refresh_click() throws Exception {
        _logevent("user clicked refresh");
        // Refresh re-runs the page-changed handler for the OBD page's position in the page list,
        // whatever page is showing.
        _asvp_strip_pagechanged(_pagelist._indexof(_page_obd));
        return "";
    }

    public String _openbluetoothsettings() throws Exception {
        IntentWrapper wrapper = new IntentWrapper();
        wrapper.Initialize("android.settings.BLUETOOTH_SETTINGS", "");
        Common.StartActivity(ba, wrapper.getObject());
        return "";
    }

    public String _pageset1_loadlayout(B4XViewWrapper wrapper, String s) throws Exception {
        wrapper.LoadLayout(s, ba);
        return "";
    }

    public String _pcctrb_send_click() throws Exception {
        _logevent("user clicked end");
        _savesettings();
        return "";
    }

    public String _pkcms_model_modelselected(String s) throws Exception {
        _logevent("user selected model: " + s);
        String sequence = BA.ObjectToString(car.carInfos._getprop(s,
                car._prop_sequence));
        // The stored car setting is the model's sequence property, not the model name.
        preferences._setstring(ba, preferences._opt_car, sequence);
        // Copies the value just written, so the car and last-car settings always match after a
        // model is selected.
        preferences._setstring(ba, preferences._opt_lastcar, preferences._getstring(ba, preferences._opt_car));
        // Persisted before the refresh, so the redrawn page works from the new model.
        preferences._save(ba);
        _refreshcurrentpage();
        return "";
    }

    public String _pnl_infocarlink_click() throws Exception {
        return "";
    }

    public String _pnl_infocarlink_longclick() throws Exception {
        return "";
    }

    public String _pnl_infocarlink_touch(int i, float f, float f1) throws Exception {
        return "";
    }

    public String _pnl_obd_click() throws Exception {
        // Tapping the OBD panel opens the store only while the store link is visible.
        if (_lbl_amazon.getVisible()) {
            _lbl_amazon_click();
        }
        return "";
    }
}
