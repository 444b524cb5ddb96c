package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
/**
 * One shared instance, created when the class loads, through which every static method reaches the
 * helper, query, pidAccess and pidInfo members.
 */
private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

/**
 * Adds exactly one step to s and always returns an empty string; the fixed true, 1 and 0L
 * arguments are identical in all four methods.
 */
public static String  runSequenceAlpha(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s.addStep(mostCurrent.helper.buildSequence(ba, typeCode, mostCurrent.query.NAME_ALPHA, customLabel, mostCurrent.pidAccess.TABLE_ALPHA, true, 1, 0L, new String[]{mostCurrent.pidInfo.PID_ALPHA}));
return "";
}
/**
 * Same as runSequenceAlpha except the step comes from buildSequenceIndexed.
 */
public static String  runSequenceAlphaIndexed(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s.addStep(mostCurrent.helper.buildSequenceIndexed(ba, typeCode, mostCurrent.query.NAME_ALPHA, customLabel, mostCurrent.pidAccess.TABLE_ALPHA, true, 1, 0L, new String[]{mostCurrent.pidInfo.PID_ALPHA}));
return "";
}
/**
 * Uses the BETA name, table and PID in place of the ALPHA ones.
 */
public static String  runSequenceBeta(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s.addStep(mostCurrent.helper.buildSequence(ba, typeCode, mostCurrent.query.NAME_BETA, customLabel, mostCurrent.pidAccess.TABLE_BETA, true, 1, 0L, new String[]{mostCurrent.pidInfo.PID_BETA}));
return "";
}
public static String  runSequenceBetaIndexed(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s.addStep(mostCurrent.helper.buildSequenceIndexed(ba, typeCode, mostCurrent.query.NAME_BETA, customLabel, mostCurrent.pidAccess.TABLE_BETA, true, 1, 0L, new String[]{mostCurrent.pidInfo.PID_BETA}));
return "";
}
}
