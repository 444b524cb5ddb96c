package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Coroutine that collects per-cell voltages logged in [starttimestamp, endtimestamp) and returns
 * them as a Map from cell number to value. It is driven by state numbers; a nonzero catchState
 * sends an exception to that state instead of rethrowing it.
 */
public static class ResumableSub_CellsSet extends BA.ResumableSub {
		public ResumableSub_CellsSet(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
			this.parent = parent;
			this._starttimestamp = _starttimestamp;
			this._endtimestamp = _endtimestamp;
		}
		com.dradelix.check.pkcdb parent;
		long _starttimestamp;
long _endtimestamp;
anywheresoftware.b4a.objects.collections.Map _rc = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
Object _senderfilter = null;
boolean _success = false;
String _cellname = "";
double _cellvalue = 0;
int _cellnumber = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			try {
				anywheresoftware.b4a.keywords.Common __c = parent.__c;
				while (true) {
					switch (state) {
						case -1:
							__c.ReturnFromResumableSub(this,null);
							return;
						case 0:
							this.state = 1;
							_rc = new anywheresoftware.b4a.objects.collections.Map();
							// An empty map is still returned if the query fails or throws, so
							// callers never get null.
							_rc = __c.createMap(new Object[0]);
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
							_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
							// In LIKE, "_" needs at least one character after "Cell ", so a bare
							// "Cell  (V)" name is not matched. The end bound is exclusive.
							_senderfilter = parent._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL","SELECT carvaluename,carvaluevalue FROM carvalues WHERE carvalues.carvaluename LIKE \"Cell _% (V)\" AND timestamp>=? AND timestamp<?",__c.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
							// Execution suspends here and resumes at state 23 with result[0] =
							// success flag and result[1] = the result set.
							__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
							this.state = 23;
							return;
						case 23:
							this.state = 4;
							_success = (Boolean) result[0];
							_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
							if (true) break;
						case 4:
							//if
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
							if (true) break;
						case 7:
							//do while
							this.state = 16;
							if (_rs.NextRow()) { 
								this.state = 9;
							}
							if (true) break;
						case 9:
							this.state = 10;
							_cellname = _rs.GetString("carvaluename");
							_cellvalue = _rs.GetDouble("carvaluevalue");
							// The number is read by stripping the prefix and suffix, e.g. "Cell 12
							// (V)" gives "12", then 12. A non-numeric middle throws, jumps to
							// state 21, and returns the cells read so far.
							_cellnumber = (int) (Double.parseDouble(_cellname.replace("Cell ","").replace(" (V)","")));
							 if (true) break;
						case 10:
							//if
							this.state = 15;
							// For a repeated cell number, the first value read is kept and later
							// ones are only logged.
							if (_rc.ContainsKey((Object)(_cellnumber))) { 
								this.state = 12;
							}
							else {
								this.state = 14;
							}
							if (true) break;
						case 12:
							this.state = 15;
							parent._logmessage /*String*/ ("duplicate cell found: "+__c.SmartStringFormatter("",(Object)(_cellnumber)));
							 if (true) break;
						case 14:
							this.state = 15;
							_rc.Put((Object)(_cellnumber),(Object)(_cellvalue));
							 if (true) break;
						case 15:
							this.state = 7;
							 if (true) break;
						case 16:
							this.state = 19;
							_rs.Close();
							 if (true) break;
						case 18:
							this.state = 19;
							parent._logmessage /*String*/ ("error reading");
							 if (true) break;

						case 19:
							this.state = 22;
							 if (true) break;

						// Non-critical: the exception is logged and the partial map is still
						// returned through state 22.
						case 21:
							this.state = 22;
							this.catchState = 0;
							parent._exceptionhandler /*com.dradelix.check.exceptionhandler*/ ._logexception2(parent.getActivityBA(),__c.LastException(parent.getActivityBA()),"PKCDB.CellsSet",parent._exceptionhandler /*com.dradelix.check.exceptionhandler*/ ._exception_noncritical);
							 if (true) break;

						case 22:
							this.state = -1;
							this.catchState = 0;
							__c.ReturnFromResumableSub(this,_rc);
							return;
						}
					}
				
			}
			catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {state = catchState; ba.setLastException(e);}}
			}
		}
}
/**
 * Coroutine that builds the charge list. The Nth check timestamp is paired by index with the Nth
 * 'Car' value, and both lists are sorted by timestamp.
 */
public static class ResumableSub_ChargesList extends BA.ResumableSub {
		public ResumableSub_ChargesList(com.dradelix.check.pkcdb parent) {
			this.parent = parent;
		}
		com.dradelix.check.pkcdb parent;
		anywheresoftware.b4a.objects.collections.List _entries = null;
		String _olddateformat = "";
		String _oldtimeformat = "";
		anywheresoftware.b4a.objects.collections.List _checks = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		long _timestamp = 0L;
		anywheresoftware.b4a.objects.collections.List _cars = null;
		String _carname = "";
		long _uppertimestamp = 0L;
		int _i = 0;
		Object[] _carval = null;
		int _deltasoc = 0;
		Object[] _line = null;
		int step35;
		int limit35;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
			try {
				anywheresoftware.b4a.keywords.Common __c = parent.__c;
				while (true) {
					switch (state) {
						case -1:
							__c.ReturnFromResumableSub(this,null);
							return;
						case 0:
							this.state = 1;
							_entries = new anywheresoftware.b4a.objects.collections.List();
							_entries.Initialize();
							// the date and time formats are restored when the list is done
							_olddateformat = __c.DateTime.getDateFormat();
							_oldtimeformat = __c.DateTime.getTimeFormat();
							__c.DateTime.setDateFormat("dd/MM");
							__c.DateTime.setTimeFormat("HH:mm");
							 if (true) break;
						case 1:
							//try
							this.state = 44;
							this.catchState = 43;
							this.state = 3;
							if (true) break;
						case 3:
							this.state = 4;
							this.catchState = 43;
							_checks = new anywheresoftware.b4a.objects.collections.List();
							_checks.Initialize();
							// When this query fails, checks stays empty, no entries are produced,
							// and the size check below logs a mismatch if any cars were read.
							_senderfilter = parent._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL","SELECT timestamp FROM checks ORDER BY timestamp",(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) __c.Null));
							__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
							this.state = 45;
							return;
						case 45:
							this.state = 4;
							_success = (Boolean) result[0];
							_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
							if (true) break;
						case 4:
							//if
							this.state = 11;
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
							_checks.Add((Object)(_timestamp));
							 if (true) break;
						case 10:
							this.state = 11;
							_rs.Close();
							 if (true) break;
						case 11:
							this.state = 12;
							_cars = new anywheresoftware.b4a.objects.collections.List();
							_cars.Initialize();
							_senderfilter = parent._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluevalue FROM carvalues WHERE carvaluename='Car' ORDER BY timestamp",(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) __c.Null));
							__c.WaitFor("sql_querycomplete", ba, this, _senderfilter);
							this.state = 46;
							return;
						case 46:
							this.state = 12;
							_success = (Boolean) result[0];
							_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
							if (true) break;
						case 12:
							//if
							this.state = 19;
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
							_cars.Add((Object)(new Object[]{(Object)(_timestamp),(Object)(_carname)}));
							 if (true) break;
						case 18:
							this.state = 19;
							_rs.Close();
							 if (true) break;
						case 19:
							this.state = 22;
							if (true) break;
						case 22:
							//if
							this.state = 23;
							// A size mismatch is only logged. Missing car names become "???"
							// further down.
							if (_checks.getSize()!=_cars.getSize()) { 
								this.state = 21;
							}
							if (true) break;
						case 21:
							this.state = 23;
							parent._logmessage /*String*/ ("inconsistent charges list");
							 if (true) break;
						case 23:
							this.state = 24;
							_uppertimestamp = (long) (0);
							if (true) break;
						case 24:
							//for
							this.state = 41;
							step35 = 1;
							// With no checks the limit is -1 and the loop body never runs, so an
							// empty list is returned.
							limit35 = (int) (_checks.getSize()-1);
							_i = (int) (0) ;
							this.state = 47;
							if (true) break;
						case 25:
							this.state = 26;
							_timestamp = BA.ObjectToLongNumber(_checks.Get(_i));
							_carname = "";
							 if (true) break;
						case 26:
							//try
							this.state = 31;
							// This inner try covers only the car lookup. An index beyond the cars
							// list lands in state 30 instead of aborting the whole list.
							this.catchState = 30;
							this.state = 28;
							if (true) break;
						case 28:
							this.state = 31;
							this.catchState = 30;
							_carval = (Object[])(_cars.Get(_i));
							_carname = BA.ObjectToString(_carval[(int) (1)]);
							 if (true) break;
						case 30:
							this.state = 31;
							// Outer handling is restored so later failures in this iteration go to
							// state 43.
							this.catchState = 43;
							_carname = "???";
							 if (true) break;
						case 31:
							//if
							this.state = 36;
							this.catchState = 43;
							// A charge runs until the next check. The last one runs until now,
							// e.g. checks [1000, 5000] give ranges 1000-5000 and 1000's successor
							// up to now.
							if (_i<_checks.getSize()-1) { 
								this.state = 33;
							}
							else {
								this.state = 35;
							}
							if (true) break;
						case 33:
							this.state = 36;
							_uppertimestamp = BA.ObjectToLongNumber(_checks.Get(_i+1));
							 if (true) break;
						case 35:
							this.state = 36;
							_uppertimestamp = __c.DateTime.getNow();
							 if (true) break;
						case 36:
							this.state = 37;
							_deltasoc = parent._calculatesocdelta /*int*/ (_timestamp,_uppertimestamp);
							if (true) break;
						case 37:
							//if
							this.state = 40;
							// Charges whose state-of-charge change is below the threshold are left
							// out.
							if (_deltasoc>=parent._deltathreshold) { 
								this.state = 39;
							}
							 if (true) break;
						case 39:
							this.state = 40;
							// The entry holds: raw timestamp, the timestamp as "dd/MM HH:mm", the
							// car name plus the time range, and the SoC delta.
							_line = (Object[])(new Object[]{(Object)(_timestamp),(Object)(""+__c.SmartStringFormatter("datetime",(Object)(_timestamp))),(Object)(__c.SmartStringFormatter("",(Object)(_carname))+" "+__c.SmartStringFormatter("",(Object)(parent._formattimerange(_timestamp,_uppertimestamp)))),(Object)(_deltasoc)});
							// Inserting at the front puts the newest charge first, because the
							// checks are read in ascending order.
							_entries.InsertAt((int) (0),(Object)(_line));
							 if (true) break;
						case 40:
							this.state = 48;
							 if (true) break;
						case 41:
							this.state = 44;
							if (true) break;
						case 43:
							this.state = 44;
							// After the exception is logged, execution falls through to state 44,
							// so the formats are restored on the error path too and the entries
							// built so far are returned.
							this.catchState = 0;
							parent._exceptionhandler /*com.dradelix.check.exceptionhandler*/ ._logexception2(parent.getActivityBA(),__c.LastException(parent.getActivityBA()),"PKCDB.ChargesList",parent._exceptionhandler /*com.dradelix.check.exceptionhandler*/ ._exception_noncritical);
							 if (true) break;
						case 44:
							this.state = -1;
							this.catchState = 0;
							__c.DateTime.setDateFormat(_olddateformat);
							__c.DateTime.setTimeFormat(_oldtimeformat);
							__c.ReturnFromResumableSub(this,_entries);
							return;
						case 47:
							//for
							this.state = 41;
							if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) {
								this.state = 25;
								if (true) break;
							}
							if (true) break;
						case 48:
							this.state = 47;
							_i = ((int)(0 + _i + step35)) ;
							if (true) break;
					}
				}
				
			}
			catch (Exception e) {
				if (catchState == 0)
					throw e;
				else {state = catchState; ba.setLastException(e);}}
			}
		}
}
}
