package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
	private static obdlib mostCurrent = new obdlib();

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
}
