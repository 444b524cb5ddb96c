/*
 * Sends text commands to a vehicle diagnostic adapter over an AsyncStreams connection and keeps a
 * cache of the adapter settings (protocol, header, receive filters, flow control, header display)
 * already in force. When optimization is on, a setting command that would repeat the cached value
 * is skipped rather than written. _initialize must run first: it sets up the runtime, the stream,
 * the shared empty command and the session state. After each sent command, the caller passes the
 * adapter's reply to _setresponse, which stores it on the last sent command and counts decoding
 * errors. The getters expose these counters, the cached state and the last two commands.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class obdinterface extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Static, so it is shared by every instance: the first instance to initialize fills it via
     * loadHtSubs, and later instances pass the already-filled map into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance, then runs _class_globals, through
     * reflection in shell mode and as a raised event otherwise, which resets every field to its
     * default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdinterface");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.obdinterface.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds a throwaway AsyncStreams from _class_globals until _initialize replaces it with the stream
 * passed in.
 */
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _m_stream = null;
/**
 * Each cached setting holds the argument text of the last sent setting command, for example "7E0"
 * after ATSH7E0; an empty string means unknown, so the next command for that setting differs from
 * it and is sent.
 */
public String _m_currentsp = "";
public String _m_currentsh = "";
public String _m_currentcra = "";
public String _m_currentcaf = "";
public String _m_currentcea = "";
public String _m_currentcp = "";
public String _m_currentfcsh = "";
public String _m_currentfcsd = "";
public String _m_currenth = "";
public String _m_lastcommand = "";
/**
 * The command that _setresponse writes replies into; after _resetsession it refers to
 * _m_emptycommand rather than a real sent command.
 */
public com.dradelix.check.obdcommand _m_lastobdcommand = null;
public com.dradelix.check.obdcommand _m_previouslastobdcommand = null;
public com.dradelix.check.obdcommand _m_emptycommand = null;
public boolean _m_monitormode = false;
public boolean _m_simulation = false;
/**
 * When false, _executecommand sends every command, even one that repeats a cached setting.
 */
public boolean _m_optimize = false;
public int _m_executedcommands = 0;
public int _m_skippedcommands = 0;
/**
 * Counts decoding errors since _initialize, while _m_decodingsessionerrors is also cleared by
 * every _resetsession.
 */
public int _m_decodingerrors = 0;
public int _m_decodingsessionerrors = 0;
public boolean _logenabled = false;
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

/**
 * Runs from innerInitialize and sets defaults; any values assigned before it runs are overwritten,
 * which is why _initialize assigns its fields afterward.
 */
public String  _class_globals() throws Exception{
_m_stream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_m_currentsp = "";
_m_currentsh = "";
_m_currentcra = "";
_m_currentcaf = "";
_m_currentcea = "";
_m_currentcp = "";
_m_currentfcsh = "";
_m_currentfcsd = "";
_m_currenth = "";
_m_lastcommand = "";
_m_lastobdcommand = new com.dradelix.check.obdcommand();
_m_previouslastobdcommand = new com.dradelix.check.obdcommand();
_m_emptycommand = new com.dradelix.check.obdcommand();
_m_monitormode = anywheresoftware.b4a.keywords.Common.False;
_m_simulation = anywheresoftware.b4a.keywords.Common.False;
_m_optimize = anywheresoftware.b4a.keywords.Common.False;
_m_executedcommands = (int) (0);
_m_skippedcommands = (int) (0);
_m_decodingerrors = (int) (0);
_m_decodingsessionerrors = (int) (0);
_logenabled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Decides whether a command must reach the adapter, updates the cached settings, then writes it or
 * counts it as skipped; returns true when the command was treated as sent.
 */
public boolean  _executecommand(com.dradelix.check.obdcommand _cmd) throws Exception{
String _cs = "";
byte[] _buffer = null;
String _s = "";
boolean _isnewcommand = false;
_cs = "";
_buffer = new byte[(int) (0)];
;
_s = "";
_isnewcommand = false;
// Normalizes before any comparison, so "at sh 7e0" becomes "ATSH7E0" and matches the cache
// whatever its case or spacing.
_cs = _cmd._getcommand().toUpperCase().replace(" ","");
// Monitor mode needs an exact match on one of these five commands; any other command clears the
// flag here, even if it is skipped later.
switch (BA.switchObjectToInt(_cs,new Object[]{("ATMA"),("ATMR"),("ATMT"),("STM"),("STMA")})) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: {
_m_monitormode = anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
_m_monitormode = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// A command is only sent when it changes the adapter state it sets
switch (BA.switchObjectToInt(_cs,new Object[]{("ATZ"),("ATWS")})) {
// A reset command drops all cached settings through _resetsession and is always marked new.
case 0: 
case 1: {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_resetsession();
 break; }
default: {
// The argument is everything after the prefix: "ATSH7E0" gives "7E0", and if _m_currentsh is
// already "7E0" the command is skipped.
if (_cs.startsWith("ATSH")) { 
_s = _cs.substring((int) (4));
if (_s.equals(_m_currentsh)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentsh = _s;
_logdebug("setting SH "+_s);
// A new header clears both flow-control values, so the next ATFCSH or ATFCSD is sent even if its
// argument matches the previous one.
_m_currentfcsh = "";
_m_currentfcsd = "";
 };
 }else if(_cs.startsWith("ATCRA")) { 
_s = _cs.substring((int) (5));
if (_s.equals(_m_currentcra)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentcra = _s;
_logdebug("setting CRA "+_s);
 };
 }else if(_cs.startsWith("ATAR")) { 
// Always marked new because it changes the receive filter without an argument to compare.
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
// reset receiver filter
_m_currentcra = "";
_logdebug("resetting CRA");
 }else if(_cs.startsWith("ATCAF")) { 
_s = _cs.substring((int) (5));
if (_s.equals(_m_currentcaf)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentcaf = _s;
_logdebug("setting CAF "+_s);
 };
 }else if(_cs.startsWith("ATCEA")) { 
_s = _cs.substring((int) (5));
if (_s.equals(_m_currentcea)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentcea = _s;
_logdebug("setting CEA "+_s);
 };
 }else if(_cs.startsWith("ATCP")) { 
_s = _cs.substring((int) (4));
if (_s.equals(_m_currentcp)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentcp = _s;
_logdebug("setting CP ");
 };
 }else if(_cs.startsWith("ATFCSH")) { 
_s = _cs.substring((int) (6));
if (_s.equals(_m_currentfcsh)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentfcsh = _s;
_logdebug("setting FCSH "+_s);
 };
 }else if(_cs.startsWith("ATFCSD")) { 
_s = _cs.substring((int) (6));
if (_s.equals(_m_currentfcsd)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentfcsd = _s;
_logdebug("setting FCSD ");
 };
 }else if(_cs.startsWith("ATH")) { 
// Keeps only the single character after ATH, so "ATH1" gives "1" and any further characters are
// ignored.
_s = _cs.substring((int) (3),(int) (4));
if (_s.equals(_m_currenth)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currenth = _s;
_logdebug("setting H "+_s);
 };
 }else if(_cs.startsWith("ATSP")) { 
_s = _cs.substring((int) (4));
if (_s.equals(_m_currentsp)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
_m_currentsp = _s;
_logdebug("setting SP ");
// a new protocol invalidates the header and filter settings
_m_currentsh = "";
_m_currentcra = "";
_m_currentfcsh = "";
_m_currentfcsd = "";
_m_currentcp = "";
 };
 }else {
// Commands with no cached setting are always marked new.
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
}
;
// Overrides the skip decision only; the cache fields above have already been updated, so they stay
// current when optimization is off.
if (anywheresoftware.b4a.keywords.Common.Not(_m_optimize)) { 
_isnewcommand = anywheresoftware.b4a.keywords.Common.True;};
if (_isnewcommand) { 
_logdebug("executing command "+_cs);
// Shifts the current last command into the previous slot before replacing it, keeping the two most
// recent sent commands.
_m_previouslastobdcommand = _m_lastobdcommand;
_m_lastcommand = _cs;
_m_lastobdcommand = _cmd;
com.dradelix.check.obdlogger._logoutgoing(getActivityBA(),_cs);
// In simulation mode nothing is written, yet the command is still recorded, marked executed and
// counted.
if (_m_simulation==anywheresoftware.b4a.keywords.Common.False) { 
// Appends a carriage return (character 13) as the terminator and sends the line as UTF-8 bytes.
_cs = _cs+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
_buffer = _cs.getBytes("UTF8");
_m_stream.Write(_buffer);
 };
// The flag on the command tells its owner whether it reached the adapter; skipped commands get
// false below.
_cmd._setmexecuted(anywheresoftware.b4a.keywords.Common.True);
_m_executedcommands = (int) (_m_executedcommands+1);
 }else {
_logdebug("skipping command "+_cs);
_cmd._setmexecuted(anywheresoftware.b4a.keywords.Common.False);
_m_skippedcommands = (int) (_m_skippedcommands+1);
 };
return _isnewcommand;
}
public String  _getlastresponse() throws Exception{
// Reads the stored answer from the last sent command, or from the shared empty command right after
// a session reset.
return _m_lastobdcommand._getlastanswer();
}
public String  _getstate() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
// Builds a three-line text: a title, the cached settings as "SH:7E0 FCSH: ..." pairs with empty
// values left blank, then the last sent command text.
_s.Append("OBD interface state:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", anywheresoftware.b4a.keywords.Common.CRLF));
_s.Append("SH:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentsh)+" "+"FCSH:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentfcsh)+" "+"FCSD:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentfcsd)+" "+"CRA:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentcra)+" "+"CAF:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentcaf)+" "+"CEA:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentcea)+" "+"CP:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currentcp)+" "+"H:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_currenth)+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", anywheresoftware.b4a.keywords.Common.CRLF)+"Last executed command:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m_lastcommand)+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("", anywheresoftware.b4a.keywords.Common.CRLF));
return _s.ToString();
}
public int  _getdecodingerrors() throws Exception{
return _m_decodingerrors;
}
public int  _getexecutedcommands() throws Exception{
return _m_executedcommands;
}
public boolean  _getheaderson() throws Exception{
// Headers count as on only when the cached value is "1"; both "0" and the unknown "" return false.
if ((_m_currenth).equals("1")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public boolean  _getmonitormode() throws Exception{
if (_m_monitormode==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public com.dradelix.check.obdcommand  _getlastobdcommand() throws Exception{
return _m_lastobdcommand;
}
public com.dradelix.check.obdcommand  _getpreviousobdcommand() throws Exception{
return _m_previouslastobdcommand;
}
public int  _getdecodingsessionerrors() throws Exception{
return _m_decodingsessionerrors;
}
public int  _getskippedcommands() throws Exception{
return _m_skippedcommands;
}
/**
 * innerInitialize must come first because it runs _class_globals, which would otherwise overwrite
 * the stream, the simulation flag and the counters set here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _stream,boolean _simulation) throws Exception{
innerInitialize(_ba);
// The stream argument is typed Object and cast here, so passing anything other than an
// AsyncStreams throws a ClassCastException.
_m_stream = (anywheresoftware.b4a.randomaccessfile.AsyncStreams)(_stream);
_m_simulation = _simulation;
_m_optimize = anywheresoftware.b4a.keywords.Common.True;
// A single command with empty text, shared by both last-command slots whenever the session is
// reset.
_m_emptycommand = com.dradelix.check.obdutil.newSimpleCommand(getActivityBA(),"",com.dradelix.check.pid._default);
_m_executedcommands = (int) (0);
_m_skippedcommands = (int) (0);
_m_decodingerrors = (int) (0);
// Clears the settings cache and the session error count; the executed, skipped and total decoding
// counters are reset only by the lines above.
_resetsession();
return "";
}
/**
 * Forgets every cached setting so the next setting commands are all sent, and points both
 * last-command slots at the empty command; the executed, skipped and total error counters are
 * kept.
 */
public String  _resetsession() throws Exception{
_m_currentsp = "";
_m_currentsh = "";
_m_currentcra = "";
_m_currentcaf = "";
_m_currentcea = "";
_m_currentcp = "";
_m_currentfcsh = "";
_m_currentfcsd = "";
_m_currenth = "";
_m_lastcommand = "";
// Both slots share one object, so a reply passed to _setresponse before any command is sent is
// stored on the empty command.
_m_lastobdcommand = _m_emptycommand;
_m_previouslastobdcommand = _m_emptycommand;
_m_monitormode = anywheresoftware.b4a.keywords.Common.False;
_m_decodingsessionerrors = (int) (0);
return "";
}
/**
 * Assumes the reply belongs to the most recent sent command; a skipped command never becomes
 * _m_lastobdcommand, so its reply would be attached to the earlier one.
 */
public String  _setresponse(String _response) throws Exception{
_m_lastobdcommand._setlastanswer(_response);
// One failed decode adds one to both the total and the session count; for example, two failures
// give 2 and 2, and after a reset they give 2 and 0.
if (_m_lastobdcommand._getlastdecodingerror()) { 
_m_decodingerrors = (int) (_m_decodingerrors+1);
_m_decodingsessionerrors = (int) (_m_decodingsessionerrors+1);
 };
return "";
}
/**
 * Changing this affects only later calls to _executecommand; the cache is updated regardless of
 * its value.
 */
public String  _setoptimize(boolean _f) throws Exception{
_m_optimize = _f;
return "";
}
public String  _logdebug(String _message) throws Exception{
// _logenabled is false after _class_globals, so messages are emitted only once it is switched on,
// and each one carries an "OBDINTERFACE: " prefix.
if (_logenabled==anywheresoftware.b4a.keywords.Common.True) { 
com.dradelix.check.logger._log(getActivityBA(),"OBDINTERFACE: "+_message);
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender for the runtime, then returns SubNotFound, so no sub is dispatched from this
// method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
