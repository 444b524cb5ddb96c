package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildernissan {
private static seqbuildernissan mostCurrent = new seqbuildernissan();
// Sets up the Leaf base model and timeout, then adds the Nissan request blocks to the sequence;
// the extended blocks are only added when include_temps is set.
public static obdsequence _buildsequence(BA ba,obdsequence _bt,boolean _include_temps) throws Exception{
String _scratch;
String _pid_ecu;
String _aecu_addr;
String _bus;
mostCurrent._sequencebuilder._setbasemodel(ba,mostCurrent._carspec._car_leaf4062__basemodel);
mostCurrent._sequencebuilder._settimeout(ba,_bt,(int) (60));
// This block is always added, yet include_temps is also passed into BuildBlock, so the flag can
// shape this block too and not only the branch below.
_bt.AddBlock(mostCurrent._oblib.BuildBlock(ba,mostCurrent._ob.CreatePidList(ba,mostCurrent._pidinfo._pidvalue_0,(int) (0)),_include_temps));
// Always added, whatever include_temps is. The last extended block reuses the same first three
// values, but unsized and with a different PID.
_scratch = mostCurrent._ob.CreateList(ba,mostCurrent._pidinfo._pidvalue_6,mostCurrent._pidqinfo._placeholdervalue_4,mostCurrent._pidinfo._pidvalue_7,mostCurrent._pidainfo._pidavalue_3,(int) (4),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._pidvalue_4});
_bt.AddBlock(_scratch);
if ((_include_temps)) { 
// Runs on the same sequence after the two base blocks and before the extended ones, so whatever it
// does to _bt lands between them.
mostCurrent._genericbuilder._setup(ba,_bt);
_pid_ecu = mostCurrent._pidinfo._pidvalue_0;
_aecu_addr = mostCurrent._pidqinfo._placeholdervalue_0;
_bus = mostCurrent._pidinfo._busvalue_7;
// Five PIDs share one request here, with a size of 8.
_bt.AddBlock(mostCurrent._ob.CreateList(ba,_pid_ecu,_aecu_addr,_bus,mostCurrent._pidainfo._pidavalue_6,(int) (8),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._extendedpid_1,mostCurrent._pidinfo._extendedpid_2,mostCurrent._pidinfo._listpid_2,mostCurrent._pidinfo._extrapid_4,mostCurrent._pidinfo._extendedpid_7}));
_bt.AddBlock(mostCurrent._ob.CreateList(ba,mostCurrent._pidinfo._pidvalue_0,mostCurrent._pidqinfo._placeholdervalue_3,mostCurrent._pidinfo._busvalue_7,mostCurrent._pidainfo._pidavalue_1,(int) (5),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._listpid_0}));
_bt.AddBlock(mostCurrent._ob.CreateList(ba,mostCurrent._pidinfo._pidvalue_0,mostCurrent._pidqinfo._placeholdervalue_6,mostCurrent._pidinfo._busvalue_7,mostCurrent._pidainfo._pidavalue_7,(int) (5),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._listpid_7}));
_bt.AddBlock(mostCurrent._ob.CreateList(ba,mostCurrent._pidinfo._pidvalue_0,mostCurrent._pidqinfo._placeholdervalue_7,mostCurrent._pidinfo._busvalue_7,mostCurrent._pidainfo._pidavalue_0,(int) (29),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._blockpid_2}));
// The unsized variant drops the size argument; its other trailing arguments (true, 1, 0) match the
// sized calls.
_bt.AddBlock(mostCurrent._ob.CreateListUnsized(ba,mostCurrent._pidinfo._ecuvalue_7,mostCurrent._pidqinfo._placeholdervalue_0,mostCurrent._pidinfo._busvalue_1,mostCurrent._pidainfo._pidavalue_1,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._listpid_5}));
_bt.AddBlock(mostCurrent._ob.CreateList(ba,mostCurrent._pidinfo._ecuvalue_0,mostCurrent._pidqinfo._placeholdervalue_2,mostCurrent._pidinfo._busvalue_2,mostCurrent._pidainfo._pidavalue_3,(int) (8),true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._blockpid_7}));
_bt.AddBlock(mostCurrent._ob.CreateListUnsized(ba,mostCurrent._pidinfo._pidvalue_6,mostCurrent._pidqinfo._placeholdervalue_5,mostCurrent._pidinfo._pidvalue_7,mostCurrent._pidainfo._pidavalue_4,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._blockpid_3}));
_bt.AddBlock(mostCurrent._ob.CreateListUnsized(ba,mostCurrent._pidinfo._pidvalue_6,mostCurrent._pidqinfo._placeholdervalue_6,mostCurrent._pidinfo._pidvalue_7,mostCurrent._pidainfo._pidavalue_6,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._blockpid_4}));
_bt.AddBlock(mostCurrent._ob.CreateListUnsized(ba,mostCurrent._pidinfo._pidvalue_6,mostCurrent._pidqinfo._placeholdervalue_4,mostCurrent._pidinfo._pidvalue_7,mostCurrent._pidainfo._pidavalue_5,true,(int) (1),(long) (0),new String[]{mostCurrent._pidinfo._singlepid_0}));
}
// Returns the same sequence it was given, now holding the added blocks.
return _bt;
}
}
