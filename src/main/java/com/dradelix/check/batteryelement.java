/*
 * Wraps one carvalue as a numbered on-screen battery reading. _initialize sets up the runtime
 * context, creates a fresh carvalue through class_globals, names it from a prefix and an index,
 * and places it at the given position. After that, callers read or write the number, ask whether
 * it is visible or set, read its left position, or move it sideways. Every accessor forwards to
 * the same _m_element, which stays null until class_globals has run, so _initialize must be called
 * before anything else.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class batteryelement extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance to initialize fills it from its own
     * class, and later instances pass the filled table to their BA.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated _initialize reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.batteryelement");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This branch runs on every _initialize call, so each call also replaces _m_element with a
        // new carvalue and drops any number set before.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.batteryelement.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public Common __c = null;
	/**
	 * The only state the methods below read or write; it is created in _class_globals.
	 */
	public carvalue _m_element = null;
	public dateutils _dateutils = null;
	/**
	 * None of the module references from here down is read or assigned anywhere in this class.
	 */
	public com.dradelix.check.main _main = null;
	public com.dradelix.check.changelog _changelog = null;
	public com.dradelix.check.globals _globals = null;
	public com.dradelix.check.car _car = null;
	public com.dradelix.check.preferences _preferences = null;
	public com.dradelix.check.logo _logo = null;
	public com.dradelix.check.obdlib _obdlib = null;
	public com.dradelix.check.pid _pid = null;
	public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
	public com.dradelix.check.seqbuilderford _seqbuilderford = null;
	public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
	public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
	public com.dradelix.check.sequencebuilder _sequencebuilder = null;
	public com.dradelix.check.b4xutils _b4xutils = null;
	public com.dradelix.check.base64util _base64util = null;
	public com.dradelix.check.batteryreplace _batteryreplace = null;
	public com.dradelix.check.byteencoder _byteencoder = null;
	public com.dradelix.check.carvaluetools _carvaluetools = null;
	public com.dradelix.check.colortools _colortools = null;
	public com.dradelix.check.customizations _customizations = null;
	public com.dradelix.check.decodeutils _decodeutils = null;
	public com.dradelix.check.errmsg _errmsg = null;
	public com.dradelix.check.exceptionhandler _exceptionhandler = null;
	public com.dradelix.check.hexparser _hexparser = null;
	public com.dradelix.check.inputvalidator _inputvalidator = null;
	public com.dradelix.check.interpolate _interpolate = null;
	public com.dradelix.check.layouttools _layouttools = null;
	public com.dradelix.check.logger _logger = null;
	public com.dradelix.check.obdlogger _obdlogger = null;
	public com.dradelix.check.obdutil _obdutil = null;
	public com.dradelix.check.pccservertools _pccservertools = null;
	public com.dradelix.check.pccutils _pccutils = null;
	public com.dradelix.check.pida _pida = null;
	public com.dradelix.check.pidq _pidq = null;
	public com.dradelix.check.pkc _pkc = null;
	public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
	public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
	public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
	public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
	public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
	public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
	public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
	public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
	public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
	public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
	public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
	public com.dradelix.check.seqbuildermg _seqbuildermg = null;
	public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
	public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
	public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
	public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
	public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
	public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
	public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
	public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
	public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
	public com.dradelix.check.seqbuildervw _seqbuildervw = null;
	public com.dradelix.check.sequencer _sequencer = null;
	public com.dradelix.check.starter _starter = null;
	public com.dradelix.check.toastmessage _toastmessage = null;
	public com.dradelix.check.vboxtools _vboxtools = null;
	public com.dradelix.check.b4xpages _b4xpages = null;
	public com.dradelix.check.b4xcollections _b4xcollections = null;
	public com.dradelix.check.httputils2service _httputils2service = null;
	public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_m_element = new carvalue();
return "";
}
public carvalue  _getcarvalue() throws Exception{
return _m_element;
}
public boolean  _isvisible() throws Exception{
return _m_element._getvisible();
}
public double  _getleft() throws Exception{
// ObjectToNumber turns whatever the carvalue returns into a double.
return BA.ObjectToNumber(_m_element._getleft());
}
/**
 * The reading itself is the element's value; it counts as set once a number was given.
 */
public double  _getnumber() throws Exception{
return BA.ObjectToNumber(_m_element.getValue());
}
public boolean  _isset() throws Exception{
// Only _setnumber sets this flag here, and nothing in this class clears it again, except the fresh
// carvalue created by a new _initialize.
return _m_element.isValid();
}
public String  _setnumber(double _value) throws Exception{
// The value is stored and marked valid before update runs, so the refresh sees both the new number
// and the flag.
_m_element._m_value = _value;
_m_element._m_isvalid = true;
_m_element.update();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _index,String _prefix,String _eventname,double _left,double _top) throws Exception{
innerInitialize(_ba);
// element is named "<prefix> <index>"
_m_element._initialize /*String*/ (this.ba,_prefix+" "+BA.NumberToString(_index),(double) (0),_eventname,3);
// Position and visibility are applied only after the carvalue's own _initialize, which would
// otherwise run on an element that is not yet set up.
_m_element._setleft(_left);
_m_element._settop(_top);
_m_element._setvisible(__c.True);
return "";
}
public String  _setleft(double _x) throws Exception{
// Only the horizontal position can change after _initialize; top stays where _initialize placed
// it.
_m_element._setleft(_x);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but no sub name is handled here: every call returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
