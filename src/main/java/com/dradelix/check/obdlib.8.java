package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
    /**
     * Every static method reads pidField1 and obdUtil through this one shared instance.
     */
    private static obdlib mostCurrent = new obdlib();

/**
 * Builds the init block: the base command list followed by the init command sequence.
 */
public static obdblock buildInitBlock(final BA ba, boolean eventsEnabled) throws Exception{
		List lc = new List();
		// Each pair of header fields is concatenated into one command string, so headerA plus
		// headerB becomes a single entry.
		String[] initRaw = new String[] { mostCurrent.pidField1.cmdA, mostCurrent.pidField1.cmdB,
                mostCurrent.pidField1.cmdC, mostCurrent.pidField1.cmdD, mostCurrent.pidField1.cmdE,
                mostCurrent.pidField1.cmdF, mostCurrent.pidField1.headerA + mostCurrent.pidField1.headerB,mostCurrent.pidField1.headerC + mostCurrent.pidField1.headerD, mostCurrent.pidField1.cmdK, mostCurrent.pidField1.cmdG,
                mostCurrent.pidField1.cmdH, mostCurrent.pidField1.cmdI, mostCurrent.pidField1.cmdJ, "ATSH7E0",
                "ATFCSH7E0", "ATCRA7E8", "0902", "ATSP7", "ATCP1D", "ATSHD01637",
                "ATCRA1EC6EE80", "22DD011"};
    	lc = mostCurrent.obdUtil.createCommands(ba, initRaw);
    	List base = new List();
    	base = loadBaseList(ba, eventsEnabled);  
    	// AddAll appends, so the base commands stay ahead of the init sequence in the built block.
    	base.AddAll(lc);  
		return mostCurrent.obdUtil.buildBlock(ba, base);
	}

    /**
     * Builds the poll block: the base command list, the poll commands and the paired commands.
     */
    public static obdblock buildPollBlock(final BA ba, boolean eventsEnabled) throws Exception{
    	List lc = new List();
		lc = mostCurrent.obdUtil.createCommands(ba,
				new String[] { mostCurrent.pidField1.cmdC, mostCurrent.pidField1.cmdD,
                mostCurrent.pidField1.cmdJ, mostCurrent.pidField1.cmdI });
		List base = new List();
		base = loadBaseList(ba, eventsEnabled);  
		base.AddAll(lc);
		
		// The paired commands are added last, after the four poll commands.
		base.AddAll(mostCurrent.obdUtil.createPairs(ba, mostCurrent.pidField1.cmdM, 0));
    	return mostCurrent.obdUtil.buildBlock(ba, base);
    }
}
