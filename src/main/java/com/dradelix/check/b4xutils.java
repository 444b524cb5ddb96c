/*
 * Static Android helpers: they report app and device details (label, version code, package,
 * language, model, Android id), control a wake state, check whether a module is paused, start and
 * stop services, open a browser or store page, sort map keys and build asset URLs. Each method is
 * independent and takes a BA context. Most methods that call the platform pass the process-level
 * context when there is one and the given context otherwise. _keepalive and _releasekeepalive form
 * a pair of wake-state calls, and _findpageinfo relies on the page manager from b4xpages.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class b4xutils {
	
    private static b4xutils mostCurrent = new b4xutils();
	
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public changelog _changelog = null;
    public globals _globals = null;
    public car _carspec = null;
    public preferences _preferences = null;
    public logo _logo = null;
    public obdlib _obdlibrary = null;
    public pid _pid = null;
    public seqbuilderbmw _b_sequencebuilder = null;
    public seqbuilderford _seqbuilderford = null;
    public seqbuilderjaguar _seqbuilderjaguar = null;
    public seqbuilderrenault _seqbuilderrenault = null;
    public sequencebuilder _sequencebuilder = null;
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
    public pidq _pidquery = null;
    public pkc _vinidentifier = null;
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
 * Always throws, so a caller cannot get a wrapped object from this static-only module.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _getappname(anywheresoftware.b4a.BA _ba) throws Exception{
		return anywheresoftware.b4a.keywords.Common.Application.getLabelName();
	}
public static String  _getappversioncode(anywheresoftware.b4a.BA _ba) throws Exception{
		// The integer version code is turned into text, so a version code of 12 comes back as
		// "12".
		return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
	}
public static String  _getdevicelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
		JavaObject jo;
		jo = new JavaObject();
		// Goes through a static JavaObject wrapper on Locale, calls getDefault with no arguments,
		// then rewraps the result so getLanguage can be called on it.
		jo = jo.InitializeStatic("java.util.Locale");
		jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), jo.RunMethod("getDefault",(Object[]) (anywheresoftware.b4a.keywords.Common.Null))));
		// Returns the language code of the default locale, such as "en", and not a display name.
		return BA.ObjectToString(jo.RunMethod("getLanguage",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)));
	}
public static String  _getdevicemodel(anywheresoftware.b4a.BA _ba) throws Exception{
		// The empty start value is always replaced by the model string from Phone.
		String client = "";
		anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
		client = _phone.getModel();
		return client;
	}
// Walks up the view hierarchy until a view that belongs to a B4XPage is found.
public static b4xpagesmanager._b4xpageinfo  _findpageinfo(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
		b4xpagesmanager._b4xpageinfo _pg = null;
// Each pass checks the current view before moving to its parent, so the starting view counts too.
// The loop ends at the first page match, or when the parent chain reaches a view that is not
// initialized, in which case null is returned.
while (_v.IsInitialized() && _pg== null) {
_pg = b4xpages._getmanager(_ba)._getpageinfofromroot(_v);
_v = _v.getParent();
 }
;
return _pg;
}
public static String  _getandroidid(anywheresoftware.b4a.BA _ba) throws Exception{
		anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
		// Reads the "android_id" system setting through Phone.GetSettings and returns it as text.
		return _phone.GetSettings("android_id");
	}
public static String  _keepalive(anywheresoftware.b4a.BA _ba) throws Exception{
		anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
		// Uses the process context when the caller's context has one; True asks for the
		// bright-screen form of the keep-alive.
		_phonewakestate.KeepAlive((_ba.processBA!=null?_ba.processBA:_ba),anywheresoftware.b4a.keywords.Common.True);
		return "";
	}
public static boolean  _ispaused(anywheresoftware.b4a.BA _ba,Object _clss) throws Exception{
		// Returns whether the given module is currently paused, using the process context when
		// there is one.
		return anywheresoftware.b4a.keywords.Common.IsPaused((_ba.processBA!=null?_ba.processBA:_ba),_clss);
	}
public static String  _openbrowser(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
		// Any failure to start the browser activity is caught here, so the caller always gets ""
		// and never sees the exception.
		try {
			anywheresoftware.b4a.phone.Phone.PhoneIntents _p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
			anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA!=null?_ba.processBA:_ba),_p.OpenBrowser(_url));
		} 
       catch (Exception e) {
			(_ba.processBA!=null?_ba.processBA:_ba).setLastException(e);
			// The caught exception is stored as the last exception and then logged, so it can be
			// read from LastException afterwards.
			anywheresoftware.b4a.keywords.Common.LogImpl("1126943238",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
		}
		return "";
	}
public static String  _openmarketpage(anywheresoftware.b4a.BA _ba,String _package) throws Exception{
		anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
		// Builds a VIEW intent on a market details URI for the package. Unlike _openbrowser, this
		// has no try block, so a failure to start the activity reaches the caller.
		_in.Initialize("android.intent.action.VIEW","market://details?id="+_package);
		anywheresoftware.b4a.keywords.Common.StartActivity((_ba.processBA!=null?_ba.processBA:_ba),(Object)(_in.getObject()));
		return "";
	}
public static String  _getpackagename(anywheresoftware.b4a.BA _ba) throws Exception{
		return anywheresoftware.b4a.keywords.Common.Application.getPackageName();
	}
public static String  _process_globals() throws Exception{
// Declares no process globals and only returns "".
return "";
}
public static String  _releasekeepalive(anywheresoftware.b4a.BA _ba) throws Exception{
		anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
		_phonewakestate.ReleaseKeepAlive();
		return "";
	}
public static anywheresoftware.b4a.objects.collections.List  _getsortedkeys(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _values) throws Exception{
		anywheresoftware.b4a.objects.collections.List _l = null;
		anywheresoftware.b4a.BA.IterableList _keys;
		int _index;
		int _count;
		// Keys are copied into a new list, so sorting never changes the map; an empty map gives an
		// empty, initialized list.
		_keys = _values.Keys();
		_index = 0;
		_count = _keys.getSize();
		_l = new anywheresoftware.b4a.objects.collections.List();
		_l.Initialize();
for (_index = 0;_index < _count;_index++){
// Each key is stored as its string form, so keys 1 and "1" would both appear as "1".
_l.Add(BA.ObjectToString(_keys.Get(_index)));
 }
;
// Sorts in ascending, case-insensitive order, so keys "b", "A", "c" come out as "A", "b", "c".
_l.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
return _l;
}
public static String  _startservice(anywheresoftware.b4a.BA _ba,Object _service) throws Exception{
		// The service argument is the module object to start, passed with the process context when
		// there is one.
		anywheresoftware.b4a.keywords.Common.StartService((_ba.processBA!=null?_ba.processBA:_ba),_service);
		return "";
	}
public static String  _stopservice(anywheresoftware.b4a.BA _ba,Object _service) throws Exception{
		// Stops the given service module, using the same context choice as _startservice.
		anywheresoftware.b4a.keywords.Common.StopService((_ba.processBA!=null?_ba.processBA:_ba),_service);
		return "";
	}
// Uses the unpacked virtual assets folder when one is set, the regular asset URL otherwise.
public static String  _getasseturl(anywheresoftware.b4a.BA _ba,String _f) throws Exception{
		JavaObject fl;
		fl = new JavaObject();
		fl = fl.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
		// Reads the static virtualAssetsFolder field of the File class through reflection, and a
		// null value selects the standard asset path.
		if (fl.GetField("virtualAssetsFolder")==null) { 
return "file:///android_asset/"+_f.toLowerCase();
 }else {
return "file://"+anywheresoftware.b4a.objects.streams.File.Combine(BA.ObjectToString(fl.GetField("virtualAssetsFolder")),BA.ObjectToString(fl.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_f)})));
 }
}
}
