package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
// Counts the distinct car value names matching a pattern within a time range, querying asynchronously.
public static class ResumableSub_NumberOfElements extends BA.ResumableSub {
public ResumableSub_NumberOfElements(com.dradelix.check.pkcdb parent,String _pattern,long _starttimestamp,long _endtimestamp) {
this.parent = parent;
this._pattern = _pattern;
this._starttimestamp = _starttimestamp;
this._endtimestamp = _endtimestamp;
}
com.dradelix.check.pkcdb parent;
String _pattern;
long _starttimestamp;
long _endtimestamp;
int _rc = 0;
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
state = 1;
// Stays 0 when the query fails or throws, so callers get 0 instead of an error.
_rc = (int) (0);
if (true) break;

case 1:
//try
state = 16;
// Any exception from here on jumps to state 15, which logs it as non-critical and still returns
// _rc.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// The range includes the start and excludes the end, so ranges that share a bound never count a
// row twice.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT COUNT(DISTINCT carvalues.carvaluename) FROM carvalues WHERE carvalues.carvaluename LIKE ? AND timestamp>=? AND timestamp<?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_pattern),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
// resumes in state 17 once the query has completed
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
this.state = 4;
// result[0] is the success flag and result[1] the result set.
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 13;
if (_success) {
this.state = 6;
if (true) break;
}
this.state = 12;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_rs.NextRow()) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 7;
// COUNT yields one row, so this runs once; column 0 holds the count.
_rc = _rs.GetInt2((int) (0));
if (true) break;

case 10:
this.state = 13;
_rs.Close();
if (true) break;

case 12:
this.state = 13;
parent.logMessage("error reading");
if (true) break;

case 13:
this.state = 16;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent._exceptionhandler._exception_handler(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.NumberOfElements",parent._exceptionhandler._exception_noncritical);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
return;
            }
        }
        catch (Exception e) {
			// catchState 0 means no try block is active, so the exception goes to the caller.
			if (catchState == 0) throw e;state = catchState; ba.setLastException(e);
        }
    }

}
}
}
