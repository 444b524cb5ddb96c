package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Database queries and inserts for checks. Each runs as a resumable sub, so the caller awaits the
 * SQL callback instead of blocking.
 */
public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    // Reads the last "SoC (%)" car value recorded at or before the given timestamp.
    public static class ResumableSub_SOCofCellsSet extends BA.ResumableSub {
        /**
         * Stays 0.0 when no row exists at or before the timestamp, when the query fails, or when
         * an exception is handled, so a result of 0.0 also stands for no value.
         */
        double _rc = 0.0;
        SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        long _starttimestamp;

        public ResumableSub_SOCofCellsSet(pkcdb parent, long startTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            // The outer loop re-enters the state machine after an exception. A nonzero catchState
            // sends control to that handler state, and a catchState of 0 rethrows.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _rc = 0.0;
                                continue;
                            case 1:
                                state = 16;
                                // From here on, any exception goes to state 15, which reports it
                                // and still returns the current _rc.
                                catchState = 15;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 15;
                                _rs = new SQL.ResultSetWrapper();
                                // The newest row wins and equal timestamps count. With rows at
                                // 900, 1000 and 1100 and a start of 1000, the value stored at 1000
                                // is returned.
                                _senderfilter = parent._sql.ExecQueryAsync(ba,
                                        "SQL",
                                        "SELECT carvaluevalue FROM carvalues WHERE carvalues.carvaluename=\"SoC (%)\" AND timestamp<=? ORDER BY timestamp DESC LIMIT 1",
                                        Common.ArrayToList(new Object[]{Long.valueOf(_starttimestamp)}));
                                // Suspends until sql_querycomplete fires for this sender.
                                // Resumption continues in state 17 with the success flag and the
                                // result set as args.
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                state = 17;
                                return;
                            case 4:
                                state = 13;
                                if (_success) {
                                    state = 6;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                // Loops over the rows. With LIMIT 1 at most one is read, but the
                                // loop would keep the last one if more came back.
                                state = 10;
                                if (_rs.NextRow()) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 7;
                                _rc = _rs.GetDouble("carvaluevalue");
                                continue;
                            case 10:
                                state = 13;
                                _rs.Close();
                                continue;
                            case 12:
                                state = 13;
                                // A failed query is only logged, and _rc is still returned as 0.0.
                                parent._logerror("error reading");
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                // Cleared before handling so that an exception raised inside the
                                // handler propagates instead of looping back here.
                                catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.SOCofCellsSet", exceptionhandler._exception_noncritical);
                                continue;
                            case 16:
                                state = -1;
                                // Cleared so that nothing after the return is routed to the
                                // handler.
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            case 17:
                                state = 4;
                                // args hold the event parameters in order: the success flag, then
                                // the result set.
                                _success = (Boolean) args[0];
                                _rs = (SQL.ResultSetWrapper) args[1];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    // Stored so the handler state can read it through LastException.
                    ba.setLastException(e);
                }
            }
        }
    }

    // Inserts a new check row with the given timestamp and returns whether the batch succeeded.
    public static class ResumableSub_Start extends BA.ResumableSub {
        /**
         * True only when the batch reports success. It stays false on an exception.
         */
        boolean _rc = false;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        long _timestamp;

        public ResumableSub_Start(pkcdb parent, long timestamp) {
            this.parent = parent;
            _timestamp = timestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _rc = false;
                                continue;
                            case 1:
                                state = 6;
                                catchState = 5;
                                state = 3;
                                continue;
                            case 3:
                                state = 6;
                                catchState = 5;
                                // A single insert is queued and run as a batch, whose completion
                                // event carries the success flag.
                                parent._sql.AddNonQueryToBatch("INSERT INTO checks (timestamp) VALUES(?)",
                                        Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                _senderfilter = parent._sql.ExecNonQueryBatch(ba,
                                        "SQL");
                                // Resumes in state 7 with the success flag in args[0].
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                state = 7;
                                return;
                            case 5:
                                state = 6;
                                catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.Start", exceptionhandler._exception_noncritical);
                                continue;
                            case 6:
                                state = -1;
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            case 7:
                                state = 6;
                                // Both fields get the flag, but only _rc is returned.
                                _rc = _success = (Boolean) args[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Timestamps of the "Cell 0 (V)" values within the given period.
    public static class ResumableSub_StartOfCells extends BA.ResumableSub {
        /**
         * Holds the list delivered by the shared query. Nothing here catches exceptions, so they
         * reach the caller.
         */
        List _rc = null;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfCells(pkcdb parent, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // Delegates to _startofelements and waits for its "complete" event.
                        // args[0] is its list of timestamps.
                        Common.WaitFor("complete", ba, this,
                                parent._startofelements("Cell 0 (V)",
                                _starttimestamp, _endtimestamp));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (List) args[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Timestamps of the "V Min CMU 0 (V)" values within the given period.
    public static class ResumableSub_StartOfCMUs extends BA.ResumableSub {
        /**
         * Holds the list delivered by the shared query. Nothing here catches exceptions, so they
         * reach the caller.
         */
        List _rc = null;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfCMUs(pkcdb parent, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // Same delegation as for cells, with "V Min CMU 0 (V)" as the element
                        // name.
                        Common.WaitFor("complete", ba, this,
                                parent._startofelements("V Min CMU 0 (V)",
                                _starttimestamp, _endtimestamp));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (List) args[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Collects the timestamps of all values of the named element within [start, end).
    public static class ResumableSub_StartOfElements extends BA.ResumableSub {
        /**
         * Initialized up front so callers always get a list, empty when nothing matched or the
         * query failed.
         */
        List _rc = null;
        SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        String _elementname;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfElements(pkcdb parent, String elementName, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _elementname = elementName;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                (_rc = new List()).Initialize();
                                continue;
                            case 1:
                                state = 16;
                                catchState = 15;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 15;
                                _rs = new SQL.ResultSetWrapper();
                                // Half-open range with ascending results. With a start of 1000 and
                                // an end of 2000, timestamps 1000 to 1999 are included and 2000 is
                                // left for the next period.
                                _senderfilter = parent._sql.ExecQueryAsync(ba,
                                        "SQL",
                                        "SELECT timestamp FROM carvalues WHERE carvalues.carvaluename=? AND timestamp>=? AND timestamp<? ORDER BY timestamp",
                                        Common.ArrayToList(new Object[]{_elementname, Long.valueOf(_starttimestamp),
                                        Long.valueOf(_endtimestamp)}));
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                state = 17;
                                return;
                            case 4:
                                state = 13;
                                if (_success) {
                                    state = 6;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                if (_rs.NextRow()) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 7;
                                // Column 0 is the only selected column, timestamp.
                                _rc.Add(_rs.GetLong2(0));
                                continue;
                            case 10:
                                state = 13;
                                _rs.Close();
                                continue;
                            case 12:
                                state = 13;
                                // A failed query is only logged, and the empty list is still
                                // returned.
                                parent._logerror("error reading");
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                // An exception while reading rows still returns the timestamps
                                // collected so far.
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.StartOfElements", exceptionhandler._exception_noncritical);
                                continue;
                            case 16:
                                state = -1;
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            case 17:
                                state = 4;
                                _success = (Boolean) args[0];
                                _rs = (SQL.ResultSetWrapper) args[1];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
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
