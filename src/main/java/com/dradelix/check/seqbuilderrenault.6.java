package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault
{
private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

/**
 * Appends to the given sequence and returns that same object. Without extras it gets only the car,
 * the 60 timeout, the library and the generic entries.
 */
public static obdsequence buildSequence(BA ba,obdsequence _sequence,boolean _extras) throws Exception{
mostCurrent._sequencebuilder.setCar(ba,mostCurrent._car._car_renaultscenic__basemodel);
mostCurrent._sequencebuilder.setTimeout(ba,_sequence,(int) (60));
_sequence.Add(mostCurrent._obdlibrary.createLibrary(ba,_extras));
mostCurrent._genericbuilder.addGeneric(ba,_sequence,mostCurrent._pidinfo._pidtext6,mostCurrent._pidinfo._pidtext7);
// Everything from here to the multi-step is added only when extras are requested, and always in
// this order.
if (_extras) { 
mostCurrent._genericbuilder.start(ba,_sequence);
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext3,mostCurrent._pidquery._pidqtext0,mostCurrent._pidinfo._pidtext4,mostCurrent._pidainfo._pidatext0,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel0}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext3,mostCurrent._pidquery._pidqtext1,mostCurrent._pidinfo._pidtext4,mostCurrent._pidainfo._pidatext1,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel1}));
mostCurrent._genericbuilder.addGenericStep(ba,_sequence,mostCurrent._pidinfo._pidtext0,mostCurrent._pidinfo._pidtext1);
mostCurrent._genericbuilder.addGenericCheck(ba,_sequence,mostCurrent._pidinfo._pidtext0,mostCurrent._pidinfo._pidtext1);
mostCurrent._genericbuilder.addGenericReading(ba,_sequence,mostCurrent._pidinfo._pidtext0,mostCurrent._pidinfo._pidtext1);
mostCurrent._genericbuilder.addGenericValue(ba,_sequence,mostCurrent._pidinfo._pidtext0,mostCurrent._pidinfo._pidtext1);
// This step and the next share label 2; steps 31 and 32 likewise share label 7.
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext2,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext2,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel2}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext3,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext3,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel2}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext4,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext4,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel3}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext5,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext5,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel4}));
// The only step here built from text 2 and text 5 rather than the text 0 and text 1 pair.
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext2,mostCurrent._pidquery._pidqtext6,mostCurrent._pidinfo._pidtext5,mostCurrent._pidainfo._pidatext6,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel5}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext7,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext7,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel6}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext8,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext8,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel7}));
_sequence.Add(mostCurrent._obdutil.createStep(ba,mostCurrent._pidinfo._pidtext0,mostCurrent._pidquery._pidqtext9,mostCurrent._pidinfo._pidtext1,mostCurrent._pidainfo._pidatext9,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel7}));
// The two prefixed commands go first, so they lead the multi-step ahead of every ID the loops add.
List _col = new List();
_col.Initialize();
_col.AddAll(Common.ArrayToList(new obdcommand[]{mostCurrent._obdutil.createCommand(ba,(mostCurrent._pidinfo._pidprefix0+mostCurrent._pidinfo._pidtext0),mostCurrent._pidinfo._pidcommandtext),mostCurrent._obdutil.createCommand(ba,(mostCurrent._pidinfo._pidprefix1+mostCurrent._pidinfo._pidtext1),mostCurrent._pidinfo._pidcommandtext)}));
// Add PIDs 0x21-0x3F, 0x41-0x5F, 0x61-0x7F and 0x81-0x83 to the command list
int _pid = 0;
{
final int step118 = 1;
final int limit118 = (int) (63);
_pid = (int) (0x21) ;
// The step is fixed at 1, so only the ascending test applies; the range runs from 0x21 to 63
// (0x3F) inclusive, giving 31 calls.
for (;(step118 > 0 && _pid <= limit118) || (step118 < 0 && _pid >= limit118) ;_pid = ((int)(0 + _pid + step118))  ) {
mostCurrent._nissanbuilder.addNissan(ba,_pid,_col);
 }
};
{
final int step120 = 1;
final int limit120 = (int) (95);
// Starts at 0x41, so 0x40 is skipped; it runs to 95 (0x5F), giving 31 calls.
_pid = (int) (0x41) ;
for (;(step120 > 0 && _pid <= limit120) || (step120 < 0 && _pid >= limit120) ;_pid = ((int)(0 + _pid + step120))  ) {
mostCurrent._nissanbuilder.addNissan(ba,_pid,_col);
 }
};
{
final int step123 = 1;
final int limit123 = (int) (127);
// Starts at 0x61, so 0x60 is skipped; it runs to 127 (0x7F), giving 31 calls.
_pid = (int) (0x61) ;
for (;(step123 > 0 && _pid <= limit123) || (step123 < 0 && _pid >= limit123) ;_pid = ((int)(0 + _pid + step123))  ) {
mostCurrent._nissanbuilder.addNissan(ba,_pid,_col);
 }
};
{
final int step126 = 1;
final int limit126 = (int) (131);
// Starts at 0x81, skipping 0x80, and ends at 131 (0x83), giving 3 calls, so 96 IDs in all.
_pid = (int) (0x81) ;
for (;(step126 > 0 && _pid <= limit126) || (step126 < 0 && _pid >= limit126) ;_pid = ((int)(0 + _pid + step126))  ) {
mostCurrent._nissanbuilder.addNissan(ba,_pid,_col);
 }
};
_sequence.Add(mostCurrent._obdutil.createMultiStep(ba,_col,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidlabel8}));
 };
return _sequence;
}
}
