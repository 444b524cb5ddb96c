package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public String _sequencer_t1sec_tick() throws Exception {
        try {
            if (_callback == null) {
                _logmessage("null callback");
            }

            if (B4XViewWrapper.XUI.SubExists(ba, _callback, "RefreshFPS", 1)) {
                Common.CallSubNew2(ba, _callback, "RefreshFPS", _enablerefresh);
            }
            this._updatestate();
            long now = DateTime.getNow();
            // seconds elapsed since the sequencer was started
            long elapsedSec = (long) ((double) (now - _starttime) / 1000.0);
            // Once _lasttick is set, the tick only compares whole elapsed seconds with it and
            // returns, skipping the timeout, slow-data and decode-error checks. For example, 2500
            // ms elapsed truncates to 2.
            if (_lasttick != 0L) {
                if (elapsedSec > _lasttick) {
                    this._setstate();
                }
                return "";
            }
            // _timeoutsec is used as a millisecond timestamp; with _refreshperiodsec 5, a gap over
            // 5000 ms is a timeout.
            if (now - _timeoutsec > _refreshperiodsec * 1000L) {
                _logmessage("Timeout receiving data");
                globals._state._togglepause(globals._state_timeout);
                if (_reinitontimeout) {
                    obdblock _obdblock = obdutil._findsequence(getActivityBA(), _initsequencekey);
                    if (_obdblock != null) {
                        _logmessage("init sequence triggered");
                        _obdblock._startsequence();
                        this._resetstate();
                    } else {
                        _logmessage("no init sequence found");
                    }
                } else {
                    _logmessage("stopping");
                    this._setstate();
                }
            } else {
                // A gap between 2000 ms and the refresh period means slow data; with a period of 2
                // seconds or less this never fires.
                if (now - _timeoutsec > 2000L) {
                    _logmessage("Slow data connection");
                    globals._state._togglepause(globals._state_slowdata);
                }
            }
            // Also runs after a timeout in the same tick.
            if (_decodeerrors._getcount() > 100 && _enablerefresh) {
                _logmessage("Too many decoding errors");
                globals._state._togglepause(globals._state_missingdata);
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._logexception(getActivityBA(),
                    Common.LastException(getActivityBA()), "OBDSequencer.sequencer_t1Sec_tick",
                    exceptionhandler._exception_noncritical);
            return "";
        }
    }

}
