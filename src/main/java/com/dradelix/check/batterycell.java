/*
 * Pairs two batteryelement values for one list entry, a cell reading in V and a capacity reading
 * in Ah, and reports whether the entry is complete. _initialize must run before any getter or
 * setter, because it sets up the BA context and runs the globals step that creates both elements.
 * The getters and setters forward straight to the matching element, and _iscomplete checks the
 * capacity only when the entry was initialized to track one.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class batterycell extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize fills it from its own class
     * through ba.loadHtSubs, and later instances pass the same table into their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this object's BA only once, so a second call keeps the existing context but still
     * reruns the globals step, which replaces both elements with new ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.batterycell");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals step is invoked by reflection, otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.batterycell.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Runs from innerInitialize and gives each instance its own pair of elements with the capacity
     * flag off, so fields read before _initialize finishes still hold defaults.
     */
    public String _class_globals() throws Exception{
		_m_cell = new batteryelement();
		_m_capacity = new batteryelement();
		_m_hascapacity = false;
		return "";
	}
public Common __c = null;
public batteryelement _m_cell = null;
public batteryelement _m_capacity = null;
/**
 * Decides whether the capacity element counts toward completeness; it is set only by _initialize.
 */
public boolean _m_hascapacity = false;
public dateutils dateUtils = null;
public main main = null;
public changelog changelog = null;
public globals _globals = null;
public car car = null;
public preferences preferences = null;
public logo logo = null;
public obdlib obdLib = null;
public pid pid = null;
public seqbuilderbmw sequenceBuilderBmw = null;
public seqbuilderford sequenceBuilderFord = null;
public seqbuilderjaguar sequenceBuilderJaguar = null;
public seqbuilderrenault sequenceBuilderRenault = null;
public sequencebuilder sequenceBuilder = null;
public b4xutils b4xUtils = null;
public base64util base64Util = null;
public batteryreplace batteryReplace = null;
public byteencoder byteEncoder = null;
public carvaluetools carValueTools = null;
public colortools colorTools = null;
public customizations customizations = null;
public decodeutils decodeUtils = null;
public errmsg errMsg = null;
public exceptionhandler exceptionHandler = null;
public hexparser hexParser = null;
public inputvalidator inputValidator = null;
public interpolate interpolate = null;
public layouttools layoutTools = null;
public logger logger = null;
public obdlogger obdLogger = null;
public obdutil obdUtil = null;
public pccservertools pccServerTools = null;
public pccutils pccUtils = null;
public pida pida = null;
public pidq pidq = null;
public pkc pkc = null;
public seqbuilderaiways sequenceBuilderAiways = null;
public seqbuilderbyd sequenceBuilderByd = null;
public seqbuilderchevrolet sequenceBuilderChevrolet = null;
public seqbuildercitroen sequenceBuilderCitroen = null;
public seqbuilderfca sequenceBuilderFca = null;
public seqbuildergeneric sequenceBuilderGeneric = null;
public seqbuilderhonda sequenceBuilderHonda = null;
public seqbuilderhyundai sequenceBuilderHyundai = null;
public seqbuildermaxus sequenceBuilderMaxus = null;
public seqbuildermazda sequenceBuilderMazda = null;
public seqbuildermercedes sequenceBuilderMercedes = null;
public seqbuildermg sequenceBuilderMg = null;
public seqbuildernissan sequenceBuilderNissan = null;
public seqbuilderporsche sequenceBuilderPorsche = null;
public seqbuilderpsa sequenceBuilderPsa = null;
public seqbuilderseres sequenceBuilderSeres = null;
public seqbuildersmart sequenceBuilderSmart = null;
public seqbuildersolaris sequenceBuilderSolaris = null;
public seqbuildertesla sequenceBuilderTesla = null;
public seqbuildertoyota sequenceBuilderToyota = null;
public seqbuildervolvo sequenceBuilderVolvo = null;
public seqbuildervw sequenceBuilderVw = null;
public sequencer sequencer = null;
public starter starter = null;
public toastmessage toastMessage = null;
public vboxtools vboxTools = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public httputils2service httpUtils2Service = null;
public xuiviewsutils xuiViewsUtils = null;

public double  _getcapacitynumber() throws Exception{
return _m_capacity._getnumber();
}
public carvalue  _getcapacityvalue() throws Exception{
return _m_capacity._getcarvalue();
}
public carvalue  _getcellvalue() throws Exception{
return _m_cell._getcarvalue();
}
/**
 * With the capacity flag off, a set cell and an unset capacity still return true; with it on, the
 * same state returns false.
 */
public boolean  _iscomplete() throws Exception{
// the capacity only counts when this cell tracks one
if (_m_hascapacity) { 
return _m_cell._isset() && _m_capacity._isset();
 }
return _m_cell._isset();
}
public double  _getcellnumber() throws Exception{
return _m_cell._getnumber();
}
/**
 * The list index is passed to both elements, so the cell and capacity readings of one entry share
 * an index.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _listindex,boolean _hascapacity_) throws Exception{
innerInitialize(_ba);
// Rebuilds the cell element with label Cell, unit V and the numbers 0.2 and 10.0.
_m_cell._initialize(ba,_listindex,"Cell","V",0.2,10.0);
// The capacity element is always initialized, even when it will not be tracked, so its getters and
// setters stay usable either way.
_m_capacity._initialize(ba,_listindex,"Cell","Ah",0.0,1000.0);
_m_hascapacity = _hascapacity_;
return "";
}
public String  _setcapacitynumber(double _value) throws Exception{
_m_capacity._setnumber(_value);
return "";
}
public String  _setcellnumber(double _value) throws Exception{
_m_cell._setnumber(_value);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then answers SubNotFound for every name, so no sub is dispatched through
// this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
