/*
 * Builds key/value maps describing the app, the stored user profile and the device location.
 * _build_info returns a new map with package, version code, timestamp, locale, profile fields and
 * device id, plus local date and time strings in fixed formats. _fill_location writes four
 * coordinate values into a map the caller supplies. All the working methods are static.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gnss.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class pccservertools {
	private static pccservertools mostCurrent = new pccservertools();
	public  Common __c = null;
	/**
	 * Always throws a RuntimeException, so no instance can be obtained through this method.
	 */
	public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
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
	 * Puts Latitude, Longitude, Altitude and Accuracy into _m, replacing any values already stored
	 * under those keys. The return value is always the empty string.
	 */
	public static String  _fill_location(BA _ba,Map _m,LocationWrapper _l) throws Exception{
		double _lat = 0;
		double _lon = 0;
		double _alt = 0;
		double _acc = 0;
		// When the location is not initialized, all four values stay 0. The keys are therefore
		// always present, and readers see 0 instead of a missing entry.
		if (_l.IsInitialized()) { 
			_lat = _l.getLatitude();
			_lon = _l.getLongitude();
			_alt = _l.getAltitude();
			_acc = _l.getAccuracy();
		}else {
			_lat = 0;
			_lon = 0;
			_alt = 0;
			_acc = 0;
		}
		_m.Put((Object)("Latitude"),(Object)(_lat));
		_m.Put((Object)("Longitude"),(Object)(_lon));
		_m.Put((Object)("Altitude"),(Object)(_alt));
		_m.Put((Object)("Accuracy"),(Object)(_acc));
		return "";
	}
	public static String  _process_globals() throws Exception{
		return "";
	}
	/**
	 * _timestamp is stored unchanged under Timestamp and is also rendered as local date and time
	 * strings. The optional code entry is added only when preferences report one.
	 */
	public static Map  _build_info(BA _ba,long _timestamp) throws Exception{
		Map _map = null;
		String _locale = "";
		String _dformat = "";
		String _tformat = "";
		String _date = "";
		String _time = "";
		// This map is discarded when createMap assigns a new one below, so only the createMap
		// result and its later additions are returned.
		_map = new Map();
		_dformat = "";
		_tformat = "";
		_locale = b4xutils._getdevicelanguage(_ba);
		// createMap reads its array as alternating key and value pairs, for example "Package"
		// followed by the package name. Names, email and permission are read from preferences as
		// strings.
		_map = Common.createMap(new Object[] {(Object)("Package"),(Object)(b4xutils._getpackagename(_ba)),(Object)("Version"),(Object)(b4xutils._getappversioncode(_ba)),(Object)("Timestamp"),(Object)(_timestamp),(Object)("Locale"),(Object)(_locale),(Object)("First Name"),(Object)(preferences._getstring /*String*/ (_ba,preferences._opt_firstname)),(Object)("Last Name"),(Object)(preferences._getstring /*String*/ (_ba,preferences._opt_lastname)),(Object)("Email"),(Object)(preferences._getstring /*String*/ (_ba,preferences._opt_mail)),(Object)("ID"),(Object)(b4xutils._getandroidid(_ba))});
		// DateTime formats are global: switch them temporarily and restore them afterwards
		_dformat = DateTime.getDateFormat();
		_tformat = DateTime.getTimeFormat();
		// Fixed patterns make the output independent of device settings. For example, a time of
		// five past two in the afternoon with nine seconds becomes 14:05:09 instead of a 12-hour
		// form.
		DateTime.setDateFormat("dd/MM/yyyy");
		DateTime.setTimeFormat("HH:mm:ss");
		// The "date" and "time" formatters use whatever global formats are set at this moment, so
		// these calls must stay between the set and restore steps.
		_date = ""+Common.SmartStringFormatter("date",(Object)(_timestamp)) /*String*/ ;
		_time = ""+Common.SmartStringFormatter("time",(Object)(_timestamp)) /*String*/ ;
		_map.Put((Object)("LocalDate"),(Object)(_date));
		_map.Put((Object)("LocalTime"),(Object)(_time));
		// Restores the caller's formats even though this method only needed the fixed ones. Any
		// other code that formats dates afterwards depends on them.
		DateTime.setDateFormat(_dformat);
		DateTime.setTimeFormat(_tformat);
		// Without a stored code the key is left out entirely, whereas User Permission below is
		// always written.
		if (preferences._hasinfocarcode /*boolean*/ (_ba)) { 
			_map.Put((Object)("Infocar"),(Object)(preferences._getstring /*String*/ (_ba,preferences._opt_infocarcode)));}
		_map.Put((Object)("User Permission"),(Object)(preferences._getstring(_ba,preferences._opt_contactpermission)));
		return _map;
	}
}
