package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
	/**
	 * Created once at class load and never reassigned here. Every builder reads obdUtil and
	 * pidDefs through this instance.
	 */
	private static obdlib mostCurrent = new obdlib();
	public httputils2service httpUtils = null;
	public xuiviewsutils xuiViewsUtils = null;

	public static Object getObject() {
		// Any call throws, so callers must not expect an instance from this module.
		throw new RuntimeException("Code module does not support this method.");
	}

	// Request block: base list, two pids, then the caller's extra entries.
	public static obdblock blockWithPidPair(BA ba, List extraPids, boolean requestFlag) throws Exception {
		new List();
		obdlib mostCurrent = obdlib.mostCurrent;
		obdutil listUtilOwner = mostCurrent.obdUtil;
		pid pairLeadingPidOwner = mostCurrent.pidDefs;
		pid trailingPidOwner = obdlib.mostCurrent.pidDefs;
		List pidList = obdutil.pidsToList(ba,
				new String[]{pid.pairLeadingPid, pid.trailingPid});
		new List();
		// The entries from newRequestList always come first, so requestFlag shapes the start of
		// every block.
		List requestList = newRequestList(ba, requestFlag);
		requestList.AddAll(pidList);
		// The caller's entries go last, in their own order. Swapping these AddAll calls changes
		// the order of requests in the block.
		requestList.AddAll(extraPids);
		obdutil blockUtilOwner = obdlib.mostCurrent.obdUtil;
		return obdutil.buildBlock(ba, requestList);
	}

	// Request block: base list, five pids, then the caller's extra entries.
	public static obdblock blockWithFivePids(BA ba, List extraPids, boolean requestFlag) throws Exception {
		new List();
		obdlib mostCurrent = obdlib.mostCurrent;
		obdutil listUtilOwner = mostCurrent.obdUtil;
		pid leadingPidOwner = mostCurrent.pidDefs;
		pid secondPidOwner = obdlib.mostCurrent.pidDefs;
		pid thirdPidOwner = obdlib.mostCurrent.pidDefs;
		pid fourthPidOwner = obdlib.mostCurrent.pidDefs;
		pid trailingPidOwner = obdlib.mostCurrent.pidDefs;
		List pidList = obdutil.pidsToList(ba,
				new String[]{pid.leadingPid, pid.secondPid, pid.thirdPid, pid.fourthPid,
				pid.trailingPid});
		new List();
		List requestList = newRequestList(ba, requestFlag);
		requestList.AddAll(pidList);
		requestList.AddAll(extraPids);
		obdutil blockUtilOwner = obdlib.mostCurrent.obdUtil;
		return obdutil.buildBlock(ba, requestList);
	}

	// Request block: base list and two pids, no extra entries.
	public static obdblock blockWithoutExtras(BA ba, boolean requestFlag) throws Exception {
		new List();
		obdlib mostCurrent = obdlib.mostCurrent;
		obdutil listUtilOwner = mostCurrent.obdUtil;
		pid leadingPidOwner = mostCurrent.pidDefs;
		pid closingPidOwner = obdlib.mostCurrent.pidDefs;
		List pidList = obdutil.pidsToList(ba,
				new String[]{pid.leadingPid, pid.closingPid});
		new List();
		List requestList = newRequestList(ba, requestFlag);
		requestList.AddAll(pidList);
		obdutil blockUtilOwner = obdlib.mostCurrent.obdUtil;
		return obdutil.buildBlock(ba, requestList);
	}
}
