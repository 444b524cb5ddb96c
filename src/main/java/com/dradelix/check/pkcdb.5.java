package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    // Opens the database and creates its tables, view and indexes where they are missing.
    public boolean _create() throws Exception {
        boolean success;
        try {
            File file = Common.File;
            _logmessage("opening at "
                    + Common.SmartStringFormatter("",
                    File.Combine(_databasedirectory, _databasefilename)));
            SQL sql = _database;
            String directory = _databasedirectory;
            String filename = _databasefilename;
            // This is set before opening, so any exception from here on turns the result into
            // false.
            success = true;
            // The true flag creates the database file when it is missing.
            sql.Initialize(directory, filename, true);
            _database.ExecQuery("PRAGMA journal_mode = wal");
            _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS carvaluenames (  carvalueid    INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,  carvaluename  TEXT NOT NULL UNIQUE)");
            // The key (timestamp, carvalueid) allows one value per name per timestamp, so a second
            // insert for the same pair fails.
            _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS carvaluevalues (  timestamp\tINTEGER NOT NULL,  carvalueid\tINTEGER NOT NULL,  carvaluevalue\tTEXT,  FOREIGN KEY(carvalueid) REFERENCES carvaluenames(carvalueid),  PRIMARY KEY(timestamp,carvalueid))");
            // Lookups by name go through this view, which joins each value to its name.
            _database.ExecNonQuery("CREATE VIEW IF NOT EXISTS carvalues As SELECT timestamp, carvaluename, carvaluevalue FROM carvaluevalues JOIN carvaluenames ON carvaluenames.carvalueid=carvaluevalues.carvalueid");
            _database.ExecNonQuery("CREATE TABLE IF NOT EXISTS checks (timestamp INTEGER)");
            _database.ExecNonQuery("CREATE INDEX IF NOT EXISTS carvaluevalues_timestamp ON carvaluevalues (timestamp ASC)");
            _database.ExecNonQuery("CREATE UNIQUE INDEX IF NOT EXISTS carvaluenames_carvaluename ON carvaluenames (carvaluename ASC)");
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Create", exceptionhandler._exception_critical);
            success = false;
        }
        return success;
    }

    public Common.ResumableSubWrapper _deletevalues(long _starttimestamp,
            long _endtimestamp) throws Exception {
        ResumableSub_Delete delete = new ResumableSub_Delete(this, _starttimestamp, _endtimestamp);
        // Runs the sub until its first wait; the returned wrapper lets callers wait for it to
        // finish.
        delete.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), delete);
    }

    // True when at least one value with the given name lies within the time range.
    public boolean _exists(String _carvaluename,
            long _starttimestamp, long _endtimestamp) throws Exception {
        boolean exists = false;
        try {
            // EXISTS yields 0 or 1, and the result comes back as text. Both bounds are inclusive.
            if ((int) Double.parseDouble(_database.ExecQuerySingleResult2("SELECT EXISTS(SELECT 1 FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? LIMIT 1)",
                    new String[]{_carvaluename, BA.NumberToString(_starttimestamp), BA.NumberToString(_endtimestamp)})) == 1) {
                exists = true;
            }
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Exists", exceptionhandler._exception_noncritical);
        }
        return exists;
    }

    public Common.ResumableSubWrapper _exportcarvaluesjson(String _fullpath,
            String _suffix, long _starttimestamp, long _endtimestamp, Map _valuenamemap) throws Exception {
        ResumableSub_ExportCarValuesJSON json = new ResumableSub_ExportCarValuesJSON(this, _fullpath, _suffix, _starttimestamp, _endtimestamp, _valuenamemap);
        json.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), json);
    }

    public String _getvin(long _starttimestamp,
            long _endtimestamp) throws Exception {
        String vin;
        try {
            // The end bound is exclusive here, unlike in _exists. If several VIN rows fall in the
            // range, only the one SQLite returns first is used.
            vin = _database.ExecQuerySingleResult2("SELECT carvaluevalue FROM carvalues WHERE timestamp>=? AND timestamp<? and carvaluename='VIN'",
                    new String[]{BA.NumberToString(_starttimestamp), BA.NumberToString(_endtimestamp)});
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.VIN", exceptionhandler._exception_noncritical);
            // Errors yield an empty string, so callers cannot tell a failure from an empty VIN.
            vin = "";
        }
        return vin;
    }
}
