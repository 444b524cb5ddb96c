package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // Common references commonly used by code in
    // generated code.
    public Common __c = null;

    // Reads the lowest and highest CMU voltage in the time range; returns {min, max}.
    public static class ResumableSub_MinMaxOfCMUs extends BA.ResumableSub {
        /**
         * Each instance runs one call. The caller's arguments are kept in fields so they survive
         * the suspension at WaitFor.
         */
        public ResumableSub_MinMaxOfCMUs(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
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
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
// This default is what the caller gets when the query reports failure or throws. {0, 0} is
// therefore also the "no data" answer.
_rc = new double[]{(double) (0),(double) (0)};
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
// The LIKE pattern matches both the "V Max CMU" and "V Min CMU" names. "_" stands for exactly one
// character and "%" for any run. The range is half-open: start <= timestamp < end.
_senderfilter = parent.sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(carvaluevalue),MAX(carvaluevalue) FROM carvalues WHERE carvalues.carvaluename LIKE \"V M_% CMU _% (V)\" AND timestamp>=? AND timestamp<?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
// The method returns here. The framework calls resume again with {success, resultSet}, and state
// 17 continues from that point.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
// resumed with the query result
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
// MIN/MAX without GROUP BY gives a single row, so this loop body runs once. If there were more
// rows, the last one would win.
while (_rs.NextRow()) {
this.state = 9;
if (true) break;
}
if (true) break;

case 9:
this.state = 7;
_rc[(int) (0)] = _rs.GetDouble2((int) (0));
_rc[(int) (1)] = _rs.GetDouble2((int) (1));
 if (true) break;

case 10:
this.state = 13;
;
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
// On failure the result set is not read, and {0, 0} is returned.
parent.reportError("error reading");
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
// catch
this.state = 16;
this.catchState = 0;
// The exception is only logged as non-critical. Control then falls through to state 16, so the
// caller still gets _rc.
parent.exceptionHandler.logException(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxOfCMUs",parent.exceptionHandler._exception_noncritical);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;
            }
      } catch (Exception e) {
            // catchState 0 means no try block is active, so the exception leaves resume and
            // reaches the framework.
            if (this.catchState == 0) {
                throw e;
            }
            // The catch state runs on the next loop pass. It reads this exception back through
            // LastException.
            this.state = this.catchState;
            ba.setLastException(e);
      }
    }
    }
};

    // Queries the lowest and highest value of one car value in the time range; returns the result set.
    public static class ResumableSub_MinMaxValue extends BA.ResumableSub {
        public ResumableSub_MinMaxValue(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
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

    while (true) {
      try {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
;
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Unlike MinMaxOfCMUs, this range includes both ends: start <= timestamp <= end.
_senderfilter = parent.sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(carvaluevalue),MAX(carvaluevalue) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_carvaluename,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
// resumed with the query result
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_success) { 
this.state = 6;
// The success branch does nothing. The result set is handed back unread, and the caller must close
// it.
;}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
;	//If-End Delimiter
 if (true) break;

case 8:
this.state = 9;
// Even on failure, _rs from the callback is returned to the caller.
parent.reportError("error reading");
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
// catch
this.state = 12;
this.catchState = 0;
parent.exceptionHandler.logException(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxValue",parent.exceptionHandler._exception_noncritical);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// If the exception happened before the callback, this is the empty wrapper created in state 0, not
// a query result.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rs);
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
};

    // Returns the lowest and highest value of one car value as {min, max} strings.
    public static class ResumableSub_MinMaxValueArray extends BA.ResumableSub {
        public ResumableSub_MinMaxValueArray(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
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
        // There is no try here. An exception from the query helper or from reading rows propagates
        // to the caller.
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
// These values are returned unchanged when the result set has no row, so callers receive {"", ""}.
_minv = "";
_maxv = "";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.startMinMaxValue(_carvaluename,_starttimestamp,_endtimestamp));
this.state = 5;
return;
case 5:
this.state = 1;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[0];
;
if (true) break;

case 1:
//do while
this.state = 4;
while (_rs.NextRow()) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
// Values are read as strings, so the caller gets the database's text form of the min and max.
_minv = _rs.GetString2((int) (0));
_maxv = _rs.GetString2((int) (1));
 if (true) break;

case 4:
this.state = -1;
;
// This closes the result set that MinMaxValue returned open.
_rs.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,new String[]{_minv,_maxv});
return;
            }
        }
    }
};

    // Counts the cells seen in the time range.
    public static class ResumableSub_NumberOfCells extends BA.ResumableSub {
        public ResumableSub_NumberOfCells(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        int _rc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = -1;
// The "Cell _% (V)" pattern needs at least one character between "Cell " and " (V)".
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.startCountQuery("Cell _% (V)",_starttimestamp,_endtimestamp));
this.state = 1;
return;
case 1:
this.state = -1;
// The completion value is cast to Integer, so startCountQuery must finish with an int.
_rc = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
};

    // Counts the CMUs seen in the time range.
    public static class ResumableSub_NumberOfCMUs extends BA.ResumableSub {
        public ResumableSub_NumberOfCMUs(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        int _rc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = -1;
// Only the "V Max CMU" names are matched, not the "V Min" ones.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.startCountQuery("V Max CMU _% (V)",_starttimestamp,_endtimestamp));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
};
}
