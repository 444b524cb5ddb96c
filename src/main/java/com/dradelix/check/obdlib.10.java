package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib
{
	private static obdlib mostCurrent = new obdlib();


	public static obdblock buildPidBlock(BA ba, String baseCode, int start, int length, boolean extended, String[] requestHeaders) throws Exception
	{
		List labels = new List();
		labels.Initialize();
		labels.Add(mostCurrent.utils.makeLine(ba, mostCurrent.pidDefs.labelText, mostCurrent.pidDefs.headerLabel));
		String suffix = mostCurrent.pidDefs.suffixText;
		// Codes longer than three characters take the short suffix instead of the default one.
		if (baseCode.length() > 3)
		{
			suffix = mostCurrent.pidDefs.shortSuffix;
		}
		labels.Add(mostCurrent.utils.makeLine(ba, mostCurrent.pidDefs.prefixText + suffix, mostCurrent.pidDefs.headerLabel));
		labels.Add(mostCurrent.utils.makeLine(ba, mostCurrent.pidDefs.indexPrefix + baseCode, mostCurrent.pidDefs.headerLabel));
		// Adds one indexed line per count after the three header lines; a length of zero or less
		// adds none.
		for (int i = 1; i <= length; i++)
		{
			labels.Add(mostCurrent.utils.makeIndexedLine(ba, baseCode, start, mostCurrent.pidDefs.headerLabel));
		}
		return mostCurrent.utils.finishBlock(ba, labels, extended, 1, 0L, requestHeaders);
	}

	public static obdblock buildStatusBlock(BA ba, boolean extended) throws Exception
	{
		List statusLines = mostCurrent.utils.readPids(ba, new String[]{mostCurrent.pidDefs.statusA, mostCurrent.pidDefs.statusB,
				mostCurrent.pidDefs.statusC, mostCurrent.pidDefs.labelText, mostCurrent.pidDefs.statusE});
		List baseLabels = collectItems(ba, extended);
		// Status readings are appended after the collected items, so the block lists those items
		// first.
		baseLabels.AddAll(statusLines);
		return mostCurrent.utils.wrapBlock(ba, baseLabels);
	}

	public static obdblock buildSingleBlock(BA ba, boolean extended) throws Exception
	{
		return buildBlock(ba, mostCurrent.utils.pidFor(ba, mostCurrent.pidDefs.singleCode, 0), extended);
	}

}
