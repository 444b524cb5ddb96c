package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderrenault {

    private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

    /**
     * Appends to seq and returns that same object. With useHeaders false, only the primary header
     * group follows the init command.
     */
    public static obdsequence addRenaultSteps(BA ba, obdsequence seq, boolean useHeaders) throws Exception {
        // The car is set before any step is appended to seq, so keep this call first.
        mostCurrent.sequenceBuilderModule.initForCar(ba, mostCurrent.carModule._car_megane__basemodel);
        mostCurrent.sequenceBuilderModule.addDelay(ba, seq, 60);
        seq.addStep(mostCurrent.obdLibModule.initCommand(ba, useHeaders));
        mostCurrent.genericBuilderModule.addHeaderSteps(ba, seq, mostCurrent.pidModule.primaryHeader,
                mostCurrent.pidModule.primaryMode);
        // with headers enabled, the secondary header is queried in several further groups
        if (useHeaders) {
            mostCurrent.genericBuilderModule.addSeparator(ba, seq);
            mostCurrent.genericBuilderModule.addSecondHeaderSteps(ba, seq, mostCurrent.pidModule.secondaryHeader,
                    mostCurrent.pidModule.secondaryMode);
            // The third to sixth groups reuse the secondary header and mode; only the builder
            // method differs.
            mostCurrent.genericBuilderModule.addThirdHeaderSteps(ba, seq, mostCurrent.pidModule.secondaryHeader,
                    mostCurrent.pidModule.secondaryMode);
            mostCurrent.genericBuilderModule.addFourthHeaderSteps(ba, seq, mostCurrent.pidModule.secondaryHeader,
                    mostCurrent.pidModule.secondaryMode);
            mostCurrent.genericBuilderModule.addFifthHeaderSteps(ba, seq, mostCurrent.pidModule.secondaryHeader,
                    mostCurrent.pidModule.secondaryMode);
            mostCurrent.genericBuilderModule.addSixthHeaderSteps(ba, seq, mostCurrent.pidModule.secondaryHeader,
                    mostCurrent.pidModule.secondaryMode);
        }
        return seq;
    }

    /**
     * Every group is added with headers on, in this fixed order, into the one seq passed in, which
     * is also returned.
     */
    public static obdsequence buildRenaultSequence(BA ba, obdsequence seq) throws Exception {
        addFirstRenaultSteps(ba, seq, true);
        addRenaultSteps(ba, seq, true);
        addThirdRenaultSteps(ba, seq, true);
        addFourthRenaultSteps(ba, seq, true);
        addFifthRenaultSteps(ba, seq, true);
        addSixthRenaultSteps(ba, seq, true);
        addSeventhRenaultSteps(ba, seq, true);
        addEighthRenaultSteps(ba, seq, true);
        addNinthRenaultSteps(ba, seq, true);
        return seq;
    }
}
