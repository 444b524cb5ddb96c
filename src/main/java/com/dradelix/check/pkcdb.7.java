package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common.ResumableSubWrapper _read(String carvaluename, long begintimestamp, long endtimestamp)
            throws Exception {
        ResumableSub_Read rsub = new ResumableSub_Read(this, carvaluename, begintimestamp, endtimestamp);
        // Starting the sub here runs it up to its first wait, so the caller gets a wrapper it can
        // wait on for completion.
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public Common.ResumableSubWrapper _read2values(String carvaluename1, String carvaluename2,
            long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_Read2Values rsub = new ResumableSub_Read2Values(this, carvaluename1, carvaluename2,
                begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public Common.ResumableSubWrapper _read3values(String carvaluename1, String carvaluename2,
            String carvaluename3, long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_Read3Values rsub = new ResumableSub_Read3Values(this, carvaluename1, carvaluename2,
                carvaluename3, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Difference between highest and lowest SoC within the time range; 0 on error.
    public int _socdifference(long begintimestamp, long endtimestamp) throws Exception {
        int difference = 0;
        try {
            // The range is half-open, begin inclusive and end exclusive. The cast truncates, so
            // 80.6 - 20.1 = 60.5 gives 60. If nothing matches, the difference is NULL, parsing
            // fails and 0 is returned.
            difference = (int) Double.parseDouble(_dbs.ExecQuerySingleResult2(
                    "SELECT MAX(carvaluevalue)-MIN(carvaluevalue) FROM carvalues WHERE timestamp>=? AND timestamp<? and carvaluename='SoC (%)'",
                    new String[]{BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp)}));
        } catch (Exception e) {
            ba.setLastException(e);
        }
        return difference;
    }

    // Removes the configured fields and every field whose name contains " flag".
    public List _removefields(List fields) throws Exception {
        for (String fieldName : _fieldstoremove) {
            // IndexOf finds only the first match, so a duplicated name loses just one occurrence.
            int index = fields.IndexOf(fieldName);
            if (index == -1) {
                _log("field to remove non found " + Common.SmartStringFormatter("", fieldName));
            } else {
                _log("removing field " + BA.ObjectToString(fields.Get(index)));
                fields.RemoveAt(index);
            }
        }
        // Iterates from the end so that RemoveAt does not shift entries still to be checked.
        for (int index = fields.getSize() - 1; index >= 0; index--) {
            String fieldName = BA.ObjectToString(fields.Get(index));
            if (fieldName.contains(" flag")) {
                _log("removing field " + fieldName);
                fields.RemoveAt(index);
            }
        }
        return fields;
    }

    // Closes the database, deletes its file and opens it again.
    public String _reset() throws Exception {
        try {
            // The database is closed before its file is deleted and opened again last, leaving an
            // empty database in place.
            _closedatabase();
            File.Delete(_databasedir, _databasefile);
            _opendatabase();
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Reset", exceptionhandler._exception_critical);
        }
        return "";
    }

    // Earliest timestamp at which the lowest SoC in [soc, soc + 10) was reached; 0 on error.
    public long _socchangetimestamp(int soc, long begintimestamp, long endtimestamp) throws Exception {
        long timestamp;
        try {
            // Parameters bind by position: three for the outer query, then five for the subquery.
            // For soc = 30 the band is 30 up to, but not including, 40. An empty band or a failed
            // parse reports a non-critical error and returns 0.
            timestamp = (long) Double.parseDouble(_dbs.ExecQuerySingleResult2(
                    "SELECT MIN(timestamp) FROM carvalues WHERE timestamp>=? AND timestamp<? AND carvaluename=? AND carvaluevalue=(SELECT MIN(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE carvaluename=? AND CAST(carvaluevalue AS REAL)>=? AND CAST(carvaluevalue AS REAL)<? AND timestamp>=? AND timestamp<?)",
                    new String[]{BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp), "SoC (%)", "SoC (%)",
                    BA.NumberToString(soc), BA.NumberToString(soc + 10), BA.NumberToString(begintimestamp),
                    BA.NumberToString(endtimestamp)}));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.SOCChangeTimestamp",
                    exceptionhandler._exception_noncritical);
            timestamp = 0L;
        }
        return timestamp;
    }

    public Common.ResumableSubWrapper _socofcellsset(long timestamp) throws Exception {
        ResumableSub_SOCofCellsSet rsub = new ResumableSub_SOCofCellsSet(this, timestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // SoC range within the time range as "min-max".
    public String _socminmax(long begintimestamp, long endtimestamp) throws Exception {
        double maxValue = 0.0;
        double minValue;
        // Each bound is parsed on its own, so a failure sets only that side to 0.
        try {
            minValue = Double.parseDouble(_minvalue("SoC (%)", begintimestamp, endtimestamp));
        } catch (Exception e) {
            ba.setLastException(e);
            minValue = 0.0;
        }
        try {
            maxValue = Double.parseDouble(_maxvalue("SoC (%)", begintimestamp, endtimestamp));
        } catch (Exception e) {
            ba.setLastException(e);
        }
        // The (int) casts truncate, so 20.9 and 85.4 give "20-85".
        return Common.SmartStringFormatter("", (int) minValue) + "-" + Common.SmartStringFormatter("", (int) maxValue);
    }
}
