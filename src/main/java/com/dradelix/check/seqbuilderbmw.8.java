package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw {
	private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

	// Adds the Mini/BMW base model commands; the extra PID readers are added only when the flag is set.
	public static obdsequence addCarSequences(BA ba, obdsequence sequence, boolean isCanBus) throws Exception {
		sequencebuilder.applyCarModel(ba, car._car_minimy24__basemodel);
		// The timeout is set on the sequence before any reader is added.
		sequencebuilder.applyTimeout(ba, sequence, 60);
		sequence.addReader(obdlib.readPidBlock(ba, isCanBus));
		sequence.addReader(obdutil.newPidReader(ba, pid.pidCode, pidq.queryHead, pid.pidSource, pida.altPrefix, 4, true, 1, 0L, new String[] {pid.pidKey}));
		// Everything in this block runs only for CAN bus. With the flag false, the sequence gets
		// just the block reader and the single reader above.
		if (isCanBus) {
			seqbuildergeneric.applyGenericSequence(ba, sequence);
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, "2240191", pid.pidTitle, "05624019", true, 1, 0L, new String[] {pid.pidUnit}));
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, pidq.queryTail, pid.pidTitle, pida.altName, true, 1, 0L, new String[] {pid.pidLabel}));
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, pidq.queryBody, pid.pidTitle, pida.altCode, true, 1, 0L, new String[] {pid.pidFlag}));
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, pidq.queryExtra, pid.pidTitle, pida.altSuffix, true, 1, 0L, new String[] {pid.pidTag}));
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, pidq.queryOption, pid.pidTitle, pida.altLabel, true, 1, 0L, new String[] {pid.pidTag}));
			sequence.addReader(obdutil.newPidReaderWithHeader(ba, pid.pidCode, pidq.queryRange, pid.pidTitle, pida.altUnit, true, 1, 0L, new String[] {pid.pidName}));
			sequence.addReader(obdutil.newPidReader(ba, pid.pidCode, pidq.queryFinal, pid.pidTitle, pida.altHeader, 38, true, 1, 0L, new String[] {pid.pidType}));
		}
		// The sequence passed in is the one returned, so callers can chain builders on the same
		// object.
		return sequence;
	}

	// Runs every builder of this module on the same sequence, with the extra readers enabled.
	public static obdsequence addAllSequences(BA ba, obdsequence sequence) throws Exception {
		addBaseSequences(ba, sequence, true);
		addEngineSequences(ba, sequence, true);
		addExtraSequences(ba, sequence, true);
		addScanSequences(ba, sequence, true);
		// Every builder here gets true, so the CAN-only readers are always included.
		addCarSequences(ba, sequence, true);
		addFinalSequences(ba, sequence, true);
		addBaseSequences(ba, sequence, true);
		addDiagSequences(ba, sequence, true);
		return sequence;
	}
}
