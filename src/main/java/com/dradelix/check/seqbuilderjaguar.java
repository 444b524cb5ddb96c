package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * Holds only references to other modules and no logic; every field starts null, so reading one
 * before it is assigned gives null.
 */
public class seqbuilderjaguar {
	/**
	 * One shared instance is created when the class is first loaded, and its fields are still null
	 * at that point.
	 */
	private static seqbuilderjaguar mostCurrent = new seqbuilderjaguar();
	/**
	 * Must be assigned before any call through it, or that call throws a NullPointerException.
	 */
	public Common __c = null;
	// references to the other code modules of the app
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
}
