package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Helpers that append generic steps to an OBD sequence.
public class seqbuildergeneric {
	/**
	 * Created once at class load; all builders read their helper names through this shared
	 * instance.
	 */
	private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

	public static String _build_first_sequence(BA ba, obdsequence _oseq, String _step_name, String _intit_cmd) throws Exception {
		// Same arguments as the second builder; only the factory call differs.
		_oseq.appendStep(mostCurrent.obdUtil.createSequence(ba, _step_name,
				mostCurrent.pidQuery.pidQueryName, _intit_cmd, mostCurrent.pidaHelper.pidaName, 2,
				true, 1, 0L, new String[] { mostCurrent.pidMain.pidKeyOne, mostCurrent.pidMain.pidKeyTwo }));
		
		
		return "";
	}
	public static String _build_second_sequence(BA ba, obdsequence _oseq_second, String _step_name, String _intit_cmd) throws Exception {
		_oseq_second.appendStep(mostCurrent.obdUtil.createSequenceWithKey(ba, _step_name,
				mostCurrent.pidQuery.pidQueryName, _intit_cmd, mostCurrent.pidaHelper.pidaName, 2,
				true, 1, 0L, new String[] { mostCurrent.pidMain.pidKeyOne, mostCurrent.pidMain.pidKeyTwo }));
		return "";
	}
	public static String _build_third_sequence(BA ba, obdsequence _oseq_third, String _step_name, String _intit_cmd) throws Exception {
		// Uses the alternate query and simple helper names, one fewer argument, and only
		// pidKeyFive.
		_oseq_third.appendStep(mostCurrent.obdUtil.createSequenceSimple(ba, _step_name, mostCurrent.pidQuery.pidQueryAltName,
				_intit_cmd, mostCurrent.pidaHelper.pidaSimpleName, true, 1,
				0L, new String[] { mostCurrent.pidMain.pidKeyFive }));
		return "";
	}
}
