package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Static entry points reach every builder and holder through the single shared mostCurrent
 * instance, so nothing here keeps per-call state of its own.
 */
public class seqbuildermg{ 
 private static seqbuildermg mostCurrent = new seqbuildermg();

/**
 * Appends to the given sequence in a fixed order and returns that same object. With
 * extendedCommands false only the base model, timeout, PID block and one base step are applied.
 * Any exception from a builder propagates to the caller.
 */
public static obdsequence buildSequence(BA ba,obdsequence sequence, boolean extendedCommands) throws Exception{
mostCurrent.sequenceBuilder.applyBaseModel(ba,mostCurrent.carSpec._car_mg4__basemodel );
mostCurrent.sequenceBuilder.setTimeout(ba,sequence,(int) (180));
// The flag is passed through here as well, so the PID block is added in both modes but may differ
// between them.
sequence.Add(mostCurrent.obdLibrary.readPidBlock(ba,extendedCommands));
// The base step is added in both modes and always comes before any extended entry.
mostCurrent.genericBuilder.addStep(ba,sequence,mostCurrent.pidHolder.baseKey,mostCurrent.pidHolder.baseValue);
 // extended mode adds the init, query, request, reply and step entries plus the full list of readings
if (extendedCommands) { 
// These five calls all use extendedKey and extendedValue and run before the readings, so in the
// sequence every reading comes after them.
mostCurrent.genericBuilder.addInit(ba,sequence);
mostCurrent.genericBuilder.addQuery(ba,sequence,mostCurrent.pidHolder.extendedKey,mostCurrent.pidHolder.extendedValue);
mostCurrent.genericBuilder.addRequest(ba,sequence,mostCurrent.pidHolder.extendedKey,mostCurrent.pidHolder.extendedValue);
mostCurrent.genericBuilder.addReply(ba,sequence,mostCurrent.pidHolder.extendedKey,mostCurrent.pidHolder.extendedValue);
mostCurrent.genericBuilder.addStep(ba,sequence,mostCurrent.pidHolder.extendedKey,mostCurrent.pidHolder.extendedValue);
// Each reading pairs queryTextN with pidaTextN of the same number and passes True, 1 and 0L. Keep
// those numbers matched when adding, removing or reordering lines.
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText1,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText1,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag1}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText2,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText2,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag2}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText3,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText3,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag3}));
// Readings 4 and 5 each report two tags, and both write the same pair, pairedTagFirst and
// pairedTagSecond.
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText4,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText4,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.pairedTagFirst,mostCurrent.pidHolder.pairedTagSecond}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText5,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText5,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.pairedTagFirst,mostCurrent.pidHolder.pairedTagSecond}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText6,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText6,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag6}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText7,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText7,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag7}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText8,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText8,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag8}));
sequence.Add(mostCurrent.utilHolder.create(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText9,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText9,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.resultTag9}));
// Readings 10 to 22 use createWithMode with mode 2 inserted before the True argument. All thirteen
// report the single modeResultTag. The extended block therefore adds 22 readings in total: 9
// through create and 13 through createWithMode.
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText10,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText10,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText11,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText11,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText12,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText12,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText13,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText13,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText14,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText14,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText15,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText15,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText16,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText16,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText17,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText17,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText18,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText18,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText19,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText19,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText20,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText20,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText21,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText21,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
sequence.Add(mostCurrent.utilHolder.createWithMode(ba,mostCurrent.pidHolder.extendedKey,mostCurrent.queryHolder.queryText22,mostCurrent.pidHolder.extendedValue,mostCurrent.pidaHolder.pidaText22,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent.pidHolder.modeResultTag}));
 }
// This is the caller's own instance, so a caller that kept its reference already sees the added
// entries.
return sequence;
}
}
