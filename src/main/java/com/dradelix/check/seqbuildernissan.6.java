package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildernissan {
    /**
     * Single static instance whose members supply every helper and PID constant used below, so all
     * calls share the same state.
     */
    private static seqbuildernissan mostCurrent = new seqbuildernissan();

    /**
     * Appends steps to the given builder and returns that same instance. With queryBatt false,
     * only the model, the timeout, the first block and the first query are added.
     */
    public static obdsequence buildSequence(BA ba, obdsequence builder, boolean queryBatt) throws Exception {
        mostCurrent.sequenceBuilder.addCarModel(ba, mostCurrent.carSpec._car_leaf2430__basemodel);
        mostCurrent.sequenceBuilder.addWithTimeout(ba, builder, 60);
        // queryBatt is also passed into this first block, so the flag reaches it even in the short
        // sequence.
        builder.addStep(mostCurrent.obdLib.buildBlock(ba, mostCurrent.obdUtil.wrapPid(ba, mostCurrent.pidInfo.pidCode0, 0), queryBatt));
        builder.addStep(mostCurrent.obdUtil.makeQuery(ba, mostCurrent.pidInfo.pidCode6, mostCurrent.placeholders.placeholder4, mostCurrent.pidInfo.pidCode7, mostCurrent.pidA.pidaText3, 4, true, 1, 0L, new String[]{mostCurrent.pidInfo.pidCode4}));
        // Generic steps first, then the additional model-specific queries and blocks
        if (queryBatt) {
            mostCurrent.genericBuilder.addGeneric(ba, builder);
            builder.addStep(mostCurrent.obdUtil.makeQuery(ba, mostCurrent.pidInfo.pidCode0, mostCurrent.placeholders.placeholder0, mostCurrent.pidInfo.mainReplyHeader, mostCurrent.pidA.pidaText6, 7, true, 1, 0L, new String[]{mostCurrent.pidInfo.pidCode1, mostCurrent.pidInfo.pidCode2, mostCurrent.pidInfo.detailKey, mostCurrent.pidInfo.sharedKey, mostCurrent.pidInfo.detailTailKey}));
            builder.addStep(mostCurrent.obdUtil.makeQuery(ba, mostCurrent.pidInfo.pidCode0, mostCurrent.placeholders.placeholder3, mostCurrent.pidInfo.mainReplyHeader, mostCurrent.pidA.pidaText1, 5, true, 1, 0L, new String[]{mostCurrent.pidInfo.thirdQueryKey}));
            builder.addStep(mostCurrent.obdUtil.makeQuery(ba, mostCurrent.pidInfo.pidCode0, mostCurrent.placeholders.placeholder7, mostCurrent.pidInfo.mainReplyHeader, mostCurrent.pidA.pidaText0, 29, true, 1, 0L, new String[]{mostCurrent.pidInfo.fourthQueryKey}));
            builder.addStep(mostCurrent.obdUtil.makeSimpleQuery(ba, mostCurrent.pidInfo.pidCode6, mostCurrent.placeholders.placeholder5, mostCurrent.pidInfo.pidCode7, mostCurrent.pidA.pidaText4, true, 1, 0L, new String[]{mostCurrent.pidInfo.pidCode3}));
            builder.addStep(mostCurrent.obdUtil.makeSimpleQuery(ba, mostCurrent.pidInfo.pidCode6, mostCurrent.placeholders.placeholder6, mostCurrent.pidInfo.pidCode7, mostCurrent.pidA.pidaText6, true, 1, 0L,new String[] { mostCurrent.pidInfo.sixthQueryKey}));
            // sharedKey is also listed by the first query in this branch, so two steps name that
            // key.
            builder.addStep(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.firstBlockCommand,1,1,true,new String[] { mostCurrent.pidInfo.blockLeadKey, mostCurrent.pidInfo.blockMidKey, mostCurrent.pidInfo.sharedKey}));
            builder.addStep(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.secondBlockCommand,1,1,true,new String[]{mostCurrent.pidInfo.pidCode5}));
            builder.addStep(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.thirdBlockCommand,1,1,true,new String[]{mostCurrent.pidInfo.thirdBlockKey}));
            builder.addStep(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.lastBlockCommand,1,1,true,new String[]{mostCurrent.pidInfo.lastBlockKey}));
        }
        return builder;
    }
}
