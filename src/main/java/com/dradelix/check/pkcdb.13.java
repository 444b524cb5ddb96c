package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c;

    // Reads the values of one car value within a time range, oldest first, and returns the result set.
    public static class ResumableSub_FirstLastValue extends BA.ResumableSub {
        public ResumableSub_FirstLastValue(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each pass runs one state; "if (true) break" leaves the switch so the loop picks up
            // the new state, and "return" after WaitFor suspends until the event calls resume
            // again with its values in result.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            // Pre-set so that an exception before the query completes still
                            // returns a wrapper rather than null.
                            _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
                            if (true) break;

                        case 1:
                            //try
                            this.state = 12;
                            // Inside the try region, catchState names the handler state; the catch
                            // block below jumps there instead of rethrowing.
                            this.catchState = 11;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 11;
                            // Both range ends are inclusive here, while MinMaxOfCells excludes the
                            // end timestamp. The ascending order is what lets FirstLastValueArray
                            // take the first row as earliest and the last as latest.
                            this._senderfilter = parent.sql.ExecQueryAsync(ba, "SQL", "SELECT carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? ORDER BY timestamp ASC", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_carvaluename),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                            anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            // State 13 is where resume continues once sql_querycomplete arrives
                            // for this sender filter.
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 4;
                            // result[0] is the success flag and result[1] the result set, in the
                            // order the event delivers them.
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            ;
                            if (true) break;

                        case 4:
                            //if
                            this.state = 9;
                            if (_success) { 
                                this.state = 6;
                            }else {
                                this.state = 8;
                            }if (true) break;

                        case 6:
                            this.state = 9;
                            if (true) break;

                        case 8:
                            this.state = 9;
                            // A failed query is only logged; the result set from the event is
                            // still returned, so callers must not assume it has rows.
                            parent.logError("error reading");
                            if (true) break;

                        case 9:
                            this.state = 12;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            // Cleared before handling so an exception thrown by the handler itself
                            // leaves resume instead of looping back here.
                            this.catchState = 0;
                            parent._exceptions.handleException((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.FirstLastValue",parent._exceptions._exception_noncritical);
                            if (true) break;
                        case 12:
                            this.state = -1;
                            this.catchState = 0;
                            // The result set is handed over open; closing it is left to the
                            // caller, as FirstLastValueArray does.
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rs);
                            return;
                    }
                } catch (Exception e) {
                    // catchState 0 means no try region is active, so the exception leaves resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Returns the first and last value of one car value within a time range as a two-element array.
    public static class ResumableSub_FirstLastValueArray extends BA.ResumableSub {
        public ResumableSub_FirstLastValueArray(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        String _minv = "";
        String _maxv = "";
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            // Empty strings double as "no row seen yet" and are what the caller
                            // gets when the range has no rows.
                            _minv = "";
                            _maxv = "";
                            if (true) break;

                        case 1:
                            //try
                            this.state = 14;
                            this.catchState = 13;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 13;
                            // Waits for the "complete" event of the sub started by
                            // firstLastValueAsync; result[0] is the result set it returns.
                            anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.firstLastValueAsync(_carvaluename,_starttimestamp,_endtimestamp));
                            this.state = 15;
                            return;
                        case 15:
                            this.state = 4;
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[0];
                            ;
                            if (true) break;

                        case 4:
                            //do while
                            this.state = 11;
                            if (_rs.NextRow()) { 
                                this.state = 6;
                            }if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            //if
                            this.state = 10;
                            // Only the first row fills _minv; a first value that is itself an
                            // empty string would let the next row overwrite it.
                            if ((_minv).equals("")) { 
                                this.state = 9;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            _minv = _rs.GetString2(0);
                            if (true) break;

                        case 10:
                            this.state = 4;
                            // Overwritten on every row, so after the loop it holds the latest
                            // value in the range, not the largest. Example: rows 5, 9, 7 give
                            // {"5", "7"}.
                            _maxv = _rs.GetString2(0);
                             if (true) break;

                        case 11:
                            this.state = 14;
                            _rs.Close();
                             if (true) break;

                        case 13:
                            this.state = 14;
                            this.catchState = 0;
                            // On an exception the returned array still carries whatever was read
                            // before it.
                            parent._exceptions.handleException((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.FirstLastValueArray",parent._exceptions._exception_noncritical);
                             if (true) break;
                        case 14:
                            this.state = -1;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, new String[]{_minv,_maxv});
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Returns the timestamp of the most recent check, or 0 if none could be read.
    public static class ResumableSub_LastCheck extends BA.ResumableSub {
        public ResumableSub_LastCheck(com.dradelix.check.pkcdb parent) {
            this.parent = parent;
        }
        com.dradelix.check.pkcdb parent;
        long _rc = 0L;
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // No try region here, so any exception leaves resume directly.
            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        // 0 is returned whenever the query fails or yields no row.
                        _rc = 0L;
                        // The query takes no parameters, hence the list wrapping Null.
                        _senderfilter = parent.sql.ExecQueryAsync(ba, "SQL", "SELECT max(timestamp) FROM checks", (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        ;
                        if (true) break;

                    case 1:
                        //if
                        this.state = 8;
                        if (_success) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        //do while
                        this.state = 7;
                        if (_rs.NextRow()) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 4;
                        // max() without GROUP BY yields a single row, so this runs once per
                        // successful query.
                        _rc = _rs.GetLong2(0);
                         if (true) break;

                    case 7:
                        this.state = 8;
                        _rs.Close();
                         if (true) break;

                    case 8:
                        this.state = -1;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }

    // Returns the lowest and highest cell voltage recorded within a time range as a two-element array.
    public static class ResumableSub_MinMaxOfCells extends BA.ResumableSub {
        public ResumableSub_MinMaxOfCells(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        double[] _rc = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            // Both slots default to 0.0, which is what callers get on a failed
                            // query or an exception.
                            _rc = new double[2];
                            _rc[(int) (0)] = 0.0;
                            _rc[(int) (1)] = 0.0;
                            if (true) break;

                        case 1:
                            //try
                            this.state = 16;
                            this.catchState = 15;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 15;
                            _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
                            // The end is exclusive, so adjacent ranges sharing a boundary never
                            // both count a sample at it. The pattern needs at least one character
                            // between "Cell " and " (V)": "Cell 12 (V)" matches, "Cell  (V)" does
                            // not. SQLite reads the double-quoted pattern as a string literal
                            // since no column has that name.
                            _senderfilter = parent.sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(carvaluevalue),MAX(carvaluevalue) FROM carvalues WHERE carvalues.carvaluename LIKE \"Cell _% (V)\" AND timestamp>=? AND timestamp<?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                            anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 4;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            ;
                            if (true) break;

                        case 4:
                            //if
                            this.state = 13;
                            if (_success) { 
                                this.state = 6;
                            }else {
                                this.state = 12;
                            }if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            //do while
                            this.state = 10;
                            if (_rs.NextRow()) { 
                                this.state = 9;
                            }if (true) break;

                        case 9:
                            this.state = 7;
                            // The aggregate query returns exactly one row; column 0 is the minimum
                            // and column 1 the maximum.
                            _rc[(int) (0)] = _rs.GetDouble2(0);
                            _rc[(int) (1)] = _rs.GetDouble2(1);
                             if (true) break;

                        case 10:
                            this.state = 13;
                            _rs.Close();
                             if (true) break;

                        case 12:
                            this.state = 13;
                            // Logged only; _rc keeps its 0.0 defaults.
                            parent.logError("error reading");
                             if (true) break;

                        case 13:
                            this.state = 16;
                             if (true) break;

                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            parent._exceptions.handleException((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxOfCells",parent._exceptions._exception_noncritical);
                             if (true) break;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
