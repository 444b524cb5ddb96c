package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * All builders and tables are reached through the single static mostCurrent instance.
 */
public class seqbuildermg {
    private static seqbuildermg mostCurrent = new seqbuildermg();

    public static obdsequence buildSequence(BA ba, obdsequence seq, boolean useCanOrCoarse) throws Exception {

        obdutil ou = mostCurrent.obdUtil;

        // The base model and the limit of 180 are set on the builder before any entry is added to
        // seq.
        mostCurrent.sequenceBuilder.setBase(ba, mostCurrent.carSpec._car_mgzsev__basemodel);
        mostCurrent.sequenceBuilder.setLimit(ba, seq, 180);

        // The PID block read always comes first, whether or not the flag is set. The flag is
        // passed on to readPidBlock as well.
        seq.add(mostCurrent.obdLib.readPidBlock(ba, useCanOrCoarse));
        mostCurrent.seqBuilderGeneric.addGeneric(ba, seq, mostCurrent.pidInfo.requestHeader1, mostCurrent.pidInfo.responseHeader1);

        // Extra per-value entries are only added when the flag is set
        if (useCanOrCoarse) {
            // The header entry is added before any per-value entry.
            mostCurrent.seqBuilderGeneric.addHeader(ba, seq);
            // Each entry pairs request header N with response header N. Header 1 covers queries 01
            // to 03, header 2 covers 04, header 3 covers 05 to 08, and header 4 covers 09 to 27.
            // Entries are appended in this order.
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader1, mostCurrent.placeholders.query01, mostCurrent.pidInfo.responseHeader1, mostCurrent.pidAlt.answer01, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag01}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader1, mostCurrent.placeholders.query02, mostCurrent.pidInfo.responseHeader1, mostCurrent.pidAlt.answer02, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag02}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader1, mostCurrent.placeholders.query03, mostCurrent.pidInfo.responseHeader1, mostCurrent.pidAlt.answer03, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag03}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader2, mostCurrent.placeholders.query04, mostCurrent.pidInfo.responseHeader2, mostCurrent.pidAlt.answer04, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag04}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader3, mostCurrent.placeholders.query05, mostCurrent.pidInfo.responseHeader3, mostCurrent.pidAlt.answer05, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag05}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader3, mostCurrent.placeholders.query06, mostCurrent.pidInfo.responseHeader3, mostCurrent.pidAlt.answer06, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag06}));
            // Queries 06, 07 and 08 all carry tag06, so three separate answers feed the same tag.
            // Keep this in mind before renaming or splitting that tag.
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader3, mostCurrent.placeholders.query07, mostCurrent.pidInfo.responseHeader3, mostCurrent.pidAlt.answer07, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag06}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader3, mostCurrent.placeholders.query08, mostCurrent.pidInfo.responseHeader3, mostCurrent.pidAlt.answer08, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag06}));
            // Query 09 is the first entry built with createWithMode and its extra argument 2. The
            // other entries under headers 1 to 3 use plain create.
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query09, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer09, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag07}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query10, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer10, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag08}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query11, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer11, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag09}));
            // Queries 12 and 13 each carry two tags, tag10 and tag11. A single answer here fills
            // both.
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query12, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer12, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag10, mostCurrent.pidInfo.tag11}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query13, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer13, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag10, mostCurrent.pidInfo.tag11}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query14, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer14, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag12}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query15, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer15, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag13}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query16, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer16, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag14}));
            seq.add(ou.create(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query17, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer17, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag15}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query18, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer18, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query19, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer19, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            // Queries 18 to 27 all use createWithMode with mode 2 and share tag16. That is ten
            // entries writing to one tag.
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query20, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer20, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query21, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer21, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query22, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer22, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query23, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer23, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query24, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer24, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query25, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer25, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query26, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer26, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
            seq.add(ou.createWithMode(ba, mostCurrent.pidInfo.requestHeader4, mostCurrent.placeholders.query27, mostCurrent.pidInfo.responseHeader4, mostCurrent.pidAlt.answer27, 2, true, 1, 0L, new String[]{mostCurrent.pidInfo.tag16}));
        }

        // The same seq object passed in is returned after being appended to. With the flag off, it
        // gains only the PID block and the generic entries.
        return seq;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
