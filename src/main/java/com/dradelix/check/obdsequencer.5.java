package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Map _m_errorcounter = null;

    // Builds the lines of the statistics report: run time, cycles, command counters and error counts.
    public List _getstatistics() throws Exception {
        List _stats = new List();
        _stats.Initialize();
        long _start = _starttime;
        // Run time, cycles and average appear only when both start and end times are nonzero.
        if (_start != 0L) {
            long _end = _endtime;
            if (_end != 0L) {
                long _elapsed = _end - _start;
                double _elapsedms = _elapsed;
                // Minutes come from the remainder within the current hour, so they stay 0–59. For
                // example, 3,725,000 ms gives 3,725,000 % 3,600,000 = 125,000, which is 2 minutes,
                // and the whole report reads 1:02:05.
                double _minutepart = _elapsed % 3600000L;
                double _secondpart = _elapsed % 60000L;
                // elapsed time as hours:minutes:seconds
                _stats.Add("Running : " + Common.SmartStringFormatter("", (int) (_elapsedms / 3.6E06)) + ":"
                        + Common.SmartStringFormatter("2.0", (int) (_minutepart / 60000.0)) + ":"
                        + Common.SmartStringFormatter("2.0", (int) (_secondpart / 1000.0)));
                int _cycles = _cyclestats._getcyclecount();
                _stats.Add("Cycles : " + Common.SmartStringFormatter("", _cycles));
                // A zero count would make the double division print Infinity, so the average line
                // is left out instead.
                if (_cycles != 0) {
                    double _cyclecount = _cycles;
                    // Shown in seconds. For example, 120,000 ms over 40 cycles gives 3.000 sec.
                    _stats.Add("Average cycle : " + Common.SmartStringFormatter("1.3", _elapsedms / _cyclecount / 1000.0) + " sec");
                }
            }
        }
        _stats.Add("Executed commands: "
                + BA.NumberToString(_commandstats._getexecuted()));
        _stats.Add("Skipped commands: "
                + BA.NumberToString(_commandstats._getskipped()));
        _stats.Add("Decoding errors: "
                + BA.NumberToString(_commandstats._getdecodingerrors()));
        BA.IterableList _keys = _m_errorcounter.Keys();
        int _size = _keys.getSize();
        for (int _i = 0; _i < _size; _i++) {
            String _key = BA.ObjectToString(_keys.Get(_i));
            _stats.Add(Common.SmartStringFormatter("", _key) + ": " + Common.SmartStringFormatter("", _m_errorcounter.Get(_key)));
        }
        return _stats;
    }

    // Counts ticks and raises the warned flag once more than 25 have passed.
    public String _tick() throws Exception {
        // The counter goes up on every call, including calls after the flag is already set.
        if (++_ticks > 25 && Common.Not(_warned)) {
            _warned = true;
        }
        return "";
    }

    public String _initialize(BA ba, Object o) throws Exception {
        innerInitialize(ba);
        // A zero start time keeps the time lines out of the statistics until a run records one.
        _starttime = 0L;
        _isrunning = false;
        _callback = o;
        return "";
    }

    public String _obdstream_error() throws Exception {
        globals._status._setstate(globals._state_error);
        toastmessage._show(getActivityBA(), "OBD stream error", toastmessage._toast_err);
        _logerror("OBDStream_Error: "
                + BA.ObjectToString(Common.LastException(getActivityBA())));
        _stop();
        return "";
    }
}
