package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

/**
 * Async readers over the carvalues table through the parent's _sql1. Each Read* sub hands back a
 * ResultSetWrapper through ReturnFromResumableSub once its query event arrives.
 */
public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public static class ResumableSub_Read extends BA.ResumableSub {
        public ResumableSub_Read(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
try {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// The wrapper is created before the query so every path returns a non-null object. If the query
// call throws before completing, callers get this fresh, empty wrapper rather than a result set.
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
if (true) break;

case 1:
this.state = 12;
// From here on, any exception is routed to case 11 instead of escaping resume.
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
//try
this.state = 4;
this.catchState = 11;
// Both timestamp bounds are inclusive, and a start after the end yields no rows. ORDER BY returns
// rows in ascending timestamp order.
_senderfilter = parent._sql1.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? ORDER BY timestamp",Common.ArrayToList(new Object[]{_carvaluename,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
// The sender filter lets only this query's sql_querycomplete event resume this sub. Execution
// continues in case 13 with result[0] as the success flag and result[1] as the result set.
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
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
// A failed query is only logged. The wrapper delivered by the event is still returned.
parent.logError("error reading");
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
//catch
this.state = 12;
this.catchState = 0;
BA activityBA = parent.getActivityBA();
B4AException lastException = Common.LastException(parent.getActivityBA());
// Exceptions are reported as noncritical and the sub still finishes at case 12, so a caller
// waiting on it is resumed either way.
exceptionhandler._exception_handler(activityBA,lastException,"PKCDB.Read",exceptionhandler._exception_noncritical);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
// Every path, whether success, failure or exception, ends here returning _rs.
Common.ReturnFromResumableSub(this,(Object) (_rs));
return;}
}
catch (Exception e) {
// A catchState of 0 means execution is outside the try region, so the exception propagates out of
// resume.
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
            }
        }
    }
public static class ResumableSub_Read2Values extends BA.ResumableSub {
        public ResumableSub_Read2Values(com.dradelix.check.pkcdb parent,String _carvaluename1,String _carvaluename2,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename1 = _carvaluename1;
            this._carvaluename2 = _carvaluename2;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        String _carvaluename1;
        String _carvaluename2;
        long _starttimestamp;
        long _endtimestamp;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
try {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
//try
this.state = 4;
this.catchState = 11;
// Rows for both names come interleaved in one timestamp-ordered set; the carvaluename column tells
// them apart.
_senderfilter = parent._sql1.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE (carvaluename=? OR carvaluename=?) AND (timestamp>=? AND timestamp<=?) ORDER BY timestamp",Common.ArrayToList(new Object[]{_carvaluename1,_carvaluename2,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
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
parent.logError("error reading");
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
//catch
this.state = 12;
this.catchState = 0;
BA activityBA = parent.getActivityBA();
B4AException lastException = Common.LastException(parent.getActivityBA());
exceptionhandler._exception_handler(activityBA,lastException,"PKCDB.Read2Values",exceptionhandler._exception_noncritical);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,(Object) (_rs));
return;}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
            }
        }
    }
public static class ResumableSub_Read3Values extends BA.ResumableSub {
        public ResumableSub_Read3Values(com.dradelix.check.pkcdb parent,String _carvaluename1,String _carvaluename2,String _carvaluename3,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename1 = _carvaluename1;
            this._carvaluename2 = _carvaluename2;
            this._carvaluename3 = _carvaluename3;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        String _carvaluename1;
        String _carvaluename2;
        String _carvaluename3;
        long _starttimestamp;
        long _endtimestamp;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
try {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
//try
this.state = 4;
this.catchState = 11;
// Unlike Read and Read2Values, the timestamps here are bound as strings from BA.NumberToString
// rather than as Long values. All five parameters go through a String array.
_senderfilter = parent._sql1.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE (carvaluename=? OR carvaluename=? OR carvaluename=?) AND (timestamp>=? AND timestamp<=?) ORDER BY timestamp",Common.ArrayToList(new String[]{_carvaluename1,_carvaluename2,_carvaluename3,BA.NumberToString(_starttimestamp),BA.NumberToString(_endtimestamp)}));
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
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
parent.logError("error reading");
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
//catch
this.state = 12;
this.catchState = 0;
BA activityBA = parent.getActivityBA();
B4AException lastException = Common.LastException(parent.getActivityBA());
exceptionhandler._exception_handler(activityBA,lastException,"PKCDB.Read3Values",exceptionhandler._exception_noncritical);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,(Object) (_rs));
return;}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
this.state = this.catchState;
ba.setLastException(e);
}
            }
        }
    }
}
