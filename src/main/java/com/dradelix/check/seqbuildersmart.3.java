package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildersmart {
	private static seqbuildersmart mostCurrent = new seqbuildersmart();

// Builds the request sequence for the Smart 451; the extended frames and blocks are only added when includeFmRaw is set.
public static obdsequence _buildsmartsequence(final BA ba, obdsequence _sequence, boolean _includefmraw) throws Exception {
// Mutates the sequence passed in and returns that same object, so _sequence must not be null.
// Without the flag, only the appended steps, the init block and the basic frame are added.
mostCurrent._sequencebuilder.setCar(ba, mostCurrent._car._car_smart451);
mostCurrent._sequencebuilder.appendSteps(ba, _sequence, 60);
// The flag also reaches BuildBlock here, so it shapes the init block even when no extended blocks
// follow.
_sequence.AddBlock(mostCurrent._obdlib.BuildBlock(ba, mostCurrent._obdutil.CreateFrame(ba, mostCurrent._pid._initcommand, 0), _includefmraw));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrame(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._basicquery, mostCurrent._pid._responseheader, mostCurrent._pida._basicanswer, 3, true, 1, 0L, new String[]{mostCurrent._pid._basicvalue}));
if (_includefmraw) {
// The generic blocks are added before the raw frame, so they come ahead of every Smart-specific
// extended block.
mostCurrent._seqbuildergeneric.AttachGeneric(ba, _sequence);
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrame(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._rawquery, mostCurrent._pid._responseheader, mostCurrent._pida._rawanswer, 3, true, 1, 0L, new String[]{mostCurrent._pid._rawvalue}));
// The Default variant takes no count argument, unlike the CreatePidFrame calls around it.
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrameDefault(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._extendedquery, mostCurrent._pid._responseheader, mostCurrent._pida._extendedanswer, true, 1, 0L, new String[]{mostCurrent._pid._extendedvalue}));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrame(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._statusquery, mostCurrent._pid._responseheader, mostCurrent._pida._statusanswer, 2, true, 1, 0L, new String[]{mostCurrent._pid._statusvalue}));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrame(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._blockquery, mostCurrent._pid._responseheader, mostCurrent._pida._blockanswer, 31, true, 1, 0L, new String[]{mostCurrent._pid._blockvalue}));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrameDefault(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._listquery, mostCurrent._pid._responseheader, mostCurrent._pida._listanswer, true, 1, 0L, new String[]{mostCurrent._pid._recordvalue}));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrameDefault(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._detailquery, mostCurrent._pid._responseheader, mostCurrent._pida._detailanswer, true, 1, 0L, new String[]{mostCurrent._pid._recordvalue}));
_sequence.AddBlock(mostCurrent._obdutil.CreatePidFrame(ba, mostCurrent._pid._requestheader, mostCurrent._pidq._recordquery, mostCurrent._pid._responseheader, mostCurrent._pida._recordanswer, 31, true, 1, 0L, new String[]{mostCurrent._pid._recordvalue}));
// The remaining blocks are built from a single command each, with no request or response headers.
_sequence.AddBlock(mostCurrent._obdlib.BuildPidBlock(ba, mostCurrent._pid._setupcommand, 1, 1, true, new String[]{mostCurrent._pid._setupvalue}));
_sequence.AddBlock(mostCurrent._obdlib.BuildPidBlock(ba, mostCurrent._pid._configcommand, 1, 1, true, new String[]{mostCurrent._pid._configvalue}));
_sequence.AddBlock(mostCurrent._obdlib.BuildPidBlock(ba, mostCurrent._pid._modecommand, 1, 1, true, new String[]{mostCurrent._pid._modevalue}));
_sequence.AddBlock(mostCurrent._obdlib.BuildPidBlock(ba, mostCurrent._pid._filtercommand, 1, 1, true, new String[]{mostCurrent._pid._filtervalue}));
_sequence.AddBlock(mostCurrent._obdlib.BuildPidBlock(ba, mostCurrent._pid._formatcommand, 1, 1, true, new String[]{mostCurrent._pid._configvalue}));
}
return _sequence;
}
}
