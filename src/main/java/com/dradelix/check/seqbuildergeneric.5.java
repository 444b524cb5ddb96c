package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
    /**
     * Every builder reads its inputs through this one static instance, so each step uses whatever
     * values were last set on it.
     */
    private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

    // Each builder adds one step to the sequence, taking its query and PID values from the shared module fields.
    public static String addStepWithQueryText(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        // Always returns an empty string; the only effect is the step added to seq.
        seq.addStep(mostCurrent.util.createStep(ba, stepName, mostCurrent.query.queryText, bodyTemplate, mostCurrent.pidaRef.pidaText, 4, true, 1, 0L, new String[]{mostCurrent.pidRef.pidName}));
        return "";
    }
    public static String addStepWithQueryLabel(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        seq.addStep(mostCurrent.util.createStep(ba, stepName, mostCurrent.query.queryLabel, bodyTemplate, mostCurrent.pidaRef.pidaLabel, 4, true, 1, 0L, new String[]{mostCurrent.pidRef.pidName}));
        return "";
    }
    public static String addStepWithQueryAlt(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        // Unlike the other two builders, this one passes 3 instead of 4 and uses pidaCode.
        seq.addStep(mostCurrent.util.createStep(ba, stepName, mostCurrent.query.queryAlt, bodyTemplate, mostCurrent.pidaRef.pidaCode, 3, true, 1, 0L, new String[]{mostCurrent.pidRef.pidName}));
        return "";
    }

}
