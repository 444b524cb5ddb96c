/*
 * Runs named checks on car readings: an odometer jump, lower and upper consumption bounds, and SOH
 * values against an odometer-based ceiling. Each check returns a short message when a reading is
 * outside its limit, or an empty string. _process_globals must run first because it creates the
 * heuristic ids and the empty maps that _class_globals tests with IsInitialized. _initialize then
 * fills the per-car lookup maps and sets every heuristic flag to false. Each check logs that it
 * started, computes its limit from those maps, and calls recordEuristicResult, which marks its
 * flag true and logs any non-empty message.
 */
package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class batteryreplace {
private static batteryreplace mostCurrent = new batteryreplace();
/**
 * The six names below are assigned by _process_globals and are the keys used for flags, log lines
 * and the per-car SOH sets.
 */
public static String _batteryreplaced_odometer = "";
public static String _batteryreplaced_minconsumption = "";
public static String _batteryreplaced_maxconsumption = "";
public static String _batteryreplaced_soh = "";
public static String _batteryreplaced_estimatedsoh = "";
public static String _batteryreplaced_calculatedsoh = "";
public static String[] _headers = null;
public static Map _consumptionvalues = null;
public static Map _sohvalues = null;
public static Map _odometerpoints = null;
public static Map _stored = null;
public static Map _pending = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _mainmodule = null;
public changelog _changelogmodule = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferencesmodule = null;
public logo _logomodule = null;
public obdlib _obdlib = null;
public pid _pidmodule = null;
public seqbuilderbmw _seqbuilderregistry = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _base64util = null;
public byteencoder _byteencoder = null;
public carvaluetools _carvaluetools = null;
public colortools _colortools = null;
public customizations _customizations = null;
public decodeutils _decodeutils = null;
public errmsg _errmsg = null;

// Fields for error handling, parsing, validation, logging, OBD and PCC
// helpers, and the sequence builders for each vehicle make.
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
    public seqbuilderaiways seqBuilderAiways = null;
    public seqbuilderbyd seqBuilderByd = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen = null;
    public seqbuilderfca seqBuilderFca = null;
    public seqbuildergeneric seqBuilderGeneric = null;
    public seqbuilderhonda seqBuilderHonda = null;
    public seqbuilderhyundai seqBuilderHyundai = null;
    public seqbuildermaxus seqBuilderMaxus = null;
    public seqbuildermazda seqBuilderMazda = null;
    public seqbuildermercedes seqBuilderMercedes = null;
    public seqbuildermg seqBuilderMg = null;
    public seqbuildernissan seqBuilderNissan = null;
    public seqbuilderporsche seqBuilderPorsche = null;
    public seqbuilderpsa seqBuilderPsa = null;
    public seqbuilderseres seqBuilderSeres = null;
    public seqbuildersmart seqBuilderSmart = null;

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
     * The class is used only through its static members, so this accessor always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

// Returns the addition alone when the current result is "No", else appends it after a comma.
public static String  _appendunlessno(BA _ba,String _currentresult,String _addition) throws Exception{
// The comparison is exact and case-sensitive, so a summary that starts at "No" is replaced by the
// first finding and later ones are joined with a comma. For example, ("No", "Odometer") gives
// "Odometer", and ("Odometer", "SOH > 99.5") gives "Odometer, SOH > 99.5".
if ((_currentresult.equals("No"))) { 
if (true) return _addition;
 }else {
if (true) return _currentresult+", "+_addition;
 };
return "";
}
// True when the named set exists and contains the expected element.
public static boolean  _hasentrymatching(BA _ba,String _name,String _expected) throws Exception{
// _sohsets is keyed by car id and filled by _class_globals, so a car without a _carsohfields entry
// matches nothing and this returns false.
if (_sohsets.ContainsKey(_name)) { 
if (true) return ((b4xset)(_sohsets.Get(_name)))._contains(_expected);
 }else {
if (true) return false;
 };
return false;
}
// True when the element is neither in the named set nor flagged on its own.
public static boolean  _isunmatched(BA _ba,String _setname,String _elementname) throws Exception{
// The flag is true only after recordEuristicResult has run for that name, so a name counts as
// unmatched only when the car's set lacks it and its check has not run since _initialize.
if (true) return Common.Not(_hasentrymatching(_ba,_setname,_elementname)) && Common.Not(BA.ObjectToBoolean(euristicFlags.Get(_elementname)));
return false;
}



    public static String _checkcalculatedsoh(
            final BA ba,
            final String vehicle,
            final double odometer,
            final double calculatedSOH
    ) throws Exception {
        // The limit from _calculatesoh is 999 at or below the odometer start, so this check then
        // flags only values above 999.
        final String name = _batteryreplaced_calculatedsoh;
        logRunningEuristic(ba, name);
        // The odometer is truncated toward zero before the calculation, as in _checksoh.
        final double limit = _calculatesoh(ba, vehicle, (int) odometer);
        String msg = "";
        if (calculatedSOH > limit) {
            // The limit is written with the "1.3" number pattern, for example "Calculated SOH >
            // 99.5".
            msg = "Calculated SOH > " + Common.SmartStringFormatter("1.3", limit);
        }
        recordEuristicResult(ba, name, msg);
        return msg;
    }

    public static String _checkestimatedsoh(
            final BA ba,
            final String vehicle,
            final double odometer,
            final double estimatedSOH
    ) throws Exception {
        final String name = _batteryreplaced_estimatedsoh;
        logRunningEuristic(ba, name);
        // The odometer is truncated to int here as well, in the same way as the other SOH checks.
        final double limit = _calculatesoh(ba, vehicle, (int) odometer);
        String msg = "";
        if (estimatedSOH > limit) {
            msg = "Estimated SOH > " + Common.SmartStringFormatter("1.3", limit);
        }
        recordEuristicResult(ba, name, msg);
        return msg;
    }

    public static String _checkmaxconsumption(
            final BA ba,
            final String vehicle,
            final double power
    ) throws Exception {
        final String name = _batteryreplaced_maxconsumption;
        logRunningEuristic(ba, name);
        // A threshold of 0 or less means the car has no usable value, so the check only logs that
        // it cannot estimate and still records an empty result.
        final int readings = _consumptionthreshold(ba, vehicle);
        String msg = "";
        if (readings > 0) {
            // The upper bound is 1.9 times the threshold: a threshold of 150 gives 285.0, and the
            // message is "Consumption > 285". The cast truncates any fraction in the text only,
            // not in the comparison.
            final double limit = readings * 1.9;
            if (power > limit) {
                msg = "Consumption > " + Common.SmartStringFormatter("", (int) limit);
            }
        } else {
            logMessage(ba, "unable to estimate " + Common.SmartStringFormatter("", name));
        }
        recordEuristicResult(ba, name, msg);
        return msg;
    }

    public static String _checkminconsumption(
            final BA ba,
            final String vehicle,
            final double power
    ) throws Exception {
        final String name = _batteryreplaced_minconsumption;
        logRunningEuristic(ba, name);
        final int readings = _consumptionthreshold(ba, vehicle);
        String msg = "";
        if (readings > 0) {
            // The lower bound is the threshold itself, so with 150 a power of 149.9 gives
            // "Consumption < 150".
            final int limit = readings;
            if (power < limit) {
                msg = "Consumption < " + Common.SmartStringFormatter("", limit);
            }
        } else {
            logMessage(ba, "unable to estimate " + Common.SmartStringFormatter("", name));
        }
        recordEuristicResult(ba, name, msg);
        return msg;
    }

    public static String _checkodometer(
            final BA ba,
            final double previousOdometer,
            final double odometer
    ) throws Exception {
        final String name = _batteryreplaced_odometer;
        final String msg;
        logRunningEuristic(ba, name);
        // flag when the odometer differs by more than 10 %
        if (Common.Abs(previousOdometer - odometer) > previousOdometer / 100.0 * 10.0) {
            msg = "Odometer";
        } else {
            msg = "";
        }
        recordEuristicResult(ba, name, msg);
        return msg;
    }



public static String  _checksoh(BA ba,String _carspec,double _odometer,double _soh) throws Exception{
logRunningEuristic(ba,_batteryreplaced_soh);
// Unlike the other two SOH checks, the limit is written without a number pattern.
double _calcsoh = _calculatesoh(ba,_carspec,(int) (_odometer));
String _message = "";
if (_soh>_calcsoh) { 
_message = ("SOH > "+Common.SmartStringFormatter("",_calcsoh)+"");
 };
recordEuristicResult(ba,_batteryreplaced_soh,_message);
return _message;
}
public static double  _calculatesoh(BA ba,String _carspec,int _odometer) throws Exception{
double _soh;
// Only odometer readings above the configured start value are evaluated
if (_odometer>_odometerstart(ba,_carspec)) { 
double _l_odometer = _odometer;
// The ceiling drops by 0.1 for every 10000 units of odometer: 50000 gives 100 - 5 * 0.1 = 99.5.
_soh = 100-(_l_odometer/(double)10000*0.1);
 }
else { 
logMessage(ba,"odometer under minimum value, skipping check");
// This returns 999 so that callers compare SOH against a ceiling that percentage readings stay
// under, and no flag is raised.
_soh = 999;
 };
return _soh;
}
public static int  _consumptionthreshold(BA ba,String _carspec) throws Exception{
int _thresh = 0;
// The threshold is read from _carcapacities through car.getSettingValue with 0 as the fallback
// argument. The value is truncated to int, so both consumption checks compare against a whole
// number.
_thresh = (int) (BA.ObjectToNumber(car.getSettingValue(ba,_carcapacities,_carspec,(int) (0),"consumption threshold")));
return _thresh;
}
public static int  _odometerstart(BA ba,String _carspec) throws Exception{
int _odo = 0;
// The start is read from _teslacapacities with 10000 as the fallback argument. Every entry in that
// map is also 10000.
_odo = (int) (BA.ObjectToNumber(car.getSettingValue(ba,_teslacapacities,_carspec,(int) (10000),"odometer start")));
return _odo;
}
public static String  _initialize(BA ba) throws Exception{
// _class_globals must come before the flags reset because it only fills maps that _process_globals
// has created but not initialized.
_class_globals(ba);
// Initialize gives a fresh map, so calling _initialize again clears flags set by earlier checks
// before each id is set back to false.
euristicFlags.Initialize();
for (String _b : batteryKeys) {
euristicFlags.Put(_b,false);
 }
return "";
}


	/**
	 * This map goes from a car id to its consumption threshold, which both consumption checks use.
	 */
	public static Map _carcapacities = null;
	/**
	 * This map goes from a car id to the odometer value above which _calculatesoh applies its
	 * formula.
	 */
	public static Map _teslacapacities = null;
	/**
	 * This map goes from a car id to the names of the SOH heuristics that apply to it: the plain
	 * SOH name for two cars, and the estimated SOH name for the Tesla entries.
	 */
	public static Map _carsohfields = null;
	/**
	 * This map holds the same data as _carsohfields, with each array stored as a b4xset for
	 * lookups by _hasentrymatching.
	 */
	public static Map _sohsets = null;

	// Builds the per-car lookup maps once; each map is only filled while it is still uninitialized
	public static String _class_globals(BA ba) throws Exception{
		// Each guard only fills a map that is not yet initialized, so a repeat call keeps the
		// existing maps and does not rebuild them.
		if (Common.Not(_carcapacities.IsInitialized())) {
			_carcapacities = (Map) Common.createMap(new Object[]{(Object)(car._car_500e__basemodel),(Object)(150),(Object)(car._car_born__basemodel),(Object)(170),(Object)(car._car_born_58),(Object)(160),(Object)(car._car_cupratavascan__basemodel),(Object)(170),(Object)(car._car_citygo__basemodel),(Object)(130),(Object)(car._car_ecrafter__basemodel),(Object)(250),(Object)(car._car_egolf__basemodel),(Object)(150),(Object)(car._car_emii__basemodel),(Object)(130),(Object)(car._car_eniro3964__basemodel),(Object)(150),(Object)(car._car_enyaq__basemodel),(Object)(170),(Object)(car._car_enyaq_58),(Object)(160),(Object)(car._car_esoul__basemodel),(Object)(150),(Object)(car._car_eup__basemodel),(Object)(130),(Object)(car._car_ev6__basemodel),(Object)(170),(Object)(car._car_fordmustang__basemodel),(Object)(200),(Object)(car._car_id3__basemodel),(Object)(170),(Object)(car._car_id3_58),(Object)(160),(Object)(car._car_id4__basemodel),(Object)(200),(Object)(car._car_id7__basemodel),(Object)(200),(Object)(car._car_fordexplorere__basemodel),(Object)(200),(Object)(car._car_idbuzz__basemodel),(Object)(220),(Object)(car._car_ioniq2838__basemodel),(Object)(150),(Object)(car._car_ioniq5__basemodel),(Object)(170),(Object)(car._car_ioniq6__basemodel),(Object)(170),(Object)(car._car_kiaev9__basemodel),(Object)(170),(Object)(car._car_kona3964__basemodel),(Object)(150),(Object)(car._car_konamy24__basemodel),(Object)(150),(Object)(car._car_nissantownstar__basemodel),(Object)(160),(Object)(car._car_q4etron),(Object)(200),(Object)(car._car_tesla3__basemodel),(Object)(145),(Object)(car._car_teslas__basemodel),(Object)(170),(Object)(car._car_teslax__basemodel),(Object)(220),(Object)(car._car_teslay__basemodel),(Object)(170),(Object)(car._car_twingo),(Object)(140),(Object)(car._car_zoeze50),(Object)(140)});
		}
		if (Common.Not(_teslacapacities.IsInitialized())) {
			_teslacapacities = (Map) Common.createMap(new Object[]{(Object)(car._car_tesla3__basemodel),(Object)(10000),(Object)(car._car_teslas__basemodel),(Object)(10000),(Object)(car._car_teslasmy21__basemodel),(Object)(10000),(Object)(car._car_teslaxmy21__basemodel),(Object)(10000),(Object)(car._car_teslax__basemodel),(Object)(10000),(Object)(car._car_teslay__basemodel),(Object)(10000)});
		}
		if (Common.Not(_carsohfields.IsInitialized())) {
			_carsohfields = (Map) Common.createMap(new Object[]{(Object)(car._car_500e__basemodel),(Object)(new String[]{_batteryreplaced_soh}),(Object)(car._car_jeepcherokeephev),(Object)(new String[]{_batteryreplaced_soh}),(Object)(car._car_tesla3__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(car._car_teslas__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(car._car_teslasmy21__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(car._car_teslaxmy21__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(car._car_teslax__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh}),(Object)(car._car_teslay__basemodel),(Object)(new String[]{_batteryreplaced_estimatedsoh})});
			// _sohsets is initialized only inside this block, so it is rebuilt exactly when
			// _carsohfields is.
			_sohsets.Initialize();
			b4xset _s;
			
			// turn each car's field array into a set
			BA.IterableList group5 = _carsohfields.Keys();
			int groupLen5 = group5.getSize()
;
			for (int index5 = 0;index5 < groupLen5;index5++){
				String _key = BA.ObjectToString(group5.Get(index5));
				String[] _ar = (String[])(_carsohfields.Get((Object)(_key)));
				_s = new b4xset();
				// The set is bound to the process-level BA when there is one, and to the given BA
				// otherwise.
				_s._initialize(ba.processBA == null ? ba : ba.processBA);
				{
					final String [] group8 = _ar;
					final int groupLen8 = group8.length
;
					for (int index8 = 0; index8 < groupLen8 ; index8++){
						String _e = group8[index8];
						// Each name from the car's array is added to that car's set.
						_s._add(_e);
					}
				};
				_sohsets.Put((Object)(_key),(Object)(_s));
			}
;
		}
		return "";
	}

    public static Map euristicResults = null;
    public static Map loggerInstance = null;
    public static String[] batteryKeys = null;
    public static Map batteryValues = null;
    public static Map batteryTypes = null;
    public static Map euristicFlags = null;

    public static String _process_globals() throws Exception {
        _batteryreplaced_odometer = main.decodeText(new byte[] {
                }, 226246);
        _batteryreplaced_minconsumption = main.decodeText(new byte[] {
                }, 736802);
        _batteryreplaced_maxconsumption = main.decodeText(new byte[] {
                }, 45275);
        _batteryreplaced_soh = main.decodeText(new byte[] {
                }, 317333);
        _batteryreplaced_estimatedsoh = main.decodeText(new byte[] {
                }, 17067);
        _batteryreplaced_calculatedsoh = main.decodeText(new byte[] {
                }, 477644);
        
        // This array drives the flag reset in _initialize, which puts one entry per heuristic
        // name.
        batteryKeys = new String[] {
                _batteryreplaced_odometer,
                _batteryreplaced_minconsumption,
                _batteryreplaced_maxconsumption,
                _batteryreplaced_soh,
                _batteryreplaced_estimatedsoh,
                _batteryreplaced_calculatedsoh
        };
        // These maps are created but not initialized, which is the state the IsInitialized guards
        // in _class_globals expect.
        batteryValues = new Map();
        batteryTypes = new Map();
        euristicFlags = new Map();
        euristicResults = new Map();
        loggerInstance = new Map();
        _carcapacities = new Map();
        _teslacapacities = new Map();
        _carsohfields = new Map();
        _sohsets = new Map();
        
        return "";
    }

    public static String recordEuristicResult(BA ba, String euristicId, String msg) throws Exception {
        // The flag is set whether or not the check found anything, so it marks that the check ran
        // and not what it found.
        euristicFlags.Put(euristicId, true);
        // Empty results are not logged, so the log shows only the start line from
        // logRunningEuristic.
        if (msg.length() > 0) {
            logMessage(ba, "euristic \"" + Common.SmartStringFormatter("",euristicId) + "\" result: \"" + Common.SmartStringFormatter("",msg) + "\"");
        }
        return "";
    }

    public static String logRunningEuristic(BA ba, String msg) throws Exception {
        logMessage(ba, "running euristic \"" + Common.SmartStringFormatter("",msg) + "\"");
        return "";
    }

    public static String logMessage(BA ba, String msg) throws Exception {
        // Every line from this class is sent to the shared logger with the "BATTREPL: " prefix.
        com.dradelix.check.logger._log(ba, "BATTREPL: " + msg);
        return "";
    }
}
