package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class sequencebuilder {

 private static sequencebuilder mostCurrent = new sequencebuilder();

/*
 * Builds the sequence: maps each pid key to whether it is enabled, sets the
 * periodicity of every measurement group, then prepares the sequence, applies
 * the settings and finishes it.
 */
public static String _buildsequence(BA ba, com.dradelix.check.obdsequence _sequence) throws Exception{
Map _sequencesettings = new Map();
// Eight of the thirty pid keys map to True (05, 07, 13, 15, 22, 23, 28 and 30), and the rest map
// to False. If two keys share a value, the later pair overwrites the earlier one.
_sequencesettings = Common.createMap(new Object[]{
(Object)(pid._pidkey01),(Object)(Common.False),
(Object)(pid._pidkey02),(Object)(Common.False),
(Object)(pid._pidkey03),(Object)(Common.False),
(Object)(pid._pidkey04),(Object)(Common.False),
(Object)(pid._pidkey05),(Object)(Common.True),
(Object)(pid._pidkey06),(Object)(Common.False),
(Object)(pid._pidkey07),(Object)(Common.True),
(Object)(pid._pidkey08),(Object)(Common.False),
(Object)(pid._pidkey09),(Object)(Common.False),
(Object)(pid._pidkey10),(Object)(Common.False),
(Object)(pid._pidkey11),(Object)(Common.False),
(Object)(pid._pidkey12),(Object)(Common.False),
(Object)(pid._pidkey13),(Object)(Common.True),
(Object)(pid._pidkey14),(Object)(Common.False),
(Object)(pid._pidkey15),(Object)(Common.True),
(Object)(pid._pidkey16),(Object)(Common.False),
(Object)(pid._pidkey17),(Object)(Common.False),
(Object)(pid._pidkey18),(Object)(Common.False),
(Object)(pid._pidkey19),(Object)(Common.False),
(Object)(pid._pidkey20),(Object)(Common.False),
(Object)(pid._pidkey21),(Object)(Common.False),
(Object)(pid._pidkey22),(Object)(Common.True),
(Object)(pid._pidkey23),(Object)(Common.True),
(Object)(pid._pidkey24),(Object)(Common.False),
(Object)(pid._pidkey25),(Object)(Common.False),
(Object)(pid._pidkey26),(Object)(Common.False),
(Object)(pid._pidkey27),(Object)(Common.False),
(Object)(pid._pidkey28),(Object)(Common.True),
(Object)(pid._pidkey29),(Object)(Common.False),
(Object)(pid._pidkey30),(Object)(Common.True)});
// These periodicities are stored through the static mostCurrent instance, so they persist after
// this call and affect every later use of _srv.
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_fixed,mostCurrent._srv._value_period_once);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_speed,mostCurrent._srv._value_period_11sec);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_odo,mostCurrent._srv._value_period_59sec);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_power,mostCurrent._srv._value_period_always);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_energy,mostCurrent._srv._value_period_always);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_cells,mostCurrent._srv._value_period_59sec);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_id,mostCurrent._srv._value_period_59sec);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_temperature,mostCurrent._srv._value_period_always);
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_periodicity_limits,mostCurrent._srv._value_period_59sec);
// cell logging is switched on with a flag rather than a period
mostCurrent._srv._setperiodicity(ba,mostCurrent._srv._opt_cellslog,Common.True);
// Periodicities are set before the sequence is prepared. The enable map is applied only between
// preparing and finishing the sequence.
_preparesequence(ba,_sequence);
_applysequencesettings(ba,_sequence,_sequencesettings);
_finishsequence(ba,_sequence,-1);
// This method always returns an empty string, so callers get no result from it.
return "";
}
}
