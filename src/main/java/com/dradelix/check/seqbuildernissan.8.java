package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildernissan {    
    /**
     * Runs steps five, six, seven, zero, then one, each passed true.
     */
    public static obdsequence processSequence(BA ba, obdsequence sequence) throws Exception  {       
        applyStepFive(ba, sequence, true);
        
        applyStepSix(ba, sequence, true);
        
        applyStepSeven(ba, sequence, true);
        
        applyStepZero(ba, sequence, true);
        
        applyStepOne(ba, sequence, true);
        
        // Returns the same object that was passed in, not a new one.
        return sequence;
    }

}
