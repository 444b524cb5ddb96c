package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class seqbuilderbyd
{
	private static seqbuilderbyd mostCurrent = new seqbuilderbyd();

	/**
	 * Registers the BIC min/max readouts, then builds the PID, cell-count and first-cell lookup
	 * maps for model _m. Always returns an empty string.
	 */
	public static String _initialize(BA ba, String _m) throws Exception
	{
		mostCurrent._carvaluetools._setvalue(ba, bicVminValue, "BIC Vmin", 0.0, "V", 3);
		mostCurrent._carvaluetools._setvalue(ba, bicVmaxValue, "BIC Vmax", 0.0, "V", 3);
		mostCurrent._carvaluetools._setvalue(ba, bicVminCellValue, "BIC Vmin Cell", 0, "", 0);
		mostCurrent._carvaluetools._setvalue(ba, bicVmaxCellValue, "BIC Vmax Cell", 0, "", 0);
		// BIC PID -> module number, four PIDs per module
		_pidmodules = Common.createMap(new Object[] {
			mostCurrent._pidq._bicpid1, 1, mostCurrent._pidq._bicpid2, 1, mostCurrent._pidq._bicpid3, 1, mostCurrent._pidq._bicpid4, 1,
			mostCurrent._pidq._bicpid5, 2, mostCurrent._pidq._bicpid6, 2, mostCurrent._pidq._bicpid7, 2, mostCurrent._pidq._bicpid8, 2,
			mostCurrent._pidq._bicpid9, 3, mostCurrent._pidq._bicpid10, 3, mostCurrent._pidq._bicpid11, 3, mostCurrent._pidq._bicpid12, 3,
			mostCurrent._pidq._bicpid13, 4, mostCurrent._pidq._bicpid14, 4, mostCurrent._pidq._bicpid15, 4, mostCurrent._pidq._bicpid16, 4,
			mostCurrent._pidq._bicpid17, 5, mostCurrent._pidq._bicpid18, 5, mostCurrent._pidq._bicpid19, 5, mostCurrent._pidq._bicpid20, 5,
			mostCurrent._pidq._bicpid21, 6, mostCurrent._pidq._bicpid22, 6, mostCurrent._pidq._bicpid23, 6, mostCurrent._pidq._bicpid24, 6,
			mostCurrent._pidq._bicpid25, 7, mostCurrent._pidq._bicpid26, 7, mostCurrent._pidq._bicpid27, 7, mostCurrent._pidq._bicpid28, 7,
			mostCurrent._pidq._bicpid29, 8, mostCurrent._pidq._bicpid30, 8, mostCurrent._pidq._bicpid31, 8, mostCurrent._pidq._bicpid32, 8,
			mostCurrent._pidq._bicpid33, 9, mostCurrent._pidq._bicpid34, 9, mostCurrent._pidq._bicpid35, 9, mostCurrent._pidq._bicpid36, 9,
			mostCurrent._pidq._bicpid37, 10, mostCurrent._pidq._bicpid38, 10, mostCurrent._pidq._bicpid39, 10, mostCurrent._pidq._bicpid40, 10,
			mostCurrent._pidq._bicpid41, 11, mostCurrent._pidq._bicpid42, 11, mostCurrent._pidq._bicpid43, 11, mostCurrent._pidq._bicpid44, 11,
			mostCurrent._pidq._bicpid45, 12, mostCurrent._pidq._bicpid46, 12, mostCurrent._pidq._bicpid47, 12, mostCurrent._pidq._bicpid48, 12});
		// module number -> number of cells in that module, per model
		switch (BA.switchObjectToInt(_m, mostCurrent._car._car_bydatto3__basemodel, mostCurrent._car._car_byddolphin__basemodel, mostCurrent._car._car_bydseal__basemodel)) {
		// Atto 3 and Dolphin share one layout: ten modules, 128 cells in total.
		case 0: 
		case 1: 
			_modulecellcount = Common.createMap(new Object[] {1, 12, 2, 12, 3, 12, 4, 12, 5, 12, 6, 12, 7, 12, 8, 14, 9, 14, 10, 14});
			break;
		// Seal has twelve modules with a mixed 15/14 split, 172 cells in total.
		case 2: 
			_modulecellcount = Common.createMap(new Object[] {1, 15, 2, 15, 3, 15, 4, 14, 5, 14, 6, 14, 7, 14, 8, 14, 9, 15, 10, 14, 11, 14, 12, 14});
			break;
		default: 
			mostCurrent._sequencebuilder._unsupportedmodel(ba, _m);
			break;
		}
		// module number -> index of its first cell
		_modulefirstcell.Initialize();
		int index = 0;
		int keyNo = 0;
		int firstCell = 0;
		BA.IterableList group16 = _modulecellcount.Keys();
		int groupLen16 = group16.getSize()
;		for (index = 0;index <= groupLen16 - 1;index++) {
			keyNo = (int) (BA.ObjectToNumber(group16.Get(index)));
			// Records the running total before adding this module's count, so indices are
			// zero-based and contiguous. For Atto 3/Dolphin: module 1 → 0, 2 → 12, 8 → 84, 9 → 98,
			// 10 → 112. This relies on Keys() returning modules in insertion order.
			_modulefirstcell.Put(keyNo, firstCell);
			firstCell = (int) (firstCell + BA.ObjectToNumber(_modulecellcount.Get(keyNo)));
		}
;
return "";
	}

}
