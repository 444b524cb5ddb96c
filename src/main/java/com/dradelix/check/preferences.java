/*
 * Keeps app settings as string keys and values in one map, loaded lazily from a text file in the
 * internal directory and written back whole on each _setstring. _process_globals must run first:
 * it sets the file name, the key and value names, and a map that is not yet initialized. _load
 * uses that uninitialized state to know the file has not been read yet. Every read or write calls
 * _load, so the first access of any kind does the read, and the boolean helpers build on
 * _getstring.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Settings store: keys _opt_*, values kept as text in File.DirInternal/preferences.txt, read on first use and
 * written on every change.
 */
public class preferences {
public static String _filename = "";
/**
 * Null until _process_globals runs, then an uninitialized map until _load either reads the file
 * into it or initializes it empty.
 */
public static Map _m_settings = null;
public static String _opt_car = "";
public static String _opt_contactpermission = "";
public static String _opt_device = "";
public static String _opt_diagfunction = "";
public static String _opt_firstname = "";
public static String _opt_infocar = "";
public static String _opt_infocarcode = "";
public static String _opt_lastcar = "";
public static String _opt_lastname = "";
public static String _opt_mail = "";
public static String _opt_obdlog = "";
public static String _opt_restartontimeout = "";
public static String _opt_retention = "";
public static String _opt_selectedcarmodel = "";
public static String _opt_simulation = "";
public static String _opt_cellslog = "";
public static String _opt_periodicity_fixed = "";
public static String _opt_periodicity_speed = "";
public static String _opt_periodicity_odo = "";
public static String _opt_periodicity_power = "";
public static String _opt_periodicity_energy = "";
public static String _opt_periodicity_cells = "";
public static String _opt_periodicity_id = "";
public static String _opt_periodicity_temperature = "";
public static String _opt_periodicity_limits = "";
public static String _value_autodetect = "";
public static String _value_diag_chargemap = "";
public static String _value_period_always = "";
public static String _value_period_once = "";
public static String _value_period_1sec = "";
public static String _value_period_3sec = "";
public static String _value_period_5sec = "";
public static String _value_period_7sec = "";
public static String _value_period_11sec = "";
public static String _value_period_59sec = "";
public static String _value_period_never = "";
public static String _value_period_fixed = "";
public static String _value_retention_1week = "";
public static String _value_retention_1month = "";
public static String _value_retention_1year = "";
public static String _value_retention_forever = "";

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_filename = "preferences.txt";
_m_settings = new Map();
_opt_car = "car";
_opt_contactpermission = "contactpermission";
_opt_device = "device";
_opt_diagfunction = "diagfunction";
_opt_firstname = "firstname";
_opt_infocar = "infocar";
_opt_infocarcode = "infocarcode";
_opt_lastcar = "lastcar";
_opt_lastname = "lastname";
_opt_mail = "mail";
_opt_obdlog = "obdlog";
_opt_restartontimeout = "restartontimeout";
_opt_retention = "retention";
_opt_selectedcarmodel = "selectedcarmodel";
_opt_simulation = "simulation";
_opt_cellslog = "cellslog";
_opt_periodicity_fixed = "periodicity_fixed";
_opt_periodicity_speed = "periodicity_speed";
_opt_periodicity_odo = "periodicity_odo";
_opt_periodicity_power = "periodicity_power";
_opt_periodicity_energy = "periodicity_energy";
_opt_periodicity_cells = "periodicity_cells";
_opt_periodicity_id = "periodicity_id";
_opt_periodicity_temperature = "periodicity_temperature";
_opt_periodicity_limits = "periodicity_limits";
_value_autodetect = "autodetect";
_value_diag_chargemap = "chargemap";
_value_period_always = "always";
_value_period_once = "once";
_value_period_1sec = "1sec";
_value_period_3sec = "3sec";
_value_period_5sec = "5sec";
_value_period_7sec = "7sec";
_value_period_11sec = "11sec";
_value_period_59sec = "59sec";
_value_period_never = "never";
_value_period_fixed = "fixed";
_value_retention_1week = "1week";
_value_retention_1month = "1month";
_value_retention_1year = "1year";
_value_retention_forever = "forever";
return "";
}
// Reads the file once; until then, or when there is none, the store starts empty.
public static String  _load(BA _ba) throws Exception{
// After the first load the map is initialized, so later calls return at once and never reread the
// file, even if it has changed on disk.
if (_m_settings.IsInitialized()) { 
return "";
 };
if (File.Exists(File.getDirInternal(),_filename)) { 
// ReadMap gives every value back as a string, so after a restart a value stored as a boolean or
// number reads as its text.
_m_settings = File.ReadMap(File.getDirInternal(),_filename);
 }else {
_m_settings.Initialize();
 };
return "";
}
// Unset keys read as "".
public static String  _getstring(BA _ba,String _key) throws Exception{
_load(_ba);
return BA.ObjectToString(_m_settings.GetDefault((Object)(_key),(Object)("")));
}
public static String  _setstring(BA _ba,String _key,Object _value) throws Exception{
_load(_ba);
_m_settings.Put((Object)(_key),_value);
// Each change rewrites the whole file, so setting n keys writes it n times.
_save(_ba);
return "";
}
public static String  _save(BA _ba) throws Exception{
// Loading before writing stops a save that comes before any read from replacing the stored file
// with an empty map.
_load(_ba);
File.WriteMap(File.getDirInternal(),_filename,_m_settings);
return "";
}
public static boolean  _isoptionset(BA _ba,String _key) throws Exception{
// Only the exact text "true" counts. A boolean True stored with _setstring reads as "true" both
// before and after a reload, while "True" or "1" count as not set.
return _getstring(_ba,_key).equals("true");
}
// Setup is complete once the user, the car and the adapter are known.
public static boolean  _isconfigcomplete(BA _ba) throws Exception{
// Each of the five keys must be non-empty. A value of only spaces counts as set, since nothing is
// trimmed.
return !_getstring(_ba,_opt_firstname).equals("") && !_getstring(_ba,_opt_lastname).equals("") && !_getstring(_ba,_opt_mail).equals("") && !_getstring(_ba,_opt_car).equals("") && !_getstring(_ba,_opt_device).equals("");
}
public static boolean  _isinfocarmode(BA _ba) throws Exception{
return _isoptionset(_ba,_opt_infocar);
}
public static boolean  _hasinfocarcode(BA _ba) throws Exception{
// Needs both the option set to "true" and a non-empty stored code; a code without the option gives
// False.
return _isinfocarmode(_ba) && !_getstring(_ba,_opt_infocarcode).equals("");
}
}
