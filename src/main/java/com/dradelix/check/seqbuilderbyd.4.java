package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbyd {
private static seqbuilderbyd mostCurrent = new seqbuilderbyd();
// Adds the base-model sequences of the BYD Atto 3 and BYD Seal to the given sequence.
public static obdsequence  _buildcarsequence(BA ba, obdsequence _seq) throws Exception{
car _car = mostCurrent._carconfigdb;
_addcarsequence(ba,_seq,true,car._car_bydatto3__basemodel);
car _car2 = mostCurrent._carconfigdb;
_addcarsequence(ba,_seq,true,car._car_bydseal__basemodel);
// Returns the caller's own sequence object, not a new one.
return _seq;
}
}
