package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class car {
public static Map _ideal_kwh_override = null;
public static Map _ideal_kwh = null;
public static String _pccurl_default = "";
public static int  getMaxIntValue(BA ba, String _key) throws Exception{
if (hasSettingKey(ba, _key)) {
// A key stored in settings names a group: its value is cast to an array of keys, and the largest
// BMS count among them is returned. Because the result starts at 0, an empty group gives 0 and
// negative counts never win.
String[] _keys = (String[]) (_settings.Get(_key));int _result = 0 ;
int _i = 0 ;
for (int i = 0;i<_keys.length;i++) {_i = i;
int _value = getBmsCount(ba, _keys[_i]);
if (_value>_result) {
_result = _value;
}
}
return _result;
}
else {
return getBmsCount(ba, _key);
}
}
public static int  getMaxIntValueAlt(BA ba, String _key) throws Exception{
if (hasSettingKey(ba, _key)) {
// Same grouping rule as getMaxIntValue, but taking the largest cell count.
String[] _keys = (String[]) (_settings.Get(_key));int _result = 0 ;
int _i = 0 ;
for (int i = 0;i<_keys.length;i++) {_i = i;
int _value = getCellCount(ba, _keys[_i]);
if (_value>_result) {
_result = _value;
}
}
return _result;
}
else {
return getCellCount(ba, _key);
}
}
public static int  getSocMaximum(BA ba, String _key) throws Exception{
// Passes 0 as the fallback value; the (int) cast truncates any fractional setting.
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_maximum,_key,(Object) (0),"SOC maximum")));
}
public static int  getSocMinimum(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_minimum,_key,(Object) (0),"SOC minimum")));
}
public static int  getSocMinimumForSoh(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_soc_minimum_for_soh,_key,(Object) (0),"SOC minimum for SOH")));
}
public static double  getNominalAhCapacity(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_nominal_ah_capacity,_key,(Object) (0),"nominal Ah capacity"));
}
public static double  getNominalKwhCapacity(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_ideal_kwh,_key,(Object) (0),"nominal kWh capacity"));
}
public static double  getIdealKwh(BA ba, String _key) throws Exception{
double _kwh = 0 ;
// an override value takes precedence over the nominal capacity
if (_ideal_kwh_override.ContainsKey(_key)) {
_kwh = BA.ObjectToNumber(_ideal_kwh_override.Get(_key));
logMessage(ba,"using override value "+Common.SmartStringFormatter("",(Object)(_kwh))+" for detection");
}
else {
_kwh = getNominalKwhCapacity(ba, _key);
}
return _kwh;
}
public static double  getNominalVoltage(BA ba, String _key) throws Exception{
return BA.ObjectToNumber(getSettingValue(ba,_nominal_voltage,_key,(Object) (0),"nominal voltage"));
}
public static String  getPccUrl(BA ba, String _key) throws Exception{
// The URL table is looked up by the key that getPccKey returns, not by the caller's key.
_key = getPccKey(ba, _key);
// A missing key falls back to a pair of default URLs, and only element 0 of the pair is returned.
return ((String[])_pcc_urls.GetDefault((Object)(_key),(Object)(new String[]{_pccurl_default,_pccurl_default})))[0];
}
public static int  getTemperatureSensorCount(BA ba, String _key) throws Exception{
return (int) (BA.ObjectToNumber(getSettingValue(ba,_temperature_sensor_count,_key,(Object) (0),"number of temperature sensors")));
}
public static double[]  getVoltageRange(BA ba, String _key) throws Exception{
// Passes {0, 0} as the fallback range.
return (double[])(getSettingValue(ba,_voltage_range,_key,(Object) (new double[]{0,0}),"voltage range"));
}
public static boolean  hasSettingKey(BA ba, String _key) throws Exception{
if (_settings.ContainsKey(_key)) { 
return true;
}
else {
return false;
}
}
}
