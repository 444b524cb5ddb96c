package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4AException;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
 /**
  * Resumable export of the carvalues rows in a timestamp range as a JSON array. When a header map
  * is given, the array is nested inside it. Completes with true after writing, or false if the
  * query fails or an exception occurs.
  */
 public static class ResumableSub_ExportCarValuesJSON extends BA.ResumableSub {
        public ResumableSub_ExportCarValuesJSON(com.dradelix.check.pkcdb parent,String _dir,String _filename,long _starttimestamp,long _endtimestamp,anywheresoftware.b4a.objects.collections.Map _header) {
            this.parent = parent;
            this._dir = _dir;
            this._filename = _filename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
            this._header = _header;
        }
        com.dradelix.check.pkcdb parent;
        String _dir;
        String _filename;
        long _starttimestamp;
        long _endtimestamp;
        anywheresoftware.b4a.objects.collections.Map _header;
        Object _senderfilter = null;
        anywheresoftware.b4a.objects.collections.List _items = null;
        anywheresoftware.b4a.objects.collections.List _headers = null;
        anywheresoftware.b4a.objects.collections.Map _dataline = null;
        long _timestamp = 0L;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
        String _name = "";
        String _value = "";
        String _olddateformat = "";
        String _oldtimeformat = "";
        com.dradelix.check.textlogger _writer = null;
        String _jsonheader = "";

        @Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
    return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 32;
// Until state 31 clears it, any exception jumps to state 31, which reports it as noncritical and
// then returns false.
this.catchState = 31;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 31;
parent.logMessage("exporting JSON");
// The date range filter's result is the source for the header list, and only value names in that
// list are exported.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.getDateRangeFilter(_starttimestamp,_endtimestamp)));
this.state = 33;
return;
case 33:
this.state = 4;
_items = (anywheresoftware.b4a.objects.collections.List) result[0];
_headers = new anywheresoftware.b4a.objects.collections.List();
_headers = parent.getHeaders(_items);
_writer = new com.dradelix.check.textlogger();
_writer._initialize(ba,_dir,_filename,parent.__c.False);
if (true) break;

case 4:
this.state = 9;
if (_header!= null) { 
this.state = 6;
;}
else {
this.state = 8;
;}if (true) break;

case 6:
this.state = 9;
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_header);
_jsonheader = _j.ToString();
// drop the header object's closing brace so the values array is written inside it
_writer.writeText(_jsonheader.substring((int) (0),(int) (_jsonheader.length()-1))+",");
// For example, a header of {"car":"x"} gives {"car":"x","Values":[ here, and state 27 appends the
// closing brace.
_writer.writeText("\"Values\":[");
 if (true) break;

case 8:
this.state = 9;
_writer.writeText("[");
 if (true) break;

case 9:
this.state = 10;
// Rows are ordered by timestamp, so one car's values arrive together; DISTINCT drops rows repeated
// in all three columns.
_senderfilter = parent.sql.ExecQueryAsync(ba,"SQL","SELECT DISTINCT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE timestamp>=? AND timestamp<=? ORDER BY timestamp",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
parent.__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 34;
return;
case 34:
this.state = 10;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 10:
this.state = 29;
if (_success==parent.__c.True) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
_dataline = new anywheresoftware.b4a.objects.collections.Map();
_dataline = parent.__c.createMap(new Object[]{});
_timestamp = 0L;
_name = "";
_value = "";
// DateTime formats are process-wide, so they are saved here and restored only after the writer is
// closed.
_olddateformat = DateTime.getDateFormat();
_oldtimeformat = DateTime.getTimeFormat();
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm:ss.SSS Z");
 if (true) break;

case 13:
this.state = 24;
// Each row jumps to state 15, and state 23 returns here, so the row loop survives the state
// machine's break.
while (_rs.NextRow()) {
this.state = 15;
if (true) break;
}
if (true) break;

case 15:
this.state = 16;
_timestamp = _rs.GetLong("timestamp");
_name = _rs.GetString("carvaluename");
_value = _rs.GetString("carvaluevalue");
if (true) break;

case 16:
this.state = 23;
if (_headers.IndexOf((Object)(_name))>=0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 22;
if (_dataline.ContainsKey((Object)(_name))==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
// a repeated value name starts a new line: flush the collected one
this.state = 22;
parent._writedataline /*String*/ (_writer,_timestamp,_dataline,parent.__c.False);
_dataline = parent.__c.createMap(new Object[]{});
 if (true) break;

case 22:
this.state = 23;
_dataline.Put((Object)(_name),(Object)(_value));
 if (true) break;

case 23:
this.state = 13;
if (true) break;

case 24:
this.state = 25;
_rs.Close();
// The last collected line is always flushed, even when it is empty because no row matched.
parent._writedataline /*String*/ (_writer,_timestamp,_dataline,parent.__c.True);
_writer.writeText("]");
 if (true) break;

case 25:
this.state = 28;
// This brace is written only when the header opened an object, so the braces stay balanced.
if (_header!= null) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_writer.writeText("}");
 if (true) break;

case 28:
this.state = 29;
_writer.closeFile();
DateTime.setDateFormat(_olddateformat);
DateTime.setTimeFormat(_oldtimeformat);
Common.ReturnFromResumableSub(this, true);
return;

case 29:
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
BA activityBA = parent.getActivityBA();
B4AException lastException = Common.LastException(parent.getActivityBA());
exceptionhandler._exception_handler(activityBA, lastException, "PKCDB.ExportCarValuesJSON", exceptionhandler._exception_noncritical);
 if (true) break;

case 32:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this, false);
return;

default:
 if (true) break;
            }
        }
            } catch (Exception e) {
                // catchState 0 means no handler is active, so the exception propagates to the
                // caller.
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
