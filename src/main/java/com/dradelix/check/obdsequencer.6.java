package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Map _m_errorcounter = null;

public String  _obdstream_newdata(byte[] _buffer) throws Exception{
String _frametext = "";
int _terminator = 0;
int _i = 0;
globals._statemachine._setstate(globals._state_receive);
_lastreceivetime = DateTime.getNow();
try {
String _chunk = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
_receive_buffer.Append(_chunk);
// a ">" prompt in this chunk marks the end of the response
boolean _hasPromptFrame = _chunk.contains(">");
if (_hasPromptFrame) {
// The extra CR turns the text after the last CR, including the prompt, into a final line, so the
// loop below empties the receive buffer.
_receive_buffer.Append(BA.ObjectToString(Common.Chr((int) (13))));
}
// split off every complete CR-terminated line from the receive buffer
do {
_frametext = _receive_buffer.ToString();
_terminator = _frametext.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))));
// Runs before the bounds check. With no CR found the terminator is -1, so this removes zero
// characters and the partial line stays buffered for the next chunk.
_receive_buffer.Remove((int) (0),(int) (_terminator+1));
if (_terminator>=0) {
String _frame = _frametext.substring((int) (0),_terminator);
obdlogger._logmessage(getActivityBA(),_frame);
if (_frame.length()>0) {
_output_buffer.Append(_frame).Append(BA.ObjectToString(Common.Chr((int) (13))));
_frameparser._getchecksum();
}
}
} while (_terminator != -1);
if (_hasPromptFrame) {
String _output = _output_buffer.ToString().replace(">","").replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))));
final BA.IterableList _keys = _m_errorcounter.Keys();
final int _keycount = _keys.getSize();
for (; _i < _keycount;_i++){
String _key = BA.ObjectToString(_keys.Get(_i));
// Each matching key is counted once per response, however often it occurs.
if (_output.contains(_key)) {
int _count = (int) BA.ObjectToNumber(_m_errorcounter.Get(_key));
_m_errorcounter.Put(_key,_count+1);
_reportError(_key);
}
}
_frameparser._setpayload(_output);
globals._framesink._deliver(_frameparser._getframe(),_frameparser._getlength());
_processresponse();
_nextstep();
// Both buffers are reset only once a prompt arrives, so responses spanning several chunks keep
// building up.
_output_buffer.Initialize();
_receive_buffer.Initialize();
}
return "";
}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._logexception(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.OBDStream_NewData",exceptionhandler._exception_critical);
 }
return "";
}
}
