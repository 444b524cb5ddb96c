package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderrenault {
private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

// Builds the Renault Twizy sequence; the extra PID blocks are only added when requested.
public static obdsequence  _buildsequence(BA ba,obdsequence _seq,boolean _includeextrablocks) throws Exception{
// Car and delay are set before any command is added to _seq.
mostCurrent.sequenceBuilder.setCar(ba,mostCurrent.carSpec._car_twizy);
mostCurrent.sequenceBuilder.setDelay(ba,_seq,(int) (60));
// The flag is also passed into the init block, so it shapes that block as well as deciding whether
// the later blocks are added.
_seq.addCommand(mostCurrent.obdLib.buildBlock(ba,mostCurrent.obdUtil.makeCommand(ba,mostCurrent.pidInfo.initBlockRequest,(int) (0)),_includeextrablocks));
_seq.addCommand(mostCurrent.obdUtil.makeList(ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil.makeSingle(ba,mostCurrent.pidInfo.listRequest,mostCurrent.pidInfo.listReplyHeader)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidInfo.listValueKey}));
_seq.addCommand(mostCurrent.obdUtil.makeStep(ba,mostCurrent.pidInfo.stepRequest,mostCurrent.pidQuery.stepQuery,mostCurrent.pidInfo.stepHeader,mostCurrent.pidAlt.stepFormat,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidInfo.stepValueKey}));
// With the flag false the sequence gains exactly three commands, in this order: init block, list,
// step.
if (_includeextrablocks) { 
// Generic commands go after the three base commands and before the extra list and PID blocks, so
// they sit between the two groups.
mostCurrent.seqGeneric.addGeneric(ba,_seq);
_seq.addCommand(mostCurrent.obdUtil.makeList(ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil.makeSingle(ba,mostCurrent.pidInfo.extraListRequest,mostCurrent.pidInfo.listReplyHeader)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidInfo.listValueKey}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest1,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey1,mostCurrent.pidInfo.blockValueKey2}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest2,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey3,mostCurrent.pidInfo.blockValueKey4}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest3,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey5}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest4,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey6,mostCurrent.pidInfo.blockValueKey7}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest5,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey8}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest6,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey8}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest7,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey8,mostCurrent.pidInfo.blockValueKey9}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest8,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey10}));
_seq.addCommand(mostCurrent.obdLib.buildPidBlock(ba,mostCurrent.pidInfo.extraBlockRequest9,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{mostCurrent.pidInfo.blockValueKey11}));
 };
// The same sequence that was passed in is returned, with the commands appended; no new sequence is
// made.
return _seq;
}
}
