package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	private void innerInitialize(BA ba) throws Exception {
		// Runs only on the first initialize; the sub table is static, so it is loaded once and
		// shared by every instance.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.dradelix.check.pkcdb");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals sub is invoked through reflection; otherwise it is raised as
		// an event.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pkcdb.class).invoke(this, new Object[]{null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common.ResumableSubWrapper _carvalueslist(long startTime, long endTime) throws Exception {
		ResumableSub_CarValuesList rsub = new ResumableSub_CarValuesList(this, startTime, endTime);
		// Runs the sub until its first wait; the caller gets a wrapper it can wait on for the
		// result.
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public Common.ResumableSubWrapper _cellsset(long startTime, long endTime) throws Exception {
		ResumableSub_CellsSet rsub = new ResumableSub_CellsSet(this, startTime, endTime);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public Common.ResumableSubWrapper _chargeslist() throws Exception {
		ResumableSub_ChargesList rsub = new ResumableSub_ChargesList(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	// Builds a text table of the times at which each 10% level was reached between the two timestamps.
	public String _buildtimetable(long startTime, long endTime) throws Exception {
		_logmessage("building timetable for timestamps "
				+ Common.SmartStringFormatter("", startTime) + " " + Common.SmartStringFormatter("", endTime));
		StringBuilderWrapper builder = new StringBuilderWrapper();
		builder.Initialize();
		new Map();
		// Insertion order keeps the keys ascending from 10 to 100, and a value of 0 marks a level
		// not reached.
		Map levels = Common.createMap(new Object[]{10, 0, 20, 0, 30, 0, 40, 0, 50, 0,
				60, 0, 70, 0, 80, 0, 90, 0, 100, 0});
		BA.IterableList keys = levels.Keys();
		int keyCount = keys.getSize();
		for (int index = 0; index < keyCount; index++) {
			int level = (int) BA.ObjectToNumber(keys.Get(index));
			long levelTime = _timestampforlevel(level, startTime, endTime);
			// Non-positive results leave the 0, so the level is skipped below.
			if (levelTime > 0L) {
				levels.Put(level, levelTime);
			}
		}
		BA.IterableList levelKeys = levels.Keys();
		int levelCount = levelKeys.getSize();
		long previousTime = 0L;
		for (int index = 0; index < levelCount; index++) {
			int level = (int) BA.ObjectToNumber(levelKeys.Get(index));
			long levelTime = BA.ObjectToLongNumber(levels.Get(level));
			if (levelTime > 0L) {
				String line;
				// The first reached level has no previous time. With a start of 1000, 10% at 1600
				// and 20% at 2500, the 20% line shows 1000→2500 and 1600→2500.
				if (previousTime != 0L) {
					// time since start and time since the previous level
					line = Common.SmartStringFormatter("", level) + "% - "
							+ Common.SmartStringFormatter("", _formatduration(startTime, levelTime))
							+ " - " + Common.SmartStringFormatter("", _formatduration(previousTime, levelTime));
				} else {
					line = Common.SmartStringFormatter("", level) + "% - "
							+ Common.SmartStringFormatter("", _formatduration(startTime, levelTime));
				}
				builder.Append(line).Append("\n");
				_logmessage(line);
				// Only reached levels update this, so a gap spans any skipped levels.
				previousTime = levelTime;
			}
		}
		return builder.ToString();
	}

	public Common.ResumableSubWrapper _checkslist() throws Exception {
		ResumableSub_ChecksList rsub = new ResumableSub_ChecksList(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public String _class_globals() throws Exception {
		_databasename = "PKC.db";
		_databasedir = "";
		_sql = new SQL();
		_checknames = new String[]{"Battery complete",
				"Discharge SOH evaluation complete", "Car", "Detected model", "Cells", "VIN", "S/N", "S/N2",
				"PCC subscription"};
		_threshold = 10;
		return "";
	}
}
