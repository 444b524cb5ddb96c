package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildergeneric
{

  /**
   * Every helper call in this class goes through this single shared instance.
   */
  private static seqbuildergeneric mostCurrent = new seqbuildergeneric();
  
  
/**
 * Appends to _seq in a fixed order: label, start and end markers, the extended PID block, default
 * ECU properties, then four loop groups, plus a fifth only when _addsecondary_commands is true.
 * Each group opens with its own init command rather than relying on an earlier one.
 */
public static obdsequence  _build_generic_sae_sequence(BA ba,obdsequence _seq,boolean _include_extended,boolean _addsecondary_commands) throws Exception{
mostCurrent._sequencebuilder._addlabel(ba,"generic SAE car");
mostCurrent._sequencebuilder._addstart(ba,_seq,-1);
mostCurrent._sequencebuilder._addend(ba,_seq,1);
// This block is always added; _include_extended is only passed through, so it shapes the block's
// content rather than whether the block exists.
_seq.AddCommand(mostCurrent._obdlib._buildextendedpidblock(ba,mostCurrent._obdutil._topidlist(ba,new String[]{mostCurrent._pidq._extended_pid}),_include_extended));
_adddefaultecuproperties(ba,_seq);
 // Generic mode 01 live data, followed by the supported-PID bitmap requests
_seq.AddCommand(mostCurrent._obdutil._newloopcommand(ba,Common.ArrayToList(new obdcommand[]{
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._init_cmd,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid1,mostCurrent._pid._alt_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid2,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid3,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid4,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid5,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid6,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid7,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid8,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid9,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid10,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid11,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._generic_pid12,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"0100",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"0120",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"0140",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"0160",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"0180",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"01A0",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"01C0",mostCurrent._pid._default_options)}),true,1,0L,new String[]{mostCurrent._pid._loop_tag}));
 // Vehicle information queries
_seq.AddCommand(mostCurrent._obdutil._newloopcommand(ba,Common.ArrayToList(new obdcommand[]{
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._info_init_cmd,mostCurrent._pid._default_options),
mostCurrent._obdutil._newmultiframecommand(ba,mostCurrent._pidq._vehicle_info_query,mostCurrent._pid._info_response_format,mostCurrent._pida._query_response_format,3,mostCurrent._pid._alt_options)}),true,1,0L,new String[]{mostCurrent._pid._loop_tag}));
// Each request is paired with its expected reply header, which is 0x40 plus the mode byte and then
// the PID. For example, mode 09 PID 17 expects "4917".
_seq.AddCommand(mostCurrent._obdutil._newloopcommand(ba,Common.ArrayToList(new obdcommand[]{
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._info_init_cmd,mostCurrent._pid._default_options),
mostCurrent._obdutil._newmultiframecommand(ba,mostCurrent._pidq._vehicle_info_17,mostCurrent._pid._info_response_format,"4917",3,mostCurrent._pid._default_options),
mostCurrent._obdutil._newmultiframecommand(ba,mostCurrent._pidq._vehicle_info_1a,mostCurrent._pid._info_response_format,"491A",4,mostCurrent._pid._default_options),
mostCurrent._obdutil._newmultiframecommand(ba,mostCurrent._pidq._vehicle_info_1b,mostCurrent._pid._info_response_format,"491B",3,mostCurrent._pid._default_options),
mostCurrent._obdutil._newmultiframecommand(ba,mostCurrent._pidq._vehicle_info_1c,mostCurrent._pid._info_response_format,"491C",4,mostCurrent._pid._default_options)}),true,1,0L,new String[]{mostCurrent._pid._loop_tag}));
 // ECU identification reads
_seq.AddCommand(mostCurrent._obdutil._newloopcommand(ba,Common.ArrayToList(new obdcommand[]{
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._init_cmd,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._ecu_pid1,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._ecu_pid2,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pidq._ecu_pid3,mostCurrent._pid._alt_options),
mostCurrent._obdutil._newcommand(ba,"2205B5",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"22F186",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"22F197",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"22F19B",mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,"22F19D",mostCurrent._pid._default_options)}),true,1,0L,new String[]{mostCurrent._pid._loop_tag}));
// The secondary loop carries its own tag, so it stays distinct from the main loop groups.
if (_addsecondary_commands) { 
_seq.AddCommand(mostCurrent._obdutil._newloopcommand(ba,Common.ArrayToList(new obdcommand[]{
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._init_cmd,mostCurrent._pid._default_options),
mostCurrent._obdutil._newcommand(ba,mostCurrent._pid._secondary_cmd,mostCurrent._pid._default_options)}),true,1,0L,new String[]{mostCurrent._pid._secondary_loop_tag}));
 };
// The same instance passed in is returned, so the caller's _seq already holds every added command.
return _seq;
}
}
