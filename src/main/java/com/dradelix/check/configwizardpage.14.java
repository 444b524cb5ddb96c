package com.dradelix.check;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;

/**
 * Wizard page holding the user code field and the label that shows clickable partner links in the
 * help dialog.
 */
public class configwizardpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public b4xfloattextfield _b4xinfocar = null;
    public B4XViewWrapper _lbl_infocarlink = null;
    public globals _globals = null;

    /*
     * Reads the entered user code, works out which partner it belongs to and checks it.
     * When the code is empty or invalid, a dialog with links to the partner's site is shown.
     */
    public static class ResumableSub_CheckInfocarOnUserPress extends BA.ResumableSub {
        String _usercode = "";
        boolean _valid = false;
        B4XViewWrapper _x = null;
        String _message = "";
        CSBuilder _cs = null;
        String[] _part1 = null;
        String[] _part2 = null;
        Object _sf = null;
        int _result = 0;
        String _voltestword = "";
        configwizardpage parent;

        /**
         * Resumable state machine: each Common.WaitFor stores the next state and returns, and the
         * awaited result comes back in os[0] on the next resume call.
         */
        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // The outer loop re-enters the switch after a caught exception, and the state is then
            // set from catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            // Clears the previous check result and link text before the new code
                            // is read, so an earlier partner's links never stay on the label.
                            case 0:
                                {
                                    state = 1;
                                    this.parent.resetInfocarState();
                                    this.parent.clearInfocarLink();
                                    _usercode = this.parent._b4xinfocar._gettext();
                                    continue;
                                }
                            // detectPartner's result is matched by position: index 0 is Infocar
                            // (state 3), index 1 is ScoutIt (state 18), and anything else,
                            // including no match, goes to the "Unknown code" message at state 33.
                            case 1:
                                {
                                    state = 34;
                                    String s = globals.pkcPartner.detectPartner(_usercode);
                                    Object[] os1 = new Object[2];
                                    os1[0] = globals.pkcPartner._p_infocar;
                                    os1[1] = globals.pkcPartner._p_scoutit;
                                    int switchObjectToInt = BA.switchObjectToInt(s, os1);
                                    if (switchObjectToInt != 0) {
                                        if (switchObjectToInt != 1) {
                                            state = 33;
                                            continue;
                                        }
                                        state = 18;
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case 3:
                                {
                                    state = 4;
                                    _valid = false;
                                    continue;
                                }
                            // An empty field skips the check entirely, so _valid stays false and
                            // the help dialog is shown.
                            case 4:
                                state = 7;
                                if (!this.parent._b4xinfocar._gettext().equals("")) {
                                    state = 6;
                                }
                                continue;
                            case 6:
                                {
                                    state = 7;
                                    // The check result is delivered to state 35, which stores it
                                    // in _valid before the test at state 7.
                                    Common.WaitFor("complete", ba, this, this.parent.startInfocarCheck(false));
                                    state = 35;
                                    return;
                                }
                            case 7:
                                {
                                    state = 16;
                                    if (Common.Not(_valid)) {
                                        state = 9;
                                    }
                                    continue;
                                }
                            case 9:
                                {
                                    state = 10;
                                    _x = new B4XViewWrapper();
                                    _x = this.parent.findLayoutView("configwizard_infocarlinks",
                                            b4xpages._mainpage(ba).messages._message_warning,
                                            "");
                                    _message = "Enter your Quattroruote pro user code. You can find it by logging to Infocarweb3 or Infocarweb admin area with your credentials.";
                                    _message = globals._localizator._translate(_message);
                                    (_cs = new CSBuilder()).Initialize();
                                    continue;
                                }
                            // Arms the catch handler at state 14 before the split runs, so a
                            // failed split is logged and the dialog is still shown.
                            case 10:
                                state = 15;
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                {
                                    state = 15;
                                    catchState = 14;
                                    // "Infocarweb3" is split out first because "Infocarweb" is a
                                    // prefix of it; splitting on the shorter word first would also
                                    // cut "Infocarweb3" apart. If formatPrompt changes either
                                    // word, the index [1] fails and control passes to state 14.
                                    _part1 = Regex.Split("Infocarweb3", _message);
                                    _part2 = Regex.Split("Infocarweb", _part1[1]);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[0]));
                                    this.parent.appendLink(_cs, "Infocarweb3");
                                    _cs.Append(BA.ObjectToCharSequence(_part2[0]));
                                    this.parent.appendLink(_cs, "Infocarweb");
                                    _cs.Append(BA.ObjectToCharSequence(_part2[1]));
                                    _cs.PopAll();
                                    continue;
                                }
                            // The link text may be partly built here; the label and dialog below
                            // still use whatever _cs holds.
                            case 14:
                                {
                                    state = 15;
                                    catchState = 0;
                                    B4AException e = Common.LastException(ba);
                                    exceptionhandler._exception_handler(ba, e, "MRB_checkinfocar_Click",
                                            exceptionhandler._exception_critical);
                                    continue;
                                }
                            // catchState returns to 0, so an error while showing the dialog is
                            // rethrown to the caller instead of being handled here.
                            case 15:
                                {
                                    state = 16;
                                    catchState = 0;
                                    // Click events must be enabled on the label for the link spans
                                    // added by appendLink to respond to taps.
                                    _cs.EnableClickEvents((TextView) this.parent._lbl_infocarlink.getObject());
                                    this.parent._lbl_infocarlink.setText(BA.ObjectToCharSequence(_cs.getObject()));
                                    _sf = this.parent.dialogs.showDialog(_x, "Ok", "", "");
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 36;
                                    return;
                                }
                            case 16:
                                state = 34;
                                continue;
                            case 18:
                                {
                                    state = 19;
                                    _valid = false;
                                    continue;
                                }
                            // Same flow as the Infocar branch, but it uses the ScoutIt layout and
                            // a single Voltest link.
                            case 19:
                                state = 22;
                                if (!this.parent._b4xinfocar._gettext().equals("")) {
                                    state = 21;
                                }
                                continue;
                            case 21:
                                {
                                    state = 22;
                                    Common.WaitFor("complete", ba, this, this.parent.startInfocarCheck(false));
                                    state = 37;
                                    return;
                                }
                            case 22:
                                {
                                    state = 31;
                                    if (Common.Not(_valid)) {
                                        state = 24;
                                    }
                                    continue;
                                }
                            case 24:
                                {
                                    state = 25;
                                    _x = new B4XViewWrapper();
                                    _x = this.parent.findLayoutView("configwizard_scoutitlinks",
                                            b4xpages._mainpage(ba).messages._message_warning,
                                            "");
                                    // Used as a regex in the split below. Each '.' matches any
                                    // character, which includes the literal dot, so the split
                                    // still finds the word.
                                    _voltestword = "App.GetVoltest.com";
                                    _message = "Enter your Voltest user code. You can find it by logging to "
                                            + _voltestword + " with your credentials.";
                                    _message = globals._localizator._translate(_message);
                                    (_cs = new CSBuilder()).Initialize();
                                    continue;
                                }
                            case 25:
                                state = 30;
                                catchState = 29;
                                state = 27;
                                continue;
                            case 27:
                                {
                                    state = 30;
                                    catchState = 29;
                                    // Expects exactly one occurrence of the word in the formatted
                                    // message. Otherwise _part1[1] fails and control passes to
                                    // state 29.
                                    _part1 = Regex.Split(_voltestword, _message);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[0]));
                                    this.parent.appendLink(_cs, _voltestword);
                                    _cs.Append(BA.ObjectToCharSequence(_part1[1]));
                                    _cs.PopAll();
                                    continue;
                                }
                            case 29:
                                {
                                    state = 30;
                                    catchState = 0;
                                    B4AException e = Common.LastException(ba);
                                    exceptionhandler._exception_handler(ba, e, "MRB_checkinfocar_Click",
                                            exceptionhandler._exception_critical);
                                    continue;
                                }
                            case 30:
                                {
                                    state = 31;
                                    catchState = 0;
                                    _cs.EnableClickEvents((TextView) this.parent._lbl_infocarlink.getObject());
                                    this.parent._lbl_infocarlink.setText(BA.ObjectToCharSequence(_cs.getObject()));
                                    _sf = this.parent.dialogs.showDialog(_x, "Ok", "", "");
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 38;
                                    return;
                                }
                            case 31:
                                state = 34;
                                continue;
                            case 33:
                                {
                                    state = 34;
                                    ambassador messages = b4xpages._mainpage(ba).messages;
                                    // SmartStringFormatter with an empty format and "\n" inserts a
                                    // line break between the two sentences.
                                    String s = "Unknown code." + Common.SmartStringFormatter("", "\n")
                                            + "Please check with your service provider.";
                                    _sf = messages.showMessage(s, b4xpages._mainpage(ba).messages._message_error);
                                    Common.WaitFor("complete", ba, this, _sf);
                                    state = 39;
                                    return;
                                }
                            case 34:
                                state = -1;
                                continue;
                            // Resume point after startInfocarCheck: os[0] is the boolean validity
                            // result.
                            case 35:
                                state = 7;
                                _valid = (Boolean) os[0];
                                continue;
                            // Resume point after the dialog closes: os[0] is the integer button
                            // result.
                            case 36:
                                state = 16;
                                _result = (Integer) os[0];
                                continue;
                            case 37:
                                state = 22;
                                _valid = (Boolean) os[0];
                                continue;
                            case 38:
                                state = 31;
                                _result = (Integer) os[0];
                                continue;
                            case 39:
                                state = 34;
                                _result = (Integer) os[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no handler is armed, so the exception leaves the resumable
                    // sub. Otherwise it is recorded for LastException and execution jumps to the
                    // handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
