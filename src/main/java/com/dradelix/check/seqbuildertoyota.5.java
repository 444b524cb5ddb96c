package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildertoyota {

private static seqbuildertoyota mostCurrent = new seqbuildertoyota();
/**
 * Appends steps to the given sequence in place and returns that same object.
 */
public static obdsequence _buildsequence(BA _ba,obdsequence _sequence,boolean _combinepids) throws Exception{
mostCurrent._sequencebuilder._applycarmodel(_ba,mostCurrent._carspec._car_subarusolterra__basemodel);
mostCurrent._sequencebuilder._addsessionstrategy(_ba,_sequence,60);
// The block read gets the same flag, so the pid read and the extra steps below stay in agreement.
_sequence.Add(mostCurrent._obdlib._readpidblock(_ba,_combinepids));
mostCurrent._genericbuilder._addcommand(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
if (_combinepids) { 
mostCurrent._genericbuilder._addstep(_ba,_sequence);
mostCurrent._genericbuilder._addrequest(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
mostCurrent._genericbuilder._addresponse(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
mostCurrent._genericbuilder._addmonitor(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
mostCurrent._genericbuilder._addpidstep(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
mostCurrent._genericbuilder._addcheck(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
// With _combinepids set, the same command is added a second time, after the check step.
mostCurrent._genericbuilder._addcommand(_ba,_sequence,mostCurrent._pid._pid_code,mostCurrent._pid._pid_unit);
// Every check from here to the closing brace sits inside the _combinepids branch, so a
// non-combined sequence gets none of these six checks.
_sequence.Add(mostCurrent._obdutil._createcheck(_ba,mostCurrent._pid._pid_key,mostCurrent._pidq._modelabel,mostCurrent._pid._pid_group,mostCurrent._pida._label_group,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_tag}));
_sequence.Add(mostCurrent._obdutil._createcheck(_ba,mostCurrent._pid._pid_checkcode,mostCurrent._pidq._modevalue,mostCurrent._pid._pid_name,mostCurrent._pida._label_text,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_formula}));
_sequence.Add(mostCurrent._obdutil._createcheckwithlevel(_ba,mostCurrent._pid._pid_checkcode,mostCurrent._pidq._modename,mostCurrent._pid._pid_name,mostCurrent._pida._label_suffix,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_label}));
// This and the next check differ only in label (_label_id vs _label_unit); both use level 6 and
// _pid_variant.
_sequence.Add(mostCurrent._obdutil._createcheckwithlevel(_ba,mostCurrent._pid._pid_checkcode,mostCurrent._pidq._modecode,mostCurrent._pid._pid_name,mostCurrent._pida._label_id,(int) (6),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_variant}));
_sequence.Add(mostCurrent._obdutil._createcheckwithlevel(_ba,mostCurrent._pid._pid_checkcode,mostCurrent._pidq._modecode,mostCurrent._pid._pid_name,mostCurrent._pida._label_unit,(int) (6),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_variant}));
_sequence.Add(mostCurrent._obdutil._createcheckwithlevel(_ba,mostCurrent._pid._pid_checkcode,mostCurrent._pidq._modehint,mostCurrent._pid._pid_name,mostCurrent._pida._label_group,(int) (28),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._pid_suffix}));
 };
return _sequence;
}
public static String  _process_globals() throws Exception{
return "";
}
}
