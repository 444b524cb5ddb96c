package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Access and management of the PKC car values database.
 */
public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Open database.
     *
     * @param ba Activity context of this database object
     * @return Empty string
     * @throws Exception
     */
    public String _initialize(BA ba) throws Exception {
        // Must run first, because the catch block below relies on this.ba being set.
        innerInitialize(ba);
        try {
            // Remember database directory
            databaseDir = starter.databaseDir;
        } catch (Exception e) {
            // A failure is only logged as critical. The method still returns an empty string, so
            // the caller cannot tell it failed.
            this.ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Initialize", exceptionhandler._exception_critical);
        }
        return "";
    }

    /**
     * Extract car values from database.
     *
     * @param carName Name of car values
     * @param fromTime Query from this time (millisUTC)
     * @param toTime Query before this time (millisUTC)
     * @return First car value in the period, or an empty string on error
     */
    public String firstValue(String carName, long fromTime, long toTime) throws Exception {
        try {
            // The time window is half-open: rows at fromTime are included and rows at toTime are
            // not. Ascending order with LIMIT 1 picks the earliest value. The times are bound as
            // text through BA.NumberToString.
            String value = sql.ExecQuerySingleResult2("SELECT carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<? ORDER BY timestamp ASC LIMIT 1",
                    new String[]{ carName, BA.NumberToString(fromTime), BA.NumberToString(toTime)});
            return(value);
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.FirstValue", exceptionhandler._exception_noncritical);
            // An empty string here marks an error, not a missing value.
            return("");
        }
    }

    /**
     * Get the first and last car value in a period asynchronously.
     *
     * @param carName Name of car values
     * @param fromTime Query from this time (millisUTC)
     * @param toTime Query before this time (millisUTC)
     * @return Resumable sub delivering the car values
     */
    public Common.ResumableSubWrapper firstLastValue(String carName, long fromTime, long toTime) throws Exception {
        ResumableSub_FirstLastValue value = new ResumableSub_FirstLastValue(this, carName, fromTime, toTime);
        // Starts the sub right away. The caller waits on the returned wrapper to get the result.
        value.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), value);
    }

    /**
     * Get the first and last car values of a period asynchronously.
     *
     * @param carName Name of car values
     * @param fromTime Query from this time (millisUTC)
     * @param toTime Query before this time (millisUTC)
     * @return Resumable sub delivering the car values array
     */
    public Common.ResumableSubWrapper firstLastValueArray(String carName, long fromTime, long toTime) throws Exception {
        ResumableSub_FirstLastValueArray array = new ResumableSub_FirstLastValueArray(this, carName, fromTime, toTime);
        array.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), array);
    }

    /**
     * Check the last car values asynchronously.
     */
    public Common.ResumableSubWrapper lastCheck() throws Exception {
        ResumableSub_LastCheck check = new ResumableSub_LastCheck(this);
        check.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), check);
    }

    /**
     * Time key of the current moment.
     */
    public long currentTimeKey() throws Exception {
        return timeKey(DateTime.getNow());
    }

    /**
     *
     * @return Filesize database
     */
    public long getFileSize() throws Exception {
        try {
            // A failure is logged as non-critical and reads as size 0.
            return (File.Size(databaseDir, databaseFileName));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Size", exceptionhandler._exception_noncritical);
            return (0L);
        }
    }

    /**
     *
     * @return Nr databaserows
     */
    public long getRowCount() throws Exception {
        try {
            // The count arrives as text and is parsed as a double, so both "12" and "12.0" work.
            // The result is truncated to long, and 0 on error looks the same as an empty table.
            long rowCount = (long) Double.parseDouble(sql.ExecQuerySingleResult("SELECT COUNT(*) FROM carvalues"));
            return(rowCount);
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Rows", exceptionhandler._exception_noncritical);
            return(0L);
        }
    }

    /**
     *
     * @return Nr cars in database
     */
    public int getCarCount() throws Exception {
        long carCount;
        try {
            // Counts distinct values stored under the name 'VIN', so repeated rows for one value
            // count once.
            carCount = (long) Double.parseDouble( sql.ExecQuerySingleResult(
                    "SELECT COUNT(DISTINCT carvaluevalue) FROM carvalues WHERE carvaluename='VIN'"));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Cars", exceptionhandler._exception_noncritical);
            carCount = 0L;
        }
        // Narrowed to int for the return type.
        return((int) carCount);
    }

    public String getDatabaseDir() throws Exception {
        return databaseDir;
    }

    public String getDatabaseFileName() throws Exception {
        return databaseFileName;
    }

}
