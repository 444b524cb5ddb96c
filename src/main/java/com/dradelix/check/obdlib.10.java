package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib
{
	private static obdlib mostCurrent = new obdlib();

	public static obdblock buildSingleBlock(BA ba, boolean extended) throws Exception
	{
		return buildBlock(ba, mostCurrent.utils.pidFor(ba, mostCurrent.pidDefs.singleCode, 0), extended);
	}

}
