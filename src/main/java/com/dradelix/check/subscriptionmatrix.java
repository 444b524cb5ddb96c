/*
 * Maps three yes/no facts about a car (VIN authorized, car model supported, trial) to a status
 * message by looking them up in an eight-row truth table. _initialize must run first: through
 * innerInitialize it triggers _class_globals, which sets the four status strings and allocates
 * eight empty rows, and then it fills each row with a condition triple and one of those strings.
 * _statusfor then scans the rows in order, returns the status of the first row whose triple equals
 * its arguments, and logs the lookup through _log.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class subscriptionmatrix
    extends
        B4AClass.ImplB4AClass
    implements
        BA.SubDelegator
{
	/**
	 * Static, so the method table loaded by the first instance is reused by every later instance
	 * of this class.
	 */
	private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Eight rows, one for each combination of the three booleans, indexed 0 to 7 as filled in
     * _initialize.
     */
    public _subscriptionmatrixelement[] _m_matrix = null;
    /**
     * These four strings are empty until _class_globals runs, so rows built before then would
     * carry empty statuses.
     */
    public String _status_ok = "";
    public String _status_nook_subscribe = "";
    public String _status_nook_license = "";
    public String _status_undefined = "";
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
    public pidq _pidq = null;
    public pkc _pkc = null;
    public seqbuilderaiways _seqbuilderaiways = null;
    public seqbuilderbyd _seqbuilderbyd = null;
    public seqbuilderchevrolet _seqbuilderchevrolet = null;
    public seqbuildercitroen _seqbuildercitroen = null;
    public seqbuilderfca _seqbuilderfca = null;
    public seqbuildergeneric _seqbuildergeneric = null;
    public seqbuilderhonda _seqbuilderhonda = null;
    public seqbuilderhyundai _seqbuilderhyundai = null;
    public seqbuildermaxus _seqbuildermaxus = null;
    public seqbuildermazda _seqbuildermazda = null;
    public seqbuildermercedes _seqbuildermercedes = null;
    public seqbuildermg _seqbuildermg = null;
    public seqbuildernissan _seqbuildernissan = null;
    public seqbuilderporsche _seqbuilderporsche = null;
    public seqbuilderpsa _seqbuilderpsa = null;
    public seqbuilderseres _seqbuilderseres = null;
    public seqbuildersmart _seqbuildersmart = null;
    public seqbuildersolaris _seqbuildersolaris = null;
    public seqbuildertesla _seqbuildertesla = null;
    public seqbuildertoyota _seqbuildertoyota = null;
    public seqbuildervolvo _seqbuildervolvo = null;
    public seqbuildervw _seqbuildervw = null;
    public sequencer _sequencer = null;
    public starter _starter = null;
    public toastmessage _toastmessage = null;
    public vboxtools _vboxtools = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Builds the BA only if this instance has none yet, so calling it again does not replace the
	 * existing BA. In normal mode it raises the class_globals event, which leads to
	 * _class_globals.
	 */
	private void innerInitialize(BA ba1) throws Exception {
		if (ba == null) {
			ba = new BA(ba1, this, htSubs, "com.dradelix.check.subscriptionmatrix");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", subscriptionmatrix.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _class_globals() throws Exception{
_status_ok = "Ok";
_status_nook_subscribe = "Model not supported, subscribe for updates";
_status_nook_license = "Car not licensed";
_status_undefined = "Undefined condition";
// The eight placeholder rows are overwritten by _initialize; until then their condition arrays are
// null.
_m_matrix = new subscriptionmatrix._subscriptionmatrixelement[(int) (8)];
{
int d0 = _m_matrix.length;
for (int i0 = 0;i0 < d0;i0++) {
_m_matrix[i0] = new subscriptionmatrix._subscriptionmatrixelement();
}
}
;
return "";
}
/**
 * Stores the caller's boolean array itself rather than a copy, so later changes to that array
 * change the row.
 */
public subscriptionmatrix._subscriptionmatrixelement  _creatematrixelement(boolean[] _condition,String _sstatus) throws Exception{
subscriptionmatrix._subscriptionmatrixelement _element = null;
_element = new subscriptionmatrix._subscriptionmatrixelement();
_element.Initialize();
_element.condition = _condition;
_element.status = _sstatus;
return _element;
}
// Each condition is {vin authorized, car model supported, trial}.
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Rows 0 to 3 are non-trial cases and rows 4 to 7 repeat the same first two flags with trial set,
// giving identical statuses except row 7. There, neither the VIN nor the model is accepted during
// a trial, and the result is the undefined status rather than the subscribe message of row 3.
_m_matrix[(int) (0)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False},_status_ok);
_m_matrix[(int) (1)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},_status_nook_subscribe);
_m_matrix[(int) (2)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False},_status_nook_license);
_m_matrix[(int) (3)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},_status_nook_subscribe);
_m_matrix[(int) (4)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},_status_ok);
_m_matrix[(int) (5)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True},_status_nook_subscribe);
_m_matrix[(int) (6)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},_status_nook_license);
_m_matrix[(int) (7)] = _creatematrixelement(new boolean[]{anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True},_status_undefined);
return "";
}
/**
 * Records the sender, then reports every requested sub as not found.
 */
@Override
public Object  callSub(String _sub,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
public String  _log(String _shtml) throws Exception{
// The prefix marks these entries as coming from this table in the shared log.
logger._log(getActivityBA(),"SUBMATRIX: "+_shtml);
return "";
}
/**
 * Example: (true, false, true) fails the comparisons for rows 0 to 4 and matches row 5, so the
 * subscribe message is returned. Because the eight rows cover all eight combinations, a match is
 * found once _initialize has run. The preset undefined status only survives if rows are changed so
 * that no row matches. Calling this before _initialize fails, because _m_matrix is still null.
 */
public String  _statusfor(boolean _bouvinauth,boolean _boucarmodelsupported,boolean _bouistrial) throws Exception{
int _i = 0;
String _status = "";
_status = _status_undefined;
{
final int step1 = 1;
final int limit2 = (int) (_m_matrix.length-1);
// With a step of +1 only the first clause applies, so the loop runs from 0 to length - 1.
for (_i = (int) (0) ; (step1 > 0 && _i <= limit2) || (step1 < 0 && _i >= limit2); _i = ((int)(0 + _i + step1)) ) {
// Compares element by element and expects each condition array to have at least three entries; a
// shorter array would throw.
if (_m_matrix[_i].condition[(int) (0)]==_bouvinauth && _m_matrix[_i].condition[(int) (1)]==_boucarmodelsupported && _m_matrix[_i].condition[(int) (2)]==_bouistrial) { 
_status = _m_matrix[_i].status;
// Stops at the first match, so if two rows had the same triple, the lower index would win.
break;
 };
 }
};
// Logs both the inputs and the chosen status, even when no row matched.
_log("status for vinauth="+Common.SmartStringFormatter("",_bouvinauth)+", carmodelsupported="+Common.SmartStringFormatter("",_boucarmodelsupported)+", istrial="+Common.SmartStringFormatter("",_bouistrial)+" -> "+Common.SmartStringFormatter("",_status));
return _status;
}

/**
 * Holds one row of the table: a condition triple and the status it yields.
 */
public static class _subscriptionmatrixelement {
    public boolean IsInitialized;
    public boolean[] condition;
    public String status;

    /**
     * Leaves an empty condition array, so an element left in this state would throw in
     * _statusfor's index checks until condition is replaced.
     */
    public void Initialize() {
        IsInitialized = true;
        condition = new boolean[0];
        status = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
