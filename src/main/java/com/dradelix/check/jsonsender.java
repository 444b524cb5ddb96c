/*
 * Uploads a JSON file from disk to a configured URL with an HTTP POST, and turns the outcome into
 * ok, server error or network error. A caller sets the URL with _initialize, may replace the
 * headers with _setheaders, then calls _senddata. That runs ResumableSub_SendData as a state
 * machine, which pauses while it waits for the httpjob's "jobdone" event. The returned result
 * object holds the outcome string, the raw response text and the parsed JSON map. After a failed
 * request it also runs a connectiontester, and on a socket timeout it shows an error on the main
 * page.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class jsonsender extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Result handed back to SendData's caller; result holds one of the _send_* strings.
	 */
	public static class _jsonsendresult {
		public boolean IsInitialized;
		public String result;
		public String serverResponse;
		public Map JSONMap;

		/**
		 * Sets empty defaults; _createresult then overwrites result with the "undefined" outcome.
		 */
		public void Initialize() {
            IsInitialized = true;
            result = "";
            serverResponse = "";
            JSONMap = new Map();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Static, so all instances share it; it is filled by the first innerInitialize call.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _m_url = "";
	/**
	 * When this map is non-empty, each entry becomes a request header and the content type is also
	 * set to application/json.
	 */
	public Map _m_headers = null;
	public String _send_undefined = "";
	public String _send_ok = "";
	public String _send_networkerror = "";
	public String _send_servererror = "";
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public car _car = null;
	public preferences _preferences = null;
	public logo _logo = null;
	public obdlib _obdlib = null;
	public pid _pid = null;
	public seqbuilderbmw _seqbuilderbmw = null;
	public seqbuilderford _seqbuilderford = null;
	public seqbuilderjaguar _seqbuilderjaguar = null;
	public seqbuilderrenault _seqbuilderrenault = null;
	public sequencebuilder _sequencebuilder = null;
	public b4xutils _b4xutils = null;
	public base64util _base64util = null;
	public batteryreplace _batteryreplace = null;
	public byteencoder _byteencoder = null;
	public carvaluetools _carvaluetools = null;
	public colortools _colortools = null;
	public customizations _customizations = null;
	public decodeutils _decodeutils = null;
	public errmsg _errmsg = null;
	public exceptionhandler _exceptionhandler = null;
	public hexparser _hexparser = null;
	public inputvalidator _inputvalidator = null;
	public interpolate _interpolate = null;
	public layouttools _layouttools = null;
	public logger _logger = null;
	public obdlogger _obdlogger = null;
	public obdutil _obdutil = null;
	public pccservertools _pccservertools = null;
	public pccutils _pccutils = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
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
	public xuiviewsutils _xuiviewsutils = null;

/**
 * Each case sets the next state; "break" loops back to the switch, and "return" either suspends
 * while waiting or finishes.
 */
public static class ResumableSub_SendData extends BA.ResumableSub {
public ResumableSub_SendData(jsonsender parent,String _jsondirname,String _jsonfilename) {
this.parent = parent;
this._jsondirname = _jsondirname;
this._jsonfilename = _jsonfilename;
}
jsonsender parent;
String _jsondirname;
String _jsonfilename;
BA.IterableList group;
int groupLen;
int index;
_jsonsendresult _rc = null;
httpjob _j = null;
String _header = "";
String _response = "";
JSONParser _jp = null;
Map _root = null;
String _cert_result = "";
String _error_message = "";
connectiontester _tc = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_rc = parent._createresult();
if (true) break;

case 1:
//if
this.state = 42;
// If the file is missing, nothing is sent and the caller gets the result still marked "undefined".
if (Common.File.Exists(_jsondirname,_jsonfilename)) { 
this.state = 3;
}else {
this.state = 41;
}if (true) break;

case 3:
//C
this.state = 4;
parent._log("json length: "+BA.NumberToString(Common.File.Size(_jsondirname,_jsonfilename)));
 if (true) break;

case 4:
//try
this.state = 39;
// From here on, any exception jumps to case 38, which reports it and still returns _rc.
this.catchState = 38;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 38;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._postfile(parent._m_url,_jsondirname,_jsonfilename);
 if (true) break;

case 7:
//if
this.state = 14;
if (parent._m_headers.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
_j._getrequest().SetContentType("application/json");
 if (true) break;

case 10:
//for
this.state = 13;
// Cases 43, 12 and 44 form the header loop; with two keys: 43 (index 0<2) → 12 sets the header →
// 44 makes index 1 → 43 → 12 → 44 makes index 2 → 43 fails → 13.
this.group = parent._m_headers.Keys();
this.index = 0;
this.groupLen = group.getSize();
this.state = 43;
if (true) break;

case 12:
//C
this.state = 44;
_j._getrequest().SetHeader(_header,BA.ObjectToString(parent._m_headers.Get((Object)(_header))));
 if (true) break;

case 13:
//C
this.state = 14;
if (true) break;

case 14:
//C
this.state = 15;
// Suspends until the job's "jobdone" event; resume is then called again with the finished job in
// result[0], entering case 45.
Common.WaitFor("jobdone", ba, this, _j);
this.state = 45;
return;

case 45:
//C
this.state = 15;
_j = (httpjob) result[0];
if (true) break;

case 15:
//if
this.state = 36;
if (_j._success) { 
this.state = 17;
}else {
this.state = 31;
}if (true) break;

case 17:
//C
this.state = 18;
_response = _j._getstring();
parent._log("response: "+_response);
_rc.serverResponse = _response;
_jp = new JSONParser();
_jp.Initialize(_response);
_root = new Map();
// Starts from an empty map, so an unparseable response still leaves a usable map and the
// GetDefault fallbacks apply.
_root = Common.createMap(new Object[]{});
 if (true) break;

case 18:
//try
this.state = 23;
// Nested try: a parse failure goes to case 22, which only logs and restores the outer catch state;
// _root stays empty.
this.catchState = 22;
this.state = 20;
if (true) break;

case 20:
//C
this.state = 23;
this.catchState = 22;
_root = _jp.NextObject();
 if (true) break;

case 22:
//C
this.state = 23;
this.catchState = 38;
parent._log("error in server response");
 if (true) break;

case 23:
//C
this.state = 24;
this.catchState = 38;
_rc.JSONMap = _root;
// A missing "result" key defaults to "0", giving a server error logged with "undefined server
// response".
_cert_result = BA.ObjectToString(_root.GetDefault((Object)("result"),(Object)("0")));
_error_message = BA.ObjectToString(_root.GetDefault((Object)("error"),(Object)("undefined server response")));
if (true) break;

case 24:
//if
this.state = 29;
// Substring test, so a result of "1" or "11" counts as ok, but "0" does not.
if (_cert_result.contains("1")) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
//C
this.state = 29;
_rc.result = parent._send_ok;
 if (true) break;

case 28:
//C
this.state = 29;
_rc.result = parent._send_servererror;
parent._log("error from server: "+_error_message);
 if (true) break;

case 29:
//C
this.state = 36;
if (true) break;

case 31:
//C
this.state = 32;
_rc.result = parent._send_networkerror;
parent._log("error sending data: "+_j._errormessage);
if (true) break;

case 32:
//if
this.state = 35;
// Only this exact timeout text triggers the on-screen error; other network failures are only
// logged.
if (_j._errormessage.contains("java.net.SocketTimeoutException: timeout")) { 
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 35;
b4xpages._getmainpage(parent.getActivityBA())._showerrorasync(errmsg._code_internal_servertimeout);
 if (true) break;

case 35:
//C
this.state = 36;
// Runs after every failed request, timeout or not.
_tc = new connectiontester();
_tc._initialize(ba);
_tc._runtest();
if (true) break;

case 36:
//C
this.state = 39;
// Reached from both the success and the network-error branches.
_j._cleanup();
if (true) break;

case 38:
//C
this.state = 39;
this.catchState = 0;
// Reports the exception as critical, then falls through to return _rc with whatever result was set
// before the failure.
exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"SendData",exceptionhandler._exception_critical);
 if (true) break;

case 39:
//C
this.state = 42;
this.catchState = 0;
 if (true) break;

case 41:
//C
this.state = 42;
parent._log("file not found");
 if (true) break;

case 42:
//C
this.state = -1;
// Completes the resumable sub and passes _rc to anyone waiting on the wrapper returned by
// _senddata.
Common.ReturnFromResumableSub(this,_rc);
return;

case 43:
//C
this.state = 13;
if (index < groupLen) {
this.state = 12;
_header = BA.ObjectToString(group.Get(index));}
if (true) break;

case 44:
//C
this.state = 43;
index++;
 if (true) break;
}
        } catch (Exception e) {
            // Outside a try region (catchState 0) the exception propagates; otherwise it jumps to
            // the catch case and is stored so LastException can read it.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
}
}
}
/**
 * Run through innerInitialize, so these outcome strings and defaults are in place before
 * _initialize sets the URL.
 */
public String  _class_globals() throws Exception{
_m_url = "";
_m_headers = new Map();
_send_undefined = "undefined";
_send_ok = "ok";
_send_networkerror = "network error";
_send_servererror = "server error";
return "";
}
/**
 * A fresh result for each send, marked "undefined" until a branch of SendData sets it.
 */
public _jsonsendresult  _createresult() throws Exception{
_jsonsendresult _rc = new _jsonsendresult();
_rc.Initialize();
_rc.result = _send_undefined;
_rc.serverResponse = "";
_rc.JSONMap = Common.createMap(new Object[]{});
return _rc;
}
/**
 * Replaces the header map with an empty one, so _setheaders must be called after this.
 */
public String  _initialize(BA ba,String _url) throws Exception{
innerInitialize(ba);
_m_url = _url;
_m_headers = Common.createMap(new Object[]{});
return "";
}
public void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Prefixes each message so this class's lines can be told apart in the shared logger.
 */
public String  _log(String _message) throws Exception{
logger._log(getActivityBA(),"JSONSENDER: "+_message);
return "";
}
/**
 * The first resume runs at once until the first wait or until the end, e.g. the missing-file path
 * finishes before this returns.
 */
public Common.ResumableSubWrapper _senddata(String _jsondirname,String _jsonfilename) throws Exception{
ResumableSub_SendData rsub = new ResumableSub_SendData(this,_jsondirname,_jsonfilename);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Keeps the given map itself, so later changes by the caller affect the next send.
 */
public String  _setheaders(Map _headers) throws Exception{
_m_headers = _headers;
return "";
}

/**
 * Creates the BA only once per instance and loads the sub table only on the first instance of the
 * class.
 */
private void innerInitialize(BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.dradelix.check.jsonsender");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  }
  if (BA.isShellModeRuntimeCheck(ba)) 
	this.getClass().getMethod("_class_globals", jsonsender.class).invoke(this, new Object[] {null});
  else
    ba.raiseEvent2(null, true, "class_globals", false);
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
