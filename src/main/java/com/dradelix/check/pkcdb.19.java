package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

// Adds the new car values to one SQL batch, runs it and returns whether everything was written.
public static class ResumableSub_Write extends BA.ResumableSub {
public ResumableSub_Write(com.dradelix.check.pkcdb parent,List _entries) {
this.parent = parent;
this._entries = _entries;
}
com.dradelix.check.pkcdb parent;
List _entries;
boolean _rc = false;
com.dradelix.check.carvalue _e = null;
Object _senderfilter = null;
boolean _success = false;
BA.IterableList group4;
int index4;
int groupLen4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
try {

        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_rc = parent.__c.True;
 if (true) break;

case 1:
//try
this.state = 22;
this.catchState = 21;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
if (true) break;

case 4:
this.state = 19;
// An empty list skips the batch entirely, so nothing is written and the result stays True.
if (_entries.getSize()!=0) this.state = 6;
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//for
this.state = 14;
group4 = _entries;
index4 = 0;
groupLen4 = group4.getSize();
this.state = 23;
if (true) break;

case 9:
this.state = 10;
_e = (com.dradelix.check.carvalue) (group4.Get(index4));
 if (true) break;

case 10:
this.state = 13;
// Only entries flagged as new are batched; the batch still runs when none are new.
if (_e.isNew()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The name goes in first so the SELECT in the next statement can find its carvalueid; OR IGNORE
// keeps an existing name or value from failing the batch.
parent.sql.AddNonQueryToBatch("INSERT OR IGNORE INTO carvaluenames (carvaluename) VALUES (?)",parent.__c.ArrayToList(new Object[]{(Object)(_e.getName())}));
parent.sql.AddNonQueryToBatch("INSERT OR IGNORE INTO carvaluevalues (timestamp, carvalueid, carvaluevalue) SELECT ?, carvalueid, ? FROM carvaluenames WHERE carvaluename=?",parent.__c.ArrayToList(new Object[]{(Object)(_e.getTimestamp()),_e.getValue(),(Object)(_e.getName())}));
 if (true) break;

case 13:
this.state = 24;
if (true) break;

case 14:
this.state = 15;
_senderfilter = parent.sql.ExecNonQueryBatch(ba,"SQL");
// Execution leaves here and resumes at state 25 when the batch-complete event for this sender
// arrives.
parent.__c.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
this.state = 25;
return;
case 25:
this.state = 15;
_success = (Boolean) result[0];
if (true) break;

case 15:
this.state = 18;
if (parent.__c.Not(_success)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.logError("error in write");
 if (true) break;

case 18:
this.state = 19;
// The result turns False only when the batch itself reports failure.
_rc = _rc && _success;
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
BA activityBA = parent.getActivityBA();
B4AException lastException = parent.__c.LastException(parent.getActivityBA());
// An exception is logged as non-critical, and the sub still returns the current result.
exceptionhandler._exception_handler(activityBA,lastException,"PKCDB.Write",exceptionhandler._exception_noncritical);
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
if (true) {
parent.__c.ReturnFromResumableSub(this,_rc);return;};
if (true) break;

case 23:
//for
this.state = 14;
if (index4 < groupLen4) {
this.state = 9;
}
if (true) break;

case 24:
this.state = 23;
index4++;
if (true) break;
}
} 
       }
catch (Exception e) {
			// A catchState of 0 means the failure is outside the try, so it propagates.
			if (this.catchState == 0) throw e;
			this.state = this.catchState;
			ba.setLastException(e);} 
       }
   }
}

}
