package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderrenault {
	/**
	 * Every call reaches its helpers through this one static instance, created when the class
	 * loads, so any state those helpers keep is shared by all calls to buildSequence.
	 */
	private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

	/**
	 * Sets up the builder for the Kangoo base model and adds the standard specs to the sequence.
	 * When the flag is set, the generic step and the further specs are added as well.
	 */
	public static obdsequence buildSequence(BA ba, obdsequence seq, boolean requireMode22) throws Exception {
		// The builder is set up for the Kangoo base model before the sequence is configured, so
		// configure and the specs below see that model.
		seqbuilderrenault.mostCurrent.sequenceBuilder.initBuilder(ba, seqbuilderrenault.mostCurrent.carSpec._car_kangoo__basemodel);
		seqbuilderrenault.mostCurrent.sequenceBuilder.configure(ba, seq, 180);
		// The flag is passed into this block as well as guarding the branch below, so this first
		// block depends on it even when the branch is skipped.
		seq.addSpec(seqbuilderrenault.mostCurrent.obdLib.buildBlock(ba, seqbuilderrenault.mostCurrent.obdUtil.buildRequest(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, 0), requireMode22));
		seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.standardHeader, seqbuilderrenault.mostCurrent.placeholders.standardQuery, seqbuilderrenault.mostCurrent.pidInfo.standardTarget, seqbuilderrenault.mostCurrent.pidaInfo.standardFormula, 4, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.standardTag}));
		// When the flag is false, the sequence gets only the two specs above; everything in this
		// branch is added only when it is true.
		if (requireMode22) {
			// This step is added before any of the flag-only specs, so it comes ahead of them in
			// the sequence.
			seqbuilderrenault.mostCurrent.requestBuilder.addStep(ba, seq);
			seq.addSpec(seqbuilderrenault.mostCurrent.obdLib.buildPidBlock(ba, seqbuilderrenault.mostCurrent.pidInfo.supportRequest, 1, 1, true, new String[]{seqbuilderrenault.mostCurrent.pidInfo.supportTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.sixQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.sixFormula, 6, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.commonTag, seqbuilderrenault.mostCurrent.pidInfo.sixTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.twelveQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.sixFormula, 12, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.twelveTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.nineteenQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.nineteenFormula, 19, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.wideTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.elevenQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.elevenFormula, 11, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.wideTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.twelveQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.sixFormula, 4, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.fourTag, seqbuilderrenault.mostCurrent.pidInfo.fourExtraTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.primaryHeader, seqbuilderrenault.mostCurrent.placeholders.threeQuery, seqbuilderrenault.mostCurrent.pidInfo.primaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.threeFormula, 3, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.threeTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpec(ba, seqbuilderrenault.mostCurrent.pidInfo.alternateHeader, seqbuilderrenault.mostCurrent.placeholders.nineQuery, seqbuilderrenault.mostCurrent.pidInfo.alternateTarget, seqbuilderrenault.mostCurrent.pidaInfo.nineFormula, 9, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.alternateTag}));
			// These specs use the secondary header and target and pass no numeric argument. Apart
			// from the query, formula and tags, they repeat the same true, 1 and 0L arguments as
			// every other spec.
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.secondaryLeadQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryLeadFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.commonTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.secondaryFollowQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryFollowFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryLeadTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.nineteenQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryMidFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryFollowTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.secondaryLeadQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryPairFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryPairTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.secondaryFollowQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryLeadFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryPairTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.sixQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryLateFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryMidTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.secondaryLateQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryTailFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryLateTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.twelveQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryPairFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryTailTag}));
			seq.addSpec(seqbuilderrenault.mostCurrent.obdUtil.buildSpecNoLength(ba, seqbuilderrenault.mostCurrent.pidInfo.secondaryHeader, seqbuilderrenault.mostCurrent.placeholders.nineQuery, seqbuilderrenault.mostCurrent.pidInfo.secondaryTarget, seqbuilderrenault.mostCurrent.pidaInfo.secondaryMidFormula, true, 1, 0L, new String[]{seqbuilderrenault.mostCurrent.pidInfo.secondaryLastTag}));
		}
		// The caller's sequence is changed in place and the same object is returned, not a new
		// one.
		return seq;
	}
}
