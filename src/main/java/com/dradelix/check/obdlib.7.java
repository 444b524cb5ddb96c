package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib 
{
	private static obdlib mostCurrent = new obdlib();
	/**
	 * Builds one block holding the init commands followed by five basic requests.
	 */
	public static obdblock buildBasicBlock(final BA ba, boolean putOnTopOfList) throws Exception
	{
		List requests = new List();
		obdutil obdu = mostCurrent.obdUtilModule;
		pid pids = mostCurrent.pidModule;
		// sharedCode is requested here and also in buildExtendedBlock2.
		requests = obdu.createCommandList(ba, new String[] {
			pids.basicCode1,
			pids.basicCode2,
			pids.sharedCode,
			pids.basicCode3,
			pids.basicCode4
		});
		List formatedInit = new List();
		formatedInit = buildInitCommands(ba, putOnTopOfList);
		// Requests are appended after the init commands, so the list given to createBlock starts
		// with the init sequence.
		formatedInit.AddAll(requests);
		obdu = mostCurrent.obdUtilModule;
		return obdu.createBlock(ba, formatedInit);
	}
	/**
	 * Same layout as buildBasicBlock, but with twelve extended requests.
	 */
	public static obdblock buildExtendedBlock2(final BA ba, boolean putOnTopOfList) throws Exception
	{
		List dataRequests = new List();
		obdutil obdu = mostCurrent.obdUtilModule;
		pid pids = mostCurrent.pidModule;
		// two of the requests are built by joining a prefix and a suffix
		String head = pids.headerPrefix;
		String headTail = head + pids.headerSuffix;
		String tail = pids.altHeaderPrefix;
		String tailHead = tail + pids.altHeaderSuffix;
		dataRequests = obdu.createCommandList(ba, new String[] {
			pids.extendedCode1,
			pids.extendedCode2,
			pids.extendedCode3,
			pids.extendedCode4,
			pids.extendedCode5,
			pids.sharedCode,
			headTail,
			tailHead,
			pids.extendedCode6,
			pids.extendedCode7,
			pids.extendedCode8,
			pids.extendedCode9
		});
		List init = new List();
		init = buildInitCommands(ba, putOnTopOfList);
		init.AddAll(dataRequests);
		obdu = mostCurrent.obdUtilModule;
		return obdu.createBlock(ba, init);
	}
}
