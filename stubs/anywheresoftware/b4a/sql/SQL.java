// Stand-in for the B4A SQL library (SQL, ResultSetWrapper) on android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SQL {
	private SQLiteDatabase db;
	private final ArrayList<Object[]> batch = new ArrayList<Object[]>();

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
	}

	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, objects(args));
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	public String ExecQuerySingleResult2(String query, String[] args) {
		Cursor c = db.rawQuery(query, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/** Runs the query and raises eventName_QueryComplete(success, ResultSetWrapper) from the returned sender. */
	public Object ExecQueryAsync(BA ba, String eventName, String query, List args) {
		// The query runs here on the calling thread, and c.getCount() makes SQLite carry it out
		// before the event is queued. B4A's own ExecQueryAsync runs the query on a background
		// thread instead.
		Object sender = new Object();
		ResultSetWrapper rs = new ResultSetWrapper();
		boolean success = true;
		try {
			Object[] a = objects(args);
			String[] s = null;
			if (a.length > 0) {
				s = new String[a.length];
				for (int i = 0; i < a.length; i++)
					s[i] = BA.ObjectToString(a[i]);
			}
			Cursor c = db.rawQuery(query, s);
			c.getCount();
			rs.setObject(c);
		} catch (Exception e) {
			ba.setLastException(e);
			success = false;
		}
		ba.raiseEventFromUI(sender, eventName.toLowerCase() + "_querycomplete", success, rs);
		return sender;
	}

	public void AddNonQueryToBatch(String statement, List args) {
		batch.add(new Object[] {statement, objects(args)});
	}

	/** Runs the batch in one transaction and raises eventName_NonQueryComplete(success) from the returned sender. */
	public Object ExecNonQueryBatch(BA ba, String eventName) {
		// The whole batch runs here on the calling thread, unlike B4A's ExecNonQueryBatch, which
		// runs it on a background thread. The batch is cleared whether the transaction succeeded
		// or not.
		Object sender = new Object();
		boolean success = true;
		db.beginTransaction();
		try {
			for (Object[] s : batch)
				db.execSQL((String) s[0], (Object[]) s[1]);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			ba.setLastException(e);
			success = false;
		} finally {
			batch.clear();
			db.endTransaction();
		}
		ba.raiseEventFromUI(sender, eventName.toLowerCase() + "_nonquerycomplete", success);
		return sender;
	}

	private static Object[] objects(List args) {
		return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
	}

	public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
		public boolean NextRow() {
			return getObject().moveToNext();
		}

		public void Close() {
			getObject().close();
		}

		private int col(String name) {
			return getObject().getColumnIndexOrThrow(name);
		}

		public String GetString(String column) {
			return GetString2(col(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public long GetLong(String column) {
			return GetLong2(col(column));
		}

		public long GetLong2(int index) {
			return getObject().getLong(index);
		}

		public double GetDouble(String column) {
			return GetDouble2(col(column));
		}

		public double GetDouble2(int index) {
			return getObject().getDouble(index);
		}

		public int GetInt2(int index) {
			return getObject().getInt(index);
		}

		public byte[] GetBlob(String column) {
			return getObject().getBlob(col(column));
		}
	}
}
