package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class seqbuilderbyd {
	/**
	 * Created once when the class loads and held in a private static field, so there is only ever
	 * this one instance.
	 */
	private static seqbuilderbyd mostCurrent = new seqbuilderbyd();
	/**
	 * These shared maps start null and must be assigned before any get or put, or that call throws
	 * a NullPointerException.
	 */
	public static Map _requestmap = null;
	public static Map _responsemap = null;
	public static Map _headermap = null;
	public static Map _filtermap = null;
	/**
	 * All callers share these four static slots, which stay null until assigned.
	 */
	public static carvalue _currentvalue = null;
	public static carvalue _previousvalue = null;
	public static carvalue _minvalue = null;
	public static carvalue _maxvalue = null;
	public Common __c = null;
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
}
