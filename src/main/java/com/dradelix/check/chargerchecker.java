/*
 * Checks whether public charging points lie within a search radius of a position by downloading a
 * JSON list of nearby chargers from a web service and caching the response. SetLocation (from a
 * location fix) and CheckCoords (from raw coordinates) each clear the m_success and m_nearby
 * flags, store the position and radius in shared fields, then wait for CheckLocation to raise
 * Complete. CheckLocation reads those fields and either reuses a cached response or downloads with
 * up to max_retries attempts. It passes the text to IsChargerInRange, which measures the distance
 * to each listed charger. GetSuccess and GetNearby expose the outcome afterwards, and Initialize
 * must run first to load the class globals and the URL suffix.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gnss.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class chargerchecker extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context once per instance. The sub lookup table is static, so it is loaded by
     * reflection only for the first instance and shared by later ones; class_globals then runs on
     * every call and resets all fields to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.chargerchecker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.chargerchecker.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Minimum search radius in meters; SetLocation and CheckCoords never search a smaller circle.
     */
    public int _min_range = 0;
    /**
     * Days a downloaded response stays in the object cache before it expires.
     */
    public int _cachedays = 0;
    /**
     * Download attempts per CheckLocation call when nothing is cached.
     */
    public int _max_retries = 0;
    /**
     * Appended to the download URL but not to the cache key, so one cached response serves every
     * suffix.
     */
    public String _urlsuffix = "";
    public double _m_latitude = 0.0;
    public double _m_longitude = 0.0;
    public double _m_accuracy = 0.0;
    /**
     * Search radius in meters that each charger distance is compared against; it stays 0 after
     * Initialize until SetLocation or CheckCoords sets it.
     */
    public int _m_range = 0;
    public boolean _m_nearby = false;
    public boolean _m_success = false;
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
     * innerInitialize runs first and resets every field through class_globals, so the suffix and
     * starting values must be stored after it or they would be wiped. Accuracy starts at 1000 here
     * instead of the 0 set by class_globals.
     */
    public String  _initialize(BA ba,String _url) throws Exception{
innerInitialize(ba);
_urlsuffix = _url;
_m_latitude = 0;
_m_longitude = 0;
_m_accuracy = 1000;
_m_nearby = __c.False;
_m_success = __c.False;
return "";
}
public String  _class_globals() throws Exception{
_min_range = (int) (50);
_cachedays = (int) (10);
_max_retries = (int) (3);
_urlsuffix = "";
_m_latitude = 0;
_m_longitude = 0;
_m_accuracy = 0;
_m_range = (int) (0);
_m_nearby = __c.False;
_m_success = __c.False;
return "";
}
public void  _complete(boolean _success) throws Exception{
}
/**
 * Meaningful only after a check has completed; SetLocation and CheckCoords both clear this flag
 * and m_success when they start.
 */
public boolean  _getnearby() throws Exception{
return _m_nearby;
}
public boolean  _getsuccess() throws Exception{
return _m_success;
}
public void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Prefixes each message with a fixed tag so this checker's lines can be told apart in the shared
 * logger.
 */
public String  _log(String _string) throws Exception{
logger._log(getActivityBA(),"CHARGECHECK: "+_string);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Holds CheckCoords' arguments across the wait. State 0 prepares the shared fields and waits, and
 * state 1 returns the boolean that CheckLocation produced.
 */
public static class ResumableSub_CheckCoords extends BA.ResumableSub {
public ResumableSub_CheckCoords(com.dradelix.check.chargerchecker parent,double _latitude,double _longitude) {
this.parent = parent;
this._latitude = _latitude;
this._longitude = _longitude;
}
com.dradelix.check.chargerchecker parent;
double _latitude;
double _longitude;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

            case 0:
this.state = -1;
// m_range keeps the value from the last SetLocation call; if there was none, min_range is used.
if (parent._m_range < parent._min_range) parent._m_range = parent._min_range;
// CheckLocation only ever sets m_success to true, so without this reset a true value from an
// earlier check would survive a failed download.
parent._m_success = parent.__c.False;
parent._m_nearby = parent.__c.False;
parent._m_latitude = _latitude;
parent._m_longitude = _longitude;
// resumes in state 1 once CheckLocation raises Complete
parent.__c.WaitFor("complete", ba, this, parent._checklocation());
this.state = 1;
return;

            case 1:
this.state = -1;
_success = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,_success);
return;
            }
        }
        
    }
}
/**
 * Runs the state machine at once until its first WaitFor; the caller gets a wrapper it can wait on
 * for the final boolean.
 */
public Common.ResumableSubWrapper  _checkcoords(double _latitude,double _longitude) throws Exception{
ResumableSub_CheckCoords rsub = new ResumableSub_CheckCoords(this,_latitude,_longitude);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Keeps CheckLocation's locals across waits. State numbers are jump targets; catchState 32 sends
 * any exception from the guarded states to the exception handler, and state 33 finishes by
 * returning m_success.
 */
public static class ResumableSub_CheckLocation extends BA.ResumableSub {
public ResumableSub_CheckLocation(com.dradelix.check.chargerchecker parent) {
this.parent = parent;
}
com.dradelix.check.chargerchecker parent;
String _cacheurl = "";
httpjob _j = null;
String _downloadurl = "";
String _result = "";
Object _cachedobject = null;
int _i = 0;
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

            case 0:
this.state = 1;
// The key uses coordinates rounded to four decimals plus a fixed radius parameter, so positions
// that round to the same values reuse one cached response.
_cacheurl = "https://www.chargers.example/chargers/charge_points_per_coord.php?lat="+parent.__c.SmartStringFormatter("1.4",(Object)(parent._m_latitude))+"&lon="+parent.__c.SmartStringFormatter("1.4",(Object)(parent._m_longitude))+"&rad=1";
break;

case 1:
this.state = 33;
this.catchState = 32;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 32;
_j = new httpjob();
_j._initialize(ba,"",parent);
_downloadurl = _cacheurl+parent._urlsuffix;
_result = "";
// A null lookup means nothing is cached, which leads to branch 6 and a download; otherwise branch
// 16 reuses the cached text.
_cachedobject = parent._globals._objectcache._get(_cacheurl);
break;

case 4:
this.state = 17;
if (_cachedobject== null) { 
this.state = 6;
}
else {
this.state = 16;
}
break;

case 6:
this.state = 7;
break;

case 7:
// retry loop from 1 to max_retries
this.state = 14;
step9 = 1;
limit9 = parent._max_retries;
_i = 1 ;
this.state = 34;
break;

case 9:
this.state = 10;
parent._log("attempt number "+parent.__c.SmartStringFormatter("",(Object)(_i))+" - checking charger near ("+parent.__c.SmartStringFormatter("1.4",(Object)(parent._m_latitude))+","+parent.__c.SmartStringFormatter("1.4",(Object)(parent._m_longitude))+" - "+parent.__c.SmartStringFormatter("",(Object)(parent._m_range))+"m)");
_j._download(_downloadurl);
// Suspends until JobDone fires for this job; execution resumes at state 36 with the finished job
// in result[0].
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 36;
return;

case 36:
this.state = 10;
_j = (httpjob) result[0];
break;

case 10:
this.state = 13;
// A failed attempt falls to state 13, which releases the job and advances i. A successful one
// skips state 13 because state 12 has already released the job.
if (_j._success) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
_result = _j._getstring();
_j._release();
parent._log("result: "+_result);
// keep the response cached for cachedays days
parent._globals._objectcache._put(_cacheurl,_result,DateTime.getNow()+parent._cachedays*86400000L);
parent._m_success = parent.__c.True;
// leave the retry loop
this.state = 14;
break;

case 13:
this.state = 35;
_j._release();
break;

case 35:
this.state = 34;
_i = _i + step9;
break;

case 14:
this.state = 17;
break;

case 16:
this.state = 17;
parent._log("using cached result");
_result = BA.ObjectToString(_cachedobject);
parent._m_success = parent.__c.True;
break;

case 17:
this.state = 30;
// When every attempt failed, m_success is still false, so the range checks are skipped and
// m_nearby keeps the value the caller set.
if (parent._m_success) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 29;
// Responses of five characters or fewer, such as an empty JSON array "[]", are treated as listing
// no chargers and are not parsed.
if (_result.length()>5) { 
this.state = 22;
}
else {
this.state = 28;
}
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 26;
// A longer response with no charger in range leaves m_nearby unchanged, which is false after a
// reset by SetLocation or CheckCoords.
if (parent._ischargerinrange(_result)) { 
this.state = 25;
}
break;

case 25:
this.state = 26;
parent._log("we have public chargers nearby");
parent._m_nearby = parent.__c.True;
break;

case 26:
this.state = 29;
break;

case 28:
this.state = 29;
parent._log("no public chargers nearby");
parent._m_nearby = parent.__c.False;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 33;
break;

case 32:
this.state = 33;
// catchState is cleared first so that an exception raised by the handler itself propagates instead
// of looping back to this state.
this.catchState = 0;
parent._exceptionhandler._exception_handler(parent.getActivityBA(),parent.__c.LastException(parent.getActivityBA()),"CheckLocation",parent._exceptionhandler._exception_noncritical);
break;

case 33:
this.state = -1;
this.catchState = 0;
// Success is returned even when no charger is near; callers read that separately through
// GetNearby.
parent.__c.ReturnFromResumableSub(this,parent._m_success);
return;

case 34:
this.state = 14;
// Loop test for i from 1 to max_retries. With max_retries 3, attempts run for i = 1, 2 and 3, and
// a value below 1 runs no attempt at all.
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 9;
break;
            }
        } 
        catch (Exception e) {
            // With catchState 0, outside the guarded states or after the handler has run, the
            // exception leaves resume. Otherwise it is stored for LastException and the loop
            // continues at the catch state.
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
public Common.ResumableSubWrapper  _checklocation() throws Exception{
ResumableSub_CheckLocation rsub = new ResumableSub_CheckLocation(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns true at the first charger whose distance from the stored position is strictly below
 * m_range. An empty array or no match gives false, and so does any exception during parsing, after
 * a non-critical error is reported.
 */
public boolean  _ischargerinrange(String _result) throws Exception{
LocationWrapper _m_location = null;
JSONParser _parser = null;
List _chargerlist = null;
Map _charger = null;
int _i = 0;
Map _addressinfo = null;
double _charger_lat = 0;
double _charger_lon = 0;
LocationWrapper _charger_location = null;
int _distance = 0;
_m_location = new LocationWrapper();
// Initialize2 takes coordinates as strings, so the stored doubles are converted first.
_m_location.Initialize2(BA.NumberToString(_m_latitude),BA.NumberToString(_m_longitude));
try {
_parser = new JSONParser();
_parser.Initialize(_result);
_chargerlist = new List();
_chargerlist = _parser.NextArray();
_charger = new Map();
{
final int step13 = 1;
// For an empty array the limit is -1, so the loop body never runs.
final int limit13 = (int) (_chargerlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_charger = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_chargerlist.Get(_i)));
_addressinfo = new Map();
_addressinfo = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_charger.Get((Object)("AddressInfo"))));
_charger_location = new LocationWrapper();
_charger_lat = (double)(BA.ObjectToNumber(_addressinfo.Get((Object)("Latitude"))));
_charger_lon = (double)(BA.ObjectToNumber(_addressinfo.Get((Object)("Longitude"))));
_charger_location.Initialize2(BA.NumberToString(_charger_lat),BA.NumberToString(_charger_lon));
// Distance in meters, truncated to int. With m_range 50, a charger at 49.9 m counts as 49 and is
// in range, while one at exactly 50 m is not.
_distance = (int) (_charger_location.DistanceTo(_m_location.getObject()));
_log("Checking charger range: "+__c.SmartStringFormatter("",_addressinfo.getObject())+" - "+__c.SmartStringFormatter("",(Object)(_distance))+" meters");
if (_distance<_m_range) { 
_log("charger in range");
return true;
 }else {
_log("charger not in range");
 };
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ParseResult",exceptionhandler._exception_noncritical);
 };
return false;
}
/**
 * SetLocation's state machine copies the fix into the shared fields, chooses the radius, then
 * waits for CheckLocation and forwards its result.
 */
public static class ResumableSub_SetLocation extends BA.ResumableSub {
public ResumableSub_SetLocation(com.dradelix.check.chargerchecker parent,LocationWrapper _chargerlocation) {
this.parent = parent;
this._chargerlocation = _chargerlocation;
}
com.dradelix.check.chargerchecker parent;
LocationWrapper _chargerlocation;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

            case 0:
this.state = 1;
parent._m_success = parent.__c.False;
parent._m_nearby = parent.__c.False;
parent._m_latitude = _chargerlocation.getLatitude();
parent._m_longitude = _chargerlocation.getLongitude();
parent._m_accuracy = _chargerlocation.getAccuracy();
break;

case 1:
// search radius is the location accuracy, but at least min_range
this.state = 6;
// For example, accuracy 120 gives a range of 120, while accuracy 30 or exactly 50 gives min_range
// 50. A fractional accuracy above 50 is truncated, so 72.8 becomes 72.
if (parent._m_accuracy>parent._min_range) { 
this.state = 3;
}
else {
this.state = 5;
}
break;

case 3:
this.state = 6;
parent._m_range = (int) parent._m_accuracy;
break;

case 5:
this.state = 6;
parent._m_range = parent._min_range;
break;

case 6:
this.state = -1;
// completes with the success flag CheckLocation raises with Complete
parent.__c.WaitFor("complete", ba, this, parent._checklocation());
this.state = 7;
return;

case 7:
this.state = -1;
// result[0] is the boolean that CheckLocation returned with Complete, passed on unchanged.
parent.__c.ReturnFromResumableSub(this,result[0]);
return;
            }
        }
        
    }
}
public Common.ResumableSubWrapper  _setlocation(LocationWrapper _chargerlocation) throws Exception{
ResumableSub_SetLocation rsub = new ResumableSub_SetLocation(this,_chargerlocation);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
