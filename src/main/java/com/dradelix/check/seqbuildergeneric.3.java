package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildergeneric {
	private static seqbuildergeneric mostCurrent = new seqbuildergeneric();

/**
 * Adds only the default read block to the sequence; the returned string is always empty.
 */
public static String  _buildsequence(BA _ba,com.dradelix.check.obdsequence _sequence) throws Exception{
_sequence.AddBlock(mostCurrent._obdlibrary._readdefaultblock(_ba));
return "";
}
public static String  _buildsteps(BA _ba,com.dradelix.check.obdsequence _sequence,String _header,String _trailer) throws Exception{
// These calls run in this fixed order, so any blocks they add reach the sequence in that order.
_addheader(_ba,_sequence,_header,_trailer);
_addtrailer(_ba,_sequence,_header,_trailer);
_addpidstep(_ba,_sequence,_header,_trailer);
_addfinalstep(_ba,_sequence,_header,_trailer);
return "";
}
public static String  _addpidstep(BA _ba,com.dradelix.check.obdsequence _sequence,String _header,String _trailer) throws Exception{
// Appends one block that reads the default PID, framed by the given header and trailer.
_sequence.AddBlock(mostCurrent._obdutil._readpid(_ba,_header,mostCurrent._placeholderstrings.defaultPidCode,_trailer,mostCurrent._pida.defaultPidName,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid.defaultLabel}));
return "";
}
}
