package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderbmw
{
    private static seqbuilderbmw mostCurrent = new seqbuilderbmw();

    // Sets up the sequence for the BMW CEVO base model; the further PID requests are added only when full is set.
    public static obdsequence  buildSequence(BA _ba,obdsequence _seq,boolean _full) throws Exception{
// The vehicle model is selected before the timeout is configured and before any step is built.
mostCurrent._sequencebuilder._usevehiclemodel(_ba,mostCurrent._car._car_bmwcevo__basemodel);
mostCurrent._sequencebuilder._configuretimeout(_ba,_seq,60);
// full is passed on here too, so the block itself may differ between the short and full sequences.
_seq.AppendStep(mostCurrent._obdlib._buildobdblock(_ba,_full));
// This request is appended whether or not full is set, so even the short sequence holds the block
// and this status request.
_seq.AppendStep(mostCurrent._obdutil._buildpidrequest(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_window_fl,mostCurrent._pid._pid_online,mostCurrent._pida._pida_status,(int) 4,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_at}));
if (_full) { 
// The generic steps are appended ahead of the model-specific requests below, so they come earlier
// in the sequence.
mostCurrent._seqbuildergeneric._addgenericsteps(_ba,_seq);
_seq.AppendStep(mostCurrent._obdutil._buildpidrequest(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_window_fl,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_battery,(int) 2,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_battery}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequest(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_dme,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_engine_running,(int) 2,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_speed}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequestsimple(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_zkm,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_load_shares,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_ambient}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequest(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_ahl,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_wheel_speed_corr,(int) 2,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_wheel_angle}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequestsimple(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_isr,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_ambient_temp,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_speed}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequestsimple(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_window_fl,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_wheel_angle,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_gear}));
_seq.AppendStep(mostCurrent._obdutil._buildpidrequest(_ba,mostCurrent._pid._pid_query,mostCurrent._pidq._pidq_cas,mostCurrent._pid._pid_elmheader,mostCurrent._pida._pida_gear,(int) 2,true,(int) 1,0L,new String[]{mostCurrent._pid._pid_air_mass}));
 };
// The sequence passed in is returned, with the steps appended to it.
return _seq;
}
}
