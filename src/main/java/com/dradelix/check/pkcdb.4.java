package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    // Runs SQLite's optimizer before closing the database connection.
    public String _close() throws Exception {
        _logmessage("optimizing");
        _sql.ExecQuery("PRAGMA optimize");
        _logmessage("closing");
        _sql.Close();
        return "";
    }

    public Common.ResumableSubWrapper _cmusset(long _begintime, long _endtime) throws Exception {
        ResumableSub_CMUsSet set = new ResumableSub_CMUsSet(this, _begintime, _endtime);
        // Starts the sub right away; it runs until its first wait, and callers wait on the
        // returned wrapper for the rest.
        set.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), set);
    }

    public Common.ResumableSubWrapper _cmusvset(String _carvaluename, long _begintime, long _endtime) throws Exception {
        ResumableSub_CMUsVSet set = new ResumableSub_CMUsVSet(this, _carvaluename, _begintime, _endtime);
        set.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), set);
    }

    // Number of stored values of one car value within the given time range; 0 on error.
    public int _count(String _carvaluename, long _begintime, long _endtime) throws Exception {
        int count = 0;
        try {
            // The count comes back as text; parsing it as a double before the int cast also
            // accepts a decimal form. Both time bounds are inclusive.
            count = (int) Double.parseDouble(_sql.ExecQuerySingleResult2(
                    "SELECT COUNT(*) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=?",
                    new String[]{_carvaluename, BA.NumberToString(_begintime), BA.NumberToString(_endtime)}));
        } catch (Exception e) {
            // Stores the exception so that Common.LastException on the next line returns this one.
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Count", exceptionhandler._exception_noncritical);
        }
        return count;
    }
}
