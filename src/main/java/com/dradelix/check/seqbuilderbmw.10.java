package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Appends the OBD steps for the _car_bmwx5phev__basemodel car model to a caller-supplied
 * obdsequence.
 */
public class seqbuilderbmw
{
    /**
     * Single shared instance; every call reads the same builder and pid members from it, so calls
     * share that state.
     */
    private static seqbuilderbmw 
            mostCurrent = new seqbuilderbmw();
    
    /**
     * Returns the same seq it was given, with steps appended. Without errorCheck, only the delay,
     * the PID block and one request are added.
     */
    public static obdsequence buildSequence (BA processBA, 
            obdsequence seq, 
            boolean errorCheck) throws Exception 
    {
        // The car model is applied before any step is added to seq.
        mostCurrent.sequenceBuilder.applyCarModel(processBA, 
                mostCurrent.carSpec._car_bmwx5phev__basemodel);
        // This delay of 60 is always the first step appended.
        mostCurrent.sequenceBuilder.addDelay(processBA, 
                seq, 
                60);
        
        {
            // errorCheck is also passed on to readPidBlock.
            seq.addSteps(mostCurrent.obdLibrary.readPidBlock(processBA, 
                    errorCheck));
            
            mostCurrent.genericBuilder.addRequest(processBA, 
                    seq, 
                    mostCurrent.pid.code, 
                    mostCurrent.pid.label);
            
            // the remaining requests and commands are only added when errorCheck is set
            if (errorCheck)
            {
                mostCurrent.genericBuilder.addSetup(processBA, 
                        seq);
                
                mostCurrent.genericBuilder.addAltRequest(processBA, 
                        seq, 
                        mostCurrent.pid.code, 
                        mostCurrent.pid.label);
                
                // Uses the same code and label as the first request, so under errorCheck this
                // request appears twice in total, after the setup and the alternate request.
                mostCurrent.genericBuilder.addRequest(processBA, 
                        seq, 
                        mostCurrent.pid.code, 
                        mostCurrent.pid.label);
                
                // Added twice with identical arguments, so the step count depends on both calls.
                mostCurrent.genericBuilder.addExtraRequest(processBA, 
                        seq, 
                        mostCurrent.pid.code, 
                        mostCurrent.pid.label);
                
                mostCurrent.genericBuilder.addExtraRequest(processBA, 
                        seq, 
                        mostCurrent.pid.code, 
                        mostCurrent.pid.label);
                
                // This is the only plain command; the ones after it are groups built with 2, true,
                // 1 and 0.
                seq.addSteps(mostCurrent.obdUtil.newCommand(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.text, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.defaultValue, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.commandKey}));
                
                seq.addSteps(mostCurrent.obdUtil.newCommandGroup(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.secondText, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.secondValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.secondKey}));
                
                seq.addSteps(mostCurrent.obdUtil.newCommandGroup(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.thirdText, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.thirdValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.thirdKey}));
                
                seq.addSteps(mostCurrent.obdUtil.newCommandGroup(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.fourthText, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.fourthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.fourthKey}));
                
                // Reuses the query text of the first command, but with fifthValue.
                seq.addSteps(mostCurrent.obdUtil.newCommandGroup(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.text, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.fifthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.fifthKey}));
                
                // Reuses thirdText with sixthValue, and is the only command given two keys.
                seq.addSteps(mostCurrent.obdUtil.newCommandGroup(processBA, 
                        mostCurrent.pid.header, 
                        mostCurrent.pidQuery.thirdText, 
                        mostCurrent.pid.unit, 
                        mostCurrent.pidAlt.sixthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {mostCurrent.pid.sixthKey, 
                                mostCurrent.pid.sixthExtraKey}));
            }
        }
        
        return seq;
    }
    
    public static String  _process_globals() throws Exception{
return "";
}
}
