package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildergeneric 
{
	private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

	// builds the generic VIN reading sequence: a basic PID block followed by
	// three request/reply blocks
	public static obdsequence buildVinSequence(BA ba,obdsequence seq, boolean showDebugging) throws Exception
	{
		sequencebuilder.setTitle(ba,"generic VIN reading");
		sequencebuilder.setupSequence(ba,seq,20);
		// The basic PID block is added before the three request/reply blocks, so it comes first in
		// the block order.
		seq.addBlock(obdlib.buildBasicPidBlock(ba,showDebugging));

		// Each block gets its own request and reply command objects. The three blocks are built
		// from identical arguments, but no command instance is shared between them.
		obdcommand request1 = obdutil.createCommand(ba,pid.requestPid,pid.requestOption);
		List commands1 = Common.ArrayToList(new obdcommand[]{request1,
				obdutil.createReplyCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq.addBlock(obdutil.createBlock(ba,commands1,true,1,0L,new String[]{pid.blockTitle}));

		obdcommand request2 = obdutil.createCommand(ba,pid.requestPid,pid.requestOption);
		List commands2 = Common.ArrayToList(new obdcommand[]{request2,
				obdutil.createReplyCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq.addBlock(obdutil.createBlock(ba,commands2,true,1,0L,new String[]{pid.blockTitle}));

		obdcommand request3 = obdutil.createCommand(ba,pid.requestPid,pid.requestOption);
		List commands3 = Common.ArrayToList(new obdcommand[]{request3,
				obdutil.createReplyCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq.addBlock(obdutil.createBlock(ba,commands3,true,1,0L,new String[]{pid.blockTitle}));

		// Returns the same sequence object that was passed in, with four blocks appended.
		return seq;
	}
}
