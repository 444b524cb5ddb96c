package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class car {
	
	
/**
 * These static maps start null and are shared across all instances, so each must be assigned
 * before any read, or calls on it throw NullPointerException.
 */
public static Map carModels=null;
	public static Map carEngines=null;
	public static Map carCodes=null; 
	public static Map carYears=null; 
	public static Map carTypes =null;
	public static Map detectionHints =null;
	public static Map carProperties =null;
	public static carinfocollection carInfos=null;
	public static Map carLimits =null;
	/**
	 * Module references start null per instance and need assigning before use.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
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
}
