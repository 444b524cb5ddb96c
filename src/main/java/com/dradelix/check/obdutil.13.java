package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class obdutil {
private static obdutil mostCurrent = new obdutil();
public static int _obdperiod_oneshot = 0;

public static String  _process_globals() throws Exception{
_obdperiod_oneshot = Integer.MAX_VALUE;
return "";
}
// Splits the text at each carriage return into a list of lines.
public static List  _split_lines(BA _ba,String _line) throws Exception{
List _thelist = null;
int _pos = 0;
int _i = 0;
_thelist = new List();
_thelist.Initialize();
_pos = (int) (0);
while (_pos<_line.length()) {
_i = _line.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),_pos);
if (_i>=0) { 
_thelist.Add(_line.substring(_pos,_i));
// Skips the carriage return itself, so two adjacent carriage returns add an empty string.
_pos = (int) (_i+1);
 } else {
// Text after the last carriage return is never added, so input without any carriage return gives
// an empty list.
break;
 }
 }
;
return _thelist;
}
public static String  _log_message(BA _ba,String _s) throws Exception{
mostCurrent._logmodule._log(_ba,"OBDUTIL: "+_s);
return "";
}
}
