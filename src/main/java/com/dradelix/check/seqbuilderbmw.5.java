package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Static helpers only. Every step appends to the sequence the caller passes in, and this method
 * returns that same sequence.
 */
public class seqbuilderbmw {
    private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

    // Builds the Cooper PHEV request sequence; the extended flag adds the detailed checks.
    public static obdsequence _buildcooperphevsequence(BA ba,
            obdsequence sequence, boolean extended) throws Exception {
        sequencebuilder._setcar(ba, car._car_cooperphev);
        sequencebuilder._preparesequence(ba, sequence, 30);
        // The init command is the only step outside the if-block that also receives the extended
        // flag.
        sequence._addcommand(obdlib._initcommand(ba,
                extended));
        // This request is queued in both modes. Without extended, the sequence stops here after
        // init plus this one request.
        seqbuildergeneric._addpidrequest(ba,
                sequence, pid._genericheader, pid._genericservice);
        if (extended) {
            seqbuildergeneric._addbasesteps(ba,
                    sequence);
            seqbuildergeneric._addpidcheck(ba,
                    sequence, pid._genericheader, pid._genericservice);
            // The generic request is queued a second time, after the check, so in extended mode it
            // runs twice.
            seqbuildergeneric._addpidrequest(ba,
                    sequence, pid._genericheader, pid._genericservice);
            seqbuildergeneric._addpidmonitor(ba,
                    sequence, pid._genericheader, pid._genericservice);
            seqbuildergeneric._addpidmonitor(ba,
                    sequence, pid._genericheader, pid._genericservice);
            // Queries are reused with different answer patterns and services (for example, query4
            // appears four times). Identify a command by its query and answer pair, not by the
            // query alone.
            sequence._addcommand(obdutil._buildcommandsized(ba,
                    pid._bmwheader, pidq._bmwquery1, pid._bmwservice1, pida._bmwanswer1, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue1}));
            sequence._addcommand(obdutil._buildcommandsized(ba,
                    pid._bmwheader, pidq._bmwquery2, pid._bmwservice1, pida._bmwanswer2, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue2}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery3, pid._bmwservice1, pida._bmwanswer3, true, 1, 0L,
                    new String[]{pid._bmwvalue3}));
            sequence._addcommand(obdutil._buildcommandsized(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer4, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue4}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer5, true, 1, 0L,
                    new String[]{pid._bmwvalue2}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery1, pid._bmwservice1, pida._bmwanswer6, true, 1, 0L,
                    new String[]{pid._bmwvalue5}));
            // This is the only command here that reads two values, and its size argument is 7
            // rather than 2.
            sequence._addcommand(obdutil._buildcommandsized(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer7, 7, true, 1, 0L,
                    new String[]{pid._bmwvalue6,
                    pid._bmwvalue5}));
            sequence._addcommand(obdutil._buildcommandsized(ba,
                    pid._bmwheader, pidq._bmwquery3, pid._bmwservice2, pida._bmwanswer8, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue7}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery2, pid._bmwservice2, pida._bmwanswer9, true, 1, 0L, new String[]{pid._bmwvalue8}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice3, pida._bmwanswer10, true, 1, 0L,
                    new String[]{pid._bmwvalue9}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery5, pid._bmwservice3, pida._bmwanswer11, true, 1, 0L,
                    new String[]{pid._bmwvalue3}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery6, pid._bmwservice3, pida._bmwanswer12, true, 1, 0L,
                    new String[]{pid._bmwvalue10}));
            sequence._addcommand(obdutil._buildcommand(ba,
                    pid._bmwheader, pidq._bmwquery7, pid._bmwservice3, pida._bmwanswer13, true, 1, 0L,
                    new String[]{pid._bmwvalue11}));
        }
        return sequence;
    }
}
