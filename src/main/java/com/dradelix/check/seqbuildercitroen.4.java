package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildercitroen {
private static seqbuildercitroen mostCurrent = new seqbuildercitroen();

public static String _process_globals() throws Exception{
return "";
}
/**
 * Appends blocks to the given sequence in place and returns that same object. The car model is set
 * on every call, even when the flag is false and no further blocks follow.
 */
public static com.dradelix.check.obdsequence  _buildsequence(BA _ba,com.dradelix.check.obdsequence _seq,boolean _definematchers_needed) throws Exception{
mostCurrent._sequencebuilder._setcarmodel(_ba,mostCurrent._car._car_ion__basemodel);
mostCurrent._sequencebuilder._adddelay(_ba,_seq,(int) (180));
_seq._addblock(mostCurrent._obdlib._vpidtrial(_ba,mostCurrent._obdutil._createpidlist(_ba,mostCurrent._pid._citroen_ecu,(int) (0)),_definematchers_needed));
// This block is added whatever the flag, so it always comes before the flag-dependent blocks
// below.
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_session_request,(int) (3),(int) (1),true,new String[]{mostCurrent._pid._citroen_session_reply}));
// the remaining blocks are only added when the matchers have to be defined
if (_definematchers_needed) { 
mostCurrent._seqbuildergeneric._addcommonblocks(_ba,_seq);
_seq._addblock(mostCurrent._obdutil._creategroup(_ba,mostCurrent._pid._citroen_ecu,mostCurrent._pidq._citroen_tx_header,mostCurrent._pid._citroen_group_header,mostCurrent._pida._citroen_rx_header,(int) (7),true,(int) (1),0L,new String[]{mostCurrent._pid._group_col_ecu,mostCurrent._pid._group_col_request,mostCurrent._pid._group_col_response,mostCurrent._pid._group_col_value,mostCurrent._pid._group_col_unit}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_status_pid,(int) (1),(int) (1),true,new String[]{mostCurrent._pid._citroen_status_reply}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_config_pid,(int) (1),(int) (1),true,new String[]{mostCurrent._pid._citroen_config_reply,mostCurrent._pid._citroen_config_alt_reply}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_version_pid,(int) (1),(int) (1),true,new String[]{mostCurrent._pid._citroen_version_reply,mostCurrent._pid._citroen_version_alt_reply}));
// These four blocks pass the same two reply strings and use 12 where the single-PID blocks above
// use 1.
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_cal_block,(int) (12),(int) (1),true,new String[]{mostCurrent._pid._citroen_block_reply,mostCurrent._pid._citroen_block_alt_reply}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_map_block,(int) (12),(int) (1),true,new String[]{mostCurrent._pid._citroen_block_reply,mostCurrent._pid._citroen_block_alt_reply}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_limit_block,(int) (12),(int) (1),true,new String[]{mostCurrent._pid._citroen_block_reply,mostCurrent._pid._citroen_block_alt_reply}));
_seq._addblock(mostCurrent._obdlib._buildpidblock(_ba,mostCurrent._pid._citroen_speed_block,(int) (12),(int) (1),true,new String[]{mostCurrent._pid._citroen_block_reply,mostCurrent._pid._citroen_block_alt_reply}));
 };
return _seq;
}
/**
 * The base blocks go in first, then this class's blocks with matchers, all into one sequence.
 * Calling this twice on the same sequence appends them all again.
 */
public static com.dradelix.check.obdsequence  _buildfullsequence(BA _ba,com.dradelix.check.obdsequence _seq) throws Exception{
_buildbasesequence(_ba,_seq,true);
_buildsequence(_ba,_seq,true);
return _seq;
}
}
