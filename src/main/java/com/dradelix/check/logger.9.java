package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

public class logger
{
private static logger mostCurrent = new logger();

/**
 * Writes one "PHONE:" log line per device property, then the uptime. Always returns an empty
 * string.
 */
public static String  _logphoneinfo(BA ba) throws Exception{
Phone _p = new anywheresoftware.b4a.phone.Phone();
String _locale = "";
JavaObject _jo = new anywheresoftware.b4j.object.JavaObject().InitializeStatic("java.util.Locale");
JavaObject _res = new anywheresoftware.b4j.object.JavaObject();
// getDefault takes no arguments, so Null is passed as the argument list.
_res.setObject((java.lang.Object)(_jo.RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Only the language code of the default Locale is kept, without the country part.
_locale = BA.ObjectToString(_res.RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_logline(ba,"PHONE: Manufacturer: "+_p.getManufacturer());
_logline(ba,"PHONE: Model: "+mostCurrent._u.getModel(ba));
_logline(ba,"PHONE: SDK: "+BA.NumberToString(_p.getSdkVersion()));
_logline(ba,"PHONE: Locale: "+_locale);
_logline(ba,"PHONE: Airplane: "+BA.ObjectToString(_p.IsAirplaneModeOn()));
_logline(ba,"PHONE: WiFi: "+_p.GetSettings("wifi_on"));
_logline(ba,"PHONE: Bluetooth: "+_p.GetSettings("bluetooth_on"));
_logline(ba,"PHONE: Unique ID: "+mostCurrent._u.getUniqueId(ba));
// For example, 90061000 ms logs as "1 days 01:01:01".
long _ms = _getuptime(ba);
// uptime as "<days> days hh:mm:ss", each part taken from the milliseconds
_logline(ba,Common.SmartStringFormatter("","PHONE: ")+"Uptime: "+Common.SmartStringFormatter("",(int) (_ms/86400000.0))+" days "+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%86400000L)/3600000.0))+":"+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%3600000L)/60000.0))+":"+Common.SmartStringFormatter("2.0",(int) ((double) (_ms%60000L)/1000.0)));
return "";
}
}
