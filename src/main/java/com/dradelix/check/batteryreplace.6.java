package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class batteryreplace {
	private static batteryreplace mostCurrent = new batteryreplace();
	public static String _batteryreplaced_soh = "";
	public static String _batteryreplaced_estimatedsoh = "";

	public static Map _carcapacities = null;
	public static Map _teslacapacities = null;

	// Builds the per-car lookup maps once; each map is only filled while it is still uninitialized
	public static String _class_globals(BA ba) throws Exception{
		if (Common.Not(_carcapacities.IsInitialized())) {
			// If two names from mostCurrent._cars resolve to the same key, the later pair
			// overwrites the earlier one.
			_carcapacities = (Map) Common.createMap(new Object[]{(Object)(mostCurrent._cars._car_500e__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_born__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_born_58),(Object)(160),(Object)(mostCurrent._cars._car_cupratavascan__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_citygo__basemodel),(Object)(130),(Object)(mostCurrent._cars._car_ecrafter__basemodel),(Object)(250),(Object)(mostCurrent._cars._car_egolf__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_emii__basemodel),(Object)(130),(Object)(mostCurrent._cars._car_eniro3964__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_enyaq__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_enyaq_58),(Object)(160),(Object)(mostCurrent._cars._car_esoul__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_eup__basemodel),(Object)(130),(Object)(mostCurrent._cars._car_ev6__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_fordmustang__basemodel),(Object)(200),(Object)(mostCurrent._cars._car_id3__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_id3_58),(Object)(160),(Object)(mostCurrent._cars._car_id4__basemodel),(Object)(200),(Object)(mostCurrent._cars._car_id7__basemodel),(Object)(200),(Object)(mostCurrent._cars._car_fordexplorere__basemodel),(Object)(200),(Object)(mostCurrent._cars._car_idbuzz__basemodel),(Object)(220),(Object)(mostCurrent._cars._car_ioniq2838__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_ioniq5__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_ioniq6__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_kiaev9__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_kona3964__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_konamy24__basemodel),(Object)(150),(Object)(mostCurrent._cars._car_nissantownstar__basemodel),(Object)(160),(Object)(mostCurrent._cars._car_q4etron),(Object)(200),(Object)(mostCurrent._cars._car_tesla3__basemodel),(Object)(145),(Object)(mostCurrent._cars._car_teslas__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_teslax__basemodel),(Object)(220),(Object)(mostCurrent._cars._car_teslay__basemodel),(Object)(170),(Object)(mostCurrent._cars._car_twingo),(Object)(140),(Object)(mostCurrent._cars._car_zoeze50),(Object)(140)});
		}
		if (Common.Not(_teslacapacities.IsInitialized())) {
			// All six entries hold the same value, 10000; the two my21 keys here have no entry in
			// _carcapacities.
			_teslacapacities = (Map) Common.createMap(new Object[]{(Object)(mostCurrent._cars._car_tesla3__basemodel),(Object)(10000),(Object)(mostCurrent._cars._car_teslas__basemodel),(Object)(10000),(Object)(mostCurrent._cars._car_teslasmy21__basemodel),(Object)(10000),(Object)(mostCurrent._cars._car_teslaxmy21__basemodel),(Object)(10000),(Object)(mostCurrent._cars._car_teslax__basemodel),(Object)(10000),(Object)(mostCurrent._cars._car_teslay__basemodel),(Object)(10000)});
		}
		if (Common.Not(_carsohfields.IsInitialized())) {
			// Each array captures the current value of _batteryreplaced_soh or
			// _batteryreplaced_estimatedsoh when this runs; assigning those fields later does not
			// change the stored arrays.
			_carsohfields = (Map) Common.createMap(new Object[]{(Object)(mostCurrent._cars._car_500e__basemodel),(Object)(new String[]{_batteryreplaced_soh}),(Object)(mostCurrent._cars._car_jeepcherokeephev),(Object)(new String[]{_batteryreplaced_soh}),(Object)(mostCurrent._cars._car_tesla3__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(mostCurrent._cars._car_teslas__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(mostCurrent._cars._car_teslasmy21__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(mostCurrent._cars._car_teslaxmy21__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(mostCurrent._cars._car_teslax__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(mostCurrent._cars._car_teslay__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh})});
			// _sohsets is initialized only on the pass that builds _carsohfields, so a later call
			// leaves both maps as they are.
			_sohsets.Initialize();
			b4xset _s;
			
			// turn each car's field array into a set
			BA.IterableList group5 = _carsohfields.Keys();
			int groupLen5 = group5.getSize()
;
			for (int index5 = 0;index5 < groupLen5;index5++){
				// Keys are stored in _sohsets in string form, so lookups there must use that form.
				String _key = BA.ObjectToString(group5.Get(index5));
				String[] _ar = (String[])(_carsohfields.Get((Object)(_key)));
				_s = new b4xset();
				// Each set is tied to the process-level BA when one exists, otherwise to the BA
				// passed in.
				_s._initialize(ba.processBA == null ? ba : ba.processBA);
				{
					final String [] group8 = _ar;
					final int groupLen8 = group8.length
;
					for (int index8 = 0; index8 < groupLen8 ; index8++){
						String _e = group8[index8];
						// A set drops repeated elements, so a field name that appears twice in one
						// array counts once.
						_s._add(_e);
					}
				};
				// Put replaces any set already stored under the same key.
				_sohsets.Put((Object)(_key),(Object)(_s));
			}
;
		}
		// Always returns an empty string.
		return "";
	}
}
