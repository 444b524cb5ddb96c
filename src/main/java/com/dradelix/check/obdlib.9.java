package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
	private static obdlib mostCurrent = new obdlib();

	//Reader
	public static obdblock readBlock(final BA ba, boolean Fast) throws Exception {
		final List commandItems = new List();
		List myBlockItems = readItems(ba, Fast);
		return mostCurrent.util.makeBlock(ba, myBlockItems);
	}
	/**
	 * The block holds one command for the current PID, sent with that PID's header.
	 */
	public static obdblock readDefaultBlock(final BA ba) throws Exception {
		return mostCurrent.util.readBlockFromList(ba, 
				Common.ArrayToList(new obdcommand[] {
				mostCurrent.util.commandFor(ba, mostCurrent.currentPid.pidCommand, 
					mostCurrent.currentPid.pidParam) }), true, 1, 0L, 
					new String[] {mostCurrent.currentPid.pidHeader });
	}

	public static obdblock buildBlock(final BA ba, List defaultItems, boolean Fast) throws Exception {
		List myFieldItems = new List();
		// Field names go in the fixed order A to E.
		myFieldItems = mostCurrent.util.readFields(ba, 
				new String[] {mostCurrent.currentPid.fieldA, 
				mostCurrent.currentPid.fieldB, mostCurrent.currentPid.fieldC, 
				mostCurrent.currentPid.fieldD, mostCurrent.currentPid.fieldE });
		List commandItems = new List();
		commandItems = readItems(ba, Fast);
		// The block keeps this order: items read first, then the five currentPid fields, then the
		// caller's default items.
		commandItems.AddAll(myFieldItems);
		commandItems.AddAll(defaultItems);
		return mostCurrent.util.makeBlock(ba, commandItems);
	}

	/**
	 * The filtered PID commands come last in the block, after the read items and fields.
	 */
	public static obdblock readPidBlock(final BA ba, boolean Fast) throws Exception {
		return buildBlock(ba, mostCurrent.util.pidCommands(ba, 
			mostCurrent.currentPid.pidFilter, 0), Fast);
	}

}
