/*
 * Holds the battery-management readings for one numbered battery module as eight carvalue slots,
 * each given a label tagged with the module number, a unit and a decimal count. A caller creates
 * the object and then calls _initialize with a BA and the module number. That call runs
 * innerInitialize, which builds this instance's BA once and runs the class-globals step to
 * allocate fresh carvalue objects, and only then stores the module number and labels each slot
 * through carvaluetools. The method table in htSubs is static, so every instance shares it.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Plugs into the runtime as a class object and as a sub delegator, so by-name calls to this object
 * arrive at callSub.
 */
public class bmsmodule extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance to initialize and reused by every later one, so the reflective
     * scan of this class's methods runs once per process.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second initialize on the same instance keeps its first BA and does not rebuild it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.bmsmodule");
            // Only the first instance scans the class, because every later BA is built with the
            // already-filled static table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode reaches the globals step through reflection, while normal runs raise it as
        // the "class_globals" event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", com.dradelix.check.bmsmodule.class).invoke(this, new Object[] {null});
		}else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Module number set by _initialize and returned by _getmoduleindex; it reads 0 until
     * _initialize has run, because _class_globals resets it.
     */
    public int _m_index = 0;
    /**
     * The eight slots are labelled in _initialize: 1 is the cycle counter, 2 volts, 3 SoC min, 4
     * SoC max, 5 SoC, 6 SoH, 7 BMS V min and 8 BMS V max.
     */
    public com.dradelix.check.carvalue _carvalue1 = null;
    public com.dradelix.check.carvalue _carvalue2 = null;
    public com.dradelix.check.carvalue _carvalue3 = null;
    public com.dradelix.check.carvalue _carvalue4 = null;
    public com.dradelix.check.carvalue _carvalue5 = null;
    public com.dradelix.check.carvalue _carvalue6 = null;
    public com.dradelix.check.carvalue _carvalue7 = null;
    public com.dradelix.check.carvalue _carvalue8 = null;
    public dateutils _dateutils = null;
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

/**
 * Replaces all eight slots with new carvalue objects, so anything held in the old ones is lost; it
 * runs inside innerInitialize before the slots are labelled.
 */
public String  _class_globals() throws Exception{
_m_index = 0;
_carvalue1 = new com.dradelix.check.carvalue();
_carvalue2 = new com.dradelix.check.carvalue();
_carvalue3 = new com.dradelix.check.carvalue();
_carvalue4 = new com.dradelix.check.carvalue();
_carvalue5 = new com.dradelix.check.carvalue();
_carvalue6 = new com.dradelix.check.carvalue();
_carvalue7 = new com.dradelix.check.carvalue();
_carvalue8 = new com.dradelix.check.carvalue();
return "";
}
/**
 * Lets callers tell which module an instance stands for, for example 3 after _initialize(ba, 3).
 */
public int  _getmoduleindex() throws Exception{
return _m_index;
}
/**
 * innerInitialize must run first: its globals step resets _m_index and recreates the slots, so
 * storing the module number or labelling before it would be undone.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _module) throws Exception{
innerInitialize(_ba);
_m_index = _module;
BA activityBA = getActivityBA();
// Both values are the same boxed 0.0 starting value
Double initialValue;
Double defaultValue = initialValue = 0.0;
// The module number is appended to each label through SmartStringFormatter, so every module's
// readings carry distinct names.
carvaluetools._init(activityBA,_carvalue3,"SoC Min "+Common.SmartStringFormatter("",_module),initialValue,"%",2);
carvaluetools._init(getActivityBA(),_carvalue4,"SoC Max "+Common.SmartStringFormatter("",_module),defaultValue,"%",2);
// The cycle counter goes through _supini with an int 0, the unit "cycles" and 0 decimals, unlike
// the Double-valued percentage slots.
carvaluetools._supini(getActivityBA(),_carvalue1,"Battery Cycle Counter "+Common.SmartStringFormatter("",_module),0,"cycles",0);
carvaluetools._init(getActivityBA(),_carvalue2,"Volts "+Common.SmartStringFormatter("",_module),defaultValue,"V",2);
carvaluetools._init(getActivityBA(),_carvalue5,"SoC "+Common.SmartStringFormatter("",_module),defaultValue,"%",2);
carvaluetools._init(getActivityBA(),_carvalue6,"SoH "+Common.SmartStringFormatter("",_module),defaultValue,"%",2);
carvaluetools._init(getActivityBA(),_carvalue2,"Volts "+Common.SmartStringFormatter("",_module),defaultValue,"V",2);
// Both BMS voltage limits get 3 decimals, one more than the plain Volts slot, and are set up
// through _supini rather than _init.
carvaluetools._supini(getActivityBA(),_carvalue7,"BMS V min "+Common.SmartStringFormatter("",_module),defaultValue,"V",3);
carvaluetools._supini(getActivityBA(),_carvalue8,"BMS V max "+Common.SmartStringFormatter("",_module),defaultValue,"V",3);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender in BA.senderHolder and then reports SubNotFound for every sub name, so no
// method of this class is dispatched by name through here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
