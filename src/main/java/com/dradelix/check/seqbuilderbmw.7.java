package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw
{
    private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

    /**
     * Appends to paramSpecs and returns that same object, so callers get their own sequence back,
     * extended. With includeExtended false, only the OBD block and the base block are added.
     */
    public static obdsequence buildSequence(BA ba, obdsequence paramSpecs,
        boolean includeExtended) throws Exception
    {
        // The base model and the timeout are set before any block is added.
        sequencebuilder.applyBaseModel(ba, car._car_ix__basemodel);
        sequencebuilder.setTimeout(ba, paramSpecs, 60);

        // The OBD block always comes first, whether or not extended blocks follow.
        paramSpecs.add(obdlib.buildObdBlock(ba, includeExtended));

        paramSpecs.add(obdutil.createBlock(ba,
                pid.requestHeader,
                pidq.baseQuery,
                pid.primaryEcu,
                pida.baseAnswer, 4, true, 1, 0L,
                new String[]{pid.baseKey}));

        // The remaining blocks are only part of the extended sequence
        if (includeExtended)
        {
            // Generic blocks are added ahead of the model-specific ones, so they come first in the
            // sequence.
            seqbuildergeneric.appendGenericBlocks(ba, paramSpecs);

            paramSpecs.add(obdutil.createSimpleBlock(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.secondaryEcu,
                    pida.extendedAnswer, true, 1, 0L,
                    new String[]{pid.extendedKey}));

            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.secondaryQuery,
                    pid.secondaryEcu,
                    pida.secondaryAnswer, 2, true, 1, 0L,
                    new String[]{pid.secondaryKey}));

            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.secondaryEcu,
                    pida.statusAnswer, 2, true, 1, 0L,
                    new String[]{pid.statusKey}));

            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.detailQuery,
                    pid.secondaryEcu,
                    pida.detailAnswer, 2, true, 1, 0L,
                    new String[]{pid.detailKey}));

            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.secondaryEcu,
                    pida.extendedStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.extendedStatusKey}));

            // statusQuery is sent by three blocks here, and extendedQuery by three more. Each
            // pairing of query, ECU, answer and keys is distinct, so change them together. This is
            // the only block that records two keys.
            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.secondaryEcu,
                    pida.combinedStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.combinedStatusKey,
                        pid.combinedStatusExtraKey}));

            paramSpecs.add(obdutil.createBlock(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.tertiaryEcu,
                    pida.auxiliaryStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.auxiliaryStatusKey}));

            paramSpecs.add(obdutil.createSimpleBlock(ba,
                    pid.requestHeader,
                    pidq.auxiliaryQuery,
                    pid.tertiaryEcu,
                    pida.auxiliaryAnswer, true, 1, 0L,
                    new String[]{pid.auxiliaryKey}));

            paramSpecs.add(obdutil.createSimpleBlock(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.tertiaryEcu,
                    pida.extendedAuxiliaryAnswer, true, 1, 0L,
                    new String[]{pid.extendedAuxiliaryKey}));
        }

        return paramSpecs;
    }

}
