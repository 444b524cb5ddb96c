package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildergeneric {
    private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

    /**
     * Appends blocks to the given sequence in send order and returns that same object. Without
     * DebugLogging only the start block and the start/main-query block are added.
     */
    public static obdsequence buildGenericSequence(BA ba, obdsequence sequence, boolean DebugLogging) throws Exception {
        sequencebuilder._setsequencename(ba, "Generic PHEV");
        sequencebuilder._configuresequence(ba, sequence, 30);
        sequence._addblock(obdlib._createstartblock(ba, DebugLogging));

        obdcommand startCommand = obdutil._createcommand(ba, pid._startcommand, pid._requestheader);
        List startCommands = Common.ArrayToList(new obdcommand[]{startCommand,
                obdutil._createresponsecommand(ba, pidq._mainquery, pid._responseformat,
                pida._answerpattern, 3, pid._extendedheader)});
        sequence._addblock(obdutil._createsequenceblock(ba, startCommands, true, 1, 0L,
                new String[]{pid._extendedheader}));

        // This flag does more than enable logging: every block below, including all ECU and
        // identification queries, is sent only in debug mode.
        if (DebugLogging) {
            sequence._addblock(obdlib._createqueryblock(ba,
                    obdutil._createquerylist(ba, new String[]{pidq._detectquery}),
                    DebugLogging));
            _appendpidcommands(ba, sequence);

            List sessionCommands = Common.ArrayToList(new obdcommand[]{
                    obdutil._createcommand(ba, pid._sessioncommand, pid._requestheader)});
            sequence._addblock(obdutil._createsequenceblock(ba, sessionCommands, true, 1, 0L,
                    new String[]{pid._resultkey}));

            // one block per ECU query
            String[] ecu_list = {pidq._power_steering_ecu,
                    pidq._engine_ecu,
                    pidq._transmission_ecu,
                    pidq._vin_ecu,
                    pidq._hcu_ecu,
                    pidq._battery_ecu,
                    pidq._mcu_ecu,
                    pidq._alternate_vin_ecu,
                    pidq._airbag_ecu,
                    pidq._obcecu,
                    pidq._smartjunction_ecu,
                    pidq._adcm_ecu};
            // The bound 12 must match ecu_list's length. An extra entry would be skipped silently,
            // and a shorter list would throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < 12; i++) {
                String ecuQuery = ecu_list[i];
                List queryCommands = Common.ArrayToList(new obdcommand[]{
                        obdutil._createcommand(ba, ecuQuery, pid._requestheader)});
                sequence._addblock(obdutil._createsequenceblock(ba, queryCommands, true, 1, 0L,
                        new String[]{pid._resultkey}));
            }

            // identification block: session, ECU id and label, UDS identifiers F186/F197/F19B/F19D, VIN
            obdcommand sessionCommand = obdutil._createcommand(ba, pid._sessioncommand, pid._requestheader);
            obdcommand ecuIdCommand = obdutil._createcommand(ba, pidq._ecuidquery, pid._requestheader);
            obdcommand ecuLabelCommand = obdutil._createcommand(ba, pidq._eculabelquery, pid._requestheader);
            // "22" is the UDS ReadDataByIdentifier service followed by the two-byte identifier, so
            // "22F186" reads identifier F186.
            obdcommand f186Command = obdutil._createcommand(ba, "22F186", pid._requestheader);
            obdcommand f197Command = obdutil._createcommand(ba, "22F197", pid._requestheader);
            obdcommand f19bCommand = obdutil._createcommand(ba, "22F19B", pid._requestheader);
            obdcommand f19dCommand = obdutil._createcommand(ba, "22F19D", pid._requestheader);
            List identificationCommands = Common.ArrayToList(new obdcommand[]{sessionCommand, ecuIdCommand,
                    ecuLabelCommand, f186Command, f197Command, f19bCommand, f19dCommand,
                    obdutil._createcommand(ba, pidq._vinquery, pid._extendedheader)});
            sequence._addblock(obdutil._createsequenceblock(ba, identificationCommands, true, 1, 0L,
                    new String[]{pid._resultkey}));
        }
        return sequence;
    }
}
