package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;

public class car {

	//
	// detection hint per base model
	//
	public static class _detectionhint {
		public boolean IsInitialized;
		public String ManufacturerName;
		public String[] ModelName;
		public int ModelYear;

		public void Initialize() {
			IsInitialized = true;
			ManufacturerName = "";
			// ModelName starts as an empty array rather than null.
			Arrays.fill(ModelName = new String[0], "");
			ModelYear = 0;
		}

		@Override
		public String toString() { return BA.TypeToString(this, false); }
	}

	private static car mostCurrent = new car();

	public static Map detectionHints = null;

	////////////////////////////////////////////////////////////////////

	// one CSV line per sub model (or per base model without
	// families), sorted, below a header line

	public static String exportCsv(BA ba) throws Exception {
		List list = new List();
		list.Initialize();

		b4xutils utils = mostCurrent.utils;

		BA.IterableList keys = b4xutils.getSortedKeys(ba, detectionHints);
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			String key = BA.ObjectToString(keys.Get(k));
			// Every value in detectionHints must be a _detectionhint, or this cast throws.
			_detectionhint hint = (_detectionhint)detectionHints.Get(key);

			// Models with a setting key get one row per family. getFamilies returns the key itself
			// when no family is stored, so such a model still yields one row.
			if (hasSettingKey(ba, key)) {
				for (String family : getFamilies(ba, key)) {
					list.Add(
						"\"" + Common.SmartStringFormatter("", hint.ManufacturerName) + "\";" +
						"\"" + Common.SmartStringFormatter("", key) + "\";" +
						"\"" + Common.SmartStringFormatter("", family) + "\"" +
						Common.SmartStringFormatter("", "\n")
					);
				}
			} else {
				// Without families, the base model doubles as its sub model, e.g. "Brand";"X";"X".
				list.Add(
					"\"" + Common.SmartStringFormatter("", hint.ManufacturerName) + "\";" +
					"\"" + Common.SmartStringFormatter("", key) + "\";" +
					"\"" + Common.SmartStringFormatter("", key) + "\"" +
					Common.SmartStringFormatter("", "\n")
				);
			}
		}

		// Sorting whole lines orders rows by brand, then base model, then sub model, because each
		// line starts with the quoted brand. The header is appended only after sorting, so it
		// always stays first.
		list.Sort(true);

		StringBuilderWrapper sb = new StringBuilderWrapper();
		sb.Initialize();
		sb.Append(
			"\"Brand\";" +
			"\"BaseModel\";" +
			"\"SubModel\"" +
			Common.SmartStringFormatter("", "\n")
		);
		for (int i = 0; i < list.getSize(); i++)
			sb.Append(BA.ObjectToString(list.Get(i)));
		return sb.ToString();
	}


	// alphabetically sorted including
	// indicators for skipped VIN and WIP

	public static String buildStatusSummary(BA ba) throws Exception {
		List list = new List();
		list.Initialize();

		StringBuilderWrapper sb = new StringBuilderWrapper();
		sb.Initialize();
		b4xutils utils = mostCurrent.utils;

		BA.IterableList keys = b4xutils.getSortedKeys(ba, detectionHints);
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			String key = BA.ObjectToString(keys.Get(k));

			// Each line reads like "Brand X: skipVIN WIP", with "-" in place of either flag that
			// is off.
			sb.Append(
				Common.SmartStringFormatter("", ((_detectionhint)detectionHints.Get(key)).ManufacturerName) +
				" " + Common.SmartStringFormatter("", key) + ": "
			);

			if (hasSkipVin(ba, key)) {
				sb.Append("skipVIN ");
			} else {
				sb.Append("- ");
			}

			if (isWip(ba, key)) {
				sb.Append("WIP");
			} else {
				sb.Append("-");
			}

			sb.Append("\n");
			list.Add( sb.ToString() );
			// Re-initializing empties the builder, so each list entry holds exactly one model's
			// line.
			sb.Initialize();
		}
		// Sorting full lines orders by manufacturer before model key.
		list.Sort(true);
		sb.Initialize();

		for (int i = 0; i < list.getSize(); i++)
			sb.Append(BA.ObjectToString(list.Get(i)));
		return sb.ToString();
	}

	public static int getBmsCount(BA ba, String model) throws Exception {
        return (int)BA.ObjectToNumber(getSettingValue(ba, bmsCounts, model, 0, "number of BMSs"));
    }

	public static int getCellCount(BA ba, String model) throws Exception {
        return (int)BA.ObjectToNumber(getSettingValue(ba, cellCounts, model, 0, "number of cells"));
    }

	public static boolean hasCapacityInfo(BA ba, String model) throws Exception {
        return BA.ObjectToBoolean(getSettingValue(ba, capacityInfo, model, false, "cells have capacity info"));
    }

	public static double getChargeFactor(BA ba, String model) throws Exception {
        return BA.ObjectToNumber(getSettingValue(ba, chargeFactors, model, 1.0, "charge factor"));
    }

	public static double getDischargeFactor(BA ba, String model) throws Exception {
        return BA.ObjectToNumber(getSettingValue(ba, dischargeFactors, model, 1.0, "discharge factor"));
    }

	public static int getSocDelta(BA ba, String model) throws Exception {
        return (int)BA.ObjectToNumber(getSettingValue(ba, socDeltas, model, 1, "SOC delta"));
    }

	public static String[] getSubModelNames(BA ba, String model) throws Exception {
        // Models without sub models get an empty array rather than null.
        return subModelNames.ContainsKey(model)
			? (String[])subModelNames.Get(model)
			: new String[] {};
    }

	// falls back to the key itself when no family is known
	public static String[] getFamilies(BA ba, String key) throws Exception {
		if (families.ContainsKey(key)) {
			return (String[])families.Get(key);
		}
		logWarning(ba, "missing family for " + Common.SmartStringFormatter("", key));
		return new String[] { key };
	}

}
