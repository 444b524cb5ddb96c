package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
    /**
     * One shared instance supplies the helpers used by all three static methods.
     */
    private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

    public static String addFirstSequence(BA ba, obdsequence seq,
                                          String periodKey, String quietKey) throws Exception {
        // Only this method uses createStepA; the other two call createStep with otherwise matching
        // arguments.
        seq.appendStep(mostCurrent.obdUtil.createStepA(ba, periodKey,
            mostCurrent.placeholderStrings.firstText, quietKey,
            mostCurrent.pidaHelper.pidaName, 3, true, 1, 0L,
            new String[] {mostCurrent.pidHelper.pidKey}));
        // Always returns an empty string; the real output is the step appended to seq.
        return "";
    }

    public static String addSecondSequence(BA ba, obdsequence seq,
                                           String periodKey, String quietKey) throws Exception {
        seq.appendStep(mostCurrent.obdUtil.createStep(ba, periodKey,
            mostCurrent.placeholderStrings.secondText, quietKey,
            mostCurrent.pidaHelper.pidaName, 3, true, 1, 0L,
            new String[] {mostCurrent.pidHelper.pidKey}));
        return "";
    }

    public static String addThirdSequence(BA ba, obdsequence seq,
                                          String periodKey, String quietKey) throws Exception {
        // Unlike the second sequence, this one passes pidaAlt rather than pidaName.
        seq.appendStep(mostCurrent.obdUtil.createStep(ba, periodKey,
            mostCurrent.placeholderStrings.thirdText, quietKey,
            mostCurrent.pidaHelper.pidaAlt, 3, true, 1, 0L,
            new String[] {mostCurrent.pidHelper.pidKey}));
        return "";
    }
}
