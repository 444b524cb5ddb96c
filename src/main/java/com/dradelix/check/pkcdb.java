/*
 * Keeps the car values recorded during checks in a SQLite database and answers the queries the
 * rest of the app needs about them. Values live in two tables, one for names and one for
 * timestamped values, which the carvalues view joins back together; a checks table holds the start
 * time of each check. _initialize must run first: it builds the BA and the defaults, opens or
 * creates the schema through _create on the single _sql connection every method shares, and then
 * starts _purge. Short lookups run synchronously through ExecQuerySingleResult2. Longer ones are
 * ResumableSub_* state machines that send an asynchronous query or batch, suspend in WaitFor, and
 * continue when the SQL event returns, handing their result to a caller waiting on complete. Most
 * failures go to exceptionhandler and come back as defaults such as 0, an empty string, false or
 * an empty collection.
 */
package com.dradelix.check;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Access and management of the PKC car values database.
 */
public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to their Method objects. It is static, so the first instance's
     * innerInitialize fills it once through loadHtSubs, and every later instance passes the same
     * table into its BA.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * File name of the database, set in _class_globals. _create, _reset and getFileSize join it
	 * with _databasepath, so the two fields together must name the real file.
	 */
	public String _databasename = "";
	/**
	 * Directory of the database. It is empty after _class_globals, and _initialize fills it from
	 * starter._datafolder just before _create opens the file there.
	 */
	public String _databasepath = "";
	/**
	 * The one connection every query here uses, including all ResumableSub_* classes through
	 * parent._sql. _class_globals only constructs it, _create opens it, and _close or _reset close
	 * it, so every query needs an earlier _create.
	 */
	public SQL _sql = null;
	public String[] _columnnames = null;
	public int _rowcount = 0;
	/**
	 * Value names that _removefields strips from the export name list, together with any name
	 * containing " flag".
	 */
	public String[] _checknames = null;
	/**
	 * Smallest SoC spread, in percentage points, that a charge needs to be listed by ChargesList.
	 * _class_globals sets it to 10.
	 */
	public int _threshold = 0;
	/**
	 * References to the other modules of the app. None is assigned here. Static calls such as
	 * exceptionhandler._exception_handler reach their modules through the class names.
	 */
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public car _car = null;
	public preferences _preferences = null;
	public logo _logo = null;
	public obdlib _obdlib = null;
	public pid _pid = null;
	public seqbuilderbmw _seqbuilderbmw = null;
	public seqbuilderford _seqbuilderford = null;
	public seqbuilderjaguar _seqbuilderjaguar = null;
	public seqbuilderrenault _seqbuilderrenault = null;
	public sequencebuilder _sequencebuilder = null;
	public b4xutils _b4xutils = null;
	public base64util _base64util = null;
	public batteryreplace _batteryreplace = null;
	public byteencoder _byteencoder = null;
	public carvaluetools _carvaluetools = null;
	public colortools _colortools = null;
	public customizations _customizations = null;
	public decodeutils _decodeutils = null;
	public errmsg _errmsg = null;
	public exceptionhandler _exceptionhandler = null;
	public hexparser _hexparser = null;
	public inputvalidator _inputvalidator = null;
	public interpolate _interpolate = null;

public layouttools _layouttools = null;
public logger _logger = null;
public obdlogger _obdlogger = null;
public obdutil _obdutil = null;
public pccservertools _pccservertools = null;
public pccutils _pccutils = null;
public pida _pida = null;
public pidq _pidquery = null;
public pkc _pkc = null;
public seqbuilderaiways _seqbuilderaiways = null;
public seqbuilderbyd _seqbuilderbyd = null;
public seqbuilderchevrolet _seqbuilderchevrolet = null;
public seqbuildercitroen _seqbuildercitroen = null;
public seqbuilderfca _seqbuilderfca = null;
public seqbuildergeneric _seqbuildergeneric = null;
public seqbuilderhonda _seqbuilderhonda = null;
public seqbuilderhyundai _seqbuilderhyundai = null;
public seqbuildermaxus _seqbuildermaxus = null;
public seqbuildermazda _seqbuildermazda = null;
public seqbuildermercedes _seqbuildermercedes = null;
public seqbuildermg _seqbuildermg = null;
public seqbuildernissan _seqbuildernissan = null;
public seqbuilderporsche _seqbuilderporsche = null;
public seqbuilderpsa _seqbuilderpsa = null;
public seqbuilderseres _seqbuilderseres = null;
public seqbuildersmart _seqbuildersmart = null;
public seqbuildersolaris _seqbuildersolaris = null;
public seqbuildertesla _seqbuildertesla = null;
public seqbuildertoyota _seqbuildertoyota = null;
public seqbuildervolvo _seqbuildervolvo = null;
public seqbuildervw _seqbuildervw = null;
public sequencer _sequencer = null;
public starter _starter = null;

	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Binds this instance to a BA the first time it is called, then runs class_globals, which sets
	 * the database name, the SQL object, _checknames and _threshold. Every other member relies on
	 * those defaults, so _initialize calls this before it touches the database.
	 */
	private void innerInitialize(BA ba) throws Exception {
		// A second call keeps the existing BA instead of building another one.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.dradelix.check.pkcdb");
			// Only the first instance loads the sub table. Later instances reuse the static htSubs
			// passed into the BA constructor above.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pkcdb.class).invoke(this, new Object[]{null});
		} else {
			// Outside shell mode, class_globals runs as a raised event through the sub table built
			// above.
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Starts ResumableSub_CarValuesList and returns at its first WaitFor. The caller waits for
	 * complete on the returned wrapper to receive the List of names. Every asynchronous method
	 * below takes the same three steps: build the state machine, resume it once with no result,
	 * and wrap it.
	 */
	public Common.ResumableSubWrapper _carvalueslist(long startTime, long endTime) throws Exception {
		ResumableSub_CarValuesList rsub = new ResumableSub_CarValuesList(this, startTime, endTime);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Starts ResumableSub_CellsSet. The awaited result is a Map from cell number to voltage for
	 * the cells seen in [startTime, endTime).
	 */
	public Common.ResumableSubWrapper _cellsset(long startTime, long endTime) throws Exception {
		ResumableSub_CellsSet rsub = new ResumableSub_CellsSet(this, startTime, endTime);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Starts ResumableSub_ChargesList. The awaited result is a List of Object arrays, one per
	 * check whose SoC spread reaches _threshold, newest first.
	 */
	public Common.ResumableSubWrapper _chargeslist() throws Exception {
		ResumableSub_ChargesList rsub = new ResumableSub_ChargesList(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// Builds a text table of the times at which each 10% level was reached between the two timestamps.
	public String _buildtimetable(long startTime, long endTime) throws Exception {
		// Both bounds go to _socchangetimestamp unchanged, so the timetable covers startTime up
		// to, but not including, endTime.
		_log("building timetable for timestamps "
				+ Common.SmartStringFormatter("", startTime) + " " + Common.SmartStringFormatter("", endTime));
		StringBuilderWrapper builder = new StringBuilderWrapper();
		builder.Initialize();
		new Map();
		// The keys are the ten levels 10 to 100, and every value starts at 0. A B4A Map keeps
		// insertion order, so both loops below walk the levels in rising order, and a Put on an
		// existing key only replaces its value.
		Map levels = Common.createMap(new Object[]{10, 0, 20, 0, 30, 0, 40, 0, 50, 0,
				60, 0, 70, 0, 80, 0, 90, 0, 100, 0});
		BA.IterableList keys = levels.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			int level = (int) BA.ObjectToNumber(keys.Get(index));
			// Asks for the first time at which the lowest SoC reading in [level, level + 10) was
			// seen. For level 50 that means any reading from 50 up to below 60. The 100 level
			// searches [100, 110).
			long levelTime = _socchangetimestamp(level, startTime, endTime);
			// The helper returns 0 whenever it cannot produce a time. Such levels keep 0 and are
			// left out of the text.
			if (levelTime > 0L) {
				levels.Put(level, levelTime);
			}
		}
		BA.IterableList levelKeys = levels.Keys();
		int levelCount = levelKeys.getSize();
		// Time of the last level written. The value 0 means no line has been written yet, which
		// selects the shorter line form for the first level found.
		long previousTime = 0L;
		for (int index = 0; index < levelCount; index++) {
			int level = (int) BA.ObjectToNumber(levelKeys.Get(index));
			long levelTime = BA.ObjectToLongNumber(levels.Get(level));
			if (levelTime > 0L) {
				String line;
				// Example with a start at 10:00:00: 20% reached at 10:15:00 prints "20% -
				// 00:15:00". Then 30% reached at 10:40:00 prints "30% - 00:40:00 - 00:25:00",
				// where the last part counts from the previous printed level.
				if (previousTime != 0L) {
					// time since start and time since the previous level
					line = Common.SmartStringFormatter("", level) + "% - "
							+ Common.SmartStringFormatter("", _formatelapsed(startTime, levelTime))
							+ " - " + Common.SmartStringFormatter("", _formatelapsed(previousTime, levelTime));
				} else {
					// For the first level found, only the time since startTime is shown, because
					// there is no earlier level to measure from.
					line = Common.SmartStringFormatter("", level) + "% - "
							+ Common.SmartStringFormatter("", _formatelapsed(startTime, levelTime));
				}
				// Each line also goes to the log, so the log and the returned text carry the same
				// lines.
				builder.Append(line).Append("\n");
				_log(line);
				// Updated only for levels that printed. A gap such as a missing 40% makes the 50%
				// delta count from 30%.
				previousTime = levelTime;
			}
		}
		// Returns an empty string when no level had a timestamp.
		return builder.ToString();
	}

	/**
	 * Starts ResumableSub_ChecksList. The awaited result is a List of Object arrays, one per
	 * stored check, newest first.
	 */
	public Common.ResumableSubWrapper _checkslist() throws Exception {
		ResumableSub_ChecksList rsub = new ResumableSub_ChecksList(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Sets the default values of the instance and is run by innerInitialize before anything else.
	 * The SQL object created here stays unopened until _create.
	 */
	public String _class_globals() throws Exception {
		_databasename = "PKC.db";
		_databasepath = "";
		_sql = new SQL();
		// Value names that _removefields leaves out of JSON exports.
		_checknames = new String[]{"Battery complete",
				"Discharge SOH evaluation complete", "Car", "Detected model", "Cells", "VIN", "S/N", "S/N2",
				"PCC subscription"};
		// A charge must span at least this many SoC points to be listed. For example, a spread of
		// 10 is kept and a spread of 9 is dropped.
		_threshold = 10;
		return "";
	}


    // Runs SQLite's optimizer before closing the database connection.
    public String _close() throws Exception {
        _log("optimizing");
        _sql.ExecQuery("PRAGMA optimize");
        _log("closing");
        // After this, _sql must be opened again by _create before any other query. _reset does
        // exactly that.
        _sql.Close();
        return "";
    }

    /**
     * Waits for two CMUsVSet reads in turn, one for the minimum and one for the maximum voltage
     * names, and merges them into one Map. ResumableSub_CMUsSet describes the key scheme.
     */
    public Common.ResumableSubWrapper _cmusset(long _begintime, long _endtime) throws Exception {
        ResumableSub_CMUsSet set = new ResumableSub_CMUsSet(this, _begintime, _endtime);
        set.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), set);
    }

    /**
     * _carvaluename is used as a name prefix, not a full name. CMUsVSet appends a LIKE wildcard
     * and " (V)", so "V Min CMU " matches every "V Min CMU n (V)" value in [_begintime, _endtime).
     */
    public Common.ResumableSubWrapper _cmusvset(String _carvaluename, long _begintime, long _endtime) throws Exception {
        ResumableSub_CMUsVSet set = new ResumableSub_CMUsVSet(this, _carvaluename, _begintime, _endtime);
        set.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), set);
    }

    // Number of stored values of one car value within the given time range; 0 on error.
    public int _count(String _carvaluename, long _begintime, long _endtime) throws Exception {
        // Stays 0 when the query or its parse fails, so a result of 0 cannot tell an empty range
        // from an error.
        int count = 0;
        try {
            // Both bounds are inclusive, unlike the half-open ranges of _minvalue and
            // _socdifference. The timestamps are bound as strings and the COUNT comes back as
            // text, so it is parsed as a double before the int cast.
            count = (int) Double.parseDouble(_sql.ExecQuerySingleResult2(
                    "SELECT COUNT(*) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=?",
                    new String[]{_carvaluename, BA.NumberToString(_begintime), BA.NumberToString(_endtime)}));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Count", exceptionhandler._exception_noncritical);
        }
        return count;
    }


    // Opens the database and creates its tables, view and indexes where they are missing.
    public boolean _create() throws Exception {
        // Only the catch below sets this to false, so callers see false whenever opening the file
        // or any schema statement throws.
        boolean success;
        try {
            File file = Common.File;
            _log("opening at "
                    + Common.SmartStringFormatter("",
                    File.Combine(_databasepath, _databasename)));
            SQL sql = _sql;
            String directory = _databasepath;
            String filename = _databasename;
            success = true;
            // The true flag makes SQL create the file if it does not exist yet, so the first run
            // on a device builds a new database here.
            sql.Initialize(directory, filename, true);
            _sql.ExecQuery("PRAGMA journal_mode = wal").close();
            // Each distinct value name is stored once here with an integer id, so values refer to
            // names by id instead of repeating the text.
            _sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS carvaluenames (  carvalueid    INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,  carvaluename  TEXT NOT NULL UNIQUE)");
            // The primary key on (timestamp, carvalueid) allows one value per name per timestamp.
            // ResumableSub_Write relies on it through INSERT OR IGNORE, so a second value for the
            // same name and time is dropped.
            _sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS carvaluevalues (  timestamp\tINTEGER NOT NULL,  carvalueid\tINTEGER NOT NULL,  carvaluevalue\tTEXT,  FOREIGN KEY(carvalueid) REFERENCES carvaluenames(carvalueid),  PRIMARY KEY(timestamp,carvalueid))");
            // Joins the ids back to their names, giving rows of timestamp, carvaluename and
            // carvaluevalue. Nearly every read in the class goes through this view. timeKey and
            // the purge and delete statements use carvaluevalues directly.
            _sql.ExecNonQuery("CREATE VIEW IF NOT EXISTS carvalues As SELECT timestamp, carvaluename, carvaluevalue FROM carvaluevalues JOIN carvaluenames ON carvaluenames.carvalueid=carvaluevalues.carvalueid");
            // Holds one row per started check, with only its start time. There is no key, so the
            // same timestamp can be stored twice.
            _sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS checks (timestamp INTEGER)");
            // Backs the timestamp range filters used by almost every query.
            _sql.ExecNonQuery("CREATE INDEX IF NOT EXISTS carvaluevalues_timestamp ON carvaluevalues (timestamp ASC)");
            _sql.ExecNonQuery("CREATE UNIQUE INDEX IF NOT EXISTS carvaluenames_carvaluename ON carvaluenames (carvaluename ASC)");
        } catch (Exception e) {
            ba.setLastException(e);
            // Failing to open the database is reported as critical, while most read failures below
            // are reported as noncritical.
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Create", exceptionhandler._exception_critical);
            success = false;
        }
        return success;
    }

    /**
     * Starts ResumableSub_Delete, which removes checks and values with timestamps in
     * [_starttimestamp, _endtimestamp], both ends included. The awaited result is the batch
     * success flag. Names in carvaluenames are kept.
     */
    public Common.ResumableSubWrapper _deletevalues(long _starttimestamp,
            long _endtimestamp) throws Exception {
        ResumableSub_Delete delete = new ResumableSub_Delete(this, _starttimestamp, _endtimestamp);
        delete.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), delete);
    }

    // True when at least one value with the given name lies within the time range.
    public boolean _exists(String _carvaluename,
            long _starttimestamp, long _endtimestamp) throws Exception {
        // Stays false on any error, so a failed query reads as "no value present".
        boolean exists = false;
        try {
            // EXISTS yields 1 or 0 as text, and LIMIT 1 in the inner select stops at the first
            // match. Both bounds are inclusive, as in _count.
            if ((int) Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT EXISTS(SELECT 1 FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? LIMIT 1)",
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

    /**
     * Starts ResumableSub_ExportCarValuesJSON, which receives _fullpath and _suffix as the
     * directory and file name of its output. A non-null _valuenamemap becomes the JSON object that
     * wraps the value array. The awaited result is true only when the whole file was written.
     */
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
            // The end bound is exclusive here. On any error the method reports a noncritical
            // exception and returns an empty string.
            vin = _sql.ExecQuerySingleResult2("SELECT carvaluevalue FROM carvalues WHERE timestamp>=? AND timestamp<? and carvaluename='VIN'",
                    new String[]{BA.NumberToString(_starttimestamp), BA.NumberToString(_endtimestamp)});
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.VIN", exceptionhandler._exception_noncritical);
            vin = "";
        }
        return vin;
    }


    /**
     * Open database.
     *
     * @param ba Activity context of this database object
     * @return Empty string
     * @throws Exception
     */
    public String _initialize(BA ba) throws Exception {
        // Order matters: innerInitialize creates the SQL object and file name first, the directory
        // is set before _create opens the file, and _purge needs the open connection. _purge runs
        // up to its WaitFor on the delete batch and returns there, so the deletion finishes after
        // _initialize has returned; with retention set to forever, _purge ends before returning.
        innerInitialize(ba);
        try {
            // Remember database directory
            _databasepath = starter._datafolder;
            // Open database
            _create();
            // Purge by retention, as the object cache purges when it opens
            _purge();
        } catch (Exception e) {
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
            // Uses the half-open range [fromTime, toTime) sorted ascending, so the oldest value of
            // the name in the period is returned.
            String value = _sql.ExecQuerySingleResult2("SELECT carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<? ORDER BY timestamp ASC LIMIT 1",
                    new String[]{ carName, BA.NumberToString(fromTime), BA.NumberToString(toTime)});
            return(value);
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.FirstValue", exceptionhandler._exception_noncritical);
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
        // The awaited result is an open ResultSet of every value of the name in [fromTime,
        // toTime], both ends included, oldest first. FirstLastValueArray reads and closes it.
        ResumableSub_FirstLastValue value = new ResumableSub_FirstLastValue(this, carName, fromTime, toTime);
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
        // The awaited result is a String array of two: the oldest and the newest value in the
        // range, or two empty strings when there are none.
        ResumableSub_FirstLastValueArray array = new ResumableSub_FirstLastValueArray(this, carName, fromTime, toTime);
        array.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), array);
    }

    /**
     * Check the last car values asynchronously.
     */
    public Common.ResumableSubWrapper lastCheck() throws Exception {
        // The awaited result is the newest timestamp in the checks table, read through MAX.
        ResumableSub_LastCheck check = new ResumableSub_LastCheck(this);
        check.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), check);
    }

    /**
     * Time key of the current moment.
     */
    public long currentTimeKey() throws Exception {
        // Returns the latest stored timestamp at or before now.
        return timeKey(DateTime.getNow());
    }

    /**
     * Time key of a moment: the latest stored timestamp at or before it.
     *
     * @return Timestamp, or 0 on error or when none is stored
     */
    public long timeKey(long time) throws Exception {
        try {
            // Example: with rows at 1000, 2000 and 3000, timeKey(2500) gives 2000 and
            // timeKey(3000) gives 3000. It reads carvaluevalues directly, so names play no part.
            return (long) Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT MAX(timestamp) FROM carvaluevalues WHERE timestamp<=?",
                    new String[]{BA.NumberToString(time)}));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.TimeKey", exceptionhandler._exception_noncritical);
            return (0L);
        }
    }

    /**
     *
     * @return Filesize database
     */
    public long getFileSize() throws Exception {
        try {
            // Measures the main database file only. With the WAL journal set in _create, recent
            // writes can still sit in the separate write-ahead log file, and those are not
            // counted.
            return (File.Size(_databasepath, _databasename));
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
            // Counts the rows of the view, that is, every stored value whose name id has a row in
            // carvaluenames.
            long rowCount = (long) Double.parseDouble(_sql.ExecQuerySingleResult("SELECT COUNT(*) FROM carvalues"));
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
            // Counts distinct VIN values across the whole database, so each car with a stored VIN
            // counts once, however many checks it had.
            carCount = (long) Double.parseDouble( _sql.ExecQuerySingleResult(
                    "SELECT COUNT(DISTINCT carvaluevalue) FROM carvalues WHERE carvaluename='VIN'"));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.Cars", exceptionhandler._exception_noncritical);
            carCount = 0L;
        }
        // The long is narrowed to int on return.
        return((int) carCount);
    }

    public String getDatabaseDir() throws Exception {
        return _databasepath;
    }

    public String getDatabaseFileName() throws Exception {
        return _databasename;
    }



    /**
     * The awaited ResultSet holds the timestamp and carvaluevalue of one name in [begintimestamp,
     * endtimestamp], both ends included, oldest first. It is handed over open, and the caller
     * reads and closes it.
     */
    public Common.ResumableSubWrapper _read(String carvaluename, long begintimestamp, long endtimestamp)
            throws Exception {
        ResumableSub_Read rsub = new ResumableSub_Read(this, carvaluename, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Works like _read for two names at once. Each row carries carvaluename so the caller can tell
     * the names apart, and the two series arrive interleaved in timestamp order.
     */
    public Common.ResumableSubWrapper _read2values(String carvaluename1, String carvaluename2,
            long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_Read2Values rsub = new ResumableSub_Read2Values(this, carvaluename1, carvaluename2,
                begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Three-name form of _read2values, with the same interleaved, timestamp-ordered rows.
     */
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
            // CAST to REAL makes MAX and MIN compare numbers, not text. Example: readings of 35.5
            // and 80 give 44.5, which is truncated to 44. The end bound is exclusive.
            difference = (int) Double.parseDouble(_sql.ExecQuerySingleResult2(
                    "SELECT MAX(CAST(carvaluevalue AS REAL))-MIN(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE timestamp>=? AND timestamp<? and carvaluename='SoC (%)'",
                    new String[]{BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp)}));
        } catch (Exception e) {
            // A failure is only recorded as the last exception, with no call to exceptionhandler,
            // and the method returns 0.
            ba.setLastException(e);
        }
        return difference;
    }

    // Removes the configured fields and every field whose name contains " flag".
    public List _removefields(List fields) throws Exception {
        // The first pass removes one occurrence of each configured name. When fields comes from
        // CarValuesList, each name appears in it only once.
        for (String fieldName : _checknames) {
            int index = fields.IndexOf(fieldName);
            if (index == -1) {
                _log("field to remove non found " + Common.SmartStringFormatter("", fieldName));
            } else {
                _log("removing field " + BA.ObjectToString(fields.Get(index)));
                fields.RemoveAt(index);
            }
        }
        // Walks from the end so that RemoveAt does not shift entries not yet visited. Example:
        // [Car, SoC (%), Charge flag, VIN] ends as [SoC (%)]. The first pass removes Car and VIN,
        // and this pass removes Charge flag.
        for (int index = fields.getSize() - 1; index >= 0; index--) {
            String fieldName = BA.ObjectToString(fields.Get(index));
            if (fieldName.contains(" flag")) {
                _log("removing field " + fieldName);
                fields.RemoveAt(index);
            }
        }
        // Returns the same list object as the argument, changed in place.
        return fields;
    }

    // Closes the database, deletes its file and opens it again.
    public String _reset() throws Exception {
        try {
            // Closes the connection first so the file can be deleted, then _create builds an empty
            // database with the same schema at the same path. All stored values and checks are
            // lost.
            _close();
            File.Delete(_databasepath, _databasename);
            _create();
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
            // Example: soc 50 binds 50 and 60, so the subquery takes the lowest reading with 50 <=
            // value < 60 in [begintimestamp, endtimestamp). The outer query returns the earliest
            // timestamp in the same range whose SoC equals that reading. The name and the range
            // are bound twice because the inner and outer selects each filter on their own.
            timestamp = (long) Double.parseDouble(_sql.ExecQuerySingleResult2(
                    "SELECT MIN(timestamp) FROM carvalues WHERE timestamp>=? AND timestamp<? AND carvaluename=? AND carvaluevalue=(SELECT MIN(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE carvaluename=? AND CAST(carvaluevalue AS REAL)>=? AND CAST(carvaluevalue AS REAL)<? AND timestamp>=? AND timestamp<?)",
                    new String[]{BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp), "SoC (%)", "SoC (%)",
                    BA.NumberToString(soc), BA.NumberToString(soc + 10), BA.NumberToString(begintimestamp),
                    BA.NumberToString(endtimestamp)}));
        } catch (Exception e) {
            ba.setLastException(e);
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "PKCDB.SOCChangeTimestamp",
                    exceptionhandler._exception_noncritical);
            // 0 means no usable timestamp, and _buildtimetable skips levels that get 0.
            timestamp = 0L;
        }
        return timestamp;
    }

    /**
     * The awaited result is a double: the newest SoC reading at or before timestamp, or 0 when
     * none is read.
     */
    public Common.ResumableSubWrapper _socofcellsset(long timestamp) throws Exception {
        ResumableSub_SOCofCellsSet rsub = new ResumableSub_SOCofCellsSet(this, timestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // SoC range within the time range as "min-max".
    public String _socminmax(long begintimestamp, long endtimestamp) throws Exception {
        // Each bound is read in its own try, so a failure on one side leaves that side at 0
        // without losing the other.
        double maxValue = 0.0;
        double minValue;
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
        // Both sides are truncated to whole numbers. For example, readings of 35.7 and 80.2 give
        // "35-80".
        return Common.SmartStringFormatter("", (int) minValue) + "-" + Common.SmartStringFormatter("", (int) maxValue);
    }

    // Lowest value of one car value within the time range, begin inclusive and end exclusive.
    public String _minvalue(String carvaluename, long begintimestamp, long endtimestamp) throws Exception {
        // Throws on failure instead of catching, and _socminmax wraps each call. CAST to REAL
        // orders the values as numbers, so 9 sorts below 10, which text order would not do.
        return _sql.ExecQuerySingleResult2("SELECT MIN(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<?",
                new String[]{carvaluename, BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp)});
    }

    // Highest value of one car value within the time range, begin inclusive and end exclusive.
    public String _maxvalue(String carvaluename, long begintimestamp, long endtimestamp) throws Exception {
        // Same query as _minvalue but with MAX. The same numeric ordering and half-open range
        // apply.
        return _sql.ExecQuerySingleResult2("SELECT MAX(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<?",
                new String[]{carvaluename, BA.NumberToString(begintimestamp), BA.NumberToString(endtimestamp)});
    }

    /**
     * The awaited result is a double array {min, max} over all cell voltages in [begintimestamp,
     * endtimestamp), or {0, 0} when nothing is read.
     */
    public Common.ResumableSubWrapper _minmaxofcells(long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_MinMaxOfCells rsub = new ResumableSub_MinMaxOfCells(this, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The awaited result is a double array {min, max} over both the minimum and the maximum CMU
     * voltage names in the range.
     */
    public Common.ResumableSubWrapper _minmaxofcmus(long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_MinMaxOfCMUs rsub = new ResumableSub_MinMaxOfCMUs(this, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The awaited result is an open ResultSet with one row holding MIN and MAX of the name in the
     * range, both ends included.
     */
    public Common.ResumableSubWrapper _minmaxvalue(String carvaluename, long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_MinMaxValue rsub = new ResumableSub_MinMaxValue(this, carvaluename, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The awaited result is a two-element String array built from the row of _minmaxvalue.
     */
    public Common.ResumableSubWrapper _minmaxvaluearray(String carvaluename, long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_MinMaxValueArray rsub = new ResumableSub_MinMaxValueArray(this, carvaluename, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The awaited result is the number of distinct cell value names in the range.
     */
    public Common.ResumableSubWrapper _numberofcells(long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_NumberOfCells rsub = new ResumableSub_NumberOfCells(this, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The awaited result is the number of distinct maximum CMU voltage names in the range, which
     * is one per CMU.
     */
    public Common.ResumableSubWrapper _numberofcmus(long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_NumberOfCMUs rsub = new ResumableSub_NumberOfCMUs(this, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * pattern is a SQL LIKE pattern. The awaited result is how many distinct names match it in
     * [begintimestamp, endtimestamp).
     */
    public Common.ResumableSubWrapper _numberofelements(String pattern, long begintimestamp, long endtimestamp) throws Exception {
        ResumableSub_NumberOfElements rsub = new ResumableSub_NumberOfElements(this, pattern, begintimestamp, endtimestamp);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Deletes data older than the retention preference. _initialize only starts it and does not
     * wait for it.
     */
    public Common.ResumableSubWrapper _purge() throws Exception {
        ResumableSub_Purge rsub = new ResumableSub_Purge(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }


/**
 * Records the start of a check. The awaited result is whether the insert batch succeeded.
 */
public Common.ResumableSubWrapper _start(long timestamp) throws Exception{
 ResumableSub_Start rsub = new ResumableSub_Start(this, timestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * The awaited List holds each timestamp in the range at which Cell 0 (V) was stored.
 */
public Common.ResumableSubWrapper _startofcells(long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfCells rsub = new ResumableSub_StartOfCells(this, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Same as _startofcells, but for the V Min CMU 0 (V) value.
 */
public Common.ResumableSubWrapper _startofcmus(long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfCMUs rsub = new ResumableSub_StartOfCMUs(this, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * The awaited List holds, in ascending order, every timestamp in [startTimestamp, endTimestamp) at
 * which the exact name was stored.
 */
public Common.ResumableSubWrapper _startofelements(String name, long startTimestamp, long endTimestamp) throws Exception{
 ResumableSub_StartOfElements rsub = new ResumableSub_StartOfElements(this, name, startTimestamp, endTimestamp);
 rsub.resume(ba, null);
 return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Formats the span between two tick values (milliseconds) as hh:mm:ss.
public String _formatelapsed(long st,long et)throws Exception{
double delta;
 delta=et-st;
 // Truncates to whole seconds. Example: 3725400 ms gives 3725 s, which is 1 hour with 125 s left,
 // then 2 minutes and 5 s, printed as 01:02:05.
 long seconds=(long)(delta/1000d);
 int hours=(int)(seconds/3600d);
 seconds=seconds-3600*hours;
 int minutes=(int)(seconds/60d);
 // The "2.0" format pads to at least two integer digits with no decimals. Hours above 99 print
 // with more digits and are not turned into days.
 return Common.SmartStringFormatter("2.0",hours)+":"+Common.SmartStringFormatter("2.0",minutes)+":"+Common.SmartStringFormatter("2.0",(int)(seconds-60*minutes));
}

public Common.ResumableSubWrapper _write(List timestamps) throws Exception{
 // Starts ResumableSub_Write with a List of carvalue objects. The awaited result is true when the
 // batch succeeded or when the list was empty.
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
 // Builds a two-element list, a map with the formatted time followed by the values map, and turns
 // it into one JSON array per entry.
 JSONParser.JSONGenerator jsong=new JSONParser.JSONGenerator();
 List coll;
 coll=new List();
 coll.Initialize();
 // The datetime formatter uses the current DateTime date and time formats, which
 // ResumableSub_ExportCarValuesJSON sets before writing. Example output: [{"Time":"..."},{"SoC
 // (%)":"55"}].
 coll.Add(Common.createMap(new Object[]{"Time",""+Common.SmartStringFormatter("datetime",timestamp)}).getObject());
 coll.Add(values.getObject());
 jsong.Initialize2(coll);
 String jstr="";
 jstr=jsong.ToString();
 // The comma keeps successive entries valid inside the enclosing array written by the export.
 logfile.writeText(Common.Not(last)?(jstr+","):jstr);
 return "";}

/**
 * Every message goes to the app log with a "DB: " prefix.
 */
public String _log(String txt)throws Exception{
 logger._log(getActivityBA(),"DB: "+txt);
 return "";}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}

/**
 * Empty handlers whose names match the events this class waits on with WaitFor: complete,
 * sql_querycomplete and sql_nonquerycomplete.
 */
public void _complete(Map values)throws Exception{
}

public void _sql_nonquerycomplete(boolean success)throws Exception{
}

public void _sql_querycomplete(boolean success, SQL.ResultSetWrapper rs)throws Exception{
}

/**
 * Lists, sorted by name, every value name that has at least one value in [start, end], both ends
 * included. The distinct ids in range come from carvaluevalues and are joined to their names. Each
 * resumable class here is a state machine: state starts at 0, each case sets the next state and
 * breaks back to the loop, and a WaitFor saves the state and returns until the SQL event resumes
 * it with results.
 */
public static class ResumableSub_CarValuesList extends BA.ResumableSub {
public ResumableSub_CarValuesList(pkcdb parent,long _starttimestamp,long _endtimestamp) {
this.parent = parent;
this._starttimestamp = _starttimestamp;
this._endtimestamp = _endtimestamp;
}
pkcdb parent;
long _starttimestamp;
long _endtimestamp;
/**
 * Created in state 0, before the try region, so every later path returns a List even when the
 * query fails.
 */
List _entries = null;
SQL.ResultSetWrapper _rs = null;
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns. "if (true) break" leaves only the switch, so control goes round
    // to the case named by state.
    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_entries = new List();
_entries.Initialize();
_rs = new SQL.ResultSetWrapper();
if (true) break;
case 1:
//try
this.state = 16;
// catchState marks the try region: an exception thrown while it is 15 is caught below and jumps to
// case 15.
this.catchState = 15;
this.state = 3;
if (true) break;
case 3:
this.state = 4;
this.catchState = 15;
// The SQL object raises sql_querycomplete with this instance as the sender filter. The timestamps
// are bound as Longs here.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT carvaluename from (SELECT DISTINCT carvalueid as id FROM carvaluevalues WHERE timestamp>=? AND timestamp<=?) JOIN carvaluenames on id=carvaluenames.carvalueid ORDER by carvaluename",Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
// Suspends here. On resumption, result[0] is the success flag and result[1] is the ResultSet, both
// read in case 17.
Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
this.state = 4;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 13;
// A failed query only logs and returns the still-empty list.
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
// One name per row. The DISTINCT ids and the UNIQUE name constraint keep names from repeating.
_entries.Add((Object)(_rs.GetString("carvaluename")));
 if (true) break;

case 10:
this.state = 13;
// The cursor is closed before the list is returned, because the names are already copied into
// _entries.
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
// The exception is reported as noncritical, and whatever names were collected so far are still
// returned.
exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.NewCarValuesList",exceptionhandler._exception_noncritical);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
// Delivers the list to the waiter on complete and marks the machine finished.
Common.ReturnFromResumableSub(this, _entries);
return;

default:
 if (true) break;
            }
        } catch (Exception e) {
            // catchState 0 means the exception happened outside a try region, so it is passed on
            // to the caller of resume.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Builds a Map from cell number to voltage out of names matching Cell n (V) in [start, end). For
 * example, Cell 12 (V) at 3.91 becomes key 12 with 3.91. The first row read for each cell wins.
 * Later rows for the same cell, for instance from other timestamps, are logged as duplicates and
 * dropped.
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
							// Starts as an empty map, so a failed or empty query returns an empty
							// Map rather than null.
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
							// In LIKE, _ matches exactly one character and % matches any run, so
							// Cell _% (V) needs at least one character between "Cell " and " (V)".
							_senderfilter = parent._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQueryAsync(ba,"SQL","SELECT carvaluename,carvaluevalue FROM carvalues WHERE carvalues.carvaluename LIKE \"Cell _% (V)\" AND timestamp>=? AND timestamp<?",__c.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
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
							// GetDouble reads the stored text as a number.
							_cellvalue = _rs.GetDouble("carvaluevalue");
							// Strips the fixed parts and parses the rest, so Cell 12 (V) gives 12.
							// A middle part that is not a number throws and ends the read through
							// case 21, which keeps the cells gathered so far.
							_cellnumber = (int) (Double.parseDouble(_cellname.replace("Cell ","").replace(" (V)","")));
							 if (true) break;
						case 10:
							//if
							this.state = 15;
							// Keys are boxed Integers both here and in Put, so lookups match the
							// stored keys.
							if (_rc.ContainsKey((Object)(_cellnumber))) { 
								this.state = 12;
							}
							else {
								this.state = 14;
							}
							if (true) break;
						case 12:
							this.state = 15;
							parent._log("duplicate cell found: "+__c.SmartStringFormatter("",(Object)(_cellnumber)));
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
							parent._log("error reading");
							 if (true) break;

						case 19:
							this.state = 22;
							 if (true) break;

						case 21:
							this.state = 22;
							this.catchState = 0;
							exceptionhandler._exception_handler(parent.getActivityBA(),__c.LastException(parent.getActivityBA()),"PKCDB.CellsSet",exceptionhandler._exception_noncritical);
							 if (true) break;

						case 22:
							this.state = -1;
							this.catchState = 0;
							// Delivers the map, which may be partial after an error.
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
 * Lists the charges. Checks and Car values are read in timestamp order and paired by position. The
 * SoC spread from each check to the next one, or to now for the last, is measured, and only checks
 * reaching _threshold become entries. Each entry is Object[]{timestamp, dd/MM HH:mm text, car name
 * plus elapsed hh:mm:ss, SoC spread}, newest first.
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
		/**
		 * Step and upper limit of the for loop over check indices. They are kept as fields because
		 * the loop spans several states.
		 */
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
							// Ascending order lets index i + 1 stand for the check that follows
							// check i.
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
							// Car names are paired with checks by list position, not by timestamp,
							// so entry i uses the i-th Car value.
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
							// A count mismatch is only logged. The loop still runs over all
							// checks, and checks without a Car row show up as ??? below.
							if (_checks.getSize()!=_cars.getSize()) { 
								this.state = 21;
							}
							if (true) break;
						case 21:
							this.state = 23;
							parent._log("inconsistent charges list");
							 if (true) break;
						case 23:
							this.state = 24;
							_uppertimestamp = (long) (0);
							if (true) break;
						case 24:
							//for
							this.state = 41;
							step35 = 1;
							// The limit is size - 1, so an empty checks table gives -1. The loop
							// body then never runs and an empty list is returned.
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
							this.catchState = 30;
							this.state = 28;
							if (true) break;
						case 28:
							this.state = 31;
							this.catchState = 30;
							// Inner try: when _i is past the end of _cars, Get throws and case 30
							// names the car ???. Example: with 3 checks and 2 Car rows, the newest
							// check gets ???.
							_carval = (Object[])(_cars.Get(_i));
							_carname = BA.ObjectToString(_carval[(int) (1)]);
							 if (true) break;
						case 30:
							this.state = 31;
							this.catchState = 43;
							_carname = "???";
							 if (true) break;
						case 31:
							//if
							this.state = 36;
							// Back in the outer try region once the inner one is done.
							this.catchState = 43;
							// Every check except the last one ends where the next one starts. The
							// last one runs up to now.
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
							// Uses the half-open span [check start, next start), so values stored
							// exactly at the next check belong to that next check.
							_deltasoc = parent._socdifference(_timestamp,_uppertimestamp);
							if (true) break;
						case 37:
							//if
							this.state = 40;
							// With _threshold at 10, a spread of 9 is left out and a spread of 10
							// is listed.
							if (_deltasoc>=parent._threshold) { 
								this.state = 39;
							}
							 if (true) break;
						case 39:
							this.state = 40;
							// The datetime text uses the dd/MM and HH:mm formats set in state 0:
							// day/month and hour:minute, without the year.
							_line = (Object[])(new Object[]{(Object)(_timestamp),(Object)(""+__c.SmartStringFormatter("datetime",(Object)(_timestamp))),(Object)(__c.SmartStringFormatter("",(Object)(_carname))+" "+__c.SmartStringFormatter("",(Object)(parent._formatelapsed(_timestamp,_uppertimestamp)))),(Object)(_deltasoc)});
							// Inserting at index 0 while walking from oldest to newest leaves the
							// newest charge first.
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
							this.catchState = 0;
							exceptionhandler._exception_handler(parent.getActivityBA(),__c.LastException(parent.getActivityBA()),"PKCDB.ChargesList",exceptionhandler._exception_noncritical);
							 if (true) break;
						case 44:
							this.state = -1;
							this.catchState = 0;
							// Both the normal end and the catch lead to state 44, so the global
							// formats are put back on either path.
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
							// Advances by step35 and goes back to the bound check in case 47.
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


    /// <summary>
    /// Builds the checks list: one Object array per check (timestamp, formatted timestamp, car name
    /// and two values for the span up to the next check), newest check first
    /// </summary>
    public static class ResumableSub_ChecksList extends BA.ResumableSub {
        /**
         * Bound and step of the for loop over checks. They are kept as fields because the loop
         * spans several states.
         */
        int loopLimit;
        int loopStep;
        List _entries = null;
        String _olddateformat = "";
        String _oldtimeformat = "";
        List _checks = null;
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        long _timestamp = 0L;
        List _cars = null;
        String _carname = "";
        long _uppertimestamp = 0L;
        int _i = 0;
        Object[] _carval = null;
        Object[] _line = null;
        pkcdb parent;

        public ResumableSub_ChecksList(pkcdb parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _entries = new List();
                            _entries.Initialize();
                            _olddateformat = parent.__c.DateTime.getDateFormat();
                            _oldtimeformat = parent.__c.DateTime.getTimeFormat();
                            // temporary formats for the following code only, restored at the end
                            parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
                            parent.__c.DateTime.setTimeFormat("HH:mm");
                            if (true) break;

                        case 1:
                            //try
                            this.state = 40;
                            this.catchState = 39;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 39;
                            _checks = new List();
                            _checks.Initialize();
                            // Check start times, oldest first.
                            _senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT timestamp FROM checks ORDER BY timestamp", (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (Common.Null))));
                            Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 41;
                            return;

                        case 41:
                            this.state = 4;
                            _success = (Boolean) result[0];
                            _rs = (SQL.ResultSetWrapper) result[1];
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
                            _checks.Add((Object) (_timestamp));
                            if (true) break;

                        case 10:
                            this.state = 11;
                            _rs.Close();
                            if (true) break;

                        case 11:
                            this.state = 12;
                            _cars = new List();
                            _cars.Initialize();
                            // Car values, oldest first, paired with checks by position.
                            _senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT timestamp,carvaluevalue FROM carvalues WHERE carvaluename='Car' ORDER BY timestamp", (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (Common.Null))));
                            Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 42;
                            return;

                        case 42:
                            this.state = 12;
                            _success = (Boolean) result[0];
                            _rs = (SQL.ResultSetWrapper) result[1];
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
                            _cars.Add((Object) (new Object[]{(Object) (_timestamp), (Object) (_carname)}));
                            if (true) break;

                        case 18:
                            this.state = 19;
                            _rs.Close();
                            if (true) break;

                        case 19:
                            //if
                            this.state = 22;
                            // Different counts are only logged. Entries without a Car row get ???
                            // below.
                            if (_checks.getSize() != _cars.getSize()) {
                                this.state = 21;
                            }
                            if (true) break;

                        case 21:
                            this.state = 22;
                            parent._log("inconsistent checks list");
                            if (true) break;

                        case 22:
                            this.state = 23;
                            _uppertimestamp = 0L;
                            if (true) break;

                        case 23:
                            //for
                            this.state = 37;
                            loopStep = 1;
                            // An empty checks table gives a limit of -1, so the loop is skipped
                            // and an empty list is returned.
                            loopLimit = _checks.getSize() - 1;
                            _i = 0;
                            this.state = 43;
                            if (true) break;

                        case 43:
                            this.state = 37;
                            if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 25;
                            if (true) break;

                        case 44:
                            this.state = 43;
                            _i = _i + loopStep;
                            if (true) break;

                        case 25:
                            this.state = 26;
                            _timestamp = BA.ObjectToLongNumber(_checks.Get(_i));
                            _carname = "";
                            if (true) break;

                        case 26:
                            //try
                            this.state = 31;
                            this.catchState = 30;
                            this.state = 28;
                            if (true) break;

                        case 28:
                            this.state = 31;
                            this.catchState = 30;
                            // When _cars has fewer than _i + 1 rows, Get throws and case 30 sets
                            // the name to ???.
                            _carval = (Object[]) (_cars.Get(_i));
                            _carname = BA.ObjectToString(_carval[1]);
                            if (true) break;

                        case 30:
                            //catch
                            this.state = 31;
                            this.catchState = 39;
                            _carname = "???";
                            if (true) break;

                        case 31:
                            //if
                            this.state = 36;
                            this.catchState = 39;
                            // Every check except the newest ends at the next check. The newest
                            // ends at the latest stored value.
                            if (_i < _checks.getSize() - 1) {
                                this.state = 33;
                            } else {
                                this.state = 35;
                            }
                            if (true) break;

                        case 33:
                            this.state = 36;
                            // Takes the next check time minus one second, finds the latest stored
                            // timestamp at or before it, and adds 1 so the half-open queries
                            // include that row. Example: a next check at 50000 ms with values at
                            // 48000 and 49500 gives timeKey(49000) = 48000 and an upper bound of
                            // 48001.
                            _uppertimestamp = parent.timeKey((long) (BA.ObjectToNumber(_checks.Get(_i + 1)) - 1000.0)) + 1L;
                            if (true) break;

                        case 35:
                            this.state = 36;
                            // The newest check ends 1 ms after the latest stored timestamp, which
                            // currentTimeKey finds.
                            _uppertimestamp = parent.currentTimeKey() + 1L;
                            if (true) break;

                        case 36:
                            this.state = 44;
                            // Entry layout: timestamp, dd/MM/yyyy HH:mm text, car name, elapsed
                            // hh:mm:ss up to the upper bound, and the SoC range as min-max.
                            _line = new Object[]{(Object) (_timestamp), (Object) (parent.__c.SmartStringFormatter("datetime", _timestamp) + ""), (Object) (_carname), parent._formatelapsed(_timestamp, _uppertimestamp), parent._socminmax(_timestamp, _uppertimestamp)};
                            // prepend, so the newest check comes first
                            _entries.InsertAt(0, (Object) (_line));
                            if (true) break;

                        case 37:
                            this.state = 40;
                            if (true) break;

                        case 39:
                            //catch
                            this.state = 40;
                            this.catchState = 0;
                            exceptionhandler._exception_handler(parent.getActivityBA(), parent.__c.LastException(parent.getActivityBA()), "PKCDB.ChecksList", exceptionhandler._exception_noncritical);
                            if (true) break;

                        case 40:
                            this.state = -1;
                            this.catchState = 0;
                            // Both the normal end and the catch lead to state 40, so the date and
                            // time formats are restored on either path.
                            parent.__c.DateTime.setDateFormat(_olddateformat);
                            parent.__c.DateTime.setTimeFormat(_oldtimeformat);
                            Common.ReturnFromResumableSub(this, _entries);
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /// <summary>
    /// Returns a Map keyed by CMU number * 2 (for min) or CMU number * 2 + 1 (for max), with the values
    /// of the V Min CMU / V Max CMU queries
    /// </summary>
    public static class ResumableSub_CMUsSet extends BA.ResumableSub {
        BA.IterableList minKeys;
        BA.IterableList maxKeys;
        int minKeyCount;
        int maxKeyCount;
        int minKeyIndex;
        int maxKeyIndex;
        /**
         * Result map. The min and max values of one CMU use adjacent keys, so they never collide.
         */
        Map _rc = null;
        Map _vminmap = null;
        Map _vmaxmap = null;
        int _cmu = 0;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_CMUsSet(pkcdb parent, long starttimestamp, long endtimestamp) {
            this.parent = parent;
            _starttimestamp = starttimestamp;
            _endtimestamp = endtimestamp;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // No try region here, so an exception from either read goes straight to the caller of
            // resume.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _rc = new Map();
                        _rc = Common.createMap(new Object[0]);
                        // The prefix keeps its trailing space because CMUsVSet appends the
                        // wildcard directly, giving V Min CMU _% (V).
                        Common.WaitFor("complete", ba, this, parent._cmusvset("V Min CMU ", _starttimestamp, _endtimestamp));
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 1;
                        _vminmap = (Map) result[0];
                        // The max read starts only after the min read has completed, so only one
                        // query runs at a time.
                        Common.WaitFor("complete", ba, this, parent._cmusvset("V Max CMU ", _starttimestamp, _endtimestamp));
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 1;
                        _vmaxmap = (Map) result[0];
                        if (true) break;

                    case 1:
                        //for each key of the min map
                        this.state = 4;
                        minKeys = _vminmap.Keys();
                        minKeyIndex = 0;
                        minKeyCount = minKeys.getSize();
                        this.state = 10;
                        if (true) break;

                    case 10:
                        this.state = 4;
                        if (minKeyIndex < minKeyCount) {
                            this.state = 3;
                            _cmu = (int) BA.ObjectToNumber(minKeys.Get(minKeyIndex));
                        }
                        if (true) break;

                    case 11:
                        this.state = 10;
                        minKeyIndex++;
                        if (true) break;

                    case 3:
                        this.state = 11;
                        // Even keys hold minima. Example: CMU 3 with a 3.71 minimum and a 3.82
                        // maximum gives key 6 = 3.71 here and key 7 = 3.82 in the max loop.
                        _rc.Put((Object) (_cmu * 2), _vminmap.Get((Object) (_cmu)));
                        if (true) break;

                    case 4:
                        //for each key of the max map
                        this.state = 7;
                        maxKeys = _vmaxmap.Keys();
                        maxKeyIndex = 0;
                        maxKeyCount = maxKeys.getSize();
                        this.state = 12;
                        if (true) break;

                    case 12:
                        this.state = 7;
                        if (maxKeyIndex < maxKeyCount) {
                            this.state = 6;
                            _cmu = (int) BA.ObjectToNumber(maxKeys.Get(maxKeyIndex));
                        }
                        if (true) break;

                    case 13:
                        this.state = 12;
                        maxKeyIndex++;
                        if (true) break;

                    case 6:
                        this.state = 13;
                        // Odd keys hold maxima. A CMU present in only one of the two maps gets
                        // only that one key.
                        _rc.Put((Object) (_cmu * 2 + 1), _vmaxmap.Get((Object) (_cmu)));
                        if (true) break;

                    case 7:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }


    /**
     * Builds a Map from number to voltage for names of the form prefix, number, " (V)" in [start,
     * end). The prefix "V Max CMU " turns into LIKE "V Max CMU _% (V)", and "V Max CMU 4 (V)"
     * becomes key 4. The first row read for each number is kept, and later ones are logged as
     * duplicates.
     */
    public static class ResumableSub_CMUsVSet extends BA.ResumableSub {

        public ResumableSub_CMUsVSet(com.dradelix.check.pkcdb parent,String _pattern,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._pattern = _pattern;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _pattern;
        long _starttimestamp;
        long _endtimestamp;
        Map _rc = null;
        String _endpattern = "";
        String _sqlpattern = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        String _cellname = "";
        double _cellvalue = 0.0;
        int _cellnumber = 0;

        @Override
		public void resume(BA ba,Object[] result) throws Exception{
            while (true) {
                try {
                    switch (state) {
                        case -1:
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            case 0:
                                this.state =1;
                                _rc = new Map();
                                _rc= Common.createMap(new Object[0]);
                                if (true) break;
                        case 1:
                                this.state=22;
                                this.catchState=21;
                                this.state=3;
                                if (true) break;
                        case 3:
                                this.state=4;
                                this.catchState=21;
                                _endpattern = " (V)";
                                // "_" followed by "%" requires at least one character where the
                                // number goes.
                                _sqlpattern = _pattern+"_%"+_endpattern;
                                _senderfilter=parent._sql.ExecQueryAsync(ba, "SQL", "SELECT carvaluename,carvaluevalue FROM carvalues WHERE carvalues.carvaluename LIKE ? AND timestamp>=? AND timestamp<?", Common.ArrayToList(new Object[]{(Object)(_sqlpattern),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                this.state = 23;
                                return;
                        case 23:
                                this.state = 4;
                                _success = (Boolean) result[0];
                                _rs = (SQL.ResultSetWrapper) result[1];
                                // With no break, control falls straight into case 4, which has the
                                // same effect as breaking back to the loop.
                                ;
                            case 4:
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
                                // Falls straight through into the row loop of case 7.
                                ;
                            case 7:
                                this.state = 16;
                                if (_rs.NextRow()) {
                                this.state = 9;
                            }
                                if (true) break;
                        case 9:
                                this.state = 10;
                                _cellname = _rs.GetString("carvaluename");
                                _cellvalue = _rs.GetDouble("carvaluevalue");
                                // the cell number sits between the pattern prefix and the " (V)" suffix
                                _cellnumber = (int)(Double.parseDouble(_cellname.replace(_pattern,"").replace(_endpattern,"")));
                                if (true) break;
                        case 10:
                                this.state = 15;
                                // The rows are not ordered, so each number keeps the first row
                                // SQLite returns for it. A middle part that is not a number makes
                                // the parse above throw instead, which ends in case 21 with the
                                // numbers read so far.
                                if (_rc.ContainsKey(_cellnumber)) {
                                this.state = 12;
                            }
                                else {
                                this.state = 14;
                            }
                                if (true) break;
                        case 12:
                                this.state = 15;
                                parent._log(("duplicate cmu found: ")+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cellnumber))));
                                if (true) break;
                        case 14:
                                this.state = 15;
                                _rc.Put(_cellnumber,_cellvalue);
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
                                parent._log("error reading");
                                if (true) break;
                        case 19:
                                this.state = 22;
                                if (true) break;
                        case 21:
                                this.state = 22;
                                this.catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.CMUsVSet",exceptionhandler._exception_noncritical);
                                if (true) break;
                        case 22:
                                this.state = -1;
                                this.catchState = 0;
                                Common.ReturnFromResumableSub(this,_rc);
                                return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) throw e;
                    else {state = catchState; ba.setLastException(e); }
                }
			}
		}
}
/**
 * Deletes checks and values with timestamps in [start, end], both bounds included, as one batch of
 * two statements. Value names stay in carvaluenames. The result is the batch success flag, or
 * false after an exception.
 */
public static class ResumableSub_Delete extends BA.ResumableSub {

    public ResumableSub_Delete(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
        this.parent = parent;
        this._starttimestamp = _starttimestamp;
        this._endtimestamp = _endtimestamp;
    }
    com.dradelix.check.pkcdb parent;
    long _starttimestamp;
    long _endtimestamp;
    Object _senderfilter = null;
    boolean _success = false;

    @Override
	public void resume(BA ba,Object[] result) throws Exception{
        while (true) {
            try {
                switch (state) {
                    case -1:
                            Common.ReturnFromResumableSub(this,null);return;
                        case 0:
                            this.state =1;
                            if (true) break;
                    case 1:
                            this.state=6;
                            this.catchState=5;
                            this.state=3;
                            if (true) break;
                    case 3:
                            this.state=6;
                            this.catchState=5;
                            // Both statements are queued on _sql and run together by
                            // ExecNonQueryBatch, which raises sql_nonquerycomplete with this
                            // instance as the sender.
                            parent._sql.AddNonQueryToBatch("DELETE FROM checks WHERE timestamp>=? AND timestamp <=?", Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                    parent._sql.AddNonQueryToBatch("DELETE FROM carvaluevalues WHERE timestamp>=? AND timestamp <=?", Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                                _senderfilter=parent._sql.ExecNonQueryBatch(ba, "SQL");
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                this.state = 7;
                                return;
                        case 7:
                            this.state = 6;
                            _success = (Boolean) result[0];
                                ;
                                    // The normal path returns here, so the false in case 6 is only
                                    // reached through the catch in case 5.
                                    Common.ReturnFromResumableSub(this,_success);
                            return;
                        case 5:
                            this.state = 6;
                            this.catchState = 0;
                            exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"PKCDB.Delete",exceptionhandler._exception_noncritical);
                            if (true) break;
                    case 6:
                            this.state = -1;
                            this.catchState = 0;
                            Common.ReturnFromResumableSub(this,false);
                            return;
                    }
            } catch (Exception e) {
                if (catchState == 0) throw e;
                else {state = catchState; ba.setLastException(e); }
            }
        }
    }
}

 /**
  * Writes the values of [start, end] to a text file as JSON, both bounds included. The value names
  * come from CarValuesList with _removefields applied and act as a filter. All rows are then read
  * in timestamp order and grouped into entries, each a map that collects names until one repeats.
  * Without a header the file holds a bare array; with one, it holds the header object plus a
  * Values array.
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
        // time of the last row put in the line being collected
        long _linetimestamp = 0L;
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
this.catchState = 31;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 31;
parent._log("exporting JSON");
// Waits for the list of value names present in the range.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._carvalueslist(_starttimestamp,_endtimestamp)));
this.state = 33;
return;
case 33:
this.state = 4;
_items = (anywheresoftware.b4a.objects.collections.List) result[0];
_headers = new anywheresoftware.b4a.objects.collections.List();
// _removefields changes _items in place and returns it, so _headers is that same list without the
// configured names and the flag names.
_headers = parent._removefields(_items);
_writer = new com.dradelix.check.textlogger();
// Opens the output file through textlogger with the directory and file name given to the export.
_writer._initialize(ba,_dir,_filename,parent.__c.False);
if (true) break;

case 4:
this.state = 9;
// A null header map gives a bare array. Otherwise the values go into a Values member of the header
// object.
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
// Example: the header {"Car":"X"} is written as {"Car":"X", followed by "Values":[. The closing ]
// and } come after the entries, giving {"Car":"X","Values":[...]}.
_writer.writeText("\"Values\":[");
 if (true) break;

case 8:
this.state = 9;
_writer.writeText("[");
 if (true) break;

case 9:
this.state = 10;
// DISTINCT drops rows that repeat timestamp, name and value together. Sorting by timestamp keeps
// the entries in time order.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT DISTINCT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE timestamp>=? AND timestamp<=? ORDER BY timestamp",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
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
// A failed query goes to case 29 and on to case 32, which closes the file and returns false.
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
// The formats are saved before the global ones are changed, so cases 28 and 32 can restore them.
// The formats below produce the Time text of each entry.
_olddateformat = DateTime.getDateFormat();
_oldtimeformat = DateTime.getTimeFormat();
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm:ss.SSS Z");
 if (true) break;

case 13:
this.state = 24;
// The while acts as an if: it breaks at the first row, so each row runs through cases 15 to 23
// before the next NextRow.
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
// Names removed from the list are skipped, so excluded values never reach the file.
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
parent._appendentry(_writer,_linetimestamp,_dataline,parent.__c.False);
_dataline = parent.__c.createMap(new Object[]{});
 if (true) break;

case 22:
this.state = 23;
// Example: for rows t1 SoC, t1 Speed, t2 SoC, t2 Speed, the SoC at t2 repeats a name, so {SoC,
// Speed} is flushed with time t1 and a new map starts. Names that never repeat merge across
// timestamps, and each entry takes the time of its last row.
_dataline.Put((Object)(_name),(Object)(_value));
_linetimestamp = _timestamp;
 if (true) break;

case 23:
this.state = 13;
if (true) break;

case 24:
this.state = 25;
_rs.Close();
// The last entry is written without a trailing comma. With no matching rows, it holds only a Time
// for timestamp 0 and an empty map.
parent._appendentry(_writer,_linetimestamp,_dataline,parent.__c.True);
_writer.writeText("]");
 if (true) break;

case 25:
this.state = 28;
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
// Success ends here with true. The cleanup in case 32 runs only on the failure paths.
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
// Failure cleanup: the file is closed if it was opened. The formats are restored only if they had
// been saved; an empty saved date format means they never were.
if (_writer != null) {
_writer.closeFile();
}
if (!_olddateformat.equals("")) {
DateTime.setDateFormat(_olddateformat);
DateTime.setTimeFormat(_oldtimeformat);
}
Common.ReturnFromResumableSub(this, false);
return;

default:
 if (true) break;
            }
        }
            } catch (Exception e) {
                if (catchState == 0) {
                    throw e;
                }
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
    }


    // Reads the values of one car value within a time range, oldest first, and returns the result set.
    public static class ResumableSub_FirstLastValue extends BA.ResumableSub {
        public ResumableSub_FirstLastValue(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
                            if (true) break;

                        case 1:
                            //try
                            this.state = 12;
                            this.catchState = 11;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 11;
                            // Both bounds are inclusive here, while firstValue excludes the end.
                            this._senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? ORDER BY timestamp ASC", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_carvaluename),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                            anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 4;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            ;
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
                            parent._log("error reading");
                            if (true) break;

                        case 9:
                            this.state = 12;
                            if (true) break;

                        case 11:
                            this.state = 12;
                            this.catchState = 0;
                            exceptionhandler._exception_handler((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.FirstLastValue",exceptionhandler._exception_noncritical);
                            if (true) break;
                        case 12:
                            this.state = -1;
                            this.catchState = 0;
                            // Returns the ResultSet open, for the waiter to read and close.
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rs);
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Returns the first and last value of one car value within a time range as a two-element array.
    public static class ResumableSub_FirstLastValueArray extends BA.ResumableSub {
        public ResumableSub_FirstLastValueArray(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        String _minv = "";
        String _maxv = "";
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            _minv = "";
                            _maxv = "";
                            if (true) break;

                        case 1:
                            //try
                            this.state = 14;
                            this.catchState = 13;
                            this.state = 3;
                            if (true) break;

                        case 3:
                            this.state = 4;
                            this.catchState = 13;
                            // Waits for the ordered ResultSet from firstLastValue.
                            anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.firstLastValue(_carvaluename,_starttimestamp,_endtimestamp));
                            this.state = 15;
                            return;
                        case 15:
                            this.state = 4;
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[0];
                            ;
                            if (true) break;

                        case 4:
                            //do while
                            this.state = 11;
                            if (_rs.NextRow()) { 
                                this.state = 6;
                            }if (true) break;

                        case 6:
                            this.state = 7;
                            if (true) break;

                        case 7:
                            //if
                            this.state = 10;
                            // _minv takes only the first row and _maxv is overwritten by every
                            // row, so they end as the oldest and the newest value, not the
                            // smallest and the largest. Example: 80, 75, 71 give {80, 71}, and no
                            // rows give {"", ""}.
                            if ((_minv).equals("")) { 
                                this.state = 9;
                            }if (true) break;

                        case 9:
                            this.state = 10;
                            _minv = _rs.GetString2(0);
                            if (true) break;

                        case 10:
                            this.state = 4;
                            _maxv = _rs.GetString2(0);
                             if (true) break;

                        case 11:
                            this.state = 14;
                            // Closes the cursor handed over by firstLastValue.
                            _rs.Close();
                             if (true) break;

                        case 13:
                            this.state = 14;
                            this.catchState = 0;
                            exceptionhandler._exception_handler((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.FirstLastValueArray",exceptionhandler._exception_noncritical);
                             if (true) break;
                        case 14:
                            this.state = -1;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, new String[]{_minv,_maxv});
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Returns the timestamp of the most recent check, or 0 if none could be read.
    public static class ResumableSub_LastCheck extends BA.ResumableSub {
        public ResumableSub_LastCheck(com.dradelix.check.pkcdb parent) {
            this.parent = parent;
        }
        com.dradelix.check.pkcdb parent;
        long _rc = 0L;
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // No try region, so a failing query throws to the caller of resume instead of reaching
            // exceptionhandler.
            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _rc = 0L;
                        // MAX yields one row, which the loop below reads. A failed query keeps the
                        // 0 set above.
                        _senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT max(timestamp) FROM checks", (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        ;
                        if (true) break;

                    case 1:
                        //if
                        this.state = 8;
                        if (_success) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) break;

                    case 4:
                        //do while
                        this.state = 7;
                        if (_rs.NextRow()) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 4;
                        // Column 0 of that row is the newest check time.
                        _rc = _rs.GetLong2(0);
                         if (true) break;

                    case 7:
                        this.state = 8;
                        _rs.Close();
                         if (true) break;

                    case 8:
                        this.state = -1;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }

    // Returns the lowest and highest cell voltage recorded within a time range as a two-element array.
    public static class ResumableSub_MinMaxOfCells extends BA.ResumableSub {
        public ResumableSub_MinMaxOfCells(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        double[] _rc = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                            return;

                        case 0:
                            this.state = 1;
                            // Starts as {0, 0}, which is also the result after a failure.
                            _rc = new double[2];
                            _rc[(int) (0)] = 0.0;
                            _rc[(int) (1)] = 0.0;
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
                            _rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
                            // The aggregate gives one row, with MIN in column 0 and MAX in column
                            // 1, over every Cell n (V) value in [start, end).
                            _senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(carvaluevalue),MAX(carvaluevalue) FROM carvalues WHERE carvalues.carvaluename LIKE \"Cell _% (V)\" AND timestamp>=? AND timestamp<?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_starttimestamp),(Object)(_endtimestamp)}));
                            anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 4;
                            _success = (Boolean) result[0];
                            _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                            ;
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
                            _rc[(int) (0)] = _rs.GetDouble2(0);
                            _rc[(int) (1)] = _rs.GetDouble2(1);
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
                            exceptionhandler._exception_handler((BA)(parent.getActivityBA()),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxOfCells",exceptionhandler._exception_noncritical);
                             if (true) break;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
                            anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
                            return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Common references commonly used by code in
    // generated code.

    // Reads the lowest and highest CMU voltage in the time range; returns {min, max}.
    public static class ResumableSub_MinMaxOfCMUs extends BA.ResumableSub {
        public ResumableSub_MinMaxOfCMUs(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        double[] _rc = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
_rc = new double[]{(double) (0),(double) (0)};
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
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// "V M_% CMU _% (V)" matches both the V Min CMU n (V) and the V Max CMU n (V) names, so the result
// spans both series.
_senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(carvaluevalue),MAX(carvaluevalue) FROM carvalues WHERE carvalues.carvaluename LIKE \"V M_% CMU _% (V)\" AND timestamp>=? AND timestamp<?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
// resumed with the query result
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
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
// The while breaks on its first pass and acts as an if, sending each row to case 9.
while (_rs.NextRow()) {
this.state = 9;
if (true) break;
}
if (true) break;

case 9:
this.state = 7;
// There is only one aggregate row, so these values are read once.
_rc[(int) (0)] = _rs.GetDouble2((int) (0));
_rc[(int) (1)] = _rs.GetDouble2((int) (1));
 if (true) break;

case 10:
this.state = 13;
;
_rs.Close();
 if (true) break;

case 12:
this.state = 13;
parent._log("error reading");
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
// catch
this.state = 16;
this.catchState = 0;
exceptionhandler._exception_handler(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxOfCMUs",exceptionhandler._exception_noncritical);
 if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;
            }
      } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
      }
    }
    }
};

    // Queries the lowest and highest value of one car value in the time range; returns the result set.
    public static class ResumableSub_MinMaxValue extends BA.ResumableSub {
        public ResumableSub_MinMaxValue(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
;
if (true) break;

case 1:
//try
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
// Both bounds are inclusive, and CAST to REAL makes the comparison numeric. The single row is left
// unread in the ResultSet for the waiter.
_senderfilter = parent._sql.ExecQueryAsync(ba, "SQL", "SELECT MIN(CAST(carvaluevalue AS REAL)),MAX(CAST(carvaluevalue AS REAL)) FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_carvaluename,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 13;
return;
case 13:
// resumed with the query result
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 4:
//if
this.state = 9;
if (_success) { 
this.state = 6;
;}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
;	//If-End Delimiter
 if (true) break;

case 8:
this.state = 9;
parent._log("error reading");
 if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
// catch
this.state = 12;
this.catchState = 0;
exceptionhandler._exception_handler(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.MinMaxValue",exceptionhandler._exception_noncritical);
 if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rs);
return;
            }
      } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
      }
    }
    }
};

    // Returns the lowest and highest value of one car value as {min, max} strings.
    public static class ResumableSub_MinMaxValueArray extends BA.ResumableSub {
        public ResumableSub_MinMaxValueArray(com.dradelix.check.pkcdb parent,String _carvaluename,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._carvaluename = _carvaluename;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        String _carvaluename;
        long _starttimestamp;
        long _endtimestamp;
        String _minv = "";
        String _maxv = "";
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    // No try region, so an exception from the wait or from the reads goes to the caller of resume.
    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = 1;
_minv = "";
_maxv = "";
// Waits for the one-row ResultSet of _minmaxvalue.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._minmaxvalue(_carvaluename,_starttimestamp,_endtimestamp));
this.state = 5;
return;
case 5:
this.state = 1;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[0];
;
if (true) break;

case 1:
//do while
this.state = 4;
// The while breaks on its first pass and works as an if. The single aggregate row is read once in
// case 3.
while (_rs.NextRow()) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
// Values are read as strings, so the caller gets the numeric min and max as text, e.g. "40" for 40.0.
_minv = _rs.GetString2((int) (0));
_maxv = _rs.GetString2((int) (1));
 if (true) break;

case 4:
this.state = -1;
;
// The cursor from _minmaxvalue is closed here, after its row has been read.
_rs.Close();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,new String[]{_minv,_maxv});
return;
            }
        }
    }
};

    // Counts the cells seen in the time range.
    public static class ResumableSub_NumberOfCells extends BA.ResumableSub {
        public ResumableSub_NumberOfCells(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        int _rc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
// The -1 is replaced by 1 before the return, so the resumption lands in case 1.
this.state = -1;
// "Cell _% (V)" counts each distinct cell name once. For example, 96 cells recorded in the range
// give 96.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._numberofelements("Cell _% (V)",_starttimestamp,_endtimestamp));
this.state = 1;
return;
case 1:
this.state = -1;
// The count arrives from NumberOfElements as a boxed Integer.
_rc = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
};

    // Counts the CMUs seen in the time range.
    public static class ResumableSub_NumberOfCMUs extends BA.ResumableSub {
        public ResumableSub_NumberOfCMUs(com.dradelix.check.pkcdb parent,long _starttimestamp,long _endtimestamp) {
            this.parent = parent;
            this._starttimestamp = _starttimestamp;
            this._endtimestamp = _endtimestamp;
        }
        com.dradelix.check.pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;
        int _rc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
        return;

            case 0:
this.state = -1;
// Only the V Max CMU names are counted, so each CMU counts once even though it also has a V Min
// CMU name.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._numberofelements("V Max CMU _% (V)",_starttimestamp,_endtimestamp));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
};


// Counts the distinct car value names matching a pattern within a time range, querying asynchronously.
public static class ResumableSub_NumberOfElements extends BA.ResumableSub {
public ResumableSub_NumberOfElements(com.dradelix.check.pkcdb parent,String _pattern,long _starttimestamp,long _endtimestamp) {
this.parent = parent;
this._pattern = _pattern;
this._starttimestamp = _starttimestamp;
this._endtimestamp = _endtimestamp;
}
com.dradelix.check.pkcdb parent;
String _pattern;
long _starttimestamp;
long _endtimestamp;
int _rc = 0;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
Object _senderfilter = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
_rc = (int) (0);
if (true) break;

case 1:
//try
state = 16;
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// COUNT(DISTINCT carvaluename) counts names, not rows. A name stored at 20 timestamps counts as 1.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT COUNT(DISTINCT carvalues.carvaluename) FROM carvalues WHERE carvalues.carvaluename LIKE ? AND timestamp>=? AND timestamp<?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_pattern),(Object)(_starttimestamp),(Object)(_endtimestamp)}));
// resumes in state 17 once the query has completed
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
this.state = 17;
return;
case 17:
this.state = 4;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 4:
//if
this.state = 13;
if (_success) {
this.state = 6;
if (true) break;
}
// A failed query logs and leaves the count at 0.
this.state = 12;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_rs.NextRow()) {
this.state = 9;
}
if (true) break;

case 9:
this.state = 7;
// The single COUNT row is read as an int.
_rc = _rs.GetInt2((int) (0));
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
// _exception_handler is called through the _exceptionhandler field. The method is static, as the
// class-name calls elsewhere show, so Java resolves it by class and the field's value plays no
// part.
parent._exceptionhandler._exception_handler(parent.getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA()),"PKCDB.NumberOfElements",parent._exceptionhandler._exception_noncritical);
if (true) break;

case 16:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _rc);
return;
            }
        }
        catch (Exception e) {
			if (catchState == 0) throw e;state = catchState; ba.setLastException(e);
        }
    }

}
}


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
            // Unlike the other resumable classes, state -1 just returns without
            // ReturnFromResumableSub, so no result is delivered. The outcome appears only in the
            // log.
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                // Size and row count are logged before and after the purge, so its
                                // effect can be read from the log.
                                String SmartStringFormatter = Common.SmartStringFormatter("", this.parent.getFileSize());
                                this.parent._log("purging from " + SmartStringFormatter + " bytes, " + Common.SmartStringFormatter("", this.parent.getRowCount()) + " records");
                                break;
                            case 1:
                                this.state = 21;
                                this.catchState = 20;
                                this.state = 3;
                                break;
                            case 3:
                                this.state = 4;
                                this.catchState = 20;
                                _timestamp = 0L;
                                BA activityBA = this.parent.getActivityBA();
                                // The retention option comes from the preferences module as a
                                // string, which is compared with its four retention constants.
                                _retention = BA.ObjectToString(preferences._getstring(activityBA, preferences._opt_retention));
                                break;
                            case 4:
                                this.state = 15;
                                String str = _retention;
                                // switchObjectToInt gives the position of the matching constant, 0
                                // to 3. No match gives -1, which lands in the default case.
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
                                // DateTime.Add takes years, months and days. This case goes one
                                // week back from now; the next two cases go one month and one year
                                // back.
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
                                // Forever keeps the cutoff at 0, and case 15 then skips the
                                // delete.
                                _timestamp = 0L;
                                break;
                            case 14:
                                this.state = 15;
                                // An unknown setting also leaves the cutoff at 0, so nothing is
                                // deleted.
                                this.parent._log("unknown retention");
                                break;
                            case 15:
                                this.state = 18;
                                // Deletion runs only for a non-zero cutoff.
                                if (_timestamp != 0L) {
                                    this.state = 17;
                                    break;
                                }
                                break;
                            case 17:
                                this.state = 18;
                                // Deletes only rows strictly older than the cutoff. Names in
                                // carvaluenames are kept.
                                this.parent._sql.AddNonQueryToBatch("DELETE FROM carvaluevalues WHERE timestamp<?", Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                this.parent._sql.AddNonQueryToBatch("DELETE FROM checks WHERE timestamp<?", Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                _senderfilter = this.parent._sql.ExecNonQueryBatch(ba, "SQL");
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                this.state = 22;
                                return;
                            case 18:
                                this.state = 21;
                                break;
                            case 20:
                                this.state = 21;
                                this.catchState = 0;
                                BA activityBA2 = this.parent.getActivityBA();
                                B4AException LastException = Common.LastException(this.parent.getActivityBA());
                                exceptionhandler._exception_handler(activityBA2, LastException, "PKCDB.Purge", exceptionhandler._exception_noncritical);
                                break;
                            case 21:
                                this.state = -1;
                                this.catchState = 0;
                                break;
                            case 22:
                                // After the batch, control runs through cases 18 and 21 and ends.
                                this.state = 18;
                                _success = ((Boolean) result[0]).booleanValue();
                                String SmartStringFormatter2 = Common.SmartStringFormatter("", this.parent.getFileSize());
                                this.parent._log("purging complete to " + SmartStringFormatter2 + " bytes, " + Common.SmartStringFormatter("", this.parent.getRowCount()) + " records");
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    ba.setLastException(e);
                }
            }
        }
    }


    /**
     * Reads the timestamp and value of one name in [start, end], both bounds included, oldest
     * first. It hands the open ResultSet to the waiter, which reads and closes it.
     */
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
// The timestamps are bound as Longs.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluevalue FROM carvalues WHERE carvaluename=? AND timestamp>=? AND timestamp<=? ORDER BY timestamp",Common.ArrayToList(new Object[]{_carvaluename,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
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
parent._log("error reading");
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
exceptionhandler._exception_handler(activityBA,lastException,"PKCDB.Read",exceptionhandler._exception_noncritical);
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
/**
 * Works like ResumableSub_Read for two names. Rows carry carvaluename as the middle column and
 * arrive interleaved in timestamp order.
 */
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
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE (carvaluename=? OR carvaluename=?) AND (timestamp>=? AND timestamp<=?) ORDER BY timestamp",Common.ArrayToList(new Object[]{_carvaluename1,_carvaluename2,Long.valueOf(_starttimestamp),Long.valueOf(_endtimestamp)}));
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
parent._log("error reading");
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
/**
 * Three-name form of ResumableSub_Read2Values.
 */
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
// All five parameters are bound as strings here, the timestamps through NumberToString, whereas
// Read2Values binds Longs.
_senderfilter = parent._sql.ExecQueryAsync(ba,"SQL","SELECT timestamp,carvaluename,carvaluevalue FROM carvalues WHERE (carvaluename=? OR carvaluename=? OR carvaluename=?) AND (timestamp>=? AND timestamp<=?) ORDER BY timestamp",Common.ArrayToList(new String[]{_carvaluename1,_carvaluename2,_carvaluename3,BA.NumberToString(_starttimestamp),BA.NumberToString(_endtimestamp)}));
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
parent._log("error reading");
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


/**
 * Database queries and inserts for checks. Each runs as a resumable sub, so the caller awaits the
 * SQL callback instead of blocking.
 */
    // Reads the last "SoC (%)" car value recorded at or before the given timestamp.
    public static class ResumableSub_SOCofCellsSet extends BA.ResumableSub {
        double _rc = 0.0;
        SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        long _starttimestamp;

        public ResumableSub_SOCofCellsSet(pkcdb parent, long startTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _rc = 0.0;
                                // continue here has the same effect as break in the other classes:
                                // back to the loop and on to the next state.
                                continue;
                            case 1:
                                state = 16;
                                catchState = 15;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 15;
                                _rs = new SQL.ResultSetWrapper();
                                // DESC with LIMIT 1 picks the newest SoC row at or before the
                                // timestamp.
                                _senderfilter = parent._sql.ExecQueryAsync(ba,
                                        "SQL",
                                        "SELECT carvaluevalue FROM carvalues WHERE carvalues.carvaluename=\"SoC (%)\" AND timestamp<=? ORDER BY timestamp DESC LIMIT 1",
                                        Common.ArrayToList(new Object[]{Long.valueOf(_starttimestamp)}));
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                state = 17;
                                return;
                            case 4:
                                state = 13;
                                if (_success) {
                                    state = 6;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                if (_rs.NextRow()) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 7;
                                // The text value is read as a double. With no row, _rc keeps 0.0.
                                _rc = _rs.GetDouble("carvaluevalue");
                                continue;
                            case 10:
                                state = 13;
                                _rs.Close();
                                continue;
                            case 12:
                                state = 13;
                                parent._log("error reading");
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.SOCofCellsSet", exceptionhandler._exception_noncritical);
                                continue;
                            case 16:
                                state = -1;
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            // Resumption point after the query, placed after the other cases in
                            // the switch. It stores the event results and continues at case 4.
                            case 17:
                                state = 4;
                                _success = (Boolean) args[0];
                                _rs = (SQL.ResultSetWrapper) args[1];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Inserts a new check row with the given timestamp and returns whether the batch succeeded.
    public static class ResumableSub_Start extends BA.ResumableSub {
        boolean _rc = false;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        long _timestamp;

        public ResumableSub_Start(pkcdb parent, long timestamp) {
            this.parent = parent;
            _timestamp = timestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                _rc = false;
                                continue;
                            case 1:
                                state = 6;
                                catchState = 5;
                                state = 3;
                                continue;
                            case 3:
                                state = 6;
                                catchState = 5;
                                // Queued as a one-statement batch, so the insert runs
                                // asynchronously and reports through sql_nonquerycomplete.
                                parent._sql.AddNonQueryToBatch("INSERT INTO checks (timestamp) VALUES(?)",
                                        Common.ArrayToList(new Object[]{Long.valueOf(_timestamp)}));
                                _senderfilter = parent._sql.ExecNonQueryBatch(ba,
                                        "SQL");
                                Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
                                state = 7;
                                return;
                            case 5:
                                state = 6;
                                catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.Start", exceptionhandler._exception_noncritical);
                                continue;
                            case 6:
                                state = -1;
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            case 7:
                                state = 6;
                                // The success flag of the batch becomes the result. After an
                                // exception, _rc stays false.
                                _rc = _success = (Boolean) args[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Timestamps of the "Cell 0 (V)" values within the given period.
    public static class ResumableSub_StartOfCells extends BA.ResumableSub {
        List _rc = null;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfCells(pkcdb parent, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // Cell 0 (V) is an exact name, not a pattern, so the list gets one
                        // timestamp per stored Cell 0 reading in [start, end), oldest first.
                        Common.WaitFor("complete", ba, this,
                                parent._startofelements("Cell 0 (V)",
                                _starttimestamp, _endtimestamp));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (List) args[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Timestamps of the "V Min CMU 0 (V)" values within the given period.
    public static class ResumableSub_StartOfCMUs extends BA.ResumableSub {
        List _rc = null;
        pkcdb parent;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfCMUs(pkcdb parent, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        // Uses V Min CMU 0 (V) as an exact name, and the list is ordered oldest
                        // first.
                        Common.WaitFor("complete", ba, this,
                                parent._startofelements("V Min CMU 0 (V)",
                                _starttimestamp, _endtimestamp));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (List) args[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Collects the timestamps of all values of the named element within [start, end).
    public static class ResumableSub_StartOfElements extends BA.ResumableSub {
        List _rc = null;
        SQL.ResultSetWrapper _rs = null;
        Object _senderfilter = null;
        boolean _success = false;
        pkcdb parent;
        String _elementname;
        long _starttimestamp;
        long _endtimestamp;

        public ResumableSub_StartOfElements(pkcdb parent, String elementName, long startTimestamp, long endTimestamp) {
            this.parent = parent;
            _elementname = elementName;
            _starttimestamp = startTimestamp;
            _endtimestamp = endTimestamp;
        }

        @Override
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                // The list created next is returned even when the query fails, so
                                // waiters get an empty List rather than null.
                                state = 1;
                                (_rc = new List()).Initialize();
                                continue;
                            case 1:
                                state = 16;
                                catchState = 15;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 15;
                                _rs = new SQL.ResultSetWrapper();
                                // The start bound is included and the end bound excluded, in
                                // ascending order.
                                _senderfilter = parent._sql.ExecQueryAsync(ba,
                                        "SQL",
                                        "SELECT timestamp FROM carvalues WHERE carvalues.carvaluename=? AND timestamp>=? AND timestamp<? ORDER BY timestamp",
                                        Common.ArrayToList(new Object[]{_elementname, Long.valueOf(_starttimestamp),
                                        Long.valueOf(_endtimestamp)}));
                                Common.WaitFor("sql_querycomplete", ba, this, _senderfilter);
                                state = 17;
                                return;
                            case 4:
                                state = 13;
                                if (_success) {
                                    state = 6;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 10;
                                if (_rs.NextRow()) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 7;
                                // Column 0 is the timestamp, added as a long.
                                _rc.Add(_rs.GetLong2(0));
                                continue;
                            case 10:
                                state = 13;
                                _rs.Close();
                                continue;
                            case 12:
                                state = 13;
                                parent._log("error reading");
                                continue;
                            case 13:
                                state = 16;
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                exceptionhandler._exception_handler(parent.getActivityBA(),
                                        Common.LastException(parent.getActivityBA()), "PKCDB.StartOfElements", exceptionhandler._exception_noncritical);
                                continue;
                            case 16:
                                state = -1;
                                catchState = 0;
                                Common.ReturnFromResumableSub(this, _rc);
                                return;
                            case 17:
                                state = 4;
                                _success = (Boolean) args[0];
                                _rs = (SQL.ResultSetWrapper) args[1];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }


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
// Starts as true and is ANDed with the batch result, so an empty entry list returns true.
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
// An empty list skips the loop and the batch and goes straight to the end.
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
// Each entry is cast to carvalue. Any other type throws here and is handled in case 21.
_e = (com.dradelix.check.carvalue) (group4.Get(index4));
 if (true) break;

case 10:
this.state = 13;
// Only entries reporting isNew are queued; the others are not written.
if (_e.isNew()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The name insert does nothing when the name already exists, because of the UNIQUE constraint. The
// value insert then looks up the id by name, and OR IGNORE drops a value whose timestamp and name
// id are already stored.
parent._sql.AddNonQueryToBatch("INSERT OR IGNORE INTO carvaluenames (carvaluename) VALUES (?)",parent.__c.ArrayToList(new Object[]{(Object)(_e.getName())}));
parent._sql.AddNonQueryToBatch("INSERT OR IGNORE INTO carvaluevalues (timestamp, carvalueid, carvaluevalue) SELECT ?, carvalueid, ? FROM carvaluenames WHERE carvaluename=?",parent.__c.ArrayToList(new Object[]{(Object)(_e.getTimestamp()),_e.getValue(),(Object)(_e.getName())}));
 if (true) break;

case 13:
this.state = 24;
if (true) break;

case 14:
this.state = 15;
// All queued inserts run as one batch, and a single sql_nonquerycomplete reports their success.
_senderfilter = parent._sql.ExecNonQueryBatch(ba,"SQL");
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
parent._log("error in write");
 if (true) break;

case 18:
this.state = 19;
// Once _rc is false, it stays false.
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
			if (this.catchState == 0) throw e;
			this.state = this.catchState;
			ba.setLastException(e);} 
       }
   }
}

}
