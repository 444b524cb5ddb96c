package com.dradelix.check;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pkcdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance of this class shares one name-to-Method table.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _databasename = "";
	public String _databasepath = "";
	/**
	 * Null until assigned, so any call through it before then throws a NullPointerException.
	 */
	public SQL _sql = null;
	/**
	 * Starts as null, not an empty array, so check for null before reading its length.
	 */
	public String[] _columnnames = null;
	public int _rowcount = 0;
	public dateutils _dateutils = null;
	/**
	 * Every module reference from here down starts null and must be assigned before use.
	 */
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
}
