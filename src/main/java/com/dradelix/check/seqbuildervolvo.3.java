package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Builds the OBD command sequence for the Volvo EX30 car spec.
 */
public class seqbuildervolvo 
{

	private static seqbuildervolvo mostCurrent = new seqbuildervolvo();

    /**
     * Appends to the passed-in _part and returns that same object. _continuous decides whether
     * anything follows the first step.
     */
    public static obdsequence  _buildsequence(BA ba, obdsequence _part,boolean _continuous) throws Exception{
// The car spec is set before initSequence, so the sequence is initialised against this car.
mostCurrent.sequenceBuilder.setCarSpec(ba,mostCurrent.carSpec._car_volvoex30);
mostCurrent.sequenceBuilder.initSequence(ba,_part,(int) (60));
// The init block comes first, ahead of every command step.
_part.Add(mostCurrent.obdLib.buildInitBlock(ba,_continuous));
mostCurrent.genericBuilder.addStep(ba,_part,mostCurrent.pidInfo.command /*String*/ ,mostCurrent.pidInfo.name /*String*/ );
// Without continuous mode the sequence ends after the single step above.
if (_continuous) { 
mostCurrent.genericBuilder.addReset(ba,_part);
_part.Add((Object)(mostCurrent.obdUtil._createcommandgroup(ba,Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil._createcommand(ba,mostCurrent.pidInfo.listCommand /*String*/ ,mostCurrent.pidInfo.listLabel /*String*/ )}),(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.listTag /*String*/ })));
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.firstCommand /*String*/ ,mostCurrent.pidQuery.label /*String*/ ,mostCurrent.pidInfo.firstValue /*String*/ ,mostCurrent.pidaInfo.unit /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag1 /*String*/ })));
// This and the following entries all send the same blockCommand and blockValue and differ only in
// label and tag.
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.blockCommand /*String*/ ,mostCurrent.pidQuery.unit /*String*/ ,mostCurrent.pidInfo.blockValue /*String*/ ,mostCurrent.pidaInfo.label /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag2 /*String*/ })));
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.blockCommand /*String*/ ,mostCurrent.pidQuery.unit2 /*String*/ ,mostCurrent.pidInfo.blockValue /*String*/ ,mostCurrent.pidaInfo.label2 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag3 /*String*/ })));
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.blockCommand /*String*/ ,mostCurrent.pidQuery.unit3 /*String*/ ,mostCurrent.pidInfo.blockValue /*String*/ ,mostCurrent.pidaInfo.label3 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag4 /*String*/ })));
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.blockCommand /*String*/ ,mostCurrent.pidQuery.unit4 /*String*/ ,mostCurrent.pidInfo.blockValue /*String*/ ,mostCurrent.pidaInfo.label4 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag5 /*String*/ })));
_part.Add((Object)(mostCurrent.obdUtil._createextendedcommand(ba,mostCurrent.pidInfo.blockCommand /*String*/ ,mostCurrent.pidQuery.unit5 /*String*/ ,mostCurrent.pidInfo.blockValue /*String*/ ,mostCurrent.pidaInfo.label5 /*String*/ ,(boolean)(Common.True),(int)(1),(long)(0),new String[]{mostCurrent.pidInfo.tag5 /*String*/ })));
 };
return _part;
}
}
