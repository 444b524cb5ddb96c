package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
    /**
     * One instance is created when the class loads; every method reads the same _util, _pidq,
     * _pida and _pid through it.
     */
    private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

    // Each of these adds one generic step to the sequence, built from a query, header and parameter set.
    public static String _addprimarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        seqbuildergeneric mostCurrent = seqbuildergeneric.mostCurrent;
        obdutil util = mostCurrent._util;
        pidq queries = mostCurrent._pidq;
        String query = pidq._primaryquery;
        pida headers = seqbuildergeneric.mostCurrent._pida;
        String header = pida._primaryheader;
        pid pids = seqbuildergeneric.mostCurrent._pid;
        // Primary query, primary header and primary params all go to _buildstep with the fixed
        // arguments true, 1 and 0L.
        sequence._addstep(obdutil._buildstep(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._primaryparams}));
        // Always returns an empty string; the only result is the step added to the sequence.
        return "";
    }

    public static String _addprimarystep2(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        seqbuildergeneric mostCurrent = seqbuildergeneric.mostCurrent;
        obdutil util = mostCurrent._util;
        pidq queries = mostCurrent._pidq;
        String query = pidq._primaryquery;
        pida headers = seqbuildergeneric.mostCurrent._pida;
        String header = pida._primaryheader;
        pid pids = seqbuildergeneric.mostCurrent._pid;
        // Same inputs as _addprimarystep; the only difference is that _buildstep2 builds the step.
        sequence._addstep(obdutil._buildstep2(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._primaryparams}));
        return "";
    }

    public static String _addsecondarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        seqbuildergeneric mostCurrent = seqbuildergeneric.mostCurrent;
        obdutil util = mostCurrent._util;
        pidq queries = mostCurrent._pidq;
        String query = pidq._secondaryquery;
        pida headers = seqbuildergeneric.mostCurrent._pida;
        String header = pida._secondaryheader;
        pid pids = seqbuildergeneric.mostCurrent._pid;
        sequence._addstep(obdutil._buildstep(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._secondaryparams}));
        return "";
    }

    public static String _addtertiarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        seqbuildergeneric mostCurrent = seqbuildergeneric.mostCurrent;
        obdutil util = mostCurrent._util;
        pidq queries = mostCurrent._pidq;
        // Tertiary steps reuse the primary query, so changing _primaryquery changes these steps
        // too.
        String query = pidq._primaryquery;
        pida headers = seqbuildergeneric.mostCurrent._pida;
        String header = pida._tertiaryheader;
        pid pids = seqbuildergeneric.mostCurrent._pid;
        // The extra argument 3 is passed only on this path, through _buildstep3.
        sequence._addstep(obdutil._buildstep3(ba,
                stepTitle, query, stepParam, header, 3, true, 1, 0L, new String[]{pid._tertiaryparams}));
        return "";
    }
}
