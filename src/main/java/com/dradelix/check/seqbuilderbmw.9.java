package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw {
    private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

	// Builds the BMW X2 PHEV sequence; the detailed value blocks are only added in bridge mode.
	public static obdsequence _bmwx2phev__buildsequence(BA ba,obdsequence _seq,boolean _bridgemode) throws Exception{
mostCurrent.sequenceBuilder.selectModel(ba,mostCurrent.carSpec._car_bmwx2phev__basemodel);
mostCurrent.sequenceBuilder.addTimeout(ba,_seq,(int) (60));
// Added in both modes, ahead of any bridge-only block, with the bridge flag passed through.
_seq.addBlock(mostCurrent.obdLib.readPidBlock(ba,_bridgemode));
// In bridge mode the same default request and id are also added again as a fixed request after the
// header.
mostCurrent.seqBuilderGeneric.addPidRequest(ba,_seq,mostCurrent.pidEntry.defaultRequest,mostCurrent.pidEntry.defaultRequestId);
if ((_bridgemode)) { 
mostCurrent.seqBuilderGeneric.addHeader(ba,_seq);
mostCurrent.seqBuilderGeneric.addFixedRequest(ba,_seq,mostCurrent.pidEntry.defaultRequest,mostCurrent.pidEntry.defaultRequestId);
// Sized blocks pass an explicit length (2 here); createBlock calls pass none.
_seq.addBlock(mostCurrent.obdUtil.createSizedBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.firstQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.firstFormula,(int) (2),true,1,0L,new String[] {mostCurrent.pidEntry.firstResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createSizedBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.secondQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.secondFormula,(int) (2),true,1,0L,new String[] {mostCurrent.pidEntry.secondResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.thirdQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.thirdFormula,true,1,0L,new String[] {mostCurrent.pidEntry.thirdResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createSizedBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.fourthQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.fourthFormula,(int) (2),true,1,0L,new String[] {mostCurrent.pidEntry.fourthResultKey}));
// Sends fourthQuery again with a different formula and fills secondResultKey, which the
// secondQuery block also targets.
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.fourthQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.fifthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.secondResultKey}));
// Repeats firstQuery for fifthResultKey, which the seven-length block below also lists.
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.firstQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.sixthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.fifthResultKey}));
// This is the only block that is seven long and fills two keys: sixthResultKey, then
// fifthResultKey.
_seq.addBlock(mostCurrent.obdUtil.createSizedBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.fourthQuery,mostCurrent.pidEntry.primaryReplyHeader,mostCurrent.pidLabel.seventhFormula,(int) (7),true,1,0L,new String[] {mostCurrent.pidEntry.sixthResultKey,mostCurrent.pidEntry.fifthResultKey}));
// From here, replies are expected under secondaryReplyHeader instead of primaryReplyHeader.
_seq.addBlock(mostCurrent.obdUtil.createSizedBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.thirdQuery,mostCurrent.pidEntry.secondaryReplyHeader,mostCurrent.pidLabel.eighthFormula,(int) (2),true,1,0L,new String[] {mostCurrent.pidEntry.seventhResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.secondQuery,mostCurrent.pidEntry.secondaryReplyHeader,mostCurrent.pidLabel.ninthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.eighthResultKey}));
// The rest use tertiaryReplyHeader. The fifthQuery block below fills thirdResultKey again.
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.fourthQuery,mostCurrent.pidEntry.tertiaryReplyHeader,mostCurrent.pidLabel.tenthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.ninthResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.fifthQuery,mostCurrent.pidEntry.tertiaryReplyHeader,mostCurrent.pidLabel.eleventhFormula,true,1,0L,new String[] {mostCurrent.pidEntry.thirdResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.sixthQuery,mostCurrent.pidEntry.tertiaryReplyHeader,mostCurrent.pidLabel.twelfthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.tenthResultKey}));
_seq.addBlock(mostCurrent.obdUtil.createBlock(ba,mostCurrent.pidEntry.ecuHeader,mostCurrent.placeholderStrings.seventhQuery,mostCurrent.pidEntry.tertiaryReplyHeader,mostCurrent.pidLabel.thirteenthFormula,true,1,0L,new String[] {mostCurrent.pidEntry.eleventhResultKey}));
 };
// This is the same object that was passed in, now with the blocks appended.
return _seq;
}
}
