/*
 * Shows one-button and three-button message boxes without blocking, and logs each message and each
 * answer. A caller must first run _initialize, which creates the BA context and then runs
 * _class_globals to build the XUI object that both dialogs use. Each _show method builds a
 * resumable state-machine object and runs it until it waits for the msgbox_result event. It then
 * returns a wrapper that the caller can wait on for the final answer. Message texts pass through
 * the globals localizator before display, and any exception in the dialog code goes to the
 * exception handler as non-critical, leaving a preset default as the result.
 */
package com.dradelix.check;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances share one static table of sub methods, while each instance owns the BA context it
 * creates on first initialization.
 */
public class ambassador extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once by the first instance that initializes, by scanning this class, and then handed
     * to every later BA so the scan is not repeated.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only while ba is null, so a second call keeps the first context. The class
     * globals still run on every call, which resets the caption strings and creates a new XUI
     * instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.ambassador");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the shell-mode runtime check is true, _class_globals is looked up and invoked by
        // reflection with a null argument; otherwise it is raised as the class_globals event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ambassador.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * Keeps the three-button dialog's arguments and locals alive between suspensions; state picks
     * the next step to run and catchState picks the step an exception jumps to.
     */
    public static class ResumableSub_ShowMsgbox2Async extends BA.ResumableSub {
        public ResumableSub_ShowMsgbox2Async(com.dradelix.check.ambassador parent,Object _message,Object _title,String _positive,String _cancel,String _negative) {
            this.parent = parent;
            this._message = _message;
            this._title = _title;
            this._positive = _positive;
            this._cancel = _cancel;
            this._negative = _negative;
        }
        com.dradelix.check.ambassador parent;
        Object _message;
        Object _title;
        String _positive;
        String _cancel;
        String _negative;

        /**
         * _rc is the value finally handed to the waiter, and _result is the raw answer delivered
         * by the dialog event.
         */
        int _rc = 0;
        String _msg = "";
        Object _sf = null;
        int _result = 0;

        // state machine resumed after the dialog result arrives
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        // Each pass runs one step, sets the next state and breaks out of the switch to loop again;
        // only the wait and the final step leave the method.
        while (true) {
            try {
                switch (state) {
                    case -1:
                        // Reached only if resume is called again after the routine has finished,
                        // and it reports null to any waiter.
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        // default result if the dialog cannot be shown
                        _rc = parent._xui.DialogResponse_Cancel;
                        if (true) break;

                    case 1:
                        // Opens the guarded block: from here any exception routes to step 15, and
                        // step 16 runs afterwards on both paths.
                        this.state = 16;
                        this.catchState = 15;
                        this.state = 3;
                        if (true) break;

                    case 3:
                        this.state = 4;
                        this.catchState = 15;
                        // The logged copy has each CRLF replaced by a pipe so a multi-line message
                        // stays on one log line, while the dialog still receives the untouched
                        // text.
                        _msg = BA.ObjectToString(_message);
                        parent._logmessage(_msg.replace(anywheresoftware.b4a.keywords.Common.CRLF,"|"));
                        _sf = new Object();
                        // Message, title and all three button captions are translated before
                        // display, and the icon argument wraps a null bitmap.
                        _sf = parent._xui.Msgbox2Async(ba, BA.ObjectToCharSequence(parent._globals._localizator._translate(BA.ObjectToString(_message))), BA.ObjectToCharSequence(parent._globals._localizator._translate(BA.ObjectToString(_title))), parent._globals._localizator._translate(_positive), parent._globals._localizator._translate(_cancel), parent._globals._localizator._translate(_negative), (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
                        // Registers this object to be resumed by the msgbox_result event of the
                        // returned dialog object and then returns to the caller; the answer
                        // arrives later in result[0] at step 17.
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 17;
                        return;

                    case 17:
                        this.state = 4;
                        // The cast assumes the event delivers its answer as an Integer.
                        _result = (Integer) result[0];
                        if (true) break;

                    case 4:
                        this.state = 13;
                        // The code treats -1 as positive, -2 as negative and -3 as cancel,
                        // matching the log texts; any other value is logged as unknown but is
                        // still returned.
                        switch (_result) {
                            case -1: {
                                this.state = 6;
                                if (true) break;
                            }
                            case -2: {
                                this.state = 8;
                                if (true) break;
                            }
                            case -3: {
                                this.state = 10;
                                if (true) break;
                            }
                            default: {
                                this.state = 12;
                                break;
                            }
                        }
                        if (true) break;

                    case 6:
                        this.state = 13;
                        parent._logmessage("user answer positive");
                        if (true) break;

                    case 8:
                        this.state = 13;
                        parent._logmessage("user answer negative");
                        if (true) break;

                    case 10:
                        this.state = 13;
                        parent._logmessage("user answer cancel");
                        if (true) break;

                    case 12:
                        this.state = 13;
                        parent._logmessage("Unknown user answer");
                        if (true) break;

                    case 13:
                        this.state = 16;
                        // Every branch ends here, so the raw answer becomes the return value; for
                        // example, a cancel answer of -3 returns -3.
                        _rc = _result;
                        if (true) break;

                    case 15:
                        this.state = 16;
                        this.catchState = 0;
                        // Reports with the activity context and this routine's name; because step
                        // 13 never ran, _rc still holds the cancel default set in step 0.
                        parent._exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"Ambassador.ShowMsgbox2Async",parent._exceptionhandler._exception_noncritical);
                        if (true) break;

                    case 16:
                        this.state = -1;
                        this.catchState = 0;
                        // Delivers _rc to whatever waits on the wrapper and marks the routine
                        // finished so a later resume returns at once.
                        parent.__c.ReturnFromResumableSub(this,_rc);
                        return;

                }
            } catch (Exception e) {
                // With catchState 0, outside the guarded block or after the handler has run, the
                // exception goes to the caller; otherwise the loop continues at the handler step
                // with the exception stored as the last one.
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }

}
    /**
     * Single-button variant with the same fields and flow, but with fewer steps because there is
     * no switch over the answer.
     */
    public static class ResumableSub_ShowMsgboxAsync extends BA.ResumableSub {
        public ResumableSub_ShowMsgboxAsync(com.dradelix.check.ambassador parent,Object _message,Object _title) {
            this.parent = parent;
            this._message = _message;
            this._title = _title;
        }
        com.dradelix.check.ambassador parent;
        Object _message;
        Object _title;

        int _rc = 0;
        String _msg = "";
        Object _sf = null;
        int _result = 0;

        // state machine resumed after the dialog result arrives
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            try {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        // default result if the dialog cannot be shown
                        _rc = parent._xui.DialogResponse_Positive;
                        if (true) break;

                    case 1:
                        this.state = 6;
                        this.catchState = 5;
                        this.state = 3;
                        if (true) break;

                    case 3:
                        this.state = 6;
                        this.catchState = 5;
                        _msg = BA.ObjectToString(_message);
                        parent._logmessage(_msg.replace(anywheresoftware.b4a.keywords.Common.CRLF,"|"));
                        _sf = new Object();
                        // Only the message and title are translated, since this dialog call takes
                        // no button captions.
                        _sf = parent._xui.MsgboxAsync(ba, BA.ObjectToCharSequence(parent._globals._localizator._translate(BA.ObjectToString(_message))), BA.ObjectToCharSequence(parent._globals._localizator._translate(BA.ObjectToString(_title))));
                        parent.__c.WaitFor("msgbox_result", ba, this, _sf);
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 6;
                        // Every answer is logged as an acknowledgement whatever its value and then
                        // returned unchanged.
                        _result = (Integer) result[0];
                        parent._logmessage("user acknowledge");
                        _rc = _result;
                        if (true) break;

                    case 5:
                        this.state = 6;
                        this.catchState = 0;
                        // Here _rc keeps the positive default from step 0, because step 7 never
                        // assigned it.
                        parent._exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"Ambassador.ShowMsgboxAsync",parent._exceptionhandler._exception_noncritical);
                        if (true) break;

                    case 6:
                        this.state = -1;
                        this.catchState = 0;
                        parent.__c.ReturnFromResumableSub(this,_rc);
                        return;

                }
            } catch (Exception e) {
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }

}
public Common __c = null;
/**
 * Default English captions assigned in _class_globals; the dialogs here use the texts their
 * callers pass, not these fields.
 */
public String _message_error = "";
public String _message_warning = "";
public String _message_message = "";
public String _message_yes = "";
public String _message_no = "";
public String _message_ok = "";
public String _message_cancel = "";
/**
 * Created in _class_globals; both dialog routines read it, so calling them before _initialize
 * would fail on a null reference inside the guarded block.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public dateutils _dateutils = null;
/**
 * Typed references to other modules; among them this class reads only _globals and
 * _exceptionhandler, and logging goes through a static call on the logger class instead.
 */
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _sequencebuilderbmw = null;
public com.dradelix.check.seqbuilderford _sequencebuilderford = null;
public com.dradelix.check.seqbuilderjaguar _sequencebuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _sequencebuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _sequencebuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _sequencebuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _sequencebuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _sequencebuildercitroen = null;
public com.dradelix.check.seqbuilderfca _sequencebuilderfca = null;
public com.dradelix.check.seqbuildergeneric _sequencebuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _sequencebuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _sequencebuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _sequencebuildermaxus = null;
public com.dradelix.check.seqbuildermazda _sequencebuildermazda = null;
public com.dradelix.check.seqbuildermercedes _sequencebuildermercedes = null;
public com.dradelix.check.seqbuildermg _sequencebuildermg = null;
public com.dradelix.check.seqbuildernissan _sequencebuildernissan = null;
public com.dradelix.check.seqbuilderporsche _sequencebuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _sequencebuilderpsa = null;
public com.dradelix.check.seqbuilderseres _sequencebuilderseres = null;
public com.dradelix.check.seqbuildersmart _sequencebuildersmart = null;
public com.dradelix.check.seqbuildersolaris _sequencebuildersolaris = null;
public com.dradelix.check.seqbuildertesla _sequencebuildertesla = null;
public com.dradelix.check.seqbuildertoyota _sequencebuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _sequencebuildervolvo = null;
public com.dradelix.check.seqbuildervw _sequencebuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;

/**
 * Resets every caption to its default and replaces the XUI instance; the empty string return is
 * the routine's unused result.
 */
public String  _class_globals() throws Exception{
_message_error = "Error";
_message_warning = "Warning";
_message_message = "Message";
_message_yes = "Yes";
_message_no = "No";
_message_ok = "Ok";
_message_cancel = "Cancel";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The first resume call runs synchronously until the dialog is shown, or until an error ends the
 * routine, so the returned wrapper may already be complete if the dialog could not be shown.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showmsgbox2async(Object _message,Object _title,String _positive,String _cancel,String _negative) throws Exception{
ResumableSub_ShowMsgbox2Async rsub = new ResumableSub_ShowMsgbox2Async(this,_message,_title,_positive,_cancel,_negative);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Behaves like the three-button version, but the result is the positive default unless the dialog
 * answers with another value.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showmsgboxasync(Object _message,Object _title) throws Exception{
ResumableSub_ShowMsgboxAsync rsub = new ResumableSub_ShowMsgboxAsync(this,_message,_title);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Prefixes every entry with "MESSAGE: " so dialog texts and answers can be picked out of the
 * shared log, and uses this instance's activity context.
 */
public String  _logmessage(String _msg) throws Exception{
logger._log(getActivityBA(),"MESSAGE: "+_msg);
return "";
}
/**
 * Stores the sender for the current thread, then answers SubNotFound for every event name.
 */
@Override
public Object callSub(String _event, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Named after the event that both WaitFor calls listen to; its body is empty because the answer is
 * read inside the resumable subs from result[0].
 */
public void  _msgbox_result(int _dummy) throws Exception{
}
}
