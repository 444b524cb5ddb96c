package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
    private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

    /**
     * Fills and returns the caller's own sequence object. The protocol and timeout are set before
     * any block is added.
     */
    public static obdsequence buildSequence(BA ba,
            obdsequence sequence, boolean extended) throws Exception {
        mostCurrent.sequenceBuilder.addProtocol(ba, "SAE");
        mostCurrent.sequenceBuilder.setTimeout(ba, sequence, 60);
        // The PID block takes the same extended flag and always comes before the buffered field
        // and any extended entries.
        sequence.addBlock(mostCurrent.obdLib.readPidBlock(ba, extended));
        addBufferedField(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
        // the extended sequence appends the header and the further PID entries
        if (extended) {
            addHeader(ba, sequence);
            addPidValue(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
            addPidUnit(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
            addPidLabel(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
            addPidField(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
            addPidNote(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
            addPidUnit(ba, sequence, mostCurrent.pidRecord.pidText, mostCurrent.pidRecord.pidIndex);
        }
        return sequence;
    }

    /**
     * Always returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
