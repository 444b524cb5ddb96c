package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw {

	/**
	 * A single shared instance serves every call to buildSequence.
	 */
	private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

	/**
	 * Appends blocks to obdSystem in call order and returns that same object, so the caller's
	 * reference sees every block. If a call throws, the blocks added before it stay in obdSystem.
	 */
	public static obdsequence buildSequence(BA ba, obdsequence obdSystem , boolean addGenericSequence) throws Exception {
		
		// The car model is applied before the cycle time is set and before any block is added.
		mostCurrent.builder.applyCarModel(ba, mostCurrent.carSpec._car_i3__basemodel);
		
		int _cycle_time_normal = 60;
		mostCurrent.builder.setCycleTime(ba, obdSystem, _cycle_time_normal);
		
		// The library block is always added first, whatever addGenericSequence is; the flag is
		// only passed through to it.
		obdSystem.addBlock(mostCurrent.obdLibrary.buildObdBlock(ba, addGenericSequence));

		// This block is added even when addGenericSequence is false, so every sequence holds at
		// least two blocks.
		obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.firstBlockQuery, mostCurrent.pidCodes.firstBlockMode, mostCurrent.pidAlias.firstBlockAlias,
												4, true, 1, 0,
												new String[]{mostCurrent.pidCodes.firstBlockKey}));

		// Further reads are only queued when the generic sequence is requested
		if(addGenericSequence) {
			// The generic block is added before the remaining blocks, so it sits between the first
			// block and the rest in sequence order.
			mostCurrent.genericBuilder.addGenericBlock(ba, obdSystem);
			
			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.firstBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.secondBlockAlias,
													2, true, 1, 0,
													new String[]{mostCurrent.pidCodes.secondBlockKey}));

			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.thirdBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.thirdBlockAlias,
													2, true, 1, 0,
													new String[]{mostCurrent.pidCodes.thirdBlockKey}));
			
			// createDefaultBlock takes no count argument, unlike createBlock; the other arguments
			// keep the same order.
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.fourthBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.secondBlockAlias,
													true, 1, 0,
													new String[]{mostCurrent.pidCodes.fourthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.fifthBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.fifthBlockAlias,
													2, true, 1, 0,
													new String[]{mostCurrent.pidCodes.fifthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.fifthBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.sixthBlockAlias,
													true, 1, 0,
													new String[]{mostCurrent.pidCodes.thirdBlockKey}));
	
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.firstBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.seventhBlockAlias,
													true, 1, 0,
													new String[]{mostCurrent.pidCodes.seventhBlockKey}));
	
			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.eighthBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.eighthBlockAlias,
													2, true, 1, 0,
													new String[]{mostCurrent.pidCodes.eighthBlockKey}));
	
			// This is the only block that lists two keys, and it reuses seventhBlockKey alongside
			// its own.
			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.ninthBlockQuery, mostCurrent.pidCodes.secondBlockMode, mostCurrent.pidAlias.ninthBlockAlias,
													7, true, 1, 0,
													new String[]{mostCurrent.pidCodes.ninthBlockKey, mostCurrent.pidCodes.seventhBlockKey}));
	
			obdSystem.addBlock(mostCurrent.obdUtil.createBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.tenthBlockQuery, mostCurrent.pidCodes.tenthBlockMode, mostCurrent.pidAlias.tenthBlockAlias,
													 2, true, 1, 0,
													 new String[]{mostCurrent.pidCodes.tenthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.eighthBlockQuery, mostCurrent.pidCodes.tenthBlockMode, mostCurrent.pidAlias.eleventhBlockAlias,
													 true, 1, 0,
													 new String[]{mostCurrent.pidCodes.eleventhBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.ninthBlockQuery, mostCurrent.pidCodes.twelfthBlockMode, mostCurrent.pidAlias.twelfthBlockAlias,
													 true, 1, 0,
													 new String[]{mostCurrent.pidCodes.twelfthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.thirteenthBlockQuery, mostCurrent.pidCodes.twelfthBlockMode, mostCurrent.pidAlias.thirteenthBlockAlias,
													 true, 1, 0,
													 new String[]{mostCurrent.pidCodes.fourthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.fourteenthBlockQuery, mostCurrent.pidCodes.twelfthBlockMode, mostCurrent.pidAlias.fourteenthBlockAlias,
													 true, 1, 0,
													 new String[]{mostCurrent.pidCodes.fourteenthBlockKey}));
			
			obdSystem.addBlock(mostCurrent.obdUtil.createDefaultBlock(ba, mostCurrent.pidCodes.ecuHeader, mostCurrent.pidQuery.fifteenthBlockQuery, mostCurrent.pidCodes.twelfthBlockMode, mostCurrent.pidAlias.fifteenthBlockAlias,
													 true, 1, 0,
													 new String[]{mostCurrent.pidCodes.fifteenthBlockKey}));

		}
		
		return obdSystem;

	}
	
	
}
