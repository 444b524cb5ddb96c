package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Wizard page whose _page_* fields hold the page-type ids that PageChanged compares with the value
 * returned by GetPageType.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _page_obd = 0;
    public int _page_buyobd = 0;
    public int _page_port = 0;
    public int _page_end = 0;
    public int _page_model = 0;
    public materialroundbutton _lbl_next = null;
    public b4xpageindicator _b4xpageindicator1 = null;
    public b4xcombobox _b4xcb_obd = null;
    public b4xfloattextfield _b4xinfocar = null;
    public pcctitle _lbl_title = null;
    public B4XViewWrapper _pnl_notcomplete = null;
    public B4XViewWrapper _iv_pairing = null;
    public globals _globals = null;

// Resumable state machine for the page strip's PageChanged event.
public static class ResumableSub_ASVP_strip_PageChanged extends BA.ResumableSub {
	configwizardpage parent;
	int _position;
	String _pagetitle = "";
	boolean _unused = false;
	Object _sf = null;
	int _result = 0;
	List _obdlist = null;
	String _obdname = "";
	String _currentobd = "";
	int _indexobd = 0;
	String _selectedobd = "";
	int _obdii = 0;
	String[] _obdnameprefix = null;
	String _item = "";
	String _prefix = "";
	BA.IterableList logList;
	int logIndex;
	int logCount;
	BA.IterableList itemList;
	int itemIndex;
	int itemCount;
	String[] prefixList;
	int prefixIndex;
	int prefixCount;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            while (true) {
            switch (state) {
                case -1:

                    return;
                case 0:
                    state = 1;
                    if (true) break;
                case 1:
                    // State 74 is overwritten at once; what matters is catchState 73, so any
                    // exception from here on goes to the handler state instead of leaving resume.
                    this.state = 74;
                    this.catchState = 73;
                    this.state = 3;
                    if (true) break;
                case 3:
                    this.state = 4;
                    this.catchState = 73;
                    parent._b4xpageindicator1.SetPosition(_position);
                    _pagetitle = parent._page.GetTitle(_position);
                    parent._lbl_title.setTitle(_pagetitle);
                    parent._log(("switch to page "+_pagetitle));
                    if (true) break;
                case 4:
                    this.state = 7;
                    if (parent._b4xinfocar._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv4){ 
                        this.state = 6;
                    }if (true) break;
                case 6:
                    this.state = 7;
                    // The text field is disabled and then enabled again, so it always ends up
                    // enabled.
                    parent._b4xinfocar._gettextfield().setEnabled(Common.False);
                    parent._b4xinfocar._gettextfield().setEnabled(Common.True);
                    if (true) break;
                case 7:
                    this.state = 71;
                    // The returned index is the position of the matching page id in the argument
                    // list: end 0, model 1, port 2, buyobd 3, obd 4. If nothing matches, the state
                    // stays 71 and no page-specific step runs.
                    switch (BA.switchObjectToInt(parent._page.GetPageType(_position),parent._page_end,parent._page_model,parent._page_port,parent._page_buyobd,parent._page_obd)) {
                    case 0: {
                        this.state = 9;
                        break;
                    }
                    case 1: {
                        this.state = 17;
                        break;
                    }
                    case 2: {
                        this.state = 19;
                        break;
                    }
                    case 3: {
                        this.state = 21;
                        break;
                    }
                    case 4: {
                        this.state = 23;
                        break;
                    }
                }
                if (true) break;
                case 9:
                    this.state = 10;
                    parent._refreshbuttons();
                    if (true) break;
                case 10:
                    this.state = 15;
                    // Next is enabled only when preferences report a finished configuration;
                    // otherwise the not-complete panel is shown instead.
                    if (preferences._isconfigcomplete(ba)){ 
                        this.state = 12;
                    }
                    else {
                        this.state = 14;
                    }
                    if (true) break;
                case 12:
                    this.state = 15;
                    parent._pnl_notcomplete.setVisible(Common.False);
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 14:
                    this.state = 15;
                    parent._pnl_notcomplete.setVisible(Common.True);
                    if (true) break;

case 15:
                    this.state = 71;
                    if (true) break;
                case 17:
                    this.state = 71;
                    parent._showportpage();
                    parent._updatemodelpage();
                    if (true) break;
                case 19:
                    this.state = 71;
                    Common.WaitFor("complete", ba, this, parent._showbuyobdpage());
                    // Setting the state after WaitFor and then returning is what makes the next
                    // resume start at 75 with the dialog's result.
                    this.state = 75;
                    return;
                case 75:
                    this.state = 71;
                    // The Boolean is read only to complete the wait, and its value is ignored.
                    _unused = (Boolean) result[0];
                    Common.WaitFor("complete", ba, this, parent._showwaitafterbuyobd());
                    this.state = 76;
                    return;
                case 76:
                    this.state = 71;
                    _unused = (Boolean) result[0];
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 21:
                    this.state = 71;
                    parent._showendpage();
                    Common.WaitFor("complete", ba, this, parent._showmodelpage());
                    this.state = 77;
                    return;
                case 77:
                    this.state = 71;
                    _unused = (Boolean) result[0];
                    b4xpages._mainpage(ba)._enablebutton(parent._lbl_next);
                    if (true) break;
                case 23:
                    this.state = 24;

                    if (true) break;
                case 24:
                    this.state = 70;
                    if (Common.Not(b4xpages._mainpage(ba)._bluetooth.IsEnabled())){ 
                        this.state = 26;
                    }
                    else {
                        this.state = 34;
                    }if (true) break;
                case 26:
                    this.state = 27;
                    _sf = b4xpages._mainpage(ba)._ambassador.ShowDialog(("Bluetooth is not enabled."+"\n"+"Open Bluetooth settings and turn it on."),b4xpages._mainpage(ba)._ambassador._message_error,"Ok",b4xpages._mainpage(ba)._ambassador._message_cancel,"");
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 78;
                    return;
                case 78:
                    this.state = 27;
                    _result = (Integer) result[0];
                    if (true) break;
                case 27:
                    this.state = 32;
                    // Only the positive "Ok" answer leaves the wizard; cancel keeps the user on
                    // this page with Next disabled.
                    if (_result==parent._xui.DialogResponse_Positive){ 
                        this.state = 29;
                    }
                    else {
                        this.state = 31;
                    }if (true) break;
                case 29:
                    this.state = 32;
                    parent._exitwizard();
                    if (true) break;
                case 31:
                    this.state = 32;
                    parent._setnextenabled(Common.False);
                    if (true) break;
                case 32:
                    this.state = 70;
                    if (true) break;
                case 34:
                    this.state = 35;
                    // The device list is read again each time this page is shown, so devices
                    // paired while the wizard was open appear here.
                    globals._bluetoothdevices._initialize(ba);
                    _obdlist = new List();
                    _obdlist = globals._bluetoothdevices._getselectabledevicenames();
                    if (true) break;
                case 35:
                    this.state = 69;
                    // With no paired devices there is nothing to select, so the pairing image and
                    // a dialog are shown instead of filling the combo.
                    if (_obdlist.getSize()==0){ 
                        this.state = 37;
                    }
                    else {
                        this.state = 45;
                    }if (true) break;
                case 37:
                    this.state = 38;
                    parent._iv_pairing.setVisible(Common.True);
                    _sf = b4xpages._mainpage(ba)._ambassador.ShowDialog(("No OBD device found."+"\n"+"Open Bluetooth settings and pair one."),b4xpages._mainpage(ba)._ambassador._message_error,"Ok",b4xpages._mainpage(ba)._ambassador._message_cancel,"");
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 79;
                    return;
                case 79:
                    this.state = 38;
                    _result = (Integer) result[0];
                    if (true) break;
                case 38:
                    this.state = 43;
                    if (_result==parent._xui.DialogResponse_Positive){ 
                        this.state = 40;
                    }
                    else {
                        this.state = 42;
                    }if (true) break;
                case 40:
                    this.state = 43;
                    Common.WaitFor("complete", ba, this, parent._showpairinghelp());
                    this.state = 80;
                    return;
                case 80:
                    this.state = 43;
                    _unused = (Boolean) result[0];
                    // After the help closes, the OBD page is rebuilt so that a device paired in
                    // the meantime is picked up.
                    parent._refreshobdpage();
                    if (true) break;
                case 42:
                    this.state = 43;
                    if (true) break;

case 43:
                    this.state = 69;
                    if (true) break;
                case 45:
                    this.state = 46;
                    parent._iv_pairing.setVisible(Common.False);
                    parent._b4xcb_obd._setitems(_obdlist);
                    parent._log(("setting combo list to:"));
                    parent._log(("---"));
                    if (true) break;
                case 46:
                    // log every paired device name
                    this.state = 49;
                    // The count is taken once before the loop; states 81 and 82 form the loop, and
                    // 48 logs each name.
                    logList = _obdlist;
                    logIndex = 0;
                    logCount = logList.getSize();
                    this.state = 81;
                    if (true) break;
                case 48:
                    this.state = 82;
                    parent._log(_obdname);
                    if (true) break;
                case 49:
                    this.state = 50;
                    parent._log(("---"));
                    _currentobd = BA.ObjectToString(preferences._getstring(ba,preferences._opt_device));
                    // IndexOf returns -1 when the saved device is no longer paired. Falling back
                    // to 0 is valid because this branch runs only for a non-empty list.
                    _indexobd = _obdlist.IndexOf((Object)(_currentobd));
                    if (true) break;
                case 50:
                    this.state = 53;
                    if (_indexobd==-1){ 
                        this.state = 52;
                    }if (true) break;
                case 52:
                    this.state = 53;
                    parent._log(("defaulting to first OBD"));
                    _indexobd = (int) (0);
                    if (true) break;

case 53:
                    this.state = 54;
                    parent._b4xcb_obd._setselectedindex(_indexobd);
                    _selectedobd = parent._b4xcb_obd._getselecteditem();
                    // The chosen name is written back, so a fallback to the first device also
                    // becomes the stored choice.
                    preferences._setstring(ba,preferences._opt_device,_selectedobd);
                    _obdii = (int) (0);
                    // The counter is reset on every page change, so matches never build up across
                    // visits.
                    _obdnameprefix = new String[]{"OBD","Carista","Vgate","vLinker"};
                    if (true) break;
                case 54:
                    // count name/prefix matches over all paired devices
                    this.state = 65;
                    // The outer loop (states 83 and 84) walks the devices, and the inner loop (85
                    // and 86) walks the prefixes for each device.
                    itemList = _obdlist;
                    itemIndex = 0;
                    itemCount = itemList.getSize();
                    this.state = 83;
                    if (true) break;
                case 56:
                    this.state = 57;
                    if (true) break;
                case 57:
                    this.state = 64;
                    prefixList = _obdnameprefix;
                    prefixIndex = 0;
                    prefixCount = prefixList.length;
                    this.state = 85;
                    if (true) break;
                case 59:
                    this.state = 60;
                    if (true) break;
                case 60:
                    this.state = 63;
                    // contains is case-sensitive, and every matching prefix adds one. A single
                    // device named "OBD Vgate" counts 2 and triggers the warning by itself.
                    if (_item.contains(_prefix)) { 
                        this.state = 62;
                    }if (true) break;
                case 62:
                    this.state = 63;
                    _obdii = (int) (_obdii+1);
                    if (true) break;

case 63:
                    this.state = 86;
                    if (true) break;
                case 64:
                    this.state = 84;
                    break;
                case 65:
                    this.state = 68;
                    // The warning is only advisory; the selection already made above is kept.
                    if (_obdii>1) { 
                        this.state = 67;
                    }if (true) break;
                case 67:
                    this.state = 68;
                    _sf = b4xpages._mainpage(ba)._ambassador.ShowMessage(("More than one OBD device found."+Common.SmartStringFormatter("","\n")+"Be careful to select the correct one."),b4xpages._mainpage(ba)._ambassador._message_warning);
                    Common.WaitFor("complete", ba, this, _sf);
                    this.state = 87;
                    return;
                case 87:
                    this.state = 68;
                    _result = (Integer) result[0];
                    if (true) break;

case 68:
                    this.state = 69;
                    if (true) break;

// Both the empty-list path and the filled-list path end here, so the pairing-help-done step runs
// after either one.
case 69:
                    this.state = 70;
                    Common.WaitFor("complete", ba, this, parent._showpairinghelpdone());
                    this.state = 88;
                    return;
                case 88:
                    this.state = 70;
                    _unused = (Boolean) result[0];
                    if (true) break;

case 70:
                    this.state = 71;
                    if (true) break;

case 71:
                    this.state = 74;
                    if (true) break;
                case 73:
                    // an exception was thrown in the try block
                    this.state = 74;
                    // catchState is reset before handling, so an exception thrown by the handler
                    // itself is rethrown rather than looping back to 73.
                    this.catchState = 0;
                    // Every failure in this event goes to the handler as critical and is tagged
                    // "PageChanged".
                    exceptionhandler._exception_handler(ba,Common.LastException(ba),"PageChanged",exceptionhandler._exception_critical);
                    if (true) break;

case 74:
                    this.state = -1;
                    this.catchState = 0;
                    if (true) break;
                case 81:
                    this.state = 49;
                    if (logIndex < logCount) {
                        this.state = 48;
                        _obdname = BA.ObjectToString(logList.Get(logIndex));}
                    if (true) break;
                case 82:
                    this.state = 81;
                    logIndex++;
                    if (true) break;
                case 83:
                    this.state = 65;
                    if (itemIndex < itemCount) {
                        this.state = 56;
                        _item = BA.ObjectToString(itemList.Get(itemIndex));}
                    if (true) break;
                case 84:
                    this.state = 83;
                    itemIndex++;
                    if (true) break;
                case 85:
                    this.state = 64;
                    if (prefixIndex < prefixCount) {
                        this.state = 59;
                        _prefix = prefixList[prefixIndex];}
                    if (true) break;
                case 86:
                    this.state = 85;
                    prefixIndex++;
                    if (true) break;
            }
            }
          } catch (Exception e) {
              // catchState 0 means no try block is active, so the exception goes to the caller of
              // resume.
              if (catchState == 0) {
                  throw e;
              }
              // Otherwise execution continues at the catch state on the next pass, and the
              // exception is kept for LastException.
              state = catchState;
              ba.setLastException(e);
          }
        }
    }
}
}
