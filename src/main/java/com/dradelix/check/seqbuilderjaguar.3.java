package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderjaguar {
	private static seqbuilderjaguar mostCurrent = new seqbuilderjaguar();

/**
 * Appends steps to the given sequence and returns that same object, so the caller's sequence is
 * changed in place. Steps keep the order in which they are added here.
 */
public static obdsequence _build(BA ba, obdsequence _s,boolean _assist) throws Exception{
// The car spec is applied first, before any step is added.
seqbuilderjaguar.mostCurrent.sequenceBuilder._applycar(ba,seqbuilderjaguar.mostCurrent.carSpec._car_evoquephev);
// Sets a timeout of 60 on this sequence before any steps are added.
seqbuilderjaguar.mostCurrent.sequenceBuilder._settimeout(ba,_s,60);
_s.Add(seqbuilderjaguar.mostCurrent.obdLib._buildblock(ba,seqbuilderjaguar.mostCurrent.obudata._newpidrequest(ba,seqbuilderjaguar.mostCurrent.pidData.pid_name,0),_assist));
seqbuilderjaguar.mostCurrent.genericBuilder._getmonitors(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
// extra blocks and requests are only added in assist mode
if (_assist) { 
seqbuilderjaguar.mostCurrent.genericBuilder._getheader(ba,_s);
seqbuilderjaguar.mostCurrent.genericBuilder._getprobe(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
// In assist mode the monitors are read a second time, after the header read and the module probe.
// The read above runs in both modes.
seqbuilderjaguar.mostCurrent.genericBuilder._getmonitors(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
seqbuilderjaguar.mostCurrent.genericBuilder._setheader(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
seqbuilderjaguar.mostCurrent.genericBuilder._getread(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
seqbuilderjaguar.mostCurrent.genericBuilder._getwrite(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
seqbuilderjaguar.mostCurrent.genericBuilder._getcheck(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
seqbuilderjaguar.mostCurrent.genericBuilder._getsummary(ba,_s,seqbuilderjaguar.mostCurrent.pidData.module_header,seqbuilderjaguar.mostCurrent.pidData.module_id);
_s.Add(seqbuilderjaguar.mostCurrent.obudata._newpid(ba,seqbuilderjaguar.mostCurrent.pidData.request_header,seqbuilderjaguar.mostCurrent.pidqData.first_query,seqbuilderjaguar.mostCurrent.pidData.response_header,seqbuilderjaguar.mostCurrent.pidaData.first_answer,true,1,0L,new String[]{seqbuilderjaguar.mostCurrent.pidData.first_category}));
// The second and third requests share one category. The first and fourth each get their own.
_s.Add(seqbuilderjaguar.mostCurrent.obudata._newpid(ba,seqbuilderjaguar.mostCurrent.pidData.request_header,seqbuilderjaguar.mostCurrent.pidqData.second_query,seqbuilderjaguar.mostCurrent.pidData.response_header,seqbuilderjaguar.mostCurrent.pidaData.second_answer,true,1,0L,new String[]{seqbuilderjaguar.mostCurrent.pidData.shared_category}));
_s.Add(seqbuilderjaguar.mostCurrent.obudata._newpid(ba,seqbuilderjaguar.mostCurrent.pidData.request_header,seqbuilderjaguar.mostCurrent.pidqData.third_query,seqbuilderjaguar.mostCurrent.pidData.response_header,seqbuilderjaguar.mostCurrent.pidaData.third_answer,true,1,0L,new String[]{seqbuilderjaguar.mostCurrent.pidData.shared_category}));
_s.Add(seqbuilderjaguar.mostCurrent.obudata._newpid(ba,seqbuilderjaguar.mostCurrent.pidData.request_header,seqbuilderjaguar.mostCurrent.pidqData.fourth_query,seqbuilderjaguar.mostCurrent.pidData.response_header,seqbuilderjaguar.mostCurrent.pidaData.fourth_answer,true,1,0L,new String[]{seqbuilderjaguar.mostCurrent.pidData.last_category}));
 };
return _s;
}
}
