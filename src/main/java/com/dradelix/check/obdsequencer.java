/*
 * Drives an OBD diagnostic session as a B4A class: on start it wraps the main page's serial
 * connection in an AsyncStreams stream (or uses a simulated interface), builds a command sequence
 * for the car chosen in preferences, and runs it through the OBD interface. Incoming bytes are
 * gathered until the ">" prompt arrives, split into CR-terminated lines, tallied against known
 * adapter error texts and handed to the interface, after which the sequence advances and runs
 * again. A one-second timer measures the gap since the last data, flags slow links, timeouts and
 * bursts of decoding errors, and then either reruns the sequence from its init block or stops the
 * service. Service_Destroy takes down the timer, stream and serial link, notifies the callback and
 * logs the session statistics. _initialize must run before Service_Start, because it runs
 * _class_globals, which creates the stream, buffers, timer and counters.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.Timer;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one table of subs, and it is filled by reflection only the
     * first time any instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.randomaccessfile.AsyncStreams _obdstream = null;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _receive_buffer = null;
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _output_buffer = null;
    public anywheresoftware.b4a.objects.Timer _sequencer_t1sec = null;
    public com.dradelix.check.obdsequence _obdsequence = null;
    public com.dradelix.check.obdinterface _obdinterface = null;
    /**
     * Incremented by _tick once at start and then on every timer tick; it is reset only by
     * _class_globals.
     */
    public int _sequencestep = 0;
    public boolean _isrunning = false;
    public boolean _isactive = false;
    /**
     * Page or object whose optional subs RefreshFPS, StartTimer, StopTimer and SequencerStopped
     * are called, each only after SubExists confirms it.
     */
    public Object _callback = null;
    public int _retrylimit = 0;
    public long _starttime = 0L;
    public long _endtime = 0L;
    public long _lasttick = 0L;
    public long _lastreceivetime = 0L;
    public boolean _ispaused = false;
    public boolean _istimedout = false;
    public anywheresoftware.b4a.objects.collections.Map _m_errorcounter = null;
    public boolean _enablerefresh = false;
    public boolean _restartontimeout = false;
    public boolean _simulation = false;
    /**
     * Seconds without incoming data before the timer handler treats the link as timed out.
     */
    public int _refreshperiodsec = 0;
    public b4a.example.dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _carspec = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlibrary = null;
 public pid _pid = null;
 public seqbuilderbmw _sequencebuilderbmw = null;
 public seqbuilderford _sequencebuilderford = null;
 public seqbuilderjaguar _sequencebuilderjaguar = null;
 public seqbuilderrenault _sequencebuilderrenault = null;
 public sequencebuilder _sequencebuilder = null;
 public com.dradelix.check.b4xutils _b4xutils = null;
 public base64util _base64util = null;
 public batteryreplace _batteryreplace = null;
 public byteencoder _byteencoder = null;
 public carvaluetools _carvaluetools = null;
 public colortools _colortools = null;
 public com.dradelix.check.customizations _customizations = null;
 public decodeutils _decodeutils = null;
 public errmsg _errmsg = null;
 public exceptionhandler _exceptionhandler = null;
 public hexparser _hexparser = null;
 public inputvalidator _inputvalidator = null;
 public interpolate _interpolate = null;
 public layouttools _layouttools = null;
 public com.dradelix.check.logger _logger = null;
 public obdlogger _obdlogger = null;
 public obdutil _obdutil = null;
 public pccservertools _pccservertools = null;
 public pccutils _pccutils = null;
 public pida _pida = null;
 public pidq _pidq = null;
 public pkc _pkc = null;
 public seqbuilderaiways _sequencebuilderaiways = null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhonda _seqbuilderhonda = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
	public seqbuildersolaris _seqbuildersolaris = null;
	public seqbuildertesla _seqbuildertesla = null;
	public seqbuildertoyota _seqbuildertoyota = null;
	public seqbuildervolvo _seqbuildervolvo = null;
	public seqbuildervw _seqbuildervw = null;
	public sequencer _sequencer = null;
	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
    /**
     * Creates the BA only on the first call, then runs _class_globals on every call, so each
     * initialize puts all fields back to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdsequencer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.obdsequencer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public xuiviewsutils _viewutils = null;
/**
 * Each call replaces the stream, buffers, timer, sequence and interface with new objects, so state
 * from a previous run is not carried over.
 */
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_obdstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_receive_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_output_buffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sequencer_t1sec = new anywheresoftware.b4a.objects.Timer();
_obdsequence = new com.dradelix.check.obdsequence();
_obdinterface = new com.dradelix.check.obdinterface();
_sequencestep = 0;
 // on what step?
_isrunning = false;
_isactive = false;
_callback = anywheresoftware.b4a.keywords.Common.Null;
_retrylimit = 7;
_refreshperiodsec = 5;
_enablerefresh = true;
_starttime = 0L;
_endtime = 0L;
_lasttick = 0L;
_lastreceivetime = 0L;
_ispaused = false;
_istimedout = false;
 // error counters keyed by adapter response text
_m_errorcounter = new anywheresoftware.b4a.objects.collections.Map();
// Builds the map from key/value pairs, so every known response text starts with a count of 0; this
// map replaces the empty one created just above.
_m_errorcounter = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("?"),(Object)(0),(Object)("NO DATA"),(Object)(0),(Object)("BUS ERROR"),(Object)(0),(Object)("CAN ERROR"),(Object)(0),(Object)("BUFFER FULL"),(Object)(0),(Object)("STOPPED"),(Object)(0),(Object)("LV RESET"),(Object)(0)});
_isactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _create_sequence() throws Exception{
try {
// "Autodetect" is passed on as the unknown-car value, which leaves the choice of sequence to the
// car model.
String carPref = preferences._getstring(getActivityBA(),preferences._opt_car);
if ((carPref).equals(preferences._value_autodetect)) { 
carPref = car._car_unknown;
 };
globals._carmodel._initialize(ba,carPref,_callback);
// If initializing or building throws, this assignment is skipped and _obdsequence keeps the object
// it held before.
_obdsequence = globals._carmodel._buildsequence();
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
exceptionhandler._exception_handler(getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()),"OBDSequencer.CreateSequence",exceptionhandler._exception_critical);
 };
return "";
}

    // Builds the lines of the statistics report: run time, cycles, command counters and error counts.
    public List _getstatistics() throws Exception {
        List _stats = new List();
        _stats.Initialize();
        long _start = _starttime;
        if (_start != 0L) {
            long _end = _endtime;
            if (_end != 0L) {
                long _elapsed = _end - _start;
                double _elapsedms = _elapsed;
                // Keeps the milliseconds within the current hour, so dividing by 60000 gives
                // minutes 0 to 59; the next line does the same for seconds within the minute. For
                // 3,725,000 ms: hours 1, minute part 125,000 gives 2, second part 5,000 gives 5,
                // so "Running : 1:02:05".
                double _minutepart = _elapsed % 3600000L;
                double _secondpart = _elapsed % 60000L;
                // elapsed time as hours:minutes:seconds
                _stats.Add("Running : " + Common.SmartStringFormatter("", (int) (_elapsedms / 3.6E06)) + ":"
                        + Common.SmartStringFormatter("2.0", (int) (_minutepart / 60000.0)) + ":"
                        + Common.SmartStringFormatter("2.0", (int) (_secondpart / 1000.0)));
                int _cycles = _obdsequence._getcyclecounter();
                _stats.Add("Cycles : " + Common.SmartStringFormatter("", _cycles));
                // Skipped when there are no cycles to avoid dividing by zero; 60,000 ms over 40
                // cycles prints an average of 1.5 sec.
                if (_cycles != 0) {
                    double _cyclecount = _cycles;
                    _stats.Add("Average cycle : " + Common.SmartStringFormatter("1.3", _elapsedms / _cyclecount / 1000.0) + " sec");
                }
            }
        }
        _stats.Add("Executed commands: "
                + BA.NumberToString(_obdinterface._getexecutedcommands()));
        _stats.Add("Skipped commands: "
                + BA.NumberToString(_obdinterface._getskippedcommands()));
        _stats.Add("Decoding errors: "
                + BA.NumberToString(_obdinterface._getdecodingerrors()));
        // One line per known response text, in the form "NO DATA: 3", taken from the counts raised
        // in _obdstream_newdata.
        BA.IterableList _keys = _m_errorcounter.Keys();
        int _size = _keys.getSize();
        for (int _i = 0; _i < _size; _i++) {
            String _key = BA.ObjectToString(_keys.Get(_i));
            _stats.Add(Common.SmartStringFormatter("", _key) + ": " + Common.SmartStringFormatter("", _m_errorcounter.Get(_key)));
        }
        return _stats;
    }

    // Counts ticks and raises the warned flag once more than 25 have passed.
    public String _tick() throws Exception {
        // The increment always runs because it comes first in the condition; the flag is set on
        // the 26th call and stays set, since nothing else here clears it.
        if (++_sequencestep > 25 && Common.Not(_istimedout)) {
            _istimedout = true;
        }
        return "";
    }

    public String _initialize(BA ba, Object o) throws Exception {
        // Must come first: _class_globals resets _callback and the run fields, so the values set
        // after it would be lost if the order were reversed.
        innerInitialize(ba);
        _starttime = 0L;
        _isrunning = false;
        _callback = o;
        return "";
    }

    public String _obdstream_error() throws Exception {
        globals._state._setstate(globals._state_error);
        toastmessage._show(getActivityBA(), "OBD stream error", toastmessage._toast_err);
        _log("OBDStream_Error: "
                + BA.ObjectToString(Common.LastException(getActivityBA())));
        // A stream error ends the whole run, unlike _obdstream_terminated, which only resets the
        // sequence.
        _savesequence();
        return "";
    }

public String  _obdstream_newdata(byte[] _buffer) throws Exception{
String _frametext = "";
int _terminator = 0;
int _i = 0;
globals._state._setstate(globals._state_receive);
// Every chunk refreshes the receive time, and the timer handler measures its slow-data and timeout
// gaps from this value.
_lastreceivetime = DateTime.getNow();
try {
String _chunk = Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8");
_receive_buffer.Append(_chunk);
// a ">" prompt in this chunk marks the end of the response
boolean _hasPromptFrame = _chunk.contains(">");
if (_hasPromptFrame) {
// Adding a CR after the prompt makes the text after the last line break a complete line as well,
// so the split loop below drains the buffer.
_receive_buffer.Append(BA.ObjectToString(Common.Chr((int) (13))));
}
// split off every complete CR-terminated line from the receive buffer
do {
_frametext = _receive_buffer.ToString();
_terminator = _frametext.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))));
// When no CR is found, the index is -1 and this removes nothing, so a partial line stays buffered
// for the next chunk.
_receive_buffer.Remove((int) (0),(int) (_terminator+1));
if (_terminator>=0) {
String _frame = _frametext.substring((int) (0),_terminator);
obdlogger._logincoming(getActivityBA(),_frame);
// Blank lines from consecutive CRs are logged but not added to the response.
if (_frame.length()>0) {
_output_buffer.Append(_frame).Append(BA.ObjectToString(Common.Chr((int) (13))));
}
}
} while (_terminator != -1);
if (_hasPromptFrame) {
// Trace: "41 0C 1A F8\r\r>" becomes the lines "41 0C 1A F8", "" and ">", so the output is "41 0C
// 1A F8\r>\r"; removing ">" and collapsing "\r\r" gives "41 0C 1A F8\r".
String _output = _output_buffer.ToString().replace(">","").replace(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13))))+BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))));
final BA.IterableList _keys = _m_errorcounter.Keys();
final int _keycount = _keys.getSize();
for (; _i < _keycount;_i++){
String _key = BA.ObjectToString(_keys.Get(_i));
// A substring test, so each key counts at most once per response however often it appears, and "?"
// matches any response containing a question mark.
if (_output.contains(_key)) {
int _count = (int) BA.ObjectToNumber(_m_errorcounter.Get(_key));
_m_errorcounter.Put(_key,_count+1);
_log(_key);
}
}
_obdinterface._setresponse(_output);
// Runs before the buffers are cleared, and it can send the next command; clearing afterwards means
// no text from this response is carried into the next one.
_checkdecodeerrors();
_output_buffer.Initialize();
_receive_buffer.Initialize();
}
return "";
}
       catch (Exception e) {
			ba.setLastException(e);
			exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.OBDStream_NewData",exceptionhandler._exception_critical);
 }
return "";
}
public String  _obdstream_terminated() throws Exception{
globals._state._setstate(globals._state_error);
toastmessage._show(getActivityBA(),"OBD stream terminated",toastmessage._toast_err);
_log("OBDStream_Terminated: "+BA.ObjectToString(Common.LastException(getActivityBA())));
// Only the sequence is reset; the service, timer and stream are left as they are.
_obdsequence._reset();
return "";
}
public String  _resetcounters() throws Exception{
// Zeroes the session error count that _checkdecodeerrors and the timer handler compare against
// 100.
_obdinterface._m_decodingsessionerrors = 0;
_isactive = false;
return "";
}
// Resets the sequence when the counters have expired; otherwise triggers the init sequence
// after too many decoding errors and moves on to sending.
public String  _checkdecodeerrors() throws Exception{
// When the sequence reports it is stopping, it is reset and nothing is advanced or sent.
if (_obdsequence._isstopping()) { 
_log("sequence counters expired");
_obdsequence._reset();
 }else {
if (_obdinterface._getdecodingsessionerrors()>100 && _enablerefresh) { 
_log("too many decoding errors detected");
// More than 100 session errors with refresh enabled resets the init block, if the sequence has
// one; the sequence still advances and runs either way.
obdblock _blk = _obdsequence._getblockbytag(pid._initblock);
if (_blk!= null) { 
_log("init sequence triggered");
_blk._reset();
 }else {
_log("no init sequence found");
 };
 };
globals._state._setstate(globals._state_send);
// Advancing before running moves the sequence past the command whose response has just been handed
// to the interface.
_obdsequence._advance();
_obdsequence._run(_obdinterface);
 };
return "";
}

    public String _sequencer_t1sec_tick() throws Exception {
        try {
            if (_callback == null) {
                _log("null callback");
            }

            if (B4XViewWrapper.XUI.SubExists(ba, _callback, "RefreshFPS", 1)) {
                // Passes the refresh flag; Service_Destroy calls the same sub with 0.
                Common.CallSubNew2(ba, _callback, "RefreshFPS", _enablerefresh);
            }
            this._tick();
            long now = DateTime.getNow();
            // seconds elapsed since the sequencer was started
            long elapsedSec = (long) ((double) (now - _starttime) / 1000.0);
            // Once _lasttick is non-zero, the handler returns here and skips the timeout,
            // slow-data and error checks below; the service is stopped when the elapsed seconds
            // exceed it.
            if (_lasttick != 0L) {
                if (elapsedSec > _lasttick) {
                    this._savesequence();
                }
                return "";
            }
            // _lastreceivetime is the time of the last data; with _refreshperiodsec 5, a gap over
            // 5000 ms is a timeout.
            if (now - _lastreceivetime > _refreshperiodsec * 1000L) {
                _log("Timeout receiving data");
                globals._state._togglepause(globals._state_timeout);
                // On a restart, the init block and the whole sequence are reset before running, so
                // the run begins again from the start.
                if (_restartontimeout) {
                    obdblock _obdblock = _obdsequence._getblockbytag(pid._initblock);
                    if (_obdblock != null) {
                        _log("init sequence triggered");
                        _obdblock._reset();
                        _obdsequence._reset();
                        _obdsequence._run(_obdinterface);
                    } else {
                        _log("no init sequence found");
                    }
                } else {
                    _log("stopping");
                    this._savesequence();
                }
            } else {
                // With the default period this branch covers gaps between 2000 and 5000 ms; a gap
                // of 3000 ms flags slow data and nothing else.
                if (now - _lastreceivetime > 2000L) {
                    _log("Slow data connection");
                    globals._state._togglepause(globals._state_slowdata);
                }
            }
            // This check runs on every tick that did not return early, whether or not a timeout or
            // slow link was flagged.
            if (_obdinterface._getdecodingsessionerrors() > 100 && _enablerefresh) {
                _log("Too many decoding errors");
                globals._state._togglepause(globals._state_missingdata);
            }
            return "";
        } catch (Exception e) {
            ba.setLastException(e);
            // Reported as non-critical, unlike the other handlers in this class.
            exceptionhandler._exception_handler(getActivityBA(),
                    Common.LastException(getActivityBA()), "OBDSequencer.sequencer_t1Sec_tick",
                    exceptionhandler._exception_noncritical);
            return "";
        }
    }

public String  _service_create() throws Exception{
try {
// The car key is logged only when the OBD-log preference string converts to true.
if (BA.ObjectToBoolean(preferences._getstring(getActivityBA(),preferences._opt_obdlog))) { 
obdlogger._logcarkey(getActivityBA());
 };
_log("created");
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Create",exceptionhandler._exception_critical);
 };
return "";
}
public String  _service_destroy() throws Exception{
try {
if (Common.Not(_isrunning)) { 
_log("already stopped");
 };
// The timer is disabled first, so no tick can run its timeout logic against a stream that is being
// closed.
_sequencer_t1sec.setEnabled(false);
if (b4xpages._mainpage(getActivityBA())._obdserial.IsInitialized()) { 
_log("disconnecting OBDSerial");
_log("draining data");
_log("closing");
// The stream is closed before the serial link is disconnected.
if (_obdstream.IsInitialized()) { 
_obdstream.Close();
 };
b4xpages._mainpage(getActivityBA())._obdserial.Disconnect();
 };
// _getstatistics needs both _starttime and _endtime to be non-zero before it reports run time and
// cycles, so the end time is set before the statistics are logged.
_endtime = DateTime.getNow();
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"StopTimer",0)) { 
Common.CallSubNew(ba,_callback,"StopTimer");
 };
logger.closeDataLog(getActivityBA());
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"RefreshFPS",1)) { 
Common.CallSubNew2(ba,_callback,"RefreshFPS",0);
 };
// only notify the callback when the sequencer was actually running
if (_isrunning) { 
if (B4XViewWrapper.XUI.SubExists(ba,_callback,"SequencerStopped",0)) { 
// Delayed call: SequencerStopped runs after this method returns, so it already sees the stopped
// state and the cleared _isrunning flag set below.
Common.CallSubDelayed(ba,_callback,"SequencerStopped");
 }else {
_log("no callback for SequencerStopped event");
 };
 };
// State and flag are updated after the callback calls above and before the statistics are logged.
globals._state._setstate(globals._state_stopped);
_isrunning = false;
_log("Service stopped");
_log("Session stats:");
{
final BA.IterableList group56 = _getstatistics();
final int groupLen56 = group56.getSize()
;int index56 = 0;
;
for (; index56 < groupLen56;index56++ ){
_log(BA.ObjectToString(group56.Get(index56)));
 }
};
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Destroy",exceptionhandler._exception_critical);
 };
// Outside the try block, so logs are written even when teardown throws.
logger.writeLogs(getActivityBA());
return "";
}
public String  _service_start() throws Exception{
try {
// A second start while running is ignored, which keeps the stream and timer from being initialized
// twice.
if (_isrunning) {
_log("already running");
return "";
}
// Without an explicit callback page, report to the default page
if (_callback == null) {
_log("no callback was set, using default");
_callback = b4xpages._getmanager(getActivityBA())._gettoppage().B4XPage;
}
_log("started");
// Closes a stream left from an earlier run before it is initialized again below.
if (_obdstream.IsInitialized()) {
_obdstream.Close();
}
_restartontimeout = BA.ObjectToBoolean(preferences._getstring(getActivityBA(),preferences._opt_restartontimeout));
_simulation = BA.ObjectToBoolean(preferences._getstring(getActivityBA(),preferences._opt_simulation));
if (_simulation) {
_log("simulating connection");
// In simulation the interface gets no stream, so no serial connection is needed.
_obdinterface._initialize(ba,Common.Null,true);
} else if (b4xpages._mainpage(getActivityBA())._obdserial.IsInitialized()) {
// Wrap the main page's serial connection in a stream for the OBD layer
_obdstream.Initialize(ba,b4xpages._mainpage(getActivityBA())._obdserial.getInputStream(),b4xpages._mainpage(getActivityBA())._obdserial.getOutputStream(),"OBDStream");
_obdinterface._initialize(ba,_obdstream,false);
} else {
// Without a serial connection the start ends here; the timer, sequence and state change are skipped.
_log("ERROR: OBDSerial not initialized");
return "";
}
// Set before the sequence is built, so run time in the statistics also covers sequence creation.
_starttime = DateTime.getNow();
// The event name routes each one-second tick to _sequencer_t1sec_tick.
_sequencer_t1sec.Initialize(ba,"sequencer_t1Sec",1000L);
_sequencer_t1sec.setEnabled(true);
_output_buffer.Initialize();
_receive_buffer.Initialize();
_create_sequence();
if (_obdsequence._getblockcount()>0 && B4XViewWrapper.XUI.SubExists(ba,_callback,"StartTimer",1)) {
Common.CallSubNew2(ba,_callback,"StartTimer",_obdsequence._getblockcount());
}
// Set before the first run, so Service_Destroy sees a running sequencer and notifies
// SequencerStopped, including when the sequence is empty.
_isrunning = true;
if (Common.Not(_obdsequence._isempty())) {
_obdsequence._run(_obdinterface);
_tick();
} else {
_log("empty sequence");
// With no blocks to run, the service is stopped right away.
_savesequence();
}
globals._state._setstate(globals._state_connecting);
// Without this reset, the gap from the initial value of 0 would exceed the timeout on the first
// tick and end or restart the session at once.
_lastreceivetime = DateTime.getNow();
} catch (Exception e) {
ba.setLastException(e);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"OBDSequencer.Service_Start",exceptionhandler._exception_critical);
}
return "";
}
public String  _savesequence() throws Exception{
// Stops the sequencer service through b4xutils; the error, timeout and empty-sequence paths end a
// run this way.
b4xutils._stopservice(getActivityBA(),sequencer.getObject());
return "";
}
public String  _log(String _message) throws Exception{
// Every message gets the "OBDSEQUENCER: " prefix so its entries can be told apart in the shared
// log.
logger._log(getActivityBA(),"OBDSEQUENCER: "+_message);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound, so no sub is dispatched from this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
