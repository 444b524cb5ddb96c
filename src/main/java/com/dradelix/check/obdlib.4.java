package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
	private static obdlib mostCurrent = new obdlib();

    /*
     * Builds an obdblock from a fixed set of PID commands, two of them joined from a prefix and a
     * suffix, followed by the entries returned by loadList.
     */
    public static obdblock buildBlock(final BA ba, final boolean baEnhancedMode) throws Exception 
    {
    	new List();
    	
    	// Each paired command is the prefix and suffix joined with no separator, and it fills one
    	// slot in the fixed array.
    	final String firstPair = mostCurrent._firstPid._firstPairPrefix + mostCurrent._firstPid._firstPairSuffix;
    	final String secondPair = mostCurrent._firstPid._secondPairPrefix + mostCurrent._firstPid._secondPairSuffix;
    	
    	// The array passes the fixed commands in this order, with the two joined pairs in the
    	// fifth and sixth slots.
    	final List phases = mostCurrent._utilBlock.readList(ba, new String[] { 
    			mostCurrent._firstPid._leadPid, 
    			mostCurrent._firstPid._secondPid, 
    			mostCurrent._firstPid._thirdPid, 
    			mostCurrent._firstPid._fourthPid, 
    			firstPair, 
    			secondPair, 
    			mostCurrent._firstPid._seventhPid, 
    			mostCurrent._firstPid._eighthPid, 
    			mostCurrent._firstPid._ninthPid, 
    			mostCurrent._firstPid._lastPid
    	});
    	new List();
    	
    	final List filtered = loadList(ba, baEnhancedMode);
    	
    	// The loadList entries come first and the fixed PID commands are appended after them, so
    	// the block gets them in that order.
    	filtered.AddAll(phases);
    	return mostCurrent._utilBlock.toBlock(ba, filtered);
    }
}
