/*
 * Wraps one batterycell and one statelement behind a single object, delegating getters and setters
 * to one or the other. _initialize must run first: it sets up the BA context, which runs
 * class_globals to create both objects, then initializes each. setVoltage writes only to the cell.
 * setValue writes the stat average and then copies the average read back into the cell's capacity
 * number, so the cell level follows the statistics.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class batterycellstat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance to initialize loads the sub name to
     * Method map, and later instances reuse it without reloading.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call. A repeated _initialize reuses it but still
        // reruns class_globals below, which replaces both held objects.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.dradelix.check.batterycellstat");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches aim to run the class_globals sub: in shell mode through reflection,
        // otherwise through raiseEvent2.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.batterycellstat.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the cell number and capacity number; it stays null until class_globals runs.
 */
public com.dradelix.check.batterycell _m_cell = null;
/**
 * Holds the statistic count, average and value; it stays null until class_globals runs.
 */
public com.dradelix.check.statelement _m_stats = null;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlibrary = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _sequencebuilderbmw = null;
public com.dradelix.check.seqbuilderford _sequencebuilderford = null;
public com.dradelix.check.seqbuilderjaguar _sequencebuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _sequencebuilderrenault = null;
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
public com.dradelix.check.pidq _pidquery = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _sequencebuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _sequencebuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _sequencebuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _sequencebuildercitroen = null;
public com.dradelix.check.seqbuilderfca _sequencebuilderfca = null;
public com.dradelix.check.seqbuildergeneric _sequencebuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _sequencebuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _sequencebuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _sequencebuildermaxus = null;
public com.dradelix.check.seqbuildermazda _sequencebuildermazda = null;
public com.dradelix.check.seqbuildermercedes _sequencebuildermercedes = null;
public com.dradelix.check.seqbuildermg _sequencebuildermg = null;
public com.dradelix.check.seqbuildernissan _sequencebuildernissan = null;
public com.dradelix.check.seqbuilderporsche _sequencebuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _sequencebuilderpsa = null;
public com.dradelix.check.seqbuilderseres _sequencebuilderseres = null;
public com.dradelix.check.seqbuildersmart _sequencebuildersmart = null;
public com.dradelix.check.seqbuildersolaris _sequencebuildersolaris = null;
public com.dradelix.check.seqbuildertesla _sequencebuildertesla = null;
public com.dradelix.check.seqbuildertoyota _sequencebuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _sequencebuildervolvo = null;
public com.dradelix.check.seqbuildervw _sequencebuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/**
 * Runs from innerInitialize, so every _initialize call starts from fresh, not yet initialized cell
 * and stat objects.
 */
public String  _class_globals() throws Exception{
_m_cell = new com.dradelix.check.batterycell();
_m_stats = new com.dradelix.check.statelement();
return "";
}
/**
 * Reads the cell number from the cell object, not from the statistics.
 */
public double  getVoltage() throws Exception{
return _m_cell._getcellnumber();
}
public com.dradelix.check.carvalue  getValue() throws Exception{
return _m_cell._getcellvalue();
}
/**
 * Returns the statistic count from the stat element, not a state code.
 */
public int  getState() throws Exception{
return _m_stats._getstatcount();
}
public double  _getstataverage() throws Exception{
return _m_stats._getstataverage();
}
public boolean  isValid() throws Exception{
return _m_cell._iscomplete();
}
/**
 * Reads the cell's capacity number, which setValue overwrites with the stat average.
 */
public double  _getcelllevel() throws Exception{
return _m_cell._getcapacitynumber();
}
public double  _getstatvalue() throws Exception{
return _m_stats._getstatvalue();
}
/**
 * Order matters: both fields are null until innerInitialize has run class_globals, so initializing
 * the cell first would throw a NullPointerException. _avgcount and _isright go only to the cell;
 * the stat element receives only the BA.
 */
public String  _initialize(anywheresoftware.b4a.BA ba,int _avgcount,boolean _isright) throws Exception{
innerInitialize(ba);
_m_cell._initialize(this.ba,_avgcount,_isright);
_m_stats._initialize(this.ba);
return "";
}
/**
 * Writes only the cell number; the statistics and the capacity number are left unchanged.
 */
public String  setVoltage(double _cellval) throws Exception{
_m_cell._setcellnumber(_cellval);
return "";
}
public String  setValue(double _statvalue) throws Exception{
// Example: setValue(3.7) stores 3.7 as the stat average. The next line then writes whatever
// _getstataverage returns into the cell's capacity number, so _getcelllevel and _getstataverage
// agree right after this call.
_m_stats._setstataverage(_statvalue);
// the cell level follows the updated statistic average
_m_cell._setcapacitynumber(_m_stats._getstataverage());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender in the shared sender holder before answering, as the delegator contract
// expects.
BA.senderHolder.set(sender);
// Returns the not-found marker for every sub name, so this method itself dispatches no sub.
return BA.SubDelegator.SubNotFound;
}
}
