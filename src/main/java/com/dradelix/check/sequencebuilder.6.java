package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class sequencebuilder {
	private static sequencebuilder mostCurrent = new sequencebuilder();

	// Applies a periodicity setting to an obdblock by mapping the setting's text to block settings.
	public static String applyPeriodicity(BA ba, obdblock block, String periodicity) throws Exception{
		// Case numbers follow the argument order after periodicity, so adding or reordering a
		// preference constant means renumbering the cases to match.
		switch (BA.switchObjectToInt(periodicity,preferences._value_period_always,preferences._value_period_once,preferences._value_period_1sec,preferences._value_period_3sec,preferences._value_period_5sec,preferences._value_period_7sec,preferences._value_period_11sec,preferences._value_period_59sec,preferences._value_period_never,preferences._value_period_fixed)) {
		case 0:
			block.setCycle(1);
			break;
		case 1:
			block.setCycle(obdutil._obdperiod_oneshot);
			break;
		case 2:
			block.setPeriodMillis(1000L);
			break;
		case 3:
			block.setPeriodMillis(3000L);
			break;
		case 4:
			block.setPeriodMillis(5000L);
			break;
		case 5:
			block.setPeriodMillis(7000L);
			break;
		case 6:
			block.setPeriodMillis(11000L);
			break;
		case 7:
			block.setPeriodMillis(59000L);
			break;
		case 8:
			// Never only disables the block; its cycle and period stay as they were.
			block.setEnabled(false);
			break;
		// Fixed leaves the block's existing settings unchanged.
		case 9:
			break;
		// An unmatched value changes nothing on the block but is still followed by the summary
		// log.
		default:
			logError(ba, "unknown periodicity value " +"\""+ Common.SmartStringFormatter("",(Object)(periodicity))+"\"" +" for block with tag "+"\""+ Common.SmartStringFormatter("",(Object)(block.getTag()))+"\"" +" ");
			break;
		}
		// Runs on every call, including unknown values.
		logError(ba, "setting periodicity for tag "+"\""+ Common.SmartStringFormatter("",(Object)(block.getTag()))+"\"" +" value "+"\""+ Common.SmartStringFormatter("",(Object)(periodicity))+"\"" +": cycle "+ Common.SmartStringFormatter("",(Object)(block.getCycle()))+" time "+ Common.SmartStringFormatter("",(Object)(block.getTime()))+" enabled "+ Common.SmartStringFormatter("",(Object)(block.getEnabled())));
		return "";
	}

}
