package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw {
    /**
     * One shared instance gives every call the same builders and row tables.
     */
    private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

    // Builds the request sequence for the BMW 225xe PHEV base model.
    public static obdsequence buildSequence(BA ba,
            obdsequence obdSequence, boolean extended) throws Exception {
        // The car model is registered without the sequence argument, so it does not add an entry
        // to obdSequence.
        mostCurrent.sequenceBuilder.addCarModel(ba, mostCurrent.cars._car_bmw225xephev__basemodel);
        // The delay is appended before any request, so every read in this sequence waits behind
        // it, in extended mode too.
        mostCurrent.sequenceBuilder.addDelay(ba, obdSequence, 60);
        obdSequence.add(mostCurrent.obdLib.readPidBlock(ba, extended));
        
        // The command is appended before the request that uses the same main request and response
        // headers, so it comes first when the sequence runs.
        mostCurrent.genericBuilder.addCommand(
            ba, obdSequence, mostCurrent.pidRow.mainRequestHeader, mostCurrent.pidRow.mainResponseHeader);
        obdSequence.add(mostCurrent.obdUtil.createRequest(
            ba, mostCurrent.pidRow.mainRequestHeader, mostCurrent.pidQuery.firstQuery,
            mostCurrent.pidRow.mainResponseHeader, mostCurrent.pidaRow.firstAnswer,
            3, true, 1, 0L, new String[]{mostCurrent.pidRow.firstValueName}));
        // When extended is false the sequence ends after the first main request.
        if (extended) {
            // extended mode also reads values from the other modules
            mostCurrent.genericBuilder.addHeader(ba, obdSequence);
            mostCurrent.genericBuilder.addExtendedCommand(
                ba, obdSequence, mostCurrent.pidRow.mainRequestHeader, mostCurrent.pidRow.mainResponseHeader);
            obdSequence.add(mostCurrent.obdUtil.createRequest(
                ba, mostCurrent.pidRow.mainRequestHeader, mostCurrent.pidQuery.secondQuery,
                mostCurrent.pidRow.mainResponseHeader, mostCurrent.pidaRow.secondAnswer,
                4, true, 1, 0L, new String[]{mostCurrent.pidRow.secondValueName}));
            
            // From here on every request goes out on the module request header and differs only in
            // the response header it expects, which selects the module whose reply is read.
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.thirdQuery,
                mostCurrent.pidRow.firstModuleResponseHeader, mostCurrent.pidaRow.thirdAnswer,
                4, true, 1, 0L, new String[]{mostCurrent.pidRow.firstValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.thirdQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.fourthAnswer,
                2, true, 1, 0L, new String[]{mostCurrent.pidRow.thirdValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.fourthQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.fifthAnswer,
                2, true, 1, 0L, new String[]{mostCurrent.pidRow.fourthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.fifthQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.sixthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.fifthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.sixthQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.seventhAnswer,
                2, true, 1, 0L, new String[]{mostCurrent.pidRow.sixthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.sixthQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.sixthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.fourthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.thirdQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.eighthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.seventhValueName}));
            
            // This one request fills two named values from a single answer, so the name array
            // holds two entries instead of one.
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.seventhQuery,
                mostCurrent.pidRow.secondModuleResponseHeader, mostCurrent.pidaRow.ninthAnswer,
                7, true, 1, 0L,
                new String[]{mostCurrent.pidRow.eighthValueName, mostCurrent.pidRow.seventhValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createModuleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.eighthQuery,
                mostCurrent.pidRow.thirdModuleResponseHeader, mostCurrent.pidaRow.tenthAnswer,
                2, true, 1, 0L, new String[]{mostCurrent.pidRow.ninthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.ninthQuery,
                mostCurrent.pidRow.thirdModuleResponseHeader, mostCurrent.pidaRow.eleventhAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.tenthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.seventhQuery,
                mostCurrent.pidRow.fourthModuleResponseHeader, mostCurrent.pidaRow.twelfthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.eleventhValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.tenthQuery,
                mostCurrent.pidRow.fourthModuleResponseHeader, mostCurrent.pidaRow.thirteenthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.fifthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.eleventhQuery,
                mostCurrent.pidRow.fourthModuleResponseHeader, mostCurrent.pidaRow.fourteenthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.twelfthValueName}));
            
            obdSequence.add(mostCurrent.obdUtil.createSimpleRequest(
                ba, mostCurrent.pidRow.moduleRequestHeader, mostCurrent.pidQuery.twelfthQuery,
                mostCurrent.pidRow.fourthModuleResponseHeader, mostCurrent.pidaRow.fifteenthAnswer,
                true, 1, 0L, new String[]{mostCurrent.pidRow.thirteenthValueName}));
        }

        // The same sequence object that was passed in is returned after being filled in place, so
        // callers can chain the call or ignore the result.
        return obdSequence;
    }

}
