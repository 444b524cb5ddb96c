package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildertoyota 
{

private static seqbuildertoyota mostCurrent = new seqbuildertoyota();

/**
 * Mutates the given sequence and returns that same object.
 */
public static obdsequence  buildSequence(BA _ba, obdsequence _sequence, boolean _clearfirst) throws Exception{
seqbuildertoyota mostCurrent = seqbuildertoyota.mostCurrent;
mostCurrent.sequenceBuilder.addAuris(_ba,mostCurrent.carSpec._car_auris);
// The limit of 60 is set before any step is added.
mostCurrent.sequenceBuilder.setLimit(_ba,_sequence,(int) (60));
_sequence.addStep(mostCurrent.obdLib.buildBlock(_ba,mostCurrent.obdUtil.toList(_ba,new String[]{mostCurrent.placeholders.pidName}),_clearfirst));
mostCurrent.seqBuilderGeneric.addGenericStep(_ba,_sequence,mostCurrent.pidInfo.pidLabel,mostCurrent.pidInfo.pidUnits);
// Only a clearing build gets the generic tail and both series steps; otherwise the sequence ends
// after the generic step.
if (_clearfirst==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.seqBuilderGeneric.appendGeneric(_ba,_sequence);
_sequence.addStep(mostCurrent.obdUtil.newSeries(_ba,mostCurrent.pidInfo.pidHeader,mostCurrent.placeholders.pidPrefix,mostCurrent.pidInfo.pidSeriesLabel,mostCurrent.pidA.pidaValue,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidInfo.pidCommand}));
_sequence.addStep(mostCurrent.obdUtil.newSeriesAlt(_ba,mostCurrent.pidInfo.pidHeader,mostCurrent.placeholders.pidSuffix,mostCurrent.pidInfo.pidSeriesLabel,mostCurrent.pidA.pidaLabel,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidInfo.pidAltCommand}));
 };
return _sequence;
}
}
