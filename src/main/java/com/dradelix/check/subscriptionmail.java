/*
 * Sends a notification-request mail for a car model. The mail is built from the user's first and
 * last name, read through the preferences module, and the given model name. Call _initialize
 * first: it creates the BA context and runs _class_globals, which sets the recipient and subject.
 * _send then starts a resumable sub that builds the body, hands it to a textmail instance and
 * waits for its "complete" result. That result goes back to the caller as a boolean.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class subscriptionmail
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Holds the method table for subs, static so every instance shares it. Only the first instance
     * to initialize loads it from the class through reflection; later instances pass it to their
     * BA constructor.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Runs only once per instance, because the BA is created only while this.ba is still null. A
     * second _initialize call skips that block but still re-runs the class-globals step below.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.dradelix.check.subscriptionmail");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked through reflection. Otherwise it is raised as
        // the "class_globals" event through the BA, so _recipient and _subject are assigned either
        // way.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass()
                .getMethod("_class_globals", com.dradelix.check.subscriptionmail.class)
                .invoke(this, new Object[] { null });
        }
        else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Records the sender for the duration of the call, then reports every sub name as not found.
     * No sub of this class is dispatched through this path.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public Common common = null;
    /**
     * Both start empty and receive their values only when _class_globals runs during
     * initialization. A _send before _initialize would therefore mail with empty recipient and
     * subject.
     */
    public String _recipient = "";
    public String _subject = "";
    /**
     * These module references start as null and are not assigned anywhere in this class. Only
     * _preferences is dereferenced, inside the resumable sub.
     */
    public dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _car = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlib = null;
    public com.dradelix.check.pid _pid = null;
    public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
    public com.dradelix.check.seqbuilderford _seqbuilderford = null;
    public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
    public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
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
    public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
    public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
    public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
    public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
    public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
    public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
    public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
    public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
    public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
    public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
    public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
    public com.dradelix.check.seqbuildermg _seqbuildermg = null;
    public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
    public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
    public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
    public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
    public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
    public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
    public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
    public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
    public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
    public com.dradelix.check.seqbuildervw _seqbuildervw = null;
    public com.dradelix.check.sequencer _sequencer = null;
    public com.dradelix.check.starter _starter = null;
    public com.dradelix.check.toastmessage _toastmessage = null;
    public com.dradelix.check.vboxtools _vboxtools = null;
    public com.dradelix.check.b4xpages _b4xpages = null;
    public com.dradelix.check.b4xcollections _b4xcollections = null;
    public com.dradelix.check.httputils2service _httputils2service = null;
    public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;

    public String _class_globals() throws Exception {
        _recipient = "updates@vendor.example";
        _subject = "Subscription to PKC updates";
        return "";
    }

    /**
     * Must precede _send, since _send resumes its sub on this.ba and reads the recipient and
     * subject set here.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    /**
     * Sends a mail asking to be notified when the given car model becomes supported.
     * The body contains the user's first and last name (from the preferences) and the car model name.
     * The resumable sub returns whether the mail was sent successfully.
     */
    public Common.ResumableSubWrapper _send(String _carmodelname) throws Exception {
        // The first resume call runs state 0 synchronously: it builds the body and registers the
        // wait, then returns. The wrapper given back to the caller completes later with the
        // success flag.
        ResumableSub_Send rsub = new ResumableSub_Send(this, _carmodelname);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * A state machine over the state field. It starts at 0, moves to 1 after registering the wait,
     * and reaches -1 on return. Each resume call enters the loop and runs one case per invocation.
     */
    public static class ResumableSub_Send extends BA.ResumableSub {

        public ResumableSub_Send(com.dradelix.check.subscriptionmail parent,
            String _carmodelname) {
            this.parent = parent;
            this._carmodelname = _carmodelname;
        }

        com.dradelix.check.subscriptionmail parent;
        com.dradelix.check.textmail _email = null;
        String _body = "";
        String _carmodelname;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    // Reached only if resume is called after a case has set -1 without returning.
                    // It finishes the sub with a null result.
                    case -1: {
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    }
                    case 0: {
                        // Setting -1 first means any exception in the steps below leaves the sub
                        // in its terminal state rather than at 0.
                        this.state = -1;
                        _email = new com.dradelix.check.textmail();
                        _email._initialize(ba);
                        // Reads the first name, then the last name, through the preferences module
                        // with the activity BA. It then joins them with the model name into three
                        // lines of text, each ending in a newline piece.
                        _body = "Hi, this is " + parent.common.SmartStringFormatter("",
                                parent._preferences._getstring(parent.getActivityBA(), parent._preferences._opt_firstname)) + " " + parent.common.SmartStringFormatter("",
                                parent._preferences._getstring(parent.getActivityBA(), parent._preferences._opt_lastname)) + "." + parent.common.SmartStringFormatter("", "\n") + "I want to be notified when my car model " + parent.common.SmartStringFormatter("", _carmodelname) + " will be supported." + parent.common.SmartStringFormatter("","\n") + "Thank you" + parent.common.SmartStringFormatter("", "\n");
                        // Registers this sub to be resumed when the textmail's send finishes with
                        // a "complete" result. State is set to 1 only after registering, and the
                        // method returns so the next resume lands in case 1.
                        parent.common.WaitFor("complete", ba, this, _email._send(parent._recipient, parent._subject, _body));
                        this.state = 1;
                        return;
                    }
                    case 1: {
                        this.state = -1;
                        // The first element of the resume result is the send outcome. It is passed
                        // on unchanged as this sub's return value.
                        _success = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, _success);
                        return;
                    }
                }
            }
        }
    }
    public void _complete(boolean _success) throws Exception {
    }
}
