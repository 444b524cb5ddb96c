/*
 * Holds one OBD command with its filter, match pattern, expected frame count and tag, classifies
 * it, and decodes each raw adapter reply into a byte list, a frame map or a list of obdframe
 * objects. Callers run _initialize first, which normalizes the command, picks its type and clears
 * all state. They then mark it executed and hand each reply to _setlastanswer, which counts the
 * reply lines and runs _parseanswer. The no-data and decoding-error counters build up across
 * replies until the next _initialize, and _describe builds a one-line log summary.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class obdcommand extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it by reflection, and later
     * instances reuse that table instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA, so a second _initialize on the same object keeps its
        // existing BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdcommand");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field to its default before
        // _initialize assigns the real values.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.obdcommand.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _m_command = "";
public String _m_filter = "";
public String _m_match = "";
public int _m_frames = 0;
public String _m_tag = "";
/**
 * These five codes are 0 until _class_globals sets them to answer 0, monitor 1, setting 2, pid 3
 * and pgn 4.
 */
public int _type_answer = 0;
public int _type_monitor = 0;
public int _type_setting = 0;
public int _type_pid = 0;
public int _type_pgn = 0;
/**
 * Holds one of the type codes, picked by _determinetype or forced to pgn by _settypepgn.
 */
public int _m_type = 0;
public String _m_lastanswer = "";
/**
 * Line count of the last reply from obdutil._countlines; the monitor branch of _parseanswer
 * decodes only when it is above zero.
 */
public int _m_lastanswerframesnumber = 0;
public boolean _m_executed = false;
public boolean _m_nodata = false;
/**
 * Goes up once for each reply containing "NO DATA" and is reset only by _initialize.
 */
public int _m_nodatacounter = 0;
public boolean _m_decodedok = false;
public anywheresoftware.b4a.objects.collections.List _m_decodedbytes = null;
public anywheresoftware.b4a.objects.collections.Map _m_decodedframes = null;
public boolean _m_lastdecodingerror = false;
public int _m_decodingerrors = 0;
public anywheresoftware.b4a.objects.collections.List _m_frameslist = null;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_m_command = "";
_m_filter = "";
_m_match = "";
_m_frames = 0;
_m_tag = "";
_type_answer = 0;
_type_monitor = 1;
_type_setting = 2;
_type_pid = 3;
_type_pgn = 4;
_m_type = 0;
_m_lastanswer = "";
_m_lastanswerframesnumber = 0;
_m_executed = false;
_m_nodata = false;
_m_nodatacounter = 0;
_m_decodedok = false;
// Creates empty collections; _initialize later calls Initialize on them again.
_m_decodedbytes = new anywheresoftware.b4a.objects.collections.List();
_m_decodedframes = new anywheresoftware.b4a.objects.collections.Map();
_m_lastdecodingerror = false;
_m_decodingerrors = 0;
_m_frameslist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Exact ATM, ATMA or STM is a monitor. Any other AT, ST or VT prefix is a setting, a
 * three-character command starting "00" is a monitor, and everything else, including an empty
 * command, is a pid. It reads the already normalized command, so "atm" arrives as "ATM".
 */
public String  _determinetype() throws Exception{
switch (BA.switchObjectToInt(_m_command,"ATM","ATMA","STM")) {
case 0: 
case 1: 
case 2:
_m_type = _type_monitor;
 break;
default:
// Runs only after the exact-match cases, so "ATMA" stays a monitor instead of falling into the AT
// setting rule.
if (_m_command.startsWith("AT") || _m_command.startsWith("ST") || _m_command.startsWith("VT")) { 
_m_type = _type_setting;
 }else if(_m_command.startsWith("00") && _m_command.length()==3) { 
_m_type = _type_monitor;
 }else {
_m_type = _type_pid;
 };
 break;
}
;
return "";
}
public int  _getbyteat(int _index) throws Exception{
// Gives a byte only for single-frame commands whose last decode succeeded and whose index is below
// the list size; otherwise it returns -1, for example after a NO DATA reply or for a command
// expecting 2 frames.
if (_m_frames==1 && _m_decodedok && _index<_m_decodedbytes.getSize()) { 
return obdutil.hexValueAt(getActivityBA(),_m_decodedbytes,_index);
 }else {
return (int) (-1);
 }
}
public String  _getlastanswer() throws Exception{
return _m_lastanswer;
}
public anywheresoftware.b4a.objects.collections.List  _getdecodedbytes() throws Exception{
return _m_decodedbytes;
}
public anywheresoftware.b4a.objects.collections.List  _getframeslist() throws Exception{
return _m_frameslist;
}
public String  _getcommand() throws Exception{
return _m_command;
}
public int  _gettype() throws Exception{
return _m_type;
}
public String  _describe(int _step,boolean _isrequest) throws Exception{
String _filtercode = "";
int _typecode = 0;
String _s = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
_filtercode = _m_filter;
// An empty filter is shown as "none" in the summary.
if (_filtercode.length()==0) { 
_filtercode = "none";};
_typecode = _m_type;
// Maps the four listed type codes to names; any other code is printed as "error".
switch (BA.switchObjectToInt(_typecode,_type_answer,_type_monitor,_type_pid,_type_setting)) {
case 0:
_s = "answer";
 break;
case 1:
_s = "monitor";
 break;
case 2:
_s = "pid";
 break;
case 3:
_s = "setting";
 break;
default:
_s = "error";
 break;
}
;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// indent by one marker per step: ">" for requests, " " otherwise
{
final int increment = 1;
final int limit = _step;
// Runs once per step, so step 3 as a request gives ">>>" and as a reply gives three spaces; step 0
// or below adds no prefix.
for (int _i = 1; (increment > 0 && _i <= limit) || (increment < 0 && _i >= limit); _i = ((int)(0 + _i + increment))) {
if (_isrequest) { 
_sb.Append(">");}
else {
_sb.Append(" ");};
 }
};
_sb.Append(BA.ObjectToString(_m_command));
_sb.Append(", filter: ").Append(BA.ObjectToString(_filtercode));
_sb.Append(", type: ").Append(BA.ObjectToString(_s));
// "bytes" is the decoded byte list size and "frames" is the decoded frame map size; the summary
// ends with a trailing space.
_sb.Append(", ok: ").Append(BA.ObjectToString(_m_decodedok)).Append(", answer: ").Append(BA.ObjectToString(_m_lastanswer)).Append(", bytes: ").Append(BA.NumberToString(_m_decodedbytes.getSize())).Append(", frames: ").Append(BA.NumberToString(_m_decodedframes.getSize())).Append(" ");
return _sb.ToString();
}
public int  _getdecodingerrors() throws Exception{
return _m_decodingerrors;
}
public boolean  _getexecuted() throws Exception{
return _m_executed;
}
public String  _getfilter() throws Exception{
return _m_filter;
}
public int  _getframes() throws Exception{
return _m_frames;
}
public boolean  _getlastdecodingerror() throws Exception{
return _m_lastdecodingerror;
}
public String  _getmatch() throws Exception{
return _m_match;
}
public boolean  _getmdecodedok() throws Exception{
return _m_decodedok;
}
public boolean  _getmonitor() throws Exception{
return _m_type==_type_monitor;
}
public anywheresoftware.b4a.objects.collections.Map  _getmframes() throws Exception{
return _m_decodedframes;
}
public boolean  _getnodata() throws Exception{
// NO DATA is reported only once the command has been marked executed; before that this returns
// false.
if (_m_executed) { 
return _m_nodata;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public int  _getnodatacounter() throws Exception{
return _m_nodatacounter;
}
public int  _getlastanswerframesnumber() throws Exception{
return _m_lastanswerframesnumber;
}
public String  _gettag() throws Exception{
return _m_tag;
}
/**
 * Marks this reply as failed, adds one to the per-command error count, and logs the command,
 * filter, match and raw reply.
 */
public String  _ondecodingerror() throws Exception{
_m_lastdecodingerror = anywheresoftware.b4a.keywords.Common.True;
_m_decodedok = anywheresoftware.b4a.keywords.Common.False;
_m_decodingerrors = (int) (_m_decodingerrors+1);
_log("decoding error - command:"+_m_command+" filter:"+_m_filter+" match:"+_m_match+" - "+_m_lastanswer);
return "";
}
/**
 * The order matters: innerInitialize resets fields through _class_globals, so the assignments must
 * come after it. Normalize must run before _determinetype, which reads _m_command. Calling it
 * again on the same object clears all counters and collections.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _cmd,String _filter,String _match,int _expectedframes,String _tag) throws Exception{
innerInitialize(_ba);
_m_command = _normalize(_cmd);
_determinetype();
_m_filter = _filter;
_m_match = _match;
_m_frames = _expectedframes;
_m_tag = _tag;
_m_lastanswer = "";
_m_lastanswerframesnumber = (int) (0);
_m_executed = anywheresoftware.b4a.keywords.Common.False;
_m_nodata = anywheresoftware.b4a.keywords.Common.False;
_m_nodatacounter = (int) (0);
_m_decodedok = anywheresoftware.b4a.keywords.Common.False;
// Calling Initialize on the collections built in _class_globals empties them for the new command.
_m_decodedbytes.Initialize();
_m_decodedframes.Initialize();
_m_decodingerrors = (int) (0);
_m_frameslist.Initialize();
return "";
}
public String  _parseanswer() throws Exception{
String _patternspace = "";
String[] _splitanswer = null;
String _lineanswer = "";
com.dradelix.check.obdframe _fr = null;
// The error flag is cleared for each reply; _m_decodedok changes only in the branches below.
_m_lastdecodingerror = anywheresoftware.b4a.keywords.Common.False;
// Any reply containing "NO DATA" counts as no data whatever the type, and the decoded collections
// are left as they were.
if (_m_lastanswer.contains("NO DATA")) { 
_m_nodata = anywheresoftware.b4a.keywords.Common.True;
_m_nodatacounter = (int) (_m_nodatacounter+1);
_m_decodedok = anywheresoftware.b4a.keywords.Common.False;
 }else {
switch (BA.switchObjectToInt(_m_type,_type_pid,_type_monitor,_type_pgn)) {
case 0:
// no expected frames: nothing to decode; one frame: bytes; more: frames map
switch (_m_frames) {
case 0:
 break;
case 1:
_m_decodedbytes = obdutil.parseFrames(getActivityBA(),_m_lastanswer,this);
if (_m_decodedbytes.getSize()>0) { 
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ondecodingerror();
 };
 break;
default:
// A multi-frame pid whose filter equals pid._filter_all goes through parseTimedFrames; any other
// filter uses parseFrameMap.
if (_m_filter.equals(pid._filter_all)) { 
_m_decodedframes = obdutil.parseTimedFrames(getActivityBA(),_m_lastanswer,this);
 }else {
_m_decodedframes = obdutil.parseFrameMap(getActivityBA(),_m_lastanswer,this);
 };
if (_m_decodedframes.getSize()>0) { 
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ondecodingerror();
 };
 break;
}
;
 break;
case 1:
// A monitor reply with at least one line is decoded as bytes and also split into one obdframe per
// line. _m_decodedok then ends up true even if the byte parse came back empty, although that
// failure is still counted.
if (_m_lastanswerframesnumber>0) { 
_m_decodedbytes = obdutil.parseFrames(getActivityBA(),_m_lastanswer,this);
if (_m_decodedbytes.getSize()>0) { 
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ondecodingerror();
 };
// The "+" treats a run of CR and LF characters, such as "\r\n", as one separator, so line breaks
// in the middle of a reply do not create empty frames.
_patternspace = "[\\r\\n]+";
_splitanswer = anywheresoftware.b4a.keywords.Common.Regex.Split(_patternspace,_m_lastanswer);
// Cleared on each reply, so the list only ever holds frames from the latest answer.
_m_frameslist.Initialize();
final String[] lines = _splitanswer;
final int lineCount = lines.length
;int lineIndex = 0;
;
for (; lineIndex < lineCount;lineIndex++){
_lineanswer = lines[lineIndex];
_fr = new com.dradelix.check.obdframe();
_fr._initialize(ba,_lineanswer);
_m_frameslist.Add((Object)(_fr));
 }
;
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
// A monitor reply with zero lines clears both the no-data and success flags.
_m_nodata = anywheresoftware.b4a.keywords.Common.False;
_m_decodedok = anywheresoftware.b4a.keywords.Common.False;
 };
 break;
case 2:
// A pgn command follows the same frame-count rules as a pid, but multi-frame replies go through
// extractFrames.
switch (_m_frames) {
case 0:
 break;
case 1:
_m_decodedbytes = obdutil.parseFrames(getActivityBA(),_m_lastanswer,this);
if (_m_decodedbytes.getSize()>0) { 
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ondecodingerror();
 };
 break;
default:
_m_decodedframes = obdutil.extractFrames(getActivityBA(),_m_lastanswer,this);
if (_m_decodedframes.getSize()>0) { 
_m_decodedok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ondecodingerror();
 };
 break;
}
;
 break;
default:
// Answer and setting types are not decoded, so both flags are cleared.
_m_nodata = anywheresoftware.b4a.keywords.Common.False;
_m_decodedok = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
 };
return "";
}
public String  _normalize(String _cmd) throws Exception{
// Uppercases and removes spaces, for example "01 0c" becomes "010C".
return _cmd.toUpperCase().replace(" ","");
}
public String  _setlastanswer(String _la) throws Exception{
_m_lastanswer = _la;
// The line count is stored before parsing because the monitor branch of _parseanswer tests it.
_m_lastanswerframesnumber = obdutil._countlines(getActivityBA(),_la);
_parseanswer();
return "";
}
public String  _setmexecuted(boolean _b) throws Exception{
_m_executed = _b;
return "";
}
public String  _settypepgn() throws Exception{
// Only this method sets the pgn type. Call it after _initialize, because _initialize runs
// _determinetype again and overwrites the type.
_m_type = _type_pgn;
return "";
}
public String  _settag(String _s) throws Exception{
_m_tag = _s;
return "";
}
public String  _log(String _s) throws Exception{
// Every message is prefixed with "OBDCOMMAND: " so these lines can be told apart in the shared
// logger.
logger._log(getActivityBA(),"OBDCOMMAND: "+_s);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only records the sender and reports that no sub matched; subs are reached through the BA's
// method table instead.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
