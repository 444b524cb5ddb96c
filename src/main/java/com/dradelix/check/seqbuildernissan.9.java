package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

// Builds the OBD step sequence for the Nissan Townstar base model. With doQuick set,
// the sensor steps and the scan over the PID ranges are added as well.
public class seqbuildernissan {
    private static seqbuildernissan mostCurrent = new seqbuildernissan();
/**
 * Fills _seq in place and returns the same object. Without doQuick it only gets the library and
 * one PID step on header 1; the sensor steps and the PID scan are skipped.
 */
public static obdsequence _buildsequence(BA ba, obdsequence _seq,boolean _doquick) throws Exception{
mostCurrent._sequencebuilder._setcarmodel(ba,mostCurrent._carspec._car_nissantownstar__basemodel);
mostCurrent._sequencebuilder._settimeout(ba,_seq,(int) (60));
// doQuick is passed on, so the library can differ between the quick and the full sequence.
_seq.addLibrary(mostCurrent._obdlib._createlibrary(ba,_doquick));
mostCurrent._seqbuildergeneric._appendpidstep(ba,_seq,mostCurrent._pidinfo.requestHeader1,mostCurrent._pidinfo.responseHeader1);
if (_doquick) { 
mostCurrent._seqbuildergeneric._appendbasestep(ba,_seq);
// Every sensor step here passes the same True, 1 and 0 arguments; only the headers, query, answer
// alias and tag vary.
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader2,mostCurrent._pidstrings.query1,mostCurrent._pidinfo.responseHeader2,mostCurrent._pidaliases.answer1,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag1}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader2,mostCurrent._pidstrings.query2,mostCurrent._pidinfo.responseHeader2,mostCurrent._pidaliases.answer2,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag2}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader1,mostCurrent._pidstrings.query3,mostCurrent._pidinfo.responseHeader1,mostCurrent._pidaliases.answer3,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag3}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader1,mostCurrent._pidstrings.query4,mostCurrent._pidinfo.responseHeader1,mostCurrent._pidaliases.answer4,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag4}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader1,mostCurrent._pidstrings.query5,mostCurrent._pidinfo.responseHeader1,mostCurrent._pidaliases.answer5,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag5}));
mostCurrent._seqbuildergeneric._appendtextstep(ba,_seq,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidinfo.responseHeader3);
mostCurrent._seqbuildergeneric._appendalttextstep(ba,_seq,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidinfo.responseHeader3);
// This step and the next both report under sensorTag6.
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query3,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer4,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag6}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query4,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer5,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag6}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query5,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer6,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag7}));
// This step and the next both report under sensorTag8.
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query6,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer3,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag8}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query3,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer4,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag8}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query1,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer6,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag9}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query7,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer7,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag10}));
_seq.addStep(mostCurrent._obdutil._newsensorcommand(ba,mostCurrent._pidinfo.requestHeader3,mostCurrent._pidstrings.query8,mostCurrent._pidinfo.responseHeader3,mostCurrent._pidaliases.answer8,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag11}));
// The two header commands must stay first in this list, ahead of every PID range command.
List _pidsitr = new List();
_pidsitr.Initialize();
// The scan first sets the request and response headers, then walks the PID ranges.
_pidsitr.AddAll(Common.ArrayToList(new obdcommand[]{mostCurrent._obdutil._newcommand(ba,mostCurrent._pidinfo.requestHeaderPrefix+mostCurrent._pidinfo.requestHeader3,mostCurrent._pidinfo.commandReply),mostCurrent._obdutil._newcommand(ba,mostCurrent._pidinfo.responseHeaderPrefix+mostCurrent._pidinfo.responseHeader3,mostCurrent._pidinfo.commandReply)}));
// PIDs 0x21 to 0x3F
{
final int step53 = 1;
final int limit53 = (int) (63);
// The step is always +1, so only the first half of the condition is ever used. The bounds are
// inclusive, giving 31 calls for 0x21 to 0x3F.
for (int _i = (int) (33) ; (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53))  ) {
_addpidrange(ba,_i,_pidsitr);
 }
};
// PIDs 0x41 to 0x5F
{
final int step55 = 1;
final int limit55 = (int) (95);
// This range also gives 31 calls. Like 0x20, the values 0x40, 0x60 and 0x80 are never passed.
for (int _i = (int) (65) ; (step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55); _i = ((int)(0 + _i + step55))  ) {
_addpidrange(ba,_i,_pidsitr);
 }
};
// PIDs 0x61 to 0x7F
{
final int step57 = 1;
final int limit57 = (int) (127);
for (int _i = (int) (97) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57))  ) {
_addpidrange(ba,_i,_pidsitr);
 }
};
// PIDs 0x81 to 0x83
{
final int step59 = 1;
final int limit59 = (int) (131);
// Only 3 calls, for 0x81, 0x82 and 0x83; the four ranges give 96 calls in all.
for (int _i = (int) (129) ; (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59))  ) {
_addpidrange(ba,_i,_pidsitr);
 }
};
// The whole scan is added as a single step, and all its results go to sensorTag12.
_seq.addStep(mostCurrent._obdutil._newlistcommand(ba,_pidsitr,Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo.sensorTag12}));
 };
return _seq;
}

public static String _process_globals() throws Exception {
return "";
}
}
