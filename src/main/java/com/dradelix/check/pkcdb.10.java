package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    /// <summary>
    /// Builds the checks list: one Object array per check (timestamp, formatted timestamp, car name
    /// and two values for the span up to the next check), newest check first
    /// </summary>
    public static class ResumableSub_ChecksList extends BA.ResumableSub {
        int loopLimit;
        int loopStep;
        List _entries = null;
        String _olddateformat = "";
        String _oldtimeformat = "";
        List _checks = null;
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        long _timestamp = 0L;
        List _cars = null;
        String _carname = "";
        long _uppertimestamp = 0L;
        int _i = 0;
        Object[] _carval = null;
        Object[] _line = null;
        pkcdb parent;

        public ResumableSub_ChecksList(pkcdb parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _entries = new List();
                            _entries.Initialize();
                            _olddateformat = parent.__c.DateTime.getDateFormat();
                            _oldtimeformat = parent.__c.DateTime.getTimeFormat();
                            // temporary formats for the following code only, restored at the end
                            parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
                            parent.__c.DateTime.setTimeFormat("HH:mm");
                            if (true) break;

                        case 1:
                            //try
                            this.state = 40;
                            // Any exception in the states below jumps to state 39. That state
                            // reports it and falls through to state 40, which still restores the
                            // formats and returns whatever entries were built so far.
                            this.catchState = 39;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 39;
                            _checks = new List();
                            _checks.Initialize();
                            _senderfilter = parent.database.ExecQueryAsync(ba, "SQL", "SELECT timestamp FROM checks ORDER BY timestamp", (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (Common.Null))));
                            // The sender filter makes only this query's completion event resume
                            // the sub.
                            Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 41;
                            return;

                        case 41:
                            this.state = 4;
                            // The completion event delivers the success flag first and the result
                            // set second.
                            _success = (Boolean) result[0];
                            _rs = (SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 4:
                            //if
                            this.state = 11;
                            // If the query fails, the checks list stays empty and the result set
                            // is neither read nor closed.
                            if (_success) {
                                this.state = 6;
                            }
                            if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            //do while
                            this.state = 10;
                            if (_rs.NextRow()) {
                                this.state = 9;
                            }
                            if (true) break;

                        case 9:
                            this.state = 7;
                            _timestamp = _rs.GetLong("timestamp");
                            _checks.Add((Object) (_timestamp));
                            if (true) break;

                        case 10:
                            this.state = 11;
                            _rs.Close();
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _cars = new List();
                            _cars.Initialize();
                            _senderfilter = parent.database.ExecQueryAsync(ba, "SQL", "SELECT timestamp,carvaluevalue FROM carvalues WHERE carvaluename='Car' ORDER BY timestamp", (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (Common.Null))));
                            Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 42;
                            return;

                        case 42:
                            this.state = 12;
                            _success = (Boolean) result[0];
                            _rs = (SQL.ResultSetWrapper) result[1];
                            if (true) break;

                        case 12:
                            //if
                            this.state = 19;
                            // If this query fails, no car names are collected. Every check then
                            // gets "???" through the inner catch.
                            if (_success) {
                                this.state = 14;
                            }
                            if (true) break;

                        case 14:
                            this.state = 15;
                            if (true) break;

                        case 15:
                            //do while
                            this.state = 18;
                            if (_rs.NextRow()) {
                                this.state = 17;
                            }
                            if (true) break;

                        case 17:
                            this.state = 15;
                            _timestamp = _rs.GetLong("timestamp");
                            _carname = _rs.GetString("carvaluevalue");
                            _cars.Add((Object) (new Object[]{(Object) (_timestamp), (Object) (_carname)}));
                            if (true) break;

                        case 18:
                            this.state = 19;
                            _rs.Close();
                            if (true) break;

                        case 19:
                            //if
                            this.state = 22;
                            // A count mismatch is only reported; the list is still built, with any
                            // unpaired checks shown as "???".
                            if (_checks.getSize() != _cars.getSize()) {
                                this.state = 21;
                            }
                            if (true) break;

                        case 21:
                            this.state = 22;
                            parent.reportProblem("inconsistent checks list");
                            if (true) break;

                        case 22:
                            this.state = 23;
                            // The span bound starts at 0 and is always reassigned for each check
                            // before use.
                            _uppertimestamp = 0L;
                            if (true) break;

                        case 23:
                            //for
                            this.state = 37;
                            loopStep = 1;
                            // With no checks the limit is -1 and the loop body never runs, so an
                            // empty list is returned.
                            loopLimit = _checks.getSize() - 1;
                            _i = 0;
                            this.state = 43;
                            if (true) break;

                        case 43:
                            this.state = 37;
                            if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 25;
                            if (true) break;

                        case 44:
                            this.state = 43;
                            _i = _i + loopStep;
                            if (true) break;

                        case 25:
                            this.state = 26;
                            _timestamp = BA.ObjectToLongNumber(_checks.Get(_i));
                            _carname = "";
                            if (true) break;

                        case 26:
                            //try
                            this.state = 31;
                            this.catchState = 30;
                            this.state = 28;
                            if (true) break;

                        case 28:
                            this.state = 31;
                            this.catchState = 30;
                            // Checks and car names are paired by position, since both queries sort
                            // by timestamp. If the car list is shorter, this Get fails and the
                            // inner catch supplies a placeholder name instead of ending the whole
                            // list.
                            _carval = (Object[]) (_cars.Get(_i));
                            _carname = BA.ObjectToString(_carval[1]);
                            if (true) break;

                        case 30:
                            //catch
                            this.state = 31;
                            // Errors after this point go to the outer handler again, not to the
                            // placeholder-name catch.
                            this.catchState = 39;
                            _carname = "???";
                            if (true) break;

                        case 31:
                            //if
                            this.state = 36;
                            this.catchState = 39;
                            // Only the last index, which is the newest check, takes the
                            // latestTimestamp branch.
                            if (_i < _checks.getSize() - 1) {
                                this.state = 33;
                            } else {
                                this.state = 35;
                            }
                            if (true) break;

                        case 33:
                            this.state = 36;
                            // The upper bound of each check's span is derived from the next
                            // check's timestamp. For example, with the next check at 50000,
                            // previousTimestamp is asked about 49000 and its result plus one
                            // becomes the bound.
                            _uppertimestamp = parent.previousTimestamp((long) (BA.ObjectToNumber(_checks.Get(_i + 1)) - 1000.0)) + 1L;
                            if (true) break;

                        case 35:
                            this.state = 36;
                            // The newest check has no following check, so its span runs to
                            // latestTimestamp() plus one.
                            _uppertimestamp = parent.latestTimestamp() + 1L;
                            if (true) break;

                        case 36:
                            this.state = 44;
                            // The formatted timestamp uses the temporary dd/MM/yyyy and HH:mm
                            // formats set at the start.
                            _line = new Object[]{(Object) (_timestamp), (Object) (parent.__c.SmartStringFormatter("datetime", _timestamp) + ""), (Object) (_carname), parent.rangeText(_timestamp, _uppertimestamp), parent.formatRange(_timestamp, _uppertimestamp)};
                            // prepend, so the newest check comes first
                            _entries.InsertAt(0, (Object) (_line));
                            if (true) break;

                        case 37:
                            this.state = 40;
                            if (true) break;

                        case 39:
                            //catch
                            this.state = 40;
                            this.catchState = 0;
                            exceptionhandler._exception_handler(parent.getActivityBA(), parent.__c.LastException(parent.getActivityBA()), "PKCDB.ChecksList", exceptionhandler._exception_noncritical);
                            if (true) break;

                        case 40:
                            this.state = -1;
                            this.catchState = 0;
                            // The caller's date and time formats are restored on every path that
                            // reaches this state, including after a handled error.
                            parent.__c.DateTime.setDateFormat(_olddateformat);
                            parent.__c.DateTime.setTimeFormat(_oldtimeformat);
                            Common.ReturnFromResumableSub(this, _entries);
                            return;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means the failing state was outside any try block, so the
                    // exception leaves resume unhandled.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // The exception is stored so that LastException in the catch state can report
                    // it.
                    ba.setLastException(e);
                }
            }
        }
    }

    /// <summary>
    /// Returns a Map keyed by CMU number * 2 (for min) or CMU number * 2 + 1 (for max), with the values
    /// of the V Min CMU / V Max CMU queries
    /// </summary>
    public static class ResumableSub_CMUsSet extends BA.ResumableSub {
        BA.IterableList minKeys;
        BA.IterableList maxKeys;
        int minKeyCount;
        int maxKeyCount;
        int minKeyIndex;
        int maxKeyIndex;
        Map _rc = null;
        Map _vminmap = null;
        Map _vmaxmap = null;
        int _cmu = 0;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_CMUsSet(pkcdb parent, long starttimestamp, long endtimestamp) {
            this.parent = parent;
            _starttimestamp = starttimestamp;
            _endtimestamp = endtimestamp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                // This sub has no catch state, so any exception here propagates out of resume.
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _rc = new Map();
                        // This replaces the Map created on the previous line with an empty one.
                        _rc = Common.createMap(new Object[0]);
                        // The min query must complete before the max query starts. The max query
                        // is issued only after the first result arrives.
                        Common.WaitFor("complete", ba, this, parent.startCmuQuery("V Min CMU ", _starttimestamp, _endtimestamp));
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 1;
                        _vminmap = (Map) result[0];
                        Common.WaitFor("complete", ba, this, parent.startCmuQuery("V Max CMU ", _starttimestamp, _endtimestamp));
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 1;
                        _vmaxmap = (Map) result[0];
                        if (true) break;

                    case 1:
                        //for each key of the min map
                        this.state = 4;
                        minKeys = _vminmap.Keys();
                        minKeyIndex = 0;
                        minKeyCount = minKeys.getSize();
                        this.state = 10;
                        if (true) break;

                    case 10:
                        this.state = 4;
                        if (minKeyIndex < minKeyCount) {
                            this.state = 3;
                            // The key is converted to a number and truncated to int.
                            _cmu = (int) BA.ObjectToNumber(minKeys.Get(minKeyIndex));
                        }
                        if (true) break;

                    case 11:
                        this.state = 10;
                        minKeyIndex++;
                        if (true) break;

                    case 3:
                        this.state = 11;
                        // Min values get even keys and max values odd keys, so the two never
                        // collide. For example, CMU 3 gives key 6 for min and key 7 for max.
                        _rc.Put((Object) (_cmu * 2), _vminmap.Get((Object) (_cmu)));
                        if (true) break;

                    case 4:
                        //for each key of the max map
                        this.state = 7;
                        // Max keys come from the max map alone, so a CMU present in only one map
                        // gets only its even or only its odd key.
                        maxKeys = _vmaxmap.Keys();
                        maxKeyIndex = 0;
                        maxKeyCount = maxKeys.getSize();
                        this.state = 12;
                        if (true) break;

                    case 12:
                        this.state = 7;
                        if (maxKeyIndex < maxKeyCount) {
                            this.state = 6;
                            _cmu = (int) BA.ObjectToNumber(maxKeys.Get(maxKeyIndex));
                        }
                        if (true) break;

                    case 13:
                        this.state = 12;
                        maxKeyIndex++;
                        if (true) break;

                    case 6:
                        this.state = 13;
                        _rc.Put((Object) (_cmu * 2 + 1), _vmaxmap.Get((Object) (_cmu)));
                        if (true) break;

                    case 7:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }
}
