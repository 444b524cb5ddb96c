package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildervolvo {

/**
 * Single shared instance through which every module reference here is reached.
 */
private static seqbuildervolvo mostCurrent = new seqbuildervolvo();

// Fills the sequence for the Volvo XC40; the extra query steps are only added when uRequest is set.
public static obdsequence  _buildsequence(BA _ba,com.dradelix.check.obdsequence _bodyseq,boolean _urequest) throws Exception{
// The car is set on the shared builder before any step is added, so steps built after this see the
// XC40.
seqbuildervolvo.mostCurrent._sequencebuilder._setcar(_ba,seqbuildervolvo.mostCurrent._carspec._car_volvoxc40);
// The delay of 60 is set on the sequence before its first step.
seqbuildervolvo.mostCurrent._sequencebuilder._setdelay(_ba,_bodyseq,(int) (60));
// Added whether or not uRequest is set; uRequest only changes what this block is built with.
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdlib._buildextendedblock2(_ba,_urequest));
// The generic step is always added, ahead of the conditional header and block.
seqbuildervolvo.mostCurrent._genericbuilder._addgenericstep(_ba,_bodyseq,seqbuildervolvo.mostCurrent._pidset.pidName,seqbuildervolvo.mostCurrent._pidset.pidCode);
if (_urequest==anywheresoftware.b4a.keywords.Common.True) { 
seqbuildervolvo.mostCurrent._genericbuilder._addgenericheader(_ba,_bodyseq);
seqbuildervolvo.mostCurrent._genericbuilder._addgenericblock(_ba,_bodyseq,seqbuildervolvo.mostCurrent._pidset.pidName,seqbuildervolvo.mostCurrent._pidset.pidCode);
seqbuildervolvo.mostCurrent._genericbuilder._addgenericitem(_ba,_bodyseq,seqbuildervolvo.mostCurrent._pidset.pidName,seqbuildervolvo.mostCurrent._pidset.pidCode);
seqbuildervolvo.mostCurrent._genericbuilder._addgenericentry(_ba,_bodyseq,seqbuildervolvo.mostCurrent._pidset.pidName,seqbuildervolvo.mostCurrent._pidset.pidCode);
seqbuildervolvo.mostCurrent._genericbuilder._addgenerictail(_ba,_bodyseq,seqbuildervolvo.mostCurrent._pidset.pidName,seqbuildervolvo.mostCurrent._pidset.pidCode);
// Each lookup step passes True, 1, 0 and a one-element flag array; only header, query, response,
// answer alias and flag vary from step to step. With uRequest set, eleven such steps follow the
// generic ones.
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.firstHeader,seqbuildervolvo.mostCurrent._pidquery.firstQuery,seqbuildervolvo.mostCurrent._pidset.firstResponse,seqbuildervolvo.mostCurrent._pidalias.firstAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.firstFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.firstHeader,seqbuildervolvo.mostCurrent._pidquery.secondQuery,seqbuildervolvo.mostCurrent._pidset.firstResponse,seqbuildervolvo.mostCurrent._pidalias.secondAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.secondFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.thirdQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.thirdAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.thirdFlag}));
// Reuses firstAnswer and thirdFlag with a different query, so alias and flag are not unique per
// step.
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.fourthQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.firstAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.thirdFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.firstQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.secondAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.fourthFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.fifthQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.fourthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.fifthFlag}));
// This step and the next share the same header and query and differ only in answer alias.
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.sixthQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.fifthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.sixthFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.secondHeader,seqbuildervolvo.mostCurrent._pidquery.sixthQuery,seqbuildervolvo.mostCurrent._pidset.secondResponse,seqbuildervolvo.mostCurrent._pidalias.sixthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.sixthFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.thirdHeader,seqbuildervolvo.mostCurrent._pidquery.seventhQuery,seqbuildervolvo.mostCurrent._pidset.thirdResponse,seqbuildervolvo.mostCurrent._pidalias.seventhAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.seventhFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.fourthHeader,seqbuildervolvo.mostCurrent._pidquery.secondQuery,seqbuildervolvo.mostCurrent._pidset.fourthResponse,seqbuildervolvo.mostCurrent._pidalias.fifthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.seventhFlag}));
_bodyseq.AddStep(seqbuildervolvo.mostCurrent._obdutil._createutil(_ba,seqbuildervolvo.mostCurrent._pidset.fifthHeader,seqbuildervolvo.mostCurrent._pidquery.sixthQuery,seqbuildervolvo.mostCurrent._pidset.fifthResponse,seqbuildervolvo.mostCurrent._pidalias.sixthAnswer,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{seqbuildervolvo.mostCurrent._pidset.eighthFlag}));
 };
// The same object passed in is returned, so the caller's sequence has been filled in place rather
// than copied.
return _bodyseq;
}
public static String  _process_globals() throws Exception{
return "";
}
}
