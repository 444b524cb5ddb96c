/*
 * Keeps static lookup tables for BYD battery BIC PIDs: each PID maps to a module number, each
 * module to its cell count for the chosen model, and each module to the index of its first cell,
 * plus four carvalue holders. _process_globals must run first, because it creates the maps and
 * carvalue objects that _initialize fills and _setup resets. _buildcarsequence hands each model to
 * _addcarsequence, which sets the model in sequencebuilder and rebuilds the tables through
 * _initialize. Since all of this state is static and shared, the tables reflect only the last
 * model passed in.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

public class seqbuilderbyd {
	private static seqbuilderbyd mostCurrent = new seqbuilderbyd();
	/**
	 * Keys 1 to 4, each paired with a decoded text in _process_globals.
	 */
	public static Map _requestmap = null;
	/**
	 * BIC PID to module number (1 to 12), replaced on each _initialize.
	 */
	public static Map _responsemap = null;
	/**
	 * Module number to cell count for the current model.
	 */
	public static Map _headermap = null;
	/**
	 * Module number to the running index of the module's first cell.
	 */
	public static Map _filtermap = null;
	/**
	 * Labels come from _initialize, not from the field names: this one is "BIC Vmin",
	 * _previousvalue is "BIC Vmax", and the last two are the "Cell" entries with no unit and 0
	 * decimals.
	 */
	public static carvalue _currentvalue = null;
	public static carvalue _previousvalue = null;
	public static carvalue _minvalue = null;
	public static carvalue _maxvalue = null;
	public Common __c = null;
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
/**
 * Reference fields for the vehicle sequence builders, tools, loggers and helpers.
 */
    public carvaluetools carValueTools           = null;
    public colortools colorTools                 = null;
    public customizations customizations         = null;
    public decodeutils decodeUtils               = null;
    public errmsg errorMessage                   = null;
    public exceptionhandler exceptionHandler     = null;
    public hexparser hexParser                   = null;
    public inputvalidator inputValidator         = null;
    public interpolate interpolate               = null;
    public layouttools layoutTools               = null;
    public logger logger                         = null;
    public obdlogger obdLogger                   = null;
    public obdutil obdUtil                       = null;
    public pccservertools pccServerTools         = null;
    public pccutils pccUtils                     = null;
    public pida pida                             = null;
    public pidq pidQuery                         = null;
    public pkc vinIdentifier                     = null;

    public seqbuilderaiways seqBuilderAiways     = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen   = null;
    public seqbuilderfca seqBuilderFca           = null;
    public seqbuildergeneric seqBuilderGeneric   = null;
    public seqbuilderhonda seqBuilderHonda       = null;
	
	/**
	 * Always throws, so callers must use the static methods directly.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
	public seqbuilderhyundai hyundai = null;
	public seqbuildermaxus maxus = null;
	public seqbuildermazda mazda = null;
	public seqbuildermercedes mercedes = null;
	public seqbuildermg mg = null;
	public seqbuildernissan nissan = null;

	public seqbuilderporsche porsche = null;
	public seqbuilderpsa psa = null;
	public seqbuilderseres seres = null;
	public seqbuildersmart smart = null;
	public seqbuildersolaris solaris = null;
	public seqbuildertesla tesla = null;
	public seqbuildertoyota toyota = null;
	public seqbuildervolvo volvo = null;
	public seqbuildervw vw = null;
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastmessage = null;
	public vboxtools vboxtools = null;
	public b4xpages b4xpages = null;
	public b4xcollections b4xcollections = null;
	public httputils2service httputils2service = null;
	public xuiviewsutils xuiviewsutils = null;
// Adds the base-model sequences of the BYD Atto 3 and BYD Seal to the given sequence.
public static obdsequence  _buildcarsequence(BA ba, obdsequence _seq) throws Exception{
car _car = mostCurrent._car;
// Each call rebuilds the shared maps, so after the second call they hold the Seal layout, not the
// Atto 3 one.
_addcarsequence(ba,_seq,true,car._car_bydatto3__basemodel);
car _car2 = mostCurrent._car;
_addcarsequence(ba,_seq,true,car._car_bydseal__basemodel);
// Returns the same obdsequence object it was given.
return _seq;
}
// Selects the car model and builds its BIC module maps. No BYD request list is in the source, so
// nothing is added to _seq here.
public static String  _addcarsequence(BA ba,obdsequence _seq,boolean _extended,String _m) throws Exception{
sequencebuilder._setcarmodel(ba,_m);
_initialize(ba,_m);
return "";
}
	public static String _initialize(BA ba, String _m) throws Exception
	{
		// These require _process_globals to have created the four carvalue objects first.
		carvaluetools._init(ba, _currentvalue, "BIC Vmin", 0.0, "V", 3);
		carvaluetools._init(ba, _previousvalue, "BIC Vmax", 0.0, "V", 3);
		carvaluetools._init(ba, _minvalue, "BIC Vmin Cell", 0, "", 0);
		carvaluetools._init(ba, _maxvalue, "BIC Vmax Cell", 0, "", 0);
		// BIC PID -> module number, four PIDs per module
		_responsemap = Common.createMap(new Object[] {
			pidq._bicpid1, 1, pidq._bicpid2, 1, pidq._bicpid3, 1, pidq._bicpid4, 1,
			pidq._bicpid5, 2, pidq._bicpid6, 2, pidq._bicpid7, 2, pidq._bicpid8, 2,
			pidq._bicpid9, 3, pidq._bicpid10, 3, pidq._bicpid11, 3, pidq._bicpid12, 3,
			pidq._bicpid13, 4, pidq._bicpid14, 4, pidq._bicpid15, 4, pidq._bicpid16, 4,
			pidq._bicpid17, 5, pidq._bicpid18, 5, pidq._bicpid19, 5, pidq._bicpid20, 5,
			pidq._bicpid21, 6, pidq._bicpid22, 6, pidq._bicpid23, 6, pidq._bicpid24, 6,
			pidq._bicpid25, 7, pidq._bicpid26, 7, pidq._bicpid27, 7, pidq._bicpid28, 7,
			pidq._bicpid29, 8, pidq._bicpid30, 8, pidq._bicpid31, 8, pidq._bicpid32, 8,
			pidq._bicpid33, 9, pidq._bicpid34, 9, pidq._bicpid35, 9, pidq._bicpid36, 9,
			pidq._bicpid37, 10, pidq._bicpid38, 10, pidq._bicpid39, 10, pidq._bicpid40, 10,
			pidq._bicpid41, 11, pidq._bicpid42, 11, pidq._bicpid43, 11, pidq._bicpid44, 11,
			pidq._bicpid45, 12, pidq._bicpid46, 12, pidq._bicpid47, 12, pidq._bicpid48, 12});
		// module number -> number of cells in that module, per model
		switch (BA.switchObjectToInt(_m, car._car_bydatto3__basemodel, car._car_byddolphin__basemodel, car._car_bydseal__basemodel)) {
		case 0: 
		case 1: 
			// Ten modules: 7 of 12 cells and 3 of 14 cells, for 126 cells in all. Modules 11 and
			// 12 from _responsemap get no entry here.
			_headermap = Common.createMap(new Object[] {1, 12, 2, 12, 3, 12, 4, 12, 5, 12, 6, 12, 7, 12, 8, 14, 9, 14, 10, 14});
			break;
		case 2: 
			// Twelve modules totalling 172 cells.
			_headermap = Common.createMap(new Object[] {1, 15, 2, 15, 3, 15, 4, 14, 5, 14, 6, 14, 7, 14, 8, 14, 9, 15, 10, 14, 11, 14, 12, 14});
			break;
		default: 
			// For any other model only a log line is written, and _headermap keeps whatever it
			// held before.
			com.dradelix.check.logger._log(ba, "unsupported model: " + _m);
			break;
		}
		// module number -> index of its first cell
		_filtermap.Initialize();
		int index = 0;
		int keyNo = 0;
		int firstCell = 0;
		// Keys are walked in the order Keys() returns them, so a module's start is the sum of the
		// cell counts before it in that order. Example for Atto 3: module 1 starts at 0, module 2
		// at 12, module 8 at 84, module 9 at 98, and module 10 at 112.
		BA.IterableList group16 = _headermap.Keys();
		int groupLen16 = group16.getSize()
;		for (index = 0;index <= groupLen16 - 1;index++) {
			keyNo = (int) (BA.ObjectToNumber(group16.Get(index)));
			_filtermap.Put(keyNo, firstCell);
			// For Seal, module 3 starts at 30, module 3 adds 15 to give module 4 at 45, and module
			// 4 adds 14 to give module 5 at 59.
			firstCell = (int) (firstCell + BA.ObjectToNumber(_headermap.Get(keyNo)));
		}
;
return "";
	}
    // Resets the four item values, in the order first, third, second, fourth.
    public static String _setup(BA ba) throws Exception {
        // Each call depends on the objects made in _process_globals; without them these calls
        // would fail.
        _currentvalue._class_globals();
        _minvalue._class_globals();
        _previousvalue._class_globals();
        _maxvalue._class_globals();
        return "";
    }

    // Creates the module's maps and item values.
    public static String _process_globals() throws Exception {
        _requestmap = new Map();
        // The first empty Map is discarded at once and replaced by this four-entry map.
        _requestmap = Common.createMap(new Object[] {(Object)(1),(Object)(main.decodeText(new byte[] {},315025)),(Object)(2),(Object)(main.decodeText(new byte[] {},93287)),(Object)(3),(Object)(main.decodeText(new byte[] {},189313)),(Object)(4),(Object)(main.decodeText(new byte[] {},64819))});
        _responsemap = new Map();
        _headermap = new Map();
        // _filtermap is only created here; _initialize re-initializes this same object instead of
        // creating a new one.
        _filtermap = new Map();
        _currentvalue = new carvalue();
        _previousvalue = new carvalue();
        _minvalue = new carvalue();
        _maxvalue = new carvalue();
        return "";
    }
}
