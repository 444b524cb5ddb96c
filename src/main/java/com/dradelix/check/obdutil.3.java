package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

// Helpers that build two-character command prefixes from a nibble,
// count the lines in a text, and create the blocks used for PID requests.
public class obdutil
{
	private static obdutil mostCurrent = new obdutil();

public static int _obdperiod_oneshot = 0;
public static String  _encodenibbletwo(anywheresoftware.b4a.BA _ba,int _nibble) throws Exception{
String _nibblehex = "";
// Only exactly 0 maps to "10". Values such as 16 or 32 take the modulo path instead.
if (_nibble==0) { 
return "10";
 }else {
// only the low nibble is encoded, as the second hex digit
_nibblehex = mostCurrent._hexparserhelper._hexdigitpair(_ba,(int) (_nibble %16));
return "2"+BA.ObjectToString(_nibblehex.charAt((int) (1)));
 }
}
public static String  _encodenibblezero(anywheresoftware.b4a.BA _ba,int _nibble) throws Exception{
String _nibblehex = "";
// Only exactly 0 maps to "20". Nonzero multiples of 16 take the modulo path.
if (_nibble==0) { 
return "20";
 }else {
// only the low nibble is encoded, as the second hex digit
_nibblehex = mostCurrent._hexparserhelper._hexdigitpair(_ba,(int) (_nibble %16));
return "0"+BA.ObjectToString(_nibblehex.charAt((int) (1)));
 }
}
public static int  _countlines(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
int _count = 0;
boolean _inline = false;
char _ch = '\0';
_count = 0;
_inline = false;
{
final int step4 = 1;
final int limit4 = (int) (_value.length()-1);
for (int _i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_ch = _value.charAt(_i);
if (_ch==anywheresoftware.b4a.keywords.Common.Chr((int) (10)) || _ch==anywheresoftware.b4a.keywords.Common.Chr((int) (13))) { 
// A break counts a line only when the character just before it was a separator. The flag is then
// cleared, so in a CR LF pair only the CR can count.
if (_inline) { 
_count = (int) (_count+1);};
_inline = anywheresoftware.b4a.keywords.Common.False;
 }else if(_isseparator(_ba,_ch)) { 
_inline = anywheresoftware.b4a.keywords.Common.True;
 }else {
_inline = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// a last line that is not ended by a line break still counts
if ((_value.charAt((int) (_value.length()-1))!=anywheresoftware.b4a.keywords.Common.Chr((int) (10)) && _value.charAt((int) (_value.length()-1))!=anywheresoftware.b4a.keywords.Common.Chr((int) (13))) && _inline) { 
_count = (int) (_count+1);
 };
return _count;
}
public static obdblock  _newblock(anywheresoftware.b4a.BA _ba,List _commands,boolean _enabled,int _period,long _idleduration,String[] _pids) throws Exception{
obdblock _result = null;
_result = new obdblock();
// The process-level BA is used when present, otherwise the caller's.
_result._initialize(_ba.processBA != null ? _ba.processBA : _ba,_commands,_enabled,_period,_idleduration,_pids);
return _result;
}
public static obdblock  _newpidblock(anywheresoftware.b4a.BA _ba) throws Exception{
// The PID block starts enabled with period 1 and no idle time.
return _newblock(_ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{_newcommand(_ba,mostCurrent._pid._commandtext,mostCurrent._pid._commandkind)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._auxcommandtext});
}
public static obdblock  _newoneshotblock(anywheresoftware.b4a.BA _ba,List _commands) throws Exception{
// One-shot blocks use period _obdperiod_oneshot, which is 0.
return _newblock(_ba,_commands,anywheresoftware.b4a.keywords.Common.True,_obdperiod_oneshot,(long) (0),new String[]{mostCurrent._pid._oneshottext});
}
}
