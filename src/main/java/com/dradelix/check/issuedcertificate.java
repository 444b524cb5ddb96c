/*
 * Stores a vehicle identification number (VIN), a URL and an expiration time for one certificate,
 * and converts them to and from a Map and a readable line of text. `_initialize` must run first:
 * it attaches the BA context, resets the globals and fills in a default URL. After that,
 * `_setvalues` or `_loadfrommap` can fill the fields. `_tomap` and `_loadfrommap` use the same
 * three keys, so a map written by one instance restores the same values in another. `_getisvalid`
 * compares the stored expiration with the current clock, so its answer changes over time without
 * any call on the object.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class issuedcertificate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled only once: the first instance to initialize loads the sub
     * table, and later instances pass the cached table into their BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The null check means a second initialize call on the same object keeps its existing BA
        // instead of building a new one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.issuedcertificate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run `_class_globals`, in shell mode by reflection and otherwise as a
        // raised event, so the three fields return to their empty defaults before `_initialize`
        // sets its own values.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.dradelix.check.issuedcertificate.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _m_url = "";
public String _m_vin = "";
/**
 * Uses the same clock units as DateTime.getNow, since `_getisvalid` compares the two directly; 0
 * means no expiration has been set.
 */
public long _m_expiration = 0L;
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
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
  public String _class_globals() throws Exception{
_m_url = "";
_m_vin = "";
_m_expiration = 0L;
return "";
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _changemap) throws Exception{
// GetDefault supplies "" or 0 for any missing key. The keys must match `_tomap` exactly, including
// the upper-case "m_VIN", or the value reads as missing.
_m_vin = BA.ObjectToString(_changemap.GetDefault((Object)("m_VIN"),(Object)("")));
_m_url = BA.ObjectToString(_changemap.GetDefault((Object)("m_url"),(Object)("")));
// A map without "m_expiration" yields 0, so the loaded certificate reports itself invalid.
_m_expiration = BA.ObjectToLongNumber(_changemap.GetDefault((Object)("m_expiration"),(Object)(0)));
return "";
}
public long  _getexpiration() throws Exception{
return _m_expiration;
}
public String  _getvin() throws Exception{
return _m_vin;
}
public String  _geturl() throws Exception{
return _m_url;
}
// Valid only while an expiration time is set and still lies in the future.
public boolean  _getisvalid() throws Exception{
// Zero is checked before the clock, so an unset expiration is invalid no matter what the current
// time is.
if (_m_expiration==0) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
// The comparison is strict. An expiration 60000 ahead of now returns true, but one equal to now
// returns false.
if (_m_expiration>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// This runs after the globals reset, so the default URL replaces the empty one, while VIN and
// expiration stay empty and the new certificate stays invalid until values are set.
_m_url = "https://www.vehicle-tools.example";
_m_vin = "";
_m_expiration = (long) (0);
return "";
}
/**
 * The values are stored without checks, so passing an expiration of 0 or one in the past makes
 * `_getisvalid` return false.
 */
public String  _setvalues(String _vin,String _url,long _exp) throws Exception{
_m_vin = _vin;
_m_expiration = _exp;
_m_url = _url;
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _tomap() throws Exception{
anywheresoftware.b4a.objects.collections.Map _outmap = new anywheresoftware.b4a.objects.collections.Map();
// createMap reads its array as alternating key and value entries, giving three pairs. The
// expiration goes in as a long, which `_loadfrommap` converts back with ObjectToLongNumber.
_outmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("m_VIN"),(Object)(_m_vin),(Object)("m_url"),(Object)(_m_url),(Object)("m_expiration"),(Object)(_m_expiration)});
return _outmap;
}
public String  _describe() throws Exception{
// These calls set the shared DateTime formats, and the formats stay in place after this method
// returns.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// The "date" and "time" formatters render the expiration with the formats set just above, giving
// text shaped like "VIN: X - URL: Y - Exp: yyyy/MM/dd HH:mm:ss".
return "VIN: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m_vin))+" - URL: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m_url))+" - Exp: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(_m_expiration))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",(Object)(_m_expiration));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before returning SubNotFound, so no sub is ever dispatched through this
// path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
