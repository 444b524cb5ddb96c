package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
/**
 * One shared instance supplies the fields for every static call.
 */
private static obdlib mostCurrent = new obdlib();

public static List loadPidList(BA ba) throws Exception{
	
	// Reads the values of four PIDs.
	List result = new List();

	// Only pidName2 through pidName5 are passed, in this order.
	result = mostCurrent.util.readValues(ba, new String[]{
			mostCurrent.pidHolder.pidName2, 
			mostCurrent.pidHolder.pidName3,
			mostCurrent.pidHolder.pidName4,
			mostCurrent.pidHolder.pidName5});
	
	return result;
}
}
