package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault {
/**
 * Single shared instance through which every helper module in this class is reached.
 */
private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

/**
 * Appends to the given sequence and returns that same object. The poll, generic and extra steps
 * are always added; everything inside the _spec branch is added only when _spec is true.
 */
public static obdsequence _buildsequence(BA _ba,obdsequence _seq,boolean _spec) throws Exception{
mostCurrent._sequencebuilder._addcarinit(_ba,mostCurrent._car._car_zoeze50);
mostCurrent._sequencebuilder._addstep(_ba,_seq,180);
_seq._append(mostCurrent._obdlib._makepollblock(_ba,_spec));
// The poll query holds one command and is tagged with the poll tag, which the spec query below
// reuses.
_seq._append(mostCurrent._obdutil._makequery(_ba,Common.ArrayToList(new obdcommand[] {mostCurrent._obdutil._makecommand(_ba,mostCurrent._pid._pollcommand,mostCurrent._pid._defaultheader)}),true,1,0L,new String[] {mostCurrent._pid._polltag}));
mostCurrent._seqbuildergeneric._addgeneric(_ba,_seq,mostCurrent._pid._genericcommand,mostCurrent._pid._generictag);
mostCurrent._seqbuildergeneric._addgenericalt(_ba,_seq,mostCurrent._pid._extracommand,mostCurrent._pid._extratag);
mostCurrent._seqbuildergeneric._addgenericalt(_ba,_seq,mostCurrent._pid._secondextracommand,mostCurrent._pid._secondextratag);
if (_spec) { 
mostCurrent._seqbuildergeneric._addgenericonly(_ba,_seq);
// Both spec commands go into one query under the poll tag rather than under a tag of their own.
_seq._append(mostCurrent._obdutil._makequery(_ba,Common.ArrayToList(new obdcommand[] {mostCurrent._obdutil._makecommand(_ba,mostCurrent._pid._speccommand,mostCurrent._pid._defaultheader),mostCurrent._obdutil._makecommand(_ba,mostCurrent._pid._specsecondcommand,mostCurrent._pid._defaultheader)}),true,1,0L,new String[] {mostCurrent._pid._polltag}));
// Each request is paired with its own response header and argument set, so changing one query's
// header means changing its response header to match.
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderfirst,mostCurrent._pidq._queryone,mostCurrent._pid._respheaderfirst,mostCurrent._pida._argsone,true,1,0L,new String[] {mostCurrent._pid._tagqueryone}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderfirst,mostCurrent._pidq._querytwo,mostCurrent._pid._respheaderfirst,mostCurrent._pida._argstwo,true,1,0L,new String[] {mostCurrent._pid._tagquerytwo}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderfirst,mostCurrent._pidq._querythree,mostCurrent._pid._respheaderfirst,mostCurrent._pida._argsthree,true,1,0L,new String[] {mostCurrent._pid._tagquerythree}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheadersecond,mostCurrent._pidq._queryfour,mostCurrent._pid._respheadersecond,mostCurrent._pida._argsfour,true,1,0L,new String[] {mostCurrent._pid._tagqueryfour}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheadersecond,mostCurrent._pidq._queryfive,mostCurrent._pid._respheadersecond,mostCurrent._pida._argsfive,true,1,0L,new String[] {mostCurrent._pid._tagqueryfive}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._querysix,mostCurrent._pid._respheaderthird,mostCurrent._pida._argssix,true,1,0L,new String[] {mostCurrent._pid._tagquerysix}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._queryseven,mostCurrent._pid._respheaderthird,mostCurrent._pida._argsseven,true,1,0L,new String[] {mostCurrent._pid._tagqueryseven}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._queryeight,mostCurrent._pid._respheaderthird,mostCurrent._pida._argseight,true,1,0L,new String[] {mostCurrent._pid._tagqueryeight}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderfourth,mostCurrent._pidq._querynine,mostCurrent._pid._respheaderfourth,mostCurrent._pida._argsnine,true,1,0L,new String[] {mostCurrent._pid._tagquerynine}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._queryten,mostCurrent._pid._respheaderthird,mostCurrent._pida._argsten,true,1,0L,new String[] {mostCurrent._pid._tagqueryten}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._queryeleven,mostCurrent._pid._respheaderthird,mostCurrent._pida._argseleven,true,1,0L,new String[] {mostCurrent._pid._tagqueryeleven}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._querytwelve,mostCurrent._pid._respheaderthird,mostCurrent._pida._argstwelve,true,1,0L,new String[] {mostCurrent._pid._tagquerytwelve}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._querythirteen,mostCurrent._pid._respheaderthird,mostCurrent._pida._argsthirteen,true,1,0L,new String[] {mostCurrent._pid._tagquerythirteen}));
_seq._append(mostCurrent._obdutil._makerequest(_ba,mostCurrent._pid._reqheaderthird,mostCurrent._pidq._queryfourteen,mostCurrent._pid._respheaderthird,mostCurrent._pida._argsfourteen,true,1,0L,new String[] {mostCurrent._pid._tagquerythirteen}));
List _pollcmds = new List();
// A B4A List must be initialized before AddAll is called on it.
_pollcmds.Initialize();
obdcommand _filter = mostCurrent._obdutil._makecommand(_ba,mostCurrent._pid._rangecommandprefix+mostCurrent._pid._reqheaderthird,mostCurrent._pid._defaultheader);
// These two header commands lead the list, so they come before every range command in the same
// query.
_pollcmds.AddAll(Common.ArrayToList(new obdcommand[] {_filter,mostCurrent._obdutil._makecommand(_ba,mostCurrent._pid._rangereplyprefix+mostCurrent._pid._respheaderthird,mostCurrent._pid._defaultheader)}));
 // ranges 32, 64 and 96 are skipped
for (int _i = 1;_i <= 31;_i++) {
_addrange(_ba,_i,_pollcmds);
}
for (int _i = 33;_i <= 63;_i++) {
_addrange(_ba,_i,_pollcmds);
}
for (int _i = 65;_i <= 95;_i++) {
_addrange(_ba,_i,_pollcmds);
}
// With 32, 64 and 96 left out, 1 to 99 gives 31 + 31 + 31 + 3 = 96 calls to _addrange.
for (int _i = 97;_i <= 99;_i++) {
_addrange(_ba,_i,_pollcmds);
}
// Every range command shares one query and the single range tag.
_seq._append(mostCurrent._obdutil._makequery(_ba,_pollcmds,true,1,0L,new String[] {mostCurrent._pid._tagrange}));
 };
return _seq;
}
public static String  _process_globals() throws Exception{
return "";
}
}
