package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildernissan {
    /**
     * A single shared instance. Every call to build uses the same builder and table objects.
     */
    private static seqbuildernissan mostCurrent = new seqbuildernissan();

    /**
     * Appends the Nissan Ariya steps to the given sequence and returns that same object, not a
     * copy. Exceptions from the builders propagate to the caller.
     */
    public static obdsequence build(BA ba,
                                    obdsequence sequence,
                                    boolean simulation) throws Exception {

        // The timeout is in milliseconds. It is applied to the sequence before any step is added.
        int TIMEOUT_MS = 60;

        // The local mostCurrent is the same object as the static field, so both spellings below
        // reach the same builders and tables.
        seqbuildernissan mostCurrent = seqbuildernissan.mostCurrent;
        mostCurrent.sequenceBuilder.configure(ba, mostCurrent.carModule._car_nissanariya__basemodel);
        seqbuildernissan.mostCurrent.sequenceBuilder.setTimeout(ba, sequence, TIMEOUT_MS);

        sequence.add(seqbuildernissan.mostCurrent.obdLibrary.createLibrary(ba, simulation));

        mostCurrent.genericBuilder.addGeneric(ba, sequence, seqbuildernissan.mostCurrent.pidNames.DEFAULT_HEADER, seqbuildernissan.mostCurrent.pidNames.DEFAULT_RESPONSE_HEADER);

        // Every step after the generic one is added only when simulation is true. Otherwise the
        // returned sequence holds just the library step and the generic step.
        if (simulation) {
            mostCurrent.genericBuilder.addInit(ba, sequence);

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_1, seqbuildernissan.mostCurrent.pidQuery.QUERY_1, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_1, seqbuildernissan.mostCurrent.pidCodes.CODE_1, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_1
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_1, seqbuildernissan.mostCurrent.pidQuery.QUERY_2, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_1, seqbuildernissan.mostCurrent.pidCodes.CODE_2, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_2
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_2, seqbuildernissan.mostCurrent.pidQuery.QUERY_3, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_2, seqbuildernissan.mostCurrent.pidCodes.CODE_3, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_3
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_2, seqbuildernissan.mostCurrent.pidQuery.QUERY_4, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_2, seqbuildernissan.mostCurrent.pidCodes.CODE_4, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_4
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_2, seqbuildernissan.mostCurrent.pidQuery.QUERY_5, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_2, seqbuildernissan.mostCurrent.pidCodes.CODE_5, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_5
            }));

            // These two calls come before the HEADER_3 steps below, so the sequence is already
            // using HEADER_3 and RESPONSE_HEADER_3 when those steps are reached.
            mostCurrent.genericBuilder.addQuery(ba, sequence, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3);
            mostCurrent.genericBuilder.addInitWithHeaders(ba, sequence, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3);

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_6, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_6, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_6
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_7, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_7, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_6
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_8, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_8, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_7
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_9, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_9, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_8
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_4, seqbuildernissan.mostCurrent.pidQuery.QUERY_10, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_4, seqbuildernissan.mostCurrent.pidCodes.CODE_10, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_9
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_11, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_11, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_10
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_12, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_12, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_11
            }));

            sequence.add(seqbuildernissan.mostCurrent.obdUtil.create(ba, seqbuildernissan.mostCurrent.pidNames.HEADER_3, seqbuildernissan.mostCurrent.pidQuery.QUERY_13, seqbuildernissan.mostCurrent.pidNames.RESPONSE_HEADER_3, seqbuildernissan.mostCurrent.pidCodes.CODE_13, true, 1, 0, new String[] {
                seqbuildernissan.mostCurrent.pidNames.PID_11
            }));

            // This list becomes a single sequence step. The two header commands go first so they
            // are sent before any indexed command.
            final List pidList = new List();
            pidList.Initialize();

            // header setup commands, followed by one command per PID index
            pidList.AddAll(Common.ArrayToList(new obdcommand[] {
                    mostCurrent.obdUtil.createCommand(ba, mostCurrent.pidNames.HEADER_PREFIX + mostCurrent.pidNames.HEADER_3, mostCurrent.pidNames.HEADER_COMMAND_REPLY),

                    mostCurrent.obdUtil.createCommand(ba, mostCurrent.pidNames.RESPONSE_HEADER_PREFIX + mostCurrent.pidNames.RESPONSE_HEADER_3, mostCurrent.pidNames.HEADER_COMMAND_REPLY),
            }));

            // PID indices 0x21-0x3F, 0x41-0x5F, 0x61-0x7F and 0x81-0x83; 0x40, 0x60 and 0x80 are skipped
            for (int i = 0x21; i <= 0x3F; i++) {
                addPid(ba, i, pidList);
            }

            // The four ranges hold 31 + 31 + 31 + 3 = 96 indices. With the two header commands
            // that makes 98 list entries.
            for (int i = 0x41; i <= 0x5F; i++) {
                addPid(ba, i, pidList);
            }

            for (int i = 0x61; i <= 0x7F; i++) {
                addPid(ba, i, pidList);
            }

            for (int i = 0x81; i <= 0x83; i++) {
                addPid(ba, i, pidList);
            }

            // The whole list is added as one step reported under PID_12, after all the
            // single-query steps.
            sequence.add(mostCurrent.obdUtil.createFromList(ba, pidList, true, 1, 0, new String[] {
                    seqbuildernissan.mostCurrent.pidNames.PID_12
            }));

        }

        // The sequence passed in has been changed in place.
        return sequence;

    }
}
