/*
 * Collects the data for one vehicle report and sends it to a server as a JSON file. The report
 * holds the VIN, a timestamp, a values map, a battery cell list, photos, sale terms and a
 * location. _initialize must run first, because it resets every field and clears _m_battery. The
 * setters and _buildbatterylist then fill the report, and _sendjson runs a resumable flow that
 * decodes the VIN, writes the JSON file, uploads it until a final outcome is reached, and stores
 * any certificate the server returns. That flow completes with a boolean that is true only when
 * the server accepted the data.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gnss.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class report extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to method table shared by all instances; the first instance loads it and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.collections.Map _m_photos = null;
    public String _m_vin = "";
    public long _m_timestamp = 0L;
    /**
     * Free-text buffer filled by _appendtext and reset by _initialize.
     */
    public anywheresoftware.b4a.keywords.StringBuilderWrapper _m_text = null;
    public com.dradelix.check.batterypack _m_battery = null;
    public anywheresoftware.b4a.objects.collections.List _m_batterylist = null;
    public anywheresoftware.b4a.objects.collections.Map _m_valuesmap = null;
    public anywheresoftware.b4a.objects.collections.Map _m_sellinfo = null;
    public anywheresoftware.b4a.gnss.LocationWrapper _m_location = null;
    /**
     * Certificate link, expiry text and expiry in milliseconds, filled from the server reply on a
     * successful send outside _isinfocarmode.
     */
    public String _cert_url = "";
    public String _cert_expiration_date = "";
    public long _cert_expiration_timestamp = 0L;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    /**
     * Status strings of this class; the send flow compares results against the jsonsender's own
     * constants instead.
     */
    public String _send_undefined = "";
    public String _send_ok = "";
    public String _send_networkerror = "";
    public String _send_servererror = "";
    public String _send_alreadyexists = "";
    public b4a.example.dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _car = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlib = null;
    public com.dradelix.check.pid _pid = null;
    public com.dradelix.check.seqbuilderbmw _bmwsequencebuilder = null;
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
	 * The BA context is created only once per instance, but the globals sub runs on every call, so
	 * each _initialize recreates all field objects.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.dradelix.check.report");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell (debug) mode the globals sub is invoked by reflection, otherwise as an event
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", report.class).invoke(this,new Object[] {null});
        }
        else this.ba.raiseEvent2(null, true, "class_globals", false);
	}

    /**
     * Replaces the whole sale map with three keys; for example (true, 15000, "EUR") gives
     * Seller=true, Price=15000, Currency=EUR.
     */
    public String  _setsellinfo(boolean _m_issell,int _m_sellprice,String _currency) throws Exception{
_m_sellinfo = Common.createMap(new Object[]{(Object)("Seller"),(Object)(_m_issell),(Object)("Price"),(Object)(_m_sellprice),(Object)("Currency"),(Object)(_currency)});
return "";
}
public String  _appendtext(String _text) throws Exception{
_m_text.Append(_text);
return "";
}
public void  _complete(boolean _jsonok) throws Exception{
}
/**
 * Keeps the caller's map object, so changes the caller makes before sending appear in the uploaded
 * "Values".
 */
public String  _setvaluesmap(Map _m_values) throws Exception{
_m_valuesmap = _m_values;
return "";
}
/**
 * Creates fresh field objects; the maps and the list become usable only after Initialize, which
 * _initialize and _buildbatterylist perform.
 */
public String  _class_globals() throws Exception{
_m_photos = new Map();
_m_vin = "";
_m_timestamp = 0L;
_m_text = new StringBuilderWrapper();
_m_battery = new batterypack();
_m_batterylist = new List();
_m_valuesmap = new Map();
_m_sellinfo = new Map();
_m_location = new LocationWrapper();
_cert_url = "";
_cert_expiration_date = "";
_cert_expiration_timestamp = (long) (0);
_xui = new B4XViewWrapper.XUI();
_send_undefined = "undefined";
_send_ok = "ok";
_send_networkerror = "error";
_send_servererror = "server error";
_send_alreadyexists = "already exists";
return "";
}
/**
 * Rebuilds the list each call from _m_battery's current contents, with one map per cell holding
 * Cell, Voltage, Samples and Sigma.
 */
public String  _buildbatterylist() throws Exception{
int _i = 0;
com.dradelix.check.batterycmu _cmu = null;
Map _m = null;
_i = 0;
// Cleared before the null check so an early return leaves an empty list, not entries from an
// earlier call.
_m_batterylist.Initialize();
// nothing to list without a scanned battery
if (_m_battery== null || _m_battery._getcellcount()<=0) { 
if (true) return "";
 };
// Module type _battery_cells selects case 0 and _battery_cmus selects case 1; any other type
// leaves the list empty.
switch (BA.switchObjectToInt(_m_battery._getmoduletype(),_m_battery._battery_cells,_m_battery._battery_cmus)) {
case 0: {
// one entry per cell with its measured statistics
{
final int step3 = 1;
final int limit3 = (int) (_m_battery._getcellcount()-1);
_i = (int) (0) ;
// Step is fixed at 1, so indexes run from 0 to the cell count minus one and cell numbers are
// reported one-based (index 0 becomes Cell 1).
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_m = new Map();
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_i+1),(Object)("Voltage"),(Object)(_m_battery._getcellvoltage(_i)),(Object)("Samples"),(Object)(_m_battery._getcellstate(_i)),(Object)("Sigma"),(Object)(_m_battery._getcelldeviation(_i))});
_m_batterylist.Add(_m.getObject());
 }
};
 break; }
case 1: {
// each valid CMU yields two cells: its low and its high voltage
{
final int step10 = 1;
final int limit10 = (int) (_m_battery._getcellcount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_cmu = _m_battery._getcmu(_i);
// Invalid CMUs are skipped and add nothing.
if (_cmu.isValid()) { 
_m = new Map();
// Only the minimum and maximum are known here, so Samples is fixed at 1 and Sigma at 0; cell
// number 4 yields Cell 9 (min) and Cell 10 (max).
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_cmu.getCellNumber()*2+1),(Object)("Voltage"),(Object)(_cmu.getMin()),(Object)("Samples"),(Object)(1),(Object)("Sigma"),(Object)(0)});
_m_batterylist.Add(_m.getObject());
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_cmu.getCellNumber()*2+2),(Object)("Voltage"),(Object)(_cmu.getMax()),(Object)("Samples"),(Object)(1),(Object)("Sigma"),(Object)(0)});
_m_batterylist.Add(_m.getObject());
 };
 }
};
 break; }
}
return "";
}
/**
 * Must be called before any other method; innerInitialize first recreates every field, then these
 * lines set the identity and initialize the collections.
 */
public String  _initialize(BA _ba,String _vin,long _timestamp) throws Exception{
innerInitialize(_ba);
_m_photos.Initialize();
_m_vin = _vin;
_m_timestamp = _timestamp;
_cert_url = "";
_cert_expiration_date = "";
_cert_expiration_timestamp = (long) (0);
_m_text.Initialize();
// nothing to send before a scan
_m_battery = (com.dradelix.check.batterypack) (Common.Null);
_m_location.Initialize();
_m_sellinfo.Initialize();
return "";
}
/**
 * Runs the flow synchronously until its first wait, then returns a handle; callers wait on it for
 * "complete" and receive the boolean _rc.
 */
public Common.ResumableSubWrapper  _sendjson() throws Exception{
ResumableSub_SendJSON rsub = new ResumableSub_SendJSON(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Locals are kept as fields because they must survive between resume calls; each case number is a
 * resume point.
 */
public static class ResumableSub_SendJSON extends BA.ResumableSub {
public ResumableSub_SendJSON(com.dradelix.check.report parent) {
this.parent = parent;
}
com.dradelix.check.report parent;
com.dradelix.check.jsonsender _serversender = null;
boolean _rc = false;
String _jsonfilename = "";
Map _m = null;
boolean _success = false;
boolean _jsonok = false;
List _l = null;
JSONParser.JSONGenerator _jsongenerator = null;
String _json = "";
String _k = "";
boolean _bunused = false;
boolean _oktoexit = false;
com.dradelix.check.jsonsender._jsonsendresult _sendresult = null;
String _release_time = "";
int _hours = 0;
String _locmsg = "";
Object _sf = null;
int _result = 0;
String _olddateformat = "";
issuedcertificate _newcert = null;
String _error_code = "";
BA.IterableList group31;
int index31;
int groupLen31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and sets the next; a WaitFor stores a resume state and returns, and
    // the framework later calls resume again with the awaited value in result.
    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
this._serversender = new com.dradelix.check.jsonsender();
// The sender is bound to a fixed registration endpoint for this flow.
this._serversender._initialize(ba,"https://www.vendor.example/pkc/register-cert.php");
_rc = parent.__c.False;
_jsonfilename = "json.txt";
 if (true) break;

case 1:
//try
this.state = 97;
// Setting catchState to 96 sends any exception not caught by an inner block to the outer handler,
// which still completes with _rc false.
this.catchState = 96;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 96;
parent._logmessage("sending report");
_m = new anywheresoftware.b4a.objects.collections.Map();
// Server info for the report timestamp forms the base object, and the report sections are added to
// it below.
_m = pccservertools._build_info(parent.getActivityBA(),parent._m_timestamp);
_m.Put("VIN",parent._m_vin);
// The VIN is decoded before the model and VIN info are read from the global decoder.
parent.__c.WaitFor("complete", ba, this, globals._vindecoder._decodevin(parent._m_vin));
this.state = 98;
return;
case 98:
this.state = 4;
_success = (Boolean) result[0];
_m.Put((Object)("VINDecoder Model"),(Object)(globals._vindecoder._getmodel()));
_m.Put((Object)("VIN Info"),(Object)(globals._vindecoder._getvininfo()));
parent._logmap(_m);
pccservertools._fill_location(parent.getActivityBA(),_m,parent._m_location);
_m.Put((Object)("Values"),(Object)(parent._m_valuesmap.getObject()));
_m.Put((Object)("Battery"),(Object)(parent._m_batterylist.getObject()));
_m.Put((Object)("Pictures"),(Object)(parent._m_photos.getObject()));
_m.Put((Object)("SellInfo"),(Object)(parent._m_sellinfo.getObject()));
_jsonok = parent.__c.False;
 if (true) break;

case 4:
//try
this.state = 13;
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 13;
this.catchState = 8;
_l = new anywheresoftware.b4a.objects.collections.List();
// The map is wrapped in a one-element list, so the file holds a JSON array with a single object.
_l.Initialize2(Common.ArrayToList(new anywheresoftware.b4a.objects.collections.Map[]{_m}));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize2(_l);
_json = _jsongenerator.ToPrettyString((int) (2));
File.WriteString(starter._jsonfolder,_jsonfilename,_json);
// Set only after the file write succeeds; if it stays false, the send loop is skipped and _rc
// stays false.
_jsonok = parent.__c.True;
 if (true) break;

case 8:
this.state = 9;
this.catchState = 96;
// On a generation failure every top-level key is logged (states 9 to 100) and an internal-error
// dialog is awaited before the flow finishes without sending.
exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"Send",exceptionhandler._exception_critical);
parent._logmessage("error generating JSON");
if (true) break;

case 9:
//for
this.state = 12;
group31 = _m.Keys();
index31 = 0;
groupLen31 = group31.getSize();
this.state = 99;
if (true) break;

case 99:
this.state = 12;
if (index31 < groupLen31) {
this.state = 11;
_k = BA.ObjectToString(group31.Get(index31));}
if (true) break;

case 11:
this.state = 100;
parent._logmessage(parent.__c.SmartStringFormatter("",(Object)(_k))+": "+parent.__c.SmartStringFormatter("",_m.Get((Object)(_k))));
 if (true) break;

case 100:
this.state = 99;
index31++;
if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("complete", ba, this, b4xpages._mainpage(parent.getActivityBA())._showerrorasync(errmsg._code_internal_errorreportgeneration));
this.state = 101;
return;
case 101:
this.state = 13;
_bunused = (Boolean) result[0];
 if (true) break;

case 13:
this.state = 94;
this.catchState = 96;
// When it is false, the flow goes straight to state 94 and then to 97.
if (_jsonok) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_oktoexit = parent.__c.False;
if (true) break;

case 16:
//do while: repeat sending until a final outcome is reached
this.state = 93;
// Each outcome branch either sets _oktoexit or loops back here through state 92 to resend the same
// file.
if (parent.__c.Not(_oktoexit)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
toastmessage._show(parent.getActivityBA(),"Sending data",toastmessage._toast_info);
parent.__c.WaitFor("complete", ba, this, _serversender._senddata(starter._jsonfolder,_jsonfilename));
this.state = 102;
return;
case 102:
this.state = 19;
_sendresult = (com.dradelix.check.jsonsender._jsonsendresult) result[0];
toastmessage._hide(parent.getActivityBA());
if (true) break;

case 19:
//select
this.state = 92;
// ok goes to state 21, server error to 71, network error to 79, and any other value to 91.
switch (BA.switchObjectToInt(_sendresult.result,_serversender._send_ok,_serversender._send_servererror,_serversender._send_networkerror)) {
case 0: {
this.state = 21;
 break; }
case 1: {
this.state = 71;
 break; }
case 2: {
this.state = 79;
 break; }
default: {
this.state = 91;
 break; }
}
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//try
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
// The file is deleted only after a successful send; a failed delete is logged and does not stop
// the flow.
File.Delete(starter._jsonfolder,_jsonfilename);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 96;
parent._logmessage("unable to delete json");
 if (true) break;

case 27:
this.state = 28;
this.catchState = 96;
// A missing release_time yields "-1", which keeps the default of 36 hours.
_release_time = BA.ObjectToString(_sendresult.JSONMap.GetDefault((Object)("release_time"),(Object)("-1")));
 if (true) break;

case 28:
this.state = 69;
if (preferences._isinfocarmode(parent.getActivityBA())) { 
this.state = 30;
}else {
this.state = 62;
}if (true) break;

case 30:
this.state = 31;
parent._logmessage("Infocar mode: no certificate to extract");
_hours = (int) (36);
 if (true) break;

case 31:
//select
this.state = 42;
switch (BA.switchObjectToInt(_release_time,"-1")) {
case 0: {
this.state = 33;
 break; }
default: {
this.state = 35;
 break; }
}
 if (true) break;

case 33:
this.state = 42;
_hours = (int) (36);
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
//try
this.state = 41;
this.catchState = 40;
this.state = 38;
if (true) break;

case 38:
this.state = 41;
this.catchState = 40;
// Parsed as a double and truncated, so "12.5" gives 12; if parsing fails, _hours keeps the 36 set
// on entry to this branch.
_hours = (int) (Double.parseDouble(_release_time));
 if (true) break;

case 40:
this.state = 41;
this.catchState = 96;
exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"SendData release_time",exceptionhandler._exception_critical);
 if (true) break;

case 41:
this.state = 42;
this.catchState = 96;
 if (true) break;

case 42:
this.state = 43;
_locmsg = "";
if (true) break;

case 43:
//select
this.state = 60;
// The partner name chooses the portal named in the message; other partners leave _locmsg empty,
// and the empty box is still shown.
switch (BA.switchObjectToInt(partnerconfig._getpartnername(parent.getActivityBA()),partnerconfig._p_infocar,partnerconfig._p_scoutit)) {
case 0: {
this.state = 45;
 break; }
case 1: {
this.state = 53;
 break; }
}
 if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
//if
this.state = 51;
// Zero hours means the certificate is promised without a waiting period.
if (_hours==0) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
_locmsg = globals._localizator._translate("Data sent successfully."+parent.__c.SmartStringFormatter("","\n")+"The certificate will be available shortly on the Infocar Web3 portal.");
 if (true) break;

case 50:
this.state = 51;
_locmsg = globals._localizator._translateargs("Data sent successfully."+parent.__c.SmartStringFormatter("","\n")+"Please allow up to {1}h for data validation and certificate emission."+parent.__c.SmartStringFormatter("","\n")+"The certificate will be available on the Infocar Web3 portal.",parent.__c.ArrayToList(new String[]{BA.NumberToString(_hours)}));
 if (true) break;

case 51:
this.state = 60;
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
//if
this.state = 59;
if (_hours==0) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 59;
_locmsg = globals._localizator._translate("Data sent successfully."+parent.__c.SmartStringFormatter("","\n")+"The certificate will be available shortly on the Voltest portal.");
 if (true) break;

case 58:
this.state = 59;
_locmsg = globals._localizator._translateargs("Data sent successfully."+parent.__c.SmartStringFormatter("","\n")+"Please allow up to {1}h for data validation and certificate emission."+parent.__c.SmartStringFormatter("","\n")+"The certificate will be available on the Voltest portal.",parent.__c.ArrayToList(new String[]{BA.NumberToString(_hours)}));
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 69;
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgboxasync(_locmsg,b4xpages._mainpage(parent.getActivityBA())._ambassador._message_message);
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 103;
return;
case 103:
this.state = 69;
_result = (Integer) result[0];
 if (true) break;

case 62:
this.state = 63;
parent._cert_url = BA.ObjectToString(_sendresult.JSONMap.GetDefault((Object)("cert_url"),(Object)("")));
parent._cert_expiration_date = BA.ObjectToString(_sendresult.JSONMap.GetDefault((Object)("cert_expiration_date"),(Object)("")));
// The date format is global, so it is saved here and restored in state 68, which both the parse
// path and the catch path reach.
_olddateformat = DateTime.getDateFormat();
 if (true) break;

case 63:
//try
this.state = 68;
this.catchState = 67;
this.state = 65;
if (true) break;

case 65:
this.state = 68;
this.catchState = 67;
// The pattern expects an ISO 8601 date-time with a numeric UTC offset.
DateTime.setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
parent._cert_expiration_timestamp = DateTime.DateParse(parent._cert_expiration_date);
 if (true) break;

case 67:
this.state = 68;
this.catchState = 96;
exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"SendData expiration",exceptionhandler._exception_critical);
// fall back to 60 days from now
parent._cert_expiration_timestamp = DateTime.getNow()+60L*60*1000*24*60;
 if (true) break;

case 68:
this.state = 69;
this.catchState = 96;
DateTime.setDateFormat(_olddateformat);
// The certificate is created and stored even when cert_url came back empty.
_newcert = new com.dradelix.check.issuedcertificate();
_newcert._initialize(ba);
_newcert._setvalues(parent._m_vin,parent._cert_url,parent._cert_expiration_timestamp);
globals._certificatestore._addcertificate(_newcert);
_locmsg = globals._localizator._translateargs("Data sent successfully."+parent.__c.SmartStringFormatter("","\n")+"The certificate will be available shortly."+parent.__c.SmartStringFormatter("","\n")+"A confirmation email will be sent to {1}"+parent.__c.SmartStringFormatter("","\n")+"Be sure to check the spam folder of your mailbox.",parent.__c.ArrayToList(new String[]{preferences._getstring(parent.getActivityBA(),preferences._opt_mail)}));
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgboxasync(_locmsg,b4xpages._mainpage(parent.getActivityBA())._ambassador._message_message);
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 104;
return;
case 104:
this.state = 69;
_result = (Integer) result[0];
 if (true) break;

case 69:
this.state = 92;
// A successful send, in either mode, is the only path that returns true.
_rc = parent.__c.True;
_oktoexit = parent.__c.True;
 if (true) break;

case 71:
this.state = 72;
_error_code = BA.ObjectToString(_sendresult.JSONMap.GetDefault((Object)("error_code"),(Object)("")));
if (true) break;

case 72:
//select
this.state = 77;
// Error code "001" gets the already-exists message, and any other code gets the generic server
// error; both end the loop with _rc false.
switch (BA.switchObjectToInt(_error_code,"001")) {
case 0: {
this.state = 74;
 break; }
default: {
this.state = 76;
 break; }
}
 if (true) break;

case 74:
this.state = 77;
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgboxasync("A certificate for this car already exists."+parent.__c.SmartStringFormatter("","\n")+"You can generate another certificate only after expiration of the current one.",b4xpages._mainpage(parent.getActivityBA())._ambassador._message_message);
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 105;
return;
case 105:
this.state = 77;
_result = (Integer) result[0];
 if (true) break;

case 76:
this.state = 77;
parent.__c.WaitFor("complete", ba, this, b4xpages._mainpage(parent.getActivityBA())._showerrorasync(errmsg._code_errorserver));
this.state = 106;
return;
case 106:
this.state = 77;
_bunused = (Boolean) result[0];
 if (true) break;

case 77:
this.state = 92;
_rc = parent.__c.False;
_oktoexit = parent.__c.True;
 if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
//if
this.state = 89;
// In _isinfocarmode a network error ends the loop without asking; otherwise the user decides
// whether to retry.
if (preferences._isinfocarmode(parent.getActivityBA())) { 
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 82:
this.state = 89;
parent._logmessage("server timeout: forcing ok");
_rc = parent.__c.False;
_oktoexit = parent.__c.True;
 if (true) break;

case 84:
this.state = 85;
_sf = b4xpages._mainpage(parent.getActivityBA())._ambassador._showmsgbox2async("Please make sure you have data connectivity."+parent.__c.SmartStringFormatter("","\n")+"Try moving to an open area to have better connectivity."+parent.__c.SmartStringFormatter("","\n")+"Do you want to try sending data again?","Error",b4xpages._mainpage(parent.getActivityBA())._ambassador._message_yes,"",b4xpages._mainpage(parent.getActivityBA())._ambassador._message_no);
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 107;
return;
case 107:
this.state = 85;
_result = (Integer) result[0];
if (true) break;

case 85:
//if
this.state = 88;
// Only a No answer ends the loop; any other response leaves _oktoexit false, so the kept file is
// sent again.
if (_result==B4XViewWrapper.XUI.DialogResponse_Negative) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_rc = parent.__c.False;
_oktoexit = parent.__c.True;
 if (true) break;

case 88:
this.state = 89;
 if (true) break;

case 89:
this.state = 92;
 if (true) break;

case 91:
this.state = 92;
// An unrecognised result ends the loop with _rc false.
parent._logmessage("undefined send result");
_rc = parent.__c.False;
_oktoexit = parent.__c.True;
 if (true) break;

case 92:
this.state = 16;
 if (true) break;

case 93:
this.state = 94;
 if (true) break;

case 94:
this.state = 97;
 if (true) break;

// catchState is reset to 0 first, so an exception raised inside this handler propagates to the
// caller.
case 96:
this.state = 97;
this.catchState = 0;
exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"Report.SendJSON",exceptionhandler._exception_critical);
 if (true) break;

case 97:
this.state = -1;
this.catchState = 0;
// Completes the caller's wait with _rc.
parent.__c.ReturnFromResumableSub(this, _rc);
return;

            }
        } catch (Exception e) {
            // With no catch state the exception propagates; otherwise the loop continues at the
            // catch state, and LastException returns the stored exception.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Keys are listed in the map's iteration order, and each value is converted to a string.
 */
public String  _logmap(Map _m) throws Exception{
// One log line per entry, as "key: value".
final BA.IterableList group1 = _m.Keys();
for (int index1 = 0;index1 < group1.getSize();index1++){
_logmessage(BA.ObjectToString(group1.Get(index1))+": "+BA.ObjectToString(_m.Get(group1.Get(index1))));
}
return "";
}
/**
 * Replaces the stored location; the send flow copies its fields into the report through
 * _fill_location.
 */
public String  _setlocation(LocationWrapper _loc) throws Exception{
_m_location = _loc;
return "";
}
public String  _logmessage(String _text) throws Exception{
// The prefix tags every line from this class in the shared log.
logger._log(getActivityBA(),"REPORT: "+_text);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
