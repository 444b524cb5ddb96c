package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
public Common __c = null;

public Common.ResumableSubWrapper _start(long timestamp) throws Exception{
 ResumableSub_Start rsub = new ResumableSub_Start(this, timestamp);
 // Runs the sub right away, up to its first wait, and then hands the caller a wrapper to wait on.
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public Common.ResumableSubWrapper _startofcells(long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfCells rsub = new ResumableSub_StartOfCells(this, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public Common.ResumableSubWrapper _startofcmus(long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfCMUs rsub = new ResumableSub_StartOfCMUs(this, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public Common.ResumableSubWrapper _startofelements(String name, long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfElements rsub = new ResumableSub_StartOfElements(this, name, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Formats the span between two tick values (milliseconds) as hh:mm:ss.
public String _formatelapsed(long st,long et)throws Exception{
double delta;
 delta=et-st;
 // Truncates toward zero, so a partial second is dropped. For example, 3725999 ms gives 3725 s,
 // which is 1 h, 2 min and 5 s, shown as "01:02:05".
 long seconds=(long)(delta/1000d);
 // Hours never wrap at 24, so 90000 s shows as "25:00:00".
 int hours=(int)(seconds/3600d);
 seconds=seconds-3600*hours;
 int minutes=(int)(seconds/60d);
 return Common.SmartStringFormatter("2.0",hours)+":"+Common.SmartStringFormatter("2.0",minutes)+":"+Common.SmartStringFormatter("2.0",(int)(seconds-60*minutes));
}

public Common.ResumableSubWrapper _write(List timestamps) throws Exception{
 ResumableSub_Write rsub = new ResumableSub_Write(this, timestamps);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Appends one JSON entry (time + values) to the log file; a comma follows unless it is the last entry.
public String
 _appendentry(textlogger logfile,
 long timestamp,
 Map values,
 boolean last) throws Exception{
 JSONParser.JSONGenerator jsong=new JSONParser.JSONGenerator();
 List coll;
 coll=new List();
 coll.Initialize();
 coll.Add(Common.createMap(new Object[]{"Time",""+Common.SmartStringFormatter("datetime",timestamp)}).getObject());
 coll.Add(values.getObject());
 jsong.Initialize2(coll);
 String jstr="";
 jstr=jsong.ToString();
 // Each entry is a two-element JSON array holding the time map and then the values. The caller
 // must pass last=true only for the final entry, or the joined list gets a trailing comma or a
 // missing separator.
 logfile.writeText(Common.Not(last)?(jstr+","):jstr);
 return "";}

public String _log(String txt)throws Exception{
 logger._log(getActivityBA(),"DB: "+txt);
 return "";}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
 BA.senderHolder.set(sender);
 // No sub is dispatched by name here; only the sender is recorded.
 return BA.SubDelegator.SubNotFound;
}

public void _complete(Map values)throws Exception{
}

public void _sql_nonquerycomplete(boolean success)throws Exception{
}

public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper rs)throws Exception{
}

public static class ResumableSub_CarValuesList extends BA.ResumableSub {
public ResumableSub_CarValuesList(pkcdb parent,long _starttimestamp,long _endtimestamp) {
this.parent = parent;
this._starttimestamp = _starttimestamp;
this._endtimestamp = _endtimestamp;
}
pkcdb parent;
long _starttimestamp;
long _endtimestamp;
List _entries = null;
SQL.ResultSetWrapper _rs = null;
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The list is created before the query, so every exit path returns an initialized list, which is
// empty on failure.
_entries = new List();
_entries.Initialize();
_rs = new SQL.ResultSetWrapper();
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
// Both timestamp bounds are inclusive, and DISTINCT lists each value id once. The names come back
// sorted.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT carvaluename from (SELECT DISTINCT carvalueid as id FROM carvaluevalues WHERE timestamp>=? AND timestamp<=?) JOIN carvaluenames on id=carvaluenames.carvalueid ORDER by carvaluename",Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
this.state = 4;
// On resume, result holds the success flag first and the result set second.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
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
_entries.Add((Object)(_rs.GetString("carvaluename")));
 if (true) break;

case 10:
this.state = 13;
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
parent._log("error reading");
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// The error is logged as non-critical and not rethrown, so the caller still gets whatever entries
// were read so far.
exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.NewCarValuesList",exceptionhandler._exception_noncritical);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this, _entries);
return;

default:
 if (true) break;
            }
        } catch (Exception e) {
            // A catchState of 0 means the exception came from outside the try region, so it
            // propagates.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
