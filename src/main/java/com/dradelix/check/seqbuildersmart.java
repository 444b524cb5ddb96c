package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class seqbuildersmart {

	private static seqbuildersmart mostCurrent;
	static {
		// The single instance is built once, when the class loads, so mostCurrent is never null
		// after that.
		mostCurrent = new seqbuildersmart();
	}
	;
	/**
	 * __c has no initializer and this class never assigns it, so it holds null until set from
	 * outside.
	 */
	public Common __c;
	/**
	 * Every module reference starts null and nothing in this class assigns one, so reading any
	 * field before it is set yields null.
	 */
	public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlibrary = null;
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
public pidq _pidquery = null;
}
