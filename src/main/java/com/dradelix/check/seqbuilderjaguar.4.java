package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderjaguar {
    private static seqbuilderjaguar mostCurrent = new seqbuilderjaguar();

    // Fills the sequence for the F-Pace; computed PIDs add further entries.
    public static obdsequence _buildsequence(BA ba, obdsequence sequence, boolean enablecomputedpids) throws Exception {
        sequencebuilder sequencebuilder2 = mostCurrent._sequencebuilder;
        car car1 = mostCurrent._car;
        // The car spec is applied before the timeout and any block is set, so whatever it
        // configures is already in place when the entries below are built.
        sequencebuilder._applycarspec(ba, car._car_fpace);
        sequencebuilder sequencebuilder3 = mostCurrent._sequencebuilder;
        sequencebuilder._settimeout(ba, sequence, 60);
        obdlib obdLibrary = mostCurrent._obdlib;
        obdutil obdutil = mostCurrent._obdutil;
        pid pid = mostCurrent._pid;
        // The flag is also passed into the root block, so it can change this block as well as
        // decide the extra entries.
        sequence.addBlock(obdlib._buildblock(ba, obdutil._buildlist(ba, pid._pidroot, 0), enablecomputedpids));
        seqbuildergeneric seqbuildergeneric = mostCurrent._seqbuildergeneric;
        pid pid2 = mostCurrent._pid;
        String str = pid._pidcode;
        pid pid3 = mostCurrent._pid;
        seqbuildergeneric._addentry(ba, sequence, str, pid._pidlabel);
        // When the flag is false, the sequence gets only the root block and one entry.
        if (enablecomputedpids) {
            seqbuildergeneric seqbuildergeneric2 = mostCurrent._seqbuildergeneric;
            seqbuildergeneric._addtail(ba, sequence);
            obdutil obdutil2 = mostCurrent._obdutil;
            pid pid4 = mostCurrent._pid;
            String str2 = pid._pidcode;
            pidq pidquery = mostCurrent._pidq;
            String str3 = pidq._querytext;
            pid pid5 = mostCurrent._pid;
            String str4 = pid._pidlabel;
            pida pidA = mostCurrent._pida;
            String str5 = pida._pidaunit;
            pid pid6 = mostCurrent._pid;
            // This entry and the next share code, query and label. They differ only in the fourth
            // argument and the tag.
            sequence.addBlock(obdutil._createentry(ba, str2, str3, str4, str5, true, 1, 0L, new String[]{pid._pidtag}));
            obdutil obdutil3 = mostCurrent._obdutil;
            pid pid7 = mostCurrent._pid;
            String str6 = pid._pidcode;
            pidq pidquery2 = mostCurrent._pidq;
            String str7 = pidq._querytext;
            pid pid8 = mostCurrent._pid;
            String str8 = pid._pidlabel;
            pida pidA2 = mostCurrent._pida;
            String str9 = pida._pidaextra;
            pid pid9 = mostCurrent._pid;
            sequence.addBlock(obdutil._createentry(ba, str6, str7, str8, str9, true, 1, 0L, new String[]{pid._pidsubtag}));
            seqbuildergeneric seqbuildergeneric3 = mostCurrent._seqbuildergeneric;
            pid pid10 = mostCurrent._pid;
            String str10 = pid._pidcode;
            pid pid11 = mostCurrent._pid;
            seqbuildergeneric._addvalue(ba, sequence, str10, pid._pidlabel);
            seqbuildergeneric seqbuildergeneric4 = mostCurrent._seqbuildergeneric;
            pid pid12 = mostCurrent._pid;
            String str11 = pid._pidcode;
            pid pid13 = mostCurrent._pid;
            seqbuildergeneric._addsuffix(ba, sequence, str11, pid._pidlabel);
            obdutil obdutil4 = mostCurrent._obdutil;
            pid pid14 = mostCurrent._pid;
            String str12 = pid._pidaltcode;
            pidq pidquery3 = mostCurrent._pidq;
            String str13 = pidq._querytextalt;
            pid pid15 = mostCurrent._pid;
            String str14 = pid._pidkey;
            pida pidA3 = mostCurrent._pida;
            String str15 = pida._pidaextra;
            pid pid16 = mostCurrent._pid;
            // This entry uses the alternate code and query, with the key instead of the label.
            sequence.addBlock(obdutil._createentry(ba, str12, str13, str14, str15, true, 1, 0L, new String[]{pid._pidtitle}));
        }
        // This is the same object that was passed in, filled in place.
        return sequence;
    }
}
