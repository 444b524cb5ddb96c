package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * All builders and PID tables are reached through this single static instance, so every call
 * shares the same objects.
 */
public class seqbuilderrenault {

	private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

		/**
		 * Steps are added to seq in call order, and seq itself is returned. When onShortEcu is
		 * false, only the car model, the delay and the first two steps are added. When it is true,
		 * the generic and Renault-specific steps follow.
		 */
		public static obdsequence buildSequence(BA ba, obdsequence seq, boolean onShortEcu) throws Exception
		{
			// car zoe
			seqbuilderrenault.mostCurrent._sequencebuilder.addCarModel(ba, seqbuilderrenault.mostCurrent._car._car_zoe2241__basemodel);
			// The delay of 180 is added before any step, so it comes first in either path.
			seqbuilderrenault.mostCurrent._sequencebuilder.addDelay(ba, seq, 180);
			
			// The onShortEcu flag is passed on here as well, so this first block can differ
			// between the two paths.
			seq.addStep(seqbuilderrenault.mostCurrent._obdlib.buildBlock(ba, seqbuilderrenault.mostCurrent._obdutil.buildSimpleList(ba, seqbuilderrenault.mostCurrent._pid._header1, 0), onShortEcu));
			
			// All buildList calls pass the same true, 1 and 0L. Only the number before them
			// changes (4, 19, 11 or 3).
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header2, seqbuilderrenault.mostCurrent._pidq._query1, seqbuilderrenault.mostCurrent._pid._target1, seqbuilderrenault.mostCurrent._pida._formula1, 4, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category1}));
			
			// the full sequence adds the generic steps and the Renault specific ones
			if (onShortEcu)
			{

			// generic
			seqbuilderrenault.mostCurrent._seqbuildergeneric.addGeneric(ba, seq);
			
			// addGeneric runs before these PID blocks, so the generic steps always come before the
			// Renault ones in seq.
			seq.addStep(seqbuilderrenault.mostCurrent._obdlib.buildPidBlock(ba, seqbuilderrenault.mostCurrent._pid._command1, 1, 1, true, new String[] {seqbuilderrenault.mostCurrent._pid._category2}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdlib.buildPidBlock(ba, seqbuilderrenault.mostCurrent._pid._command2, 1, 1, true, new String[] {seqbuilderrenault.mostCurrent._pid._category3}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdlib.buildPidBlock(ba, seqbuilderrenault.mostCurrent._pid._command3, 1, 1, true, new String[] {seqbuilderrenault.mostCurrent._pid._category4}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdlib.buildPidBlock(ba, seqbuilderrenault.mostCurrent._pid._command4, 1, 1, true, new String[] {seqbuilderrenault.mostCurrent._pid._category5}));
			
			// This step and the next share header3 and target2 and differ only in query and
			// formula.
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header3, seqbuilderrenault.mostCurrent._pidq._query2, seqbuilderrenault.mostCurrent._pid._target2, seqbuilderrenault.mostCurrent._pida._formula2, 4, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category5}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header3, seqbuilderrenault.mostCurrent._pidq._query3, seqbuilderrenault.mostCurrent._pid._target2, seqbuilderrenault.mostCurrent._pida._formula3, 4, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category5}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header1, seqbuilderrenault.mostCurrent._pidq._query4, seqbuilderrenault.mostCurrent._pid._target3, seqbuilderrenault.mostCurrent._pida._formula4, 19, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category6}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header1, seqbuilderrenault.mostCurrent._pidq._query5, seqbuilderrenault.mostCurrent._pid._target3, seqbuilderrenault.mostCurrent._pida._formula5, 11, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category6}));
			
			// This step is listed under two categories, where the others use one.
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header1, seqbuilderrenault.mostCurrent._pidq._query6, seqbuilderrenault.mostCurrent._pid._target3, seqbuilderrenault.mostCurrent._pida._formula6, 4, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category7, seqbuilderrenault.mostCurrent._pid._category8}));
			
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildList(ba, seqbuilderrenault.mostCurrent._pid._header1, seqbuilderrenault.mostCurrent._pidq._query7, seqbuilderrenault.mostCurrent._pid._target3, seqbuilderrenault.mostCurrent._pida._formula7, 3, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category9}));
			
			// buildListNoLength takes the same arguments as buildList except the count.
			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query8, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula8, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category10}));

			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query9, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula9, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category4}));

			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query10, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula10, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category11}));

			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query11, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula11, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category12}));

			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query12, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula12, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category13}));

			seq.addStep(seqbuilderrenault.mostCurrent._obdutil.buildListNoLength(ba, seqbuilderrenault.mostCurrent._pid._header4, seqbuilderrenault.mostCurrent._pidq._query13, seqbuilderrenault.mostCurrent._pid._target4, seqbuilderrenault.mostCurrent._pida._formula13, true, 1, 0L, new String[] {seqbuilderrenault.mostCurrent._pid._category14}));

			}
					
			return seq;
		}	
	}
