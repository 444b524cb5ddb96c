package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4AException;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;

    // Deletes stored values and checks older than the configured retention period.
    public static class ResumableSub_Purge extends BA.ResumableSub {
        long _timestamp = 0L;
        String _retention = "";
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;

        public ResumableSub_Purge(pkcdb parent) {
            this.parent = parent;
        }

        @Override // anywheresoftware.b4a.BA.ResumableSub
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                String SmartStringFormatter = Common.SmartStringFormatter("", this.parent.getStoredBytes());
                                // The size before the purge is logged so it can be compared with
                                // the figure logged at completion.
                                this.parent.log("purging from " + SmartStringFormatter + " bytes, " + Common.SmartStringFormatter("", this.parent.getStoredRecordCount()) + " records");
                                break;
                            case 1:
                                this.state = 21;
                                // From here until state 20 or 21, any exception jumps to state 20
                                // instead of propagating.
                                this.catchState = 20;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 20;
                                _timestamp = 0L;
                                BA activityBA = this.parent.getActivityBA();
                                _retention = BA.ObjectToString(preferences._getstring(activityBA, preferences._opt_retention));
                                break;
                            case 4:
                                this.state = 15;
                                String str = _retention;
                                switch (BA.switchObjectToInt(str, preferences._value_retention_1week, preferences._value_retention_1month, preferences._value_retention_1year, preferences._value_retention_forever)) {
                                    case 0:
                                        this.state = 6;
                                        break;
                                    case 1:
                                        this.state = 8;
                                        break;
                                    case 2:
                                        this.state = 10;
                                        break;
                                    case 3:
                                        this.state = 12;
                                        break;
                                    default:
                                        this.state = 14;
                                        break;
                                }
                                break;
                            case 6:
                                this.state = 15;
                                // The cutoff is seven days back from now. With "1 week", a value
                                // recorded eight days ago is deleted and one from six days ago is
                                // kept.
                                _timestamp = DateTime.Add(DateTime.getNow(), 0, 0, -7);
                                break;
                            case 8:
                                this.state = 15;
                                _timestamp = DateTime.Add(DateTime.getNow(), 0, -1, 0);
                                break;
                            case 10:
                                this.state = 15;
                                _timestamp = DateTime.Add(DateTime.getNow(), -1, 0, 0);
                                break;
                            case 12:
                                this.state = 15;
                                _timestamp = 0L;
                                break;
                            case 14:
                                this.state = 15;
                                // The cutoff stays 0 here, so an unknown setting is only logged
                                // and nothing is purged.
                                this.parent.log("unknown retention");
                                break;
                            case 15:
                                this.state = 18;
                                // A cutoff of 0 means "forever" or an unrecognised retention
                                // value, and either way no rows are deleted.
                                if (_timestamp != 0L) {
                                    this.state = 17;
                                    break;
                                }
                                break;
                            case 17:
                                this.state = 18;
                                // Both deletes use the same cutoff and run as one batch. Because
                                // the comparison is strict, rows stamped exactly at the cutoff are
                                // kept.
                                this.parent.sql.AddNonQueryToBatch("DELETE FROM carvaluevalues WHERE timestamp<?", Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                this.parent.sql.AddNonQueryToBatch("DELETE FROM checks WHERE timestamp<?", Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                // The batch runs asynchronously; the returned sender object
                                // filters the wait so that only this batch's completion event
                                // resumes this sub.
                                _senderfilter = this.parent.sql.ExecNonQueryBatch(ba, "SQL");
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                // Returning suspends the sub; it resumes in state 22 with
                                // result[0] holding the batch's success flag.
                                this.state = 22;
                                return;
                            case 18:
                                this.state = 21;
                                break;
                            case 20:
                                this.state = 21;
                                // Clearing catchState first means a failure inside the handler
                                // itself is rethrown rather than looping back here.
                                this.catchState = 0;
                                BA activityBA2 = this.parent.getActivityBA();
                                B4AException LastException = Common.LastException(this.parent.getActivityBA());
                                // Purge errors are reported as noncritical, and the sub then ends
                                // normally.
                                exceptionhandler._exception_handler(activityBA2, LastException, "PKCDB.Purge", exceptionhandler._exception_noncritical);
                                break;
                            case 21:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            case 22:
                                this.state = 18;
                                _success = ((Boolean) result[0]).booleanValue();
                                // The sizes after the purge are logged whether or not the batch
                                // succeeded.
                                String SmartStringFormatter2 = Common.SmartStringFormatter("", this.parent.getStoredBytes());
                                this.parent.log("purging complete to " + SmartStringFormatter2 + " bytes, " + Common.SmartStringFormatter("", this.parent.getStoredRecordCount()) + " records");
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means the error happened outside the guarded steps, so it
                    // goes to the caller.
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
