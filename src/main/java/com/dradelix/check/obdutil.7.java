package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdutil
{
	private static obdutil mostCurrent = new obdutil();
	
	// Builds the command block for one ECU; the command sequence depends on the length of the format string (3, 6 or 8).
	public static obdblock _newecublock(anywheresoftware.b4a.BA _ba,String _eformat,String _eh,String _eid,String _et,boolean _echecksums,int _enumresps,long _timeout_delay,String[] _ascii) throws Exception{
// switchObjectToInt gives the index of the matching value: length 3 goes to case 0, 6 to case 1, 8
// to case 2, and any other length to default.
switch (BA.switchObjectToInt(_eformat.length(),3,6,8)) {
case 0: {
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{_newcommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),_newecucommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
case 1: {
// The byte-prefix command takes the first two characters of the ID, not the format; an ID shorter
// than two characters throws.
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{_newcommand(_ba,mostCurrent._pid._byteprefix+_eid.substring(0,2),mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),_newecucommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
case 2: {
// The 8-character format is split: its first two characters go to the byte prefix, the remaining
// six to the format command.
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{_newcommand(_ba,mostCurrent._pid._byteprefix+_eformat.substring(0,2),mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._formatprefix+_eformat.substring(2),mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),_newecucommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
default: {
// After logging, this builds the same four commands as the 3-character case, passing the whole
// format unchanged.
_logerror(_ba,"ERROR: unknown ECU format");
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{_newcommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),_newcommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),_newecucommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
}
}
}
