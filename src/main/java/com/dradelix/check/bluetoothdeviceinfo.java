/*
 * Represents one paired Bluetooth device (name, MAC and class code) and decides whether it belongs
 * in an adapter picker. _initialize sets up the runtime, which runs _class_globals to fill the
 * lookup arrays and clear the three device fields; _initialize then stores the caller's values.
 * Every classification getter reads those stored fields against the arrays. _getisacceptable
 * applies the name denylists before handing off to _matches. _getisselectable also lets VBSport
 * devices through, so _initialize must run before any getter.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class bluetoothdeviceinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection table of subs is built by the first instance and reused by every
     * later one.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;

    public b4a.example.dateutils _dateutils;
    public com.dradelix.check.main _main;
    public com.dradelix.check.changelog _changelog;
    public com.dradelix.check.globals _globals;
    public com.dradelix.check.car _carspec;
    public com.dradelix.check.preferences _preferences;
    public com.dradelix.check.logo _logo;
    public com.dradelix.check.obdlib _obdlibrary;
    public com.dradelix.check.pid _pid;
    public com.dradelix.check.seqbuilderbmw _seqbuilderbmw;
    public com.dradelix.check.seqbuilderford _seqbuilderford;
    public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar;
    public com.dradelix.check.seqbuilderrenault _seqbuilderrenault;
    public com.dradelix.check.sequencebuilder _sequencebuilder;
    public com.dradelix.check.b4xutils _b4xutils;
    public com.dradelix.check.base64util _base64util;
    public com.dradelix.check.batteryreplace _batteryreplace;
    public com.dradelix.check.byteencoder _byteencoder;
    public com.dradelix.check.carvaluetools _carvaluetools;
    public com.dradelix.check.colortools _colortools;
    public com.dradelix.check.customizations _customizations;
    public com.dradelix.check.decodeutils _decodeutils;
    public com.dradelix.check.errmsg _errmsg;
    public com.dradelix.check.exceptionhandler _exceptionhandler;
    public com.dradelix.check.hexparser _hexparser;
    public com.dradelix.check.inputvalidator _inputvalidator;
    public com.dradelix.check.interpolate _interpolate;
    public com.dradelix.check.layouttools _layouttools;
    public com.dradelix.check.logger _logger;
    public com.dradelix.check.obdlogger _obdlogger;
    public com.dradelix.check.obdutil _obdutil;
    public com.dradelix.check.pccservertools _pccservertools;
    public com.dradelix.check.pccutils _pccutils;
    public com.dradelix.check.pida _pida;
    public com.dradelix.check.pidq _pidquery;
    public com.dradelix.check.pkc _vinidentifier;
    public com.dradelix.check.seqbuilderaiways _seqbuilderaiways;
    public com.dradelix.check.seqbuilderbyd _seqbuilderbyd;
    public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet;
    public com.dradelix.check.seqbuildercitroen _seqbuildercitroen;
    public com.dradelix.check.seqbuilderfca _seqbuilderfca;
    public com.dradelix.check.seqbuildergeneric _seqbuildergeneric;
    public com.dradelix.check.seqbuilderhonda _seqbuilderhonda;
    public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai;
    public com.dradelix.check.seqbuildermaxus _seqbuildermaxus;
    public com.dradelix.check.seqbuildermazda _seqbuildermazda;
    public com.dradelix.check.seqbuildermercedes _seqbuildermercedes;
    public com.dradelix.check.seqbuildermg _seqbuildermg;
    public com.dradelix.check.seqbuildernissan _seqbuildernissan;
    public com.dradelix.check.seqbuilderporsche _seqbuilderporsche;
    public com.dradelix.check.seqbuilderpsa _seqbuilderpsa;
    public com.dradelix.check.seqbuilderseres _seqbuilderseres;
    public com.dradelix.check.seqbuildersmart _seqbuildersmart;
    public com.dradelix.check.seqbuildersolaris _seqbuildersolaris;
    public com.dradelix.check.seqbuildertesla _seqbuildertesla;
    public com.dradelix.check.seqbuildertoyota _seqbuildertoyota;
    public com.dradelix.check.seqbuildervolvo _seqbuildervolvo;
    public com.dradelix.check.seqbuildervw _seqbuildervw;
    public com.dradelix.check.sequencer _sequencer;
    public com.dradelix.check.starter _starter;
    public com.dradelix.check.toastmessage _toastmessage;
    public com.dradelix.check.vboxtools _vboxtools;
    public com.dradelix.check.b4xpages _b4xpages;
    public com.dradelix.check.b4xcollections _b4xcollections;
    public com.dradelix.check.httputils2service _httputils2service;
    public com.dradelix.check.xuiviewsutils _xuiviewsutils;
public int[] _classcodes = null;
public String[] _obdnames = null;
public String[] _forerunnernames = null;
public String[] _systembeginonly = null;
public String[] _vbsportnames = null;
public int[] _lowcodes = null;
public String[] _alwaysdeny = null;
public String _m_name = "";
public String _m_mac = "";
public int _m_class = 0;

    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only once per instance, and loadHtSubs runs only while the shared table is
        // still null.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.bluetoothdeviceinfo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches end in _class_globals running: by reflection in shell mode, or as a raised
        // event otherwise. That call resets _m_name, _m_mac and _m_class.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.dradelix.check.bluetoothdeviceinfo.class).invoke(this, new Object [] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
// Bluetooth device class codes that are accepted as adapters
_classcodes = new int[]{(int) (0x0300),(int) (0x1f00)};
// Matched through _matches, which uppercases both sides and tests containment, so "VLINKER MC"
// matches "vLinker".
_obdnames = new String[]{"OBD","Carista","Vgate","vLinker","Vlink","FIXD"};
// Each entry rejects a device whose name contains it anywhere. This test is case-sensitive and
// runs before class codes are considered.
_forerunnernames = new String[]{"Forerunner","Honda HFT","OPEL CORSA","PEUGEOT","SKODA@OTTAVIA","Watch"};
// These reject only by prefix, case-sensitively: "Galaxy Buds" is rejected, while "My Galaxy Buds"
// is not. The trailing spaces in "Bose " and "Galaxy " mean a name of exactly "Bose" passes this
// check.
_systembeginonly = new String[]{"Amazfit Active-","AndroidAuto-","BMS-","Bose ","Galaxy ","GoPro ","Kona","Mi Smart Band","My Peugeot ","RENAULT","TAG Heuer","Uconnect-","WB","WH-CH"};
_vbsportnames = new String[]{"VBSport"};
_lowcodes = new int[]{(int) (0x408)};
// Empty, so _getisextraclass depends on the class code alone.
_alwaysdeny = new String[(int) (0)];
_m_name = "";
_m_mac = "";
_m_class = (int) (0);
return "";
}
public int  _getdeviceclass() throws Exception{
return _m_class;
}
public boolean  _getisextraclass() throws Exception{
// True only when _m_class equals 0x408, because _alwaysdeny adds no names.
return _matches(_lowcodes,_alwaysdeny);
}
// Rejects devices whose name contains or starts with a known non-adapter name,
// then accepts by class code or adapter name.
public boolean  _getisacceptable() throws Exception{
String _s = "";
{
final String[] group3 = _forerunnernames;
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_s = group3[index3];
// Uses plain contains, unlike _matches, so letter case matters: "Watch" rejects "Smart Watch" but
// not "smart watch".
if (_m_name.contains(_s)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
}
;
{
final String[] group5 = _systembeginonly;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_s = group5[index5];
// A prefix hit returns false at once, even if the class code would otherwise be accepted.
if (_m_name.startsWith(_s)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
}
;
// Reached only after both denylists pass. For example, class 0x1f00 with name "Car Kit" is
// accepted by class code, and class 0x0100 with name "OBDII" is accepted by name.
return _matches(_classcodes,_obdnames);
}
public boolean  _getisvbsport() throws Exception{
return _containsany(_vbsportnames);
}
// Every device comes from Serial's paired map.
public boolean  _getispaired() throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
// Offered in the adapter list: an accepted adapter or a VBSport device.
public boolean  _getisselectable() throws Exception{
// The VBSport test is independent of the denylists, so a name such as "Galaxy VBSport" fails
// _getisacceptable but is still selectable.
return _getisacceptable() || _getisvbsport();
}
public String  _getmac() throws Exception{
return _m_mac;
}
public String  _getname() throws Exception{
return _m_name;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,String _mac,int _class) throws Exception{
// Must come before the assignments below, because it runs _class_globals, which would clear them.
innerInitialize(_ba);
_m_name = _name;
_m_mac = _mac;
_m_class = _class;
return "";
}
// True if the device class is one of the codes or the name contains one of the names (case-insensitive).
public boolean  _matches(int[] _deviceclass,String[] _wantednames) throws Exception{
boolean _result = false;
int _tpe = 0;
String _b = "";
_result = anywheresoftware.b4a.keywords.Common.False;
{
final int[] group2 = _deviceclass;
final int groupLen2 = group2.length
;int index2 = 0;
;
// The loop never breaks early; once _result is true nothing sets it back, so duplicate or later
// entries do not change the outcome.
for (; index2 < groupLen2;index2++){
_tpe = group2[index2];
if (_tpe==_m_class) { 
_result = anywheresoftware.b4a.keywords.Common.True;};
 }
}
;
{
final String[] group5 = _wantednames;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_b = group5[index5];
// The name is uppercased on every pass. Class and name are OR-ed: either loop alone can make
// _result true.
if (_m_name.toUpperCase().contains(_b.toUpperCase())) { 
_result = anywheresoftware.b4a.keywords.Common.True;};
 }
}
;
return _result;
}
/**
 * Has the same case-insensitive contains test as the name half of _matches but ignores the class
 * code; an empty array returns false.
 */
public boolean  _containsany(String[] _exceptionnames) throws Exception{
boolean _result = false;
String _b = "";
_result = anywheresoftware.b4a.keywords.Common.False;
{
final String[] group5 = _exceptionnames;
final int groupLen5 = group5.length
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_b = group5[index5];
if (_m_name.toUpperCase().contains(_b.toUpperCase())) { 
_result = anywheresoftware.b4a.keywords.Common.True;};
 }
}
;
return _result;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// Stores the sender and then always reports SubNotFound, so no sub of this class is dispatched
	// through this path.
	BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
}
}
