/*
 * Tracks whether the current VIN has an active subscription by querying a remote check URL,
 * caching its JSON answer and exposing the parsed flags as validvalue holders. _initialize must
 * run first, then _set_vin, and then _checkvin, which callers await. _checkvin runs as a resumable
 * state machine that retries the download, parses the answer, fills every holder and clears cache
 * entries for negative answers. _get_authorization later combines the stored flags through the
 * subscription matrix. The _m_downloadingsubscription flag keeps overlapping checks from starting
 * a second download.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class subscriptionchecker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the map of subs is loaded by reflection only for the first instance and shared by
     * later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance, then runs _class_globals, which creates the
     * holder objects that _initialize configures next.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.subscriptionchecker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
        // event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.subscriptionchecker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three status strings get their text in _class_globals; _m_subscriptionactive holds exactly
 * one of them, and _get_authorization returns the connection-error one directly.
 */
public String _status_active = "";
public String _status_notactive = "";
public String _status_connectionerror = "";
public com.dradelix.check.subscriptionmatrix _matrix = null;
public String _m_vin = "";
public com.dradelix.check.validvalue _m_subscriptionactive = null;
public com.dradelix.check.validvalue _m_vinauth = null;
public com.dradelix.check.validvalue _m_trialperiod = null;
public com.dradelix.check.validvalue _m_carmodelsupported = null;
public com.dradelix.check.validvalue _m_certificateexists = null;
public com.dradelix.check.validvalue _m_certificateurl = null;
public com.dradelix.check.validvalue _m_certificateexpiretimestamp = null;
public com.dradelix.check.validvalue _m_infocarmessage = null;
public com.dradelix.check.validvalue _m_dataconnection = null;
/**
 * True only while _checkvin is past its early-exit test and before it returns, so a concurrent
 * call returns at once instead of downloading again.
 */
public boolean _m_downloadingsubscription = false;
/**
 * Upper bound of the retry loop; with 3, attempts are numbered 1, 2 and 3.
 */
public int _max_retries = 0;
/**
 * Lifetime of a cached answer in minutes; _class_globals sets 0 and _initialize overwrites it with
 * the caller's value.
 */
public int _cache_minutes = 0;
public b4a.example.dateutils _date_utils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obd_lib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _seq_builder_bmw = null;
public com.dradelix.check.seqbuilderford _seq_builder_ford = null;
public com.dradelix.check.seqbuilderjaguar _seq_builder_jaguar = null;
public com.dradelix.check.seqbuilderrenault _seq_builder_renault = null;
public com.dradelix.check.sequencebuilder _sequence_builder = null;
public com.dradelix.check.b4xutils _b4x_utils = null;
public com.dradelix.check.base64util _base64_util = null;
public com.dradelix.check.batteryreplace _battery_replace = null;
public com.dradelix.check.byteencoder _byte_encoder = null;
public com.dradelix.check.carvaluetools _car_value_tools = null;
public com.dradelix.check.colortools _color_tools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decode_utils = null;
public com.dradelix.check.errmsg _err_msg = null;
public com.dradelix.check.exceptionhandler _exception_handler = null;
public com.dradelix.check.hexparser _hex_parser = null;
public com.dradelix.check.inputvalidator _input_validator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layout_tools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obd_logger = null;
public com.dradelix.check.obdutil _obd_util = null;
public com.dradelix.check.pccservertools _pcc_server_tools = null;
public com.dradelix.check.pccutils _pcc_utils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pid_query = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seq_builder_aiways = null;
public com.dradelix.check.seqbuilderbyd _seq_builder_byd = null;
public com.dradelix.check.seqbuilderchevrolet _seq_builder_chevrolet = null;
public com.dradelix.check.seqbuildercitroen _seq_builder_citroen = null;
public com.dradelix.check.seqbuilderfca _seq_builder_fca = null;
public com.dradelix.check.seqbuildergeneric _seq_builder_generic = null;
public com.dradelix.check.seqbuilderhonda _seq_builder_honda = null;
public com.dradelix.check.seqbuilderhyundai _seq_builder_hyundai = null;
public com.dradelix.check.seqbuildermaxus _seq_builder_maxus = null;
public com.dradelix.check.seqbuildermazda _seq_builder_mazda = null;
public com.dradelix.check.seqbuildermercedes _seq_builder_mercedes = null;
public com.dradelix.check.seqbuildermg _seq_builder_mg = null;
public com.dradelix.check.seqbuildernissan _seq_builder_nissan = null;
public com.dradelix.check.seqbuilderporsche _seq_builder_porsche = null;
public com.dradelix.check.seqbuilderpsa _seq_builder_psa = null;
public com.dradelix.check.seqbuilderseres _seq_builder_seres = null;
public com.dradelix.check.seqbuildersmart _seq_builder_smart = null;
public com.dradelix.check.seqbuildersolaris _seq_builder_solaris = null;
public com.dradelix.check.seqbuildertesla _seq_builder_tesla = null;
public com.dradelix.check.seqbuildertoyota _seq_builder_toyota = null;
public com.dradelix.check.seqbuildervolvo _seq_builder_volvo = null;
public com.dradelix.check.seqbuildervw _seq_builder_vw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toast_message = null;
public com.dradelix.check.vboxtools _vbox_tools = null;
public com.dradelix.check.b4xpages _b4x_pages = null;
public com.dradelix.check.b4xcollections _b4x_collections = null;
public com.dradelix.check.httputils2service _http_utils2_service = null;
public com.dradelix.check.xuiviewsutils _xui_views_utils = null;

// Queries the server (or the cache) for the subscription state of the current VIN.
public Common.ResumableSubWrapper  _checkvin() throws Exception{
// resume runs synchronously until the first Wait For or return, so the caller gets the wrapper
// back while the download is still pending.
ResumableSub_CheckVIN rsub = new ResumableSub_CheckVIN(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_CheckVIN extends BA.ResumableSub {
public ResumableSub_CheckVIN(com.dradelix.check.subscriptionchecker parent) {
this.parent = parent;
}
com.dradelix.check.subscriptionchecker parent;
/**
 * Return value: it becomes true whenever a non-empty answer was received, even if that answer
 * failed to parse.
 */
boolean _rc = false;
com.dradelix.check.httpjob _j = null;
String _checkurl = "";
String _code = "";
String _result = "";
Object _cachedobject = null;
/**
 * Loop bookkeeping for the retry loop; step7 is always 1, so only the upward branch of the test in
 * state 58 applies.
 */
int step7;
int limit7;
int _i = 0;
String _vin_auth = "";
String _istrialperiod = "";
String _car_model_supported = "";
String _valid_certificate = "";
String _certificate_url = "";
String _cert_expiration_date = "";
String _infocar_message = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass dispatches on state; a Wait For saves the next state and returns, and the next
    // resume call continues from there.
    while (true) {
        try {

        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_rc = false;
if (true) break;

case 1:
//if
this.state = 4;
// A download already in progress, or a subscription value already valid, ends the check at once
// with true and leaves every holder unchanged.
if (parent._m_downloadingsubscription || parent._m_subscriptionactive._getisvalid()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
Common.ReturnFromResumableSub(this,true);
return;

case 4:
//C
this.state = 5;
// Set before any network work; only state 57 clears it, so every path that follows must pass
// through 57.
parent._m_downloadingsubscription = true;
 if (true) break;

case 5:
//try
this.state = 57;
// Exceptions raised from here on jump to state 56, which reports them and still reaches 57 to
// release the flag.
this.catchState = 56;
this.state = 7;
if (true) break;

case 7:
//C
this.state = 8;
this.catchState = 56;
_j = new com.dradelix.check.httpjob();
_j._initialize(ba,"",parent);
_checkurl = "";
_checkurl = "https://www.vin-auth.example/pkc/is-vin-pcc-auth-for-pkc.php?VIN="+Common.SmartStringFormatter("",(Object)(parent._m_vin));
if (true) break;

case 8:
//if
this.state = 11;
// When a stored code exists, the whole URL is rebuilt with the code appended. Because the URL is
// the cache key, each VIN and code pair has its own entry.
if (preferences._hasinfocarcode(parent.getActivityBA())) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
_code = preferences._getstring(parent.getActivityBA(),preferences._opt_infocarcode);
_checkurl = "https://www.vin-auth.example/pkc/is-vin-pcc-auth-for-pkc.php?VIN="+Common.SmartStringFormatter("",(Object)(parent._m_vin))+"&INFOCAR="+Common.SmartStringFormatter("",(Object)(_code));
 if (true) break;

case 11:
//C
this.state = 12;
_result = "";
_cachedobject = globals._objectcache._get(_checkurl);
if (true) break;

case 12:
//if
this.state = 25;
// A cache hit skips the network entirely and goes to state 24.
if (_cachedobject== null) { 
this.state = 14;
}else {
this.state = 24;
}if (true) break;

case 14:
//C
this.state = 15;
if (true) break;

case 15:
//for
this.state = 22;
step7 = 1;
// If _max_retries is 0 the loop body never runs, _result stays empty and the check ends as a
// connection error.
limit7 = parent._max_retries;
_i = (int) (1) ;
this.state = 58;
if (true) break;

case 17:
//C
this.state = 18;
parent._log("attempt number "+Common.SmartStringFormatter("",(Object)(_i))+" - checking VIN subscription "+Common.SmartStringFormatter("",(Object)(_checkurl)));
_j._download(_checkurl);
// Suspends until the httpjob raises jobdone; state 60 resumes with the finished job in result[0].
Common.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 60;
return;
case 60:
//C
this.state = 18;
_j = (com.dradelix.check.httpjob) result[0];
;
if (true) break;

case 18:
//if
this.state = 21;
// Only a successful job leaves the loop early through state 22; a failed one goes to 21 to release
// the job and retry.
if (_j._success) { 
this.state = 20;
}if (true) break;

case 20:
//C
this.state = 21;
parent._m_dataconnection._setvalue((Object)(true));
_result = _j._getstring();
// cache the answer for cache_minutes (in milliseconds)
globals._objectcache._put(_checkurl, _result, DateTime.getNow() + parent._cache_minutes * 60000L);
this.state = 22;
if (true) break;

case 21:
//C
this.state = 59;
// Releases the failed job before the next attempt reuses _j for another download.
_j._release();
 if (true) break;

case 22:
//C
this.state = 25;
;
 if (true) break;

case 24:
//C
this.state = 25;
parent._log("using cached result");
parent._m_dataconnection._setvalue((Object)(true));
// A cached answer also counts as a working data connection.
_result = BA.ObjectToString(_cachedobject);
 if (true) break;

case 25:
//C
this.state = 26;
;
parent._log("result: "+_result);
if (true) break;

case 26:
//if
this.state = 51;
// An empty result means every attempt failed, so parsing is skipped and _rc stays false, which
// leads to the reset in state 53.
if ((_result).compareTo("") != 0) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
// Cleared first so that a parse failure leaves empty strings, which _toboolean turns into its
// default values.
_vin_auth = "";
_istrialperiod = "";
_car_model_supported = "";
_valid_certificate = "";
_certificate_url = "";
_cert_expiration_date = "";
_infocar_message = "";
if (true) break;

case 29:
//try
this.state = 34;
// An inner try: JSON errors go to state 33, which only logs, so processing continues with the
// empty defaults.
this.catchState = 33;
this.state = 31;
if (true) break;

case 31:
//C
this.state = 34;
this.catchState = 33;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_result);
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _jp.NextObject();
_vin_auth = BA.ObjectToString(_root.Get((Object)("vin_auth")));
_istrialperiod = BA.ObjectToString(_root.Get((Object)("isTrialPeriod")));
_car_model_supported = BA.ObjectToString(_root.Get((Object)("car_model_supported")));
_valid_certificate = BA.ObjectToString(_root.Get((Object)("valid_certificate")));
_certificate_url = BA.ObjectToString(_root.Get((Object)("certificate_url")));
_cert_expiration_date = BA.ObjectToString(_root.Get((Object)("cert_expiration_date")));
// Only the message key has a default, so its absence yields an empty string rather than the text
// "null".
_infocar_message = BA.ObjectToString(_root.GetDefault((Object)("message"),(Object)("")));
 if (true) break;

case 33:
//C
this.state = 34;
// Restores the outer handler, because the inner try's range has ended.
this.catchState = 56;
parent._log("error parsing json");
 if (true) break;

case 34:
//C
this.state = 35;
this.catchState = 56;
;
// A missing or unparseable vin_auth counts as not authorised.
parent._m_vinauth._setvalue((Object)(parent._toboolean(_vin_auth,false)));
if (true) break;

case 35:
//if
this.state = 40;
if (BA.ObjectToBoolean(parent._m_vinauth._getvalue())) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
//C
this.state = 40;
parent._m_subscriptionactive._setvalue((Object)(parent._status_active));
 if (true) break;

case 39:
//C
this.state = 40;
parent._m_subscriptionactive._setvalue((Object)(parent._status_notactive));
// Negative answers are removed from the cache so that the next check asks the server again.
globals._objectcache._delete(_checkurl);
 if (true) break;

case 40:
//C
this.state = 41;
;
parent._m_trialperiod._setvalue((Object)(parent._toboolean(_istrialperiod,false)));
// Unlike the other flags, a missing model-support value defaults to supported.
parent._m_carmodelsupported._setvalue((Object)(parent._toboolean(_car_model_supported,true)));
parent._m_certificateexists._setvalue((Object)(parent._toboolean(_valid_certificate,false)));
if (true) break;

case 41:
//if
this.state = 46;
if (true==BA.ObjectToBoolean(parent._m_certificateexists._getvalue())) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
//C
this.state = 46;
parent._m_certificateurl._setvalue((Object)(_certificate_url));
// DateTime's format is shared static state, so date parsing elsewhere in the app uses this pattern
// afterwards. A malformed expiry date throws here and is handled by state 56.
DateTime.setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
parent._m_certificateexpiretimestamp._setvalue((Object)(DateTime.DateParse(_cert_expiration_date)));
 if (true) break;

case 45:
//C
this.state = 46;
// Without a valid certificate the answer is dropped from the cache, just like an unauthorised VIN.
globals._objectcache._delete(_checkurl);
 if (true) break;

case 46:
//C
this.state = 47;
;
parent._m_infocarmessage._setvalue((Object)(_infocar_message));
if (true) break;

case 47:
//if
this.state = 50;
// An unsupported car model also invalidates the cached entry.
if (false==BA.ObjectToBoolean(parent._m_carmodelsupported._getvalue())) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 50;
globals._objectcache._delete(_checkurl);
 if (true) break;

case 50:
//C
this.state = 51;
;
// Reached for any non-empty answer, including one whose JSON failed to parse.
_rc = true;
 if (true) break;

case 51:
//if
this.state = 54;
if (Common.Not(_rc)) { 
this.state = 53;
}if (true) break;

case 53:
//C
this.state = 54;
// Resets every flag to false and marks a connection error, so _get_authorization reports the
// connection-error status.
parent._m_dataconnection._setvalue((Object)(false));
parent._m_subscriptionactive._setvalue((Object)(parent._status_connectionerror));
parent._m_vinauth._setvalue((Object)(false));
parent._m_trialperiod._setvalue((Object)(false));
parent._m_carmodelsupported._setvalue((Object)(false));
parent._m_certificateexists._setvalue((Object)(false));
 if (true) break;

case 54:
//C
this.state = 57;
;
if (true) break;

case 56:
//C
this.state = 57;
this.catchState = 0;
// Reports the exception as non-critical; the flow then returns _rc as it stood when the exception
// happened.
exceptionhandler._exception_handler(parent.getActivityBA(),Common.LastException(parent.getActivityBA()),"CheckVIN",exceptionhandler._exception_noncritical);
 if (true) break;

case 57:
//C
this.state = -1;
this.catchState = 0;
;
// Clearing the flag lets the next _checkvin call download again.
parent._m_downloadingsubscription = false;
Common.ReturnFromResumableSub(this,_rc);
return;

case 58:
//C
this.state = 22;
// Sends control to the loop body while _i is at most _max_retries; otherwise control goes to 22
// with _result still empty.
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 17;
if (true) break;

case 59:
//C
this.state = 58;
// Advances the attempt counter after a failed download.
_i = _i + step7 ;
if (true) break;
            }
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves resume and
            // reaches the caller.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
// Parses a server flag; missing values ("null" or empty) fall back to the default.
public boolean  _toboolean(String _field,boolean _default) throws Exception{
// The literal text "null" appears when BA.ObjectToString converts a missing map value.
if ((_field).equals("null") || (_field).equals("")) { 
return _default;
 }else if(_field.toUpperCase().contains("TRUE") || _field.contains("1")) { 
return __c.True;
 }else {
return __c.False;
 }
}
public String  _get_authorization() throws Exception{
String _autorization = "";
_log("verifing authorizations");
// A missing data connection outranks every other flag; otherwise the VIN, model and trial flags
// are passed to the matrix.
if (__c.False==BA.ObjectToBoolean(_m_dataconnection._getvalue())) { 
_log("server connection error detected");
_autorization = _status_connectionerror;
 }else {
boolean _m_vinauth_var = BA.ObjectToBoolean(_m_vinauth._getvalue());
boolean _m_carmodelsupported_var = BA.ObjectToBoolean(_m_carmodelsupported._getvalue());
boolean _m_trialperiod_var = BA.ObjectToBoolean(_m_trialperiod._getvalue());
_autorization = _matrix._statusfor(_m_vinauth_var,_m_carmodelsupported_var,_m_trialperiod_var);
 };
_log("autorization: "+_autorization);
return _autorization;
}
public com.dradelix.check.validvalue  _get_car_model_supported() throws Exception{
return _m_carmodelsupported;
}
public com.dradelix.check.validvalue  _get_certificate_exists() throws Exception{
return _m_certificateexists;
}
public com.dradelix.check.validvalue  _get_certificate_expire_timestamp() throws Exception{
return _m_certificateexpiretimestamp;
}
public com.dradelix.check.validvalue  _get_certificate_url() throws Exception{
return _m_certificateurl;
}
public com.dradelix.check.validvalue  _get_data_connection() throws Exception{
return _m_dataconnection;
}
public com.dradelix.check.validvalue  _get_infocar_message() throws Exception{
return _m_infocarmessage;
}
public com.dradelix.check.validvalue  _get_subscription_active() throws Exception{
return _m_subscriptionactive;
}
public com.dradelix.check.validvalue  _get_trial_period() throws Exception{
return _m_trialperiod;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _cache_minutes_var) throws Exception{
// Must come first: innerInitialize runs _class_globals, which creates the holders initialised
// below.
innerInitialize(_ba);
_matrix._initialize(ba);
_m_vin = "";
_m_downloadingsubscription = __c.False;
// Starting values match the defaults _checkvin uses for missing fields, with model support true
// and the rest false or empty.
_m_subscriptionactive._initialize(ba,_status_notactive);
_m_vinauth._initialize(ba,(Object)(__c.False));
_m_trialperiod._initialize(ba,(Object)(__c.False));
_m_carmodelsupported._initialize(ba,(Object)(__c.True));
_m_certificateexists._initialize(ba,(Object)(__c.False));
_m_certificateurl._initialize(ba,(Object)(""));
// The expiry placeholder is the current time until a certificate date is parsed.
_m_certificateexpiretimestamp._initialize(ba,(Object)(DateTime.getNow()));
_m_infocarmessage._initialize(ba,(Object)(""));
_m_dataconnection._initialize(ba,(Object)(__c.False));
_cache_minutes = _cache_minutes_var;
return "";
}
public void  _jobdone(com.dradelix.check.httpjob _j) throws Exception{
}
/**
 * Runs once per instance from innerInitialize and builds fresh holder objects, so calling it again
 * discards earlier state.
 */
public String  _class_globals() throws Exception{
_status_active = "Active";
_status_notactive = "Not Active";
_status_connectionerror = "Connection error";
_matrix = new com.dradelix.check.subscriptionmatrix();
_m_vin = "";
_m_subscriptionactive = new com.dradelix.check.validvalue();
_m_vinauth = new com.dradelix.check.validvalue();
_m_trialperiod = new com.dradelix.check.validvalue();
_m_carmodelsupported = new com.dradelix.check.validvalue();
_m_certificateexists = new com.dradelix.check.validvalue();
_m_certificateurl = new com.dradelix.check.validvalue();
_m_certificateexpiretimestamp = new com.dradelix.check.validvalue();
_m_infocarmessage = new com.dradelix.check.validvalue();
_m_dataconnection = new com.dradelix.check.validvalue();
_m_downloadingsubscription = false;
_max_retries = (int) (3);
_cache_minutes = (int) (0);
return "";
}
public String  _log(String _message) throws Exception{
logger._log(getActivityBA(),"SUBCHECK: "+_message);
return "";
}
/**
 * Only stores the VIN; _checkvin reads it when it builds the URL, so call this before checking.
 */
public String  _set_vin(String _vin_var) throws Exception{
_m_vin = _vin_var;
return "";
}
public String  _verify_authorizations_unused() throws Exception{
// Sets an authorised, active, non-trial state directly, without contacting the server or changing
// the data-connection holder.
_m_subscriptionactive._setvalue((Object)(_status_active));
_m_vinauth._setvalue((Object)(__c.True));
_m_trialperiod._setvalue((Object)(__c.False));
_m_carmodelsupported._setvalue((Object)(__c.True));
return "";
}
// Marks the subscription active and derives car model support from the VIN authorization.
public String  _apply_vin_authorization() throws Exception{
// Marks the subscription active whatever the VIN flag says; only model support follows _m_vinauth.
_m_subscriptionactive._setvalue((Object)(_status_active));
boolean _vinauth = BA.ObjectToBoolean(_m_vinauth._getvalue());
if (__c.True==_vinauth) { 
_m_carmodelsupported._setvalue((Object)(__c.True));
 }else {
_m_carmodelsupported._setvalue((Object)(__c.False));
 };
_m_trialperiod._setvalue((Object)(__c.False));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender but finds no sub by name, so dynamic calls always get SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
