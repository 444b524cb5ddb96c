package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault {
/**
 * A single shared instance, whose fields give access to the helpers used below.
 */
private static seqbuilderrenault mostCurrent = new seqbuilderrenault();
        
/**
 * Appends commands to seq in order and returns that same seq. When the flag is false, only the car
 * setup, the delay, the poll block and the first request happen.
 */
public static obdsequence buildSequence(BA ba,obdsequence seq,boolean mto_protocol_pf3) throws Exception{
 // The car is set up before anything is appended to seq.
 mostCurrent.sequenceBuilder.setupCar(ba,mostCurrent.carSpec._car_twingo);
 mostCurrent.sequenceBuilder.addDelay(ba,seq,180);
 // The flag also goes into the poll block, so that block depends on it even when the steps below
 // are skipped.
 seq.addCommand(mostCurrent.obdLibrary.buildPollBlock(ba,mto_protocol_pf3));
 seq.addCommand(mostCurrent.obdUtil.createPidRequestWithCount(ba,mostCurrent.pidStrings.firstRequestHeader,mostCurrent.pidQuery.firstQuery,mostCurrent.pidStrings.firstResponseHeader,mostCurrent.pidAlt.firstResponseFormat,4,true,1,0L,new String[]{mostCurrent.pidStrings.firstResultKey}));
 // The remaining steps are only added when the flag is set
 if ((mto_protocol_pf3)) { 
 // Generic steps run before any of the car-specific requests, so they keep their place ahead of
 // them in seq.
 mostCurrent.seqBuilderGeneric.addGenericSteps(ba,seq);
 seq.addCommand(mostCurrent.obdUtil.createCommandGroup(ba,Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil.createCommand(ba,mostCurrent.pidStrings.firstGroupCommand,mostCurrent.pidStrings.expectedReply)}),true,1,0L,new String[]{mostCurrent.pidStrings.commandGroupResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.secondRequestHeader,mostCurrent.pidQuery.secondQuery,mostCurrent.pidStrings.secondResponseHeader,mostCurrent.pidAlt.secondResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.secondResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.secondRequestHeader,mostCurrent.pidQuery.thirdQuery,mostCurrent.pidStrings.secondResponseHeader,mostCurrent.pidAlt.thirdResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.thirdResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.firstRequestHeader,mostCurrent.pidQuery.fourthQuery,mostCurrent.pidStrings.firstResponseHeader,mostCurrent.pidAlt.fourthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.fourthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequestWithCount(ba,mostCurrent.pidStrings.thirdRequestHeader,mostCurrent.pidQuery.fifthQuery,mostCurrent.pidStrings.thirdResponseHeader,mostCurrent.pidAlt.fifthResponseFormat,5,true,1,0L,new String[]{mostCurrent.pidStrings.fifthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.sixthQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.sixthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.sixthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.seventhQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.secondResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.seventhResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.eighthQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.seventhResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.eighthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.ninthQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.eighthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.ninthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.tenthQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.ninthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.tenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.eleventhQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.sixthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.eighthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fourthRequestHeader,mostCurrent.pidQuery.twelfthQuery,mostCurrent.pidStrings.fourthResponseHeader,mostCurrent.pidAlt.tenthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.eleventhResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createCommandGroup(ba,Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil.createCommand(ba,mostCurrent.pidStrings.secondGroupFirstCommand,mostCurrent.pidStrings.expectedReply),mostCurrent.obdUtil.createCommand(ba,mostCurrent.pidStrings.secondGroupSecondCommand,mostCurrent.pidStrings.expectedReply)}),true,1,0L,new String[]{mostCurrent.pidStrings.commandGroupResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.sixthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.seventhResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.sixthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.thirteenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.secondResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.twelfthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.fourteenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.eleventhResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.thirteenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.fifteenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.twelfthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.fourteenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.sixteenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.thirteenthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.fifteenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.seventeenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.fourteenthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.sixteenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.eighteenthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.tenthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.seventeenthResultKey}));
 seq.addCommand(mostCurrent.obdUtil.createPidRequest(ba,mostCurrent.pidStrings.fifthRequestHeader,mostCurrent.pidQuery.eighthQuery,mostCurrent.pidStrings.fifthResponseHeader,mostCurrent.pidAlt.fifteenthResponseFormat,true,1,0L,new String[]{mostCurrent.pidStrings.seventeenthResultKey}));
 List in4 = new List();
 in4.Initialize();
 // Header commands for the fifth request/response pair come first
 in4.AddAll(Common.ArrayToList(new obdcommand[]{mostCurrent.obdUtil.createCommand(ba,(mostCurrent.pidStrings.setRequestHeaderCommand+mostCurrent.pidStrings.fifthRequestHeader),mostCurrent.pidStrings.expectedReply),mostCurrent.obdUtil.createCommand(ba,(mostCurrent.pidStrings.setResponseHeaderCommand+mostCurrent.pidStrings.fifthResponseHeader),mostCurrent.pidStrings.expectedReply)}));
 // One step per index from 1 to 99, skipping 32, 64 and 96
{
final int step = 1;
final int limit = 31;
// The step is fixed at 1, so only the first half of the condition ever applies and the limit is
// inclusive. The same holds for the three loops below.
for (int i = 1 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addrenaultstep(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 63;
// This range starts at 33, which leaves out 32 between this loop and the one before it.
for (int i = 33 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addrenaultstep(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 95;
for (int i = 65 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addrenaultstep(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 99;
for (int i = 97 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addrenaultstep(ba,i,in4);
 }
}
 // This group holds 98 commands (the 2 header commands plus 31 + 31 + 31 + 3 = 96 steps) and
 // enters seq as one entry, after every single request above.
 seq.addCommand(mostCurrent.obdUtil.createCommandGroup(ba,in4,true,1,0L,new String[]{mostCurrent.pidStrings.renaultStepsResultKey}));
 }
return seq;
}
}
