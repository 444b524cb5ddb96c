package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    /**
     * Builds a map from cell number to value for rows named as the pattern, at least one more
     * character, then " (V)", with timestamp in [start, end). The map goes back to the caller even
     * after an error, so it may be empty or partial.
     */
    public static class ResumableSub_CMUsVSet extends BA.ResumableSub {

        public ResumableSub_CMUsVSet(com.dradelix.check.pkcdb parent,String _pattern,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._pattern = _pattern;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _pattern;
        long _starttimestamp;
        long _endtimestamp;
        Map _rc = null;
        String _endpattern = "";
        String _sqlpattern = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        String _cellname = "";
        double _cellvalue = 0.0;
        int _cellnumber = 0;

        @Override
		public void resume(BA ba,Object[] result) throws Exception{
            while (true) {
                try {
                    switch (state) {
                        case -1:
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            case 0:
                                this.state =1;
                                _rc = new Map();
                                _rc= Common.createMap(new Object[0]);
                                if (true) break;
                        case 1:
                                this.state=22;
                                this.catchState=21;
                                this.state=3;
                                if (true) break;
                        case 3:
                                this.state=4;
                                this.catchState=21;
                                _endpattern = " (V)";
                                // In LIKE, "_" matches any one character, so pattern "Cell" gives
                                // "Cell_% (V)". That matches "Cell7 (V)" and "Cell12 (V)" but not
                                // "Cell (V)".
                                _sqlpattern = _pattern+"_%"+_endpattern;
                                // The start bound is inclusive and the end bound exclusive. There
                                // is no ORDER BY, so the database decides the row order.
                                _senderfilter=parent.sql.ExecQueryAsync(ba, "SQL", "SELECT carvaluename,carvaluevalue FROM carvalues WHERE carvalues.carvaluename LIKE ? AND timestamp>=? AND timestamp<?", Common.ArrayToList(new Object[]{(Object)(_sqlpattern),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                // Execution yields here. resume is called again with result[0] as
                                // the success flag and result[1] as the result set.
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                this.state = 23;
                                return;
                        case 23:
                                this.state = 4;
                                // No break here, so execution falls through into state 4 with the
                                // fetched result.
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                ;
                            case 4:
                                this.state = 19;
                                if (_success) {
                                this.state = 6;
                            }
                                else {
                                this.state = 18;
                            }
                                if (true) break;
                        case 6:
                                this.state = 7;
                                ;
                            case 7:
                                this.state = 16;
                                if (_rs.NextRow()) {
                                this.state = 9;
                            }
                                if (true) break;
                        case 9:
                                this.state = 10;
                                _cellname = _rs.GetString("carvaluename");
                                _cellvalue = _rs.GetDouble("carvaluevalue");
                                // the cell number sits between the pattern prefix and the " (V)" suffix
                                _cellnumber = (int)(Double.parseDouble(_cellname.replace(_pattern,"").replace(_endpattern,"")));
                                if (true) break;
                        case 10:
                                this.state = 15;
                                // The first row seen for a cell number wins. Later rows for the
                                // same cell are only logged, and row order is not fixed.
                                if (_rc.ContainsKey(_cellnumber)) {
                                this.state = 12;
                            }
                                else {
                                this.state = 14;
                            }
                                if (true) break;
                        case 12:
                                this.state = 15;
                                parent.logMessage(("duplicate cmu found: ")+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cellnumber))));
                                if (true) break;
                        case 14:
                                this.state = 15;
                                _rc.Put(_cellnumber,_cellvalue);
                                if (true) break;
                        case 15:
                                this.state = 7;
                                if (true) break;
                        case 16:
                                this.state = 19;
                                _rs.Close();
                                if (true) break;
                        // When the query fails, the map is returned empty.
                        case 18:
                                this.state = 19;
                                parent.logMessage("error reading");
                                if (true) break;
                        case 19:
                                this.state = 22;
                                if (true) break;
                        case 21:
                                this.state = 22;
                                this.catchState = 0;
                                // The error is reported as noncritical, and the collected map is
                                // still returned at state 22.
                                parent.exceptionHandler.handleException(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.CMUsVSet",exceptionhandler._exception_noncritical);
                                if (true) break;
                        case 22:
                                this.state = -1;
                                this.catchState = 0;
                                Common.ReturnFromResumableSub(this,_rc);
                                return;
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no handler is active, so the exception propagates
                    // out of resume.
                    if (catchState == 0) throw e;
                    else {state = catchState; ba.setLastException(e); }
                }
			}
		}
}
/**
 * Deletes rows of checks and carvaluevalues with timestamp in [start, end]. Unlike CMUsVSet, the
 * end bound here is inclusive. The result is whether the batch succeeded.
 */
public static class ResumableSub_Delete extends BA.ResumableSub {

    public ResumableSub_Delete(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
        this.parent = parent;
        this._starttimestamp = _starttimestamp;
        this._endtimestamp = _endtimestamp;
    }
    com.dradelix.check.pkcdb parent;
    long _starttimestamp;
    long _endtimestamp;
    Object _senderfilter = null;
    boolean _success = false;

    @Override
	public void resume(BA ba,Object[] result) throws Exception{
        while (true) {
            try {
                switch (state) {
                    case -1:
                            Common.ReturnFromResumableSub(this,null);return;
                        case 0:
                            this.state =1;
                            if (true) break;
                    case 1:
                            this.state=6;
                            this.catchState=5;
                            this.state=3;
                            if (true) break;
                    case 3:
                            this.state=6;
                            this.catchState=5;
                            parent.sql.AddNonQueryToBatch("DELETE FROM checks WHERE timestamp>=? AND timestamp <=?", Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                    parent.sql.AddNonQueryToBatch("DELETE FROM carvaluevalues WHERE timestamp>=? AND timestamp <=?", Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                // Both deletes are sent as one batch and report through a single
                                // sql_nonquerycomplete event.
                                _senderfilter=parent.sql.ExecNonQueryBatch(ba, "SQL");
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                this.state = 7;
                                return;
                        case 7:
                            this.state = 6;
                            _success = (Boolean) result[0];
                                ;
                                    // The success flag is returned directly from here, so the
                                    // false at state 6 is reached only after an exception has been
                                    // handled.
                                    Common.ReturnFromResumableSub(this,_success);
                            return;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            parent.exceptionHandler.handleException(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.Delete",exceptionhandler._exception_noncritical);
                            if (true) break;
                    case 6:
                            this.state = -1;
                            this.catchState = 0;
                            Common.ReturnFromResumableSub(this,false);
                            return;
                    }
            } catch (Exception e) {
                if (catchState == 0) throw e;
                else {state = catchState; ba.setLastException(e); }
            }
        }
    }
}
}
