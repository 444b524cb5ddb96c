/*
 * Holds shared constants that name identification fields and condition kinds, and offers static
 * factories that build identification structures from them. A caller makes conditions with
 * _createcondition, groups them for one car model with _createrow, and wraps the rows with
 * _creatematrix. Each factory only fills a freshly initialized object and returns it, so no state
 * is kept between calls. The constants are static and read "" (or 0 for the temperature) until
 * _process_globals assigns them, so that method has to run before any condition is built from
 * them. getObject refuses the call, so callers reach this module only through its static members.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class pkc {
    //region Members
	private static pkc mostCurrent = new pkc();
	/**
	 * Field-name constants; each reads "" until _process_globals assigns it.
	 */
	public static String _field_vinbattery = "";
	public static String _field_vinmotor = "";
	public static String _field_vinyear = "";
	public static String _field_cells = "";
	public static String _field_capacity = "";
	public static String _field_dccharge = "";
	public static String _field_odometer = "";
	public static String _field_socbyte = "";
	/**
	 * Condition-type constants; like the field names, each reads "" until _process_globals runs.
	 */
	public static String _condition_contains = "";
	public static String _condition_equal = "";
	public static String _condition_lessequal = "";
	public static String _condition_greater = "";
	public static String _condition_near = "";
	public static String _condition_any = "";
	/**
	 * Reads 0 until _process_globals sets it to -50.
	 */
	public static int _invalid_temperature = 0;
	public Common __c;
	public dateutils dateUtils;
	public main mainModule;
	public changelog changelog;
	public globals _globals;
	public car carSpec;
	public preferences preferences;
	public logo logo;
	public obdlib obdLibrary;
	public pid pid;
	public seqbuilderbmw sequenceBuilderBmw;
	public seqbuilderford sequenceBuilderFord;
	public seqbuilderjaguar sequenceBuilderJaguar;
	public seqbuilderrenault sequenceBuilderRenault;
	public sequencebuilder sequenceBuilder;
	public b4xutils b4xUtils;
	public base64util base64Util;
	public batteryreplace batteryReplace;
	public byteencoder byteEncoder;
	public carvaluetools carValueTools;
	public colortools colorTools;
	public customizations customizations;
	public decodeutils decodeUtils;
	public errmsg errMsg;
	public exceptionhandler exceptionHandler;
	public hexparser hexParser;
	public inputvalidator inputValidator;
	public interpolate interpolate;
	public layouttools layoutTools;
	public logger logger;
	public obdlogger obdLogger;
	public obdutil obdUtil;
	public pccservertools pccServerTools;
	public pccutils pccUtils;
	public pida pida;
	public pidq pidQuery;
	public seqbuilderaiways sequenceBuilderAiways;
	public seqbuilderbyd sequenceBuilderByd;
	public seqbuilderchevrolet sequenceBuilderChevrolet;
	public seqbuildercitroen sequenceBuilderCitroen;
	public seqbuilderfca sequenceBuilderFca;
	public seqbuildergeneric sequenceBuilderGeneric;
	public seqbuilderhonda sequenceBuilderHonda;
	public seqbuilderhyundai sequenceBuilderHyundai;
	public seqbuildermaxus sequenceBuilderMaxus;
	public seqbuildermazda sequenceBuilderMazda;
	public seqbuildermercedes sequenceBuilderMercedes;
	public seqbuildermg sequenceBuilderMg;
	public seqbuildernissan sequenceBuilderNissan;
	public seqbuilderporsche sequenceBuilderPorsche;
	public seqbuilderpsa sequenceBuilderPsa;
	public seqbuilderseres sequenceBuilderSeres;
	public seqbuildersmart sequenceBuilderSmart;
	public seqbuildersolaris sequenceBuilderSolaris;
	public seqbuildertesla sequenceBuilderTesla;
	public seqbuildertoyota sequenceBuilderToyota;
	public seqbuildervolvo sequenceBuilderVolvo;
	public seqbuildervw sequenceBuilderVw;
	public sequencer sequencer;
	public starter starter;
	public toastmessage toastMessage;
	public vboxtools vboxTools;
	public b4xpages b4xPages;
	public b4xcollections b4xCollections;
	public httputils2service httpUtils2Service;
	public xuiviewsutils xuiViewsUtils;
	//endregion

    public static Object getObject() {
        // Always throws, whatever the state of the module.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Builds a single condition of an identification row.
    public static identificationmatrix._pkccondition _createcondition(BA ba,
            String conditionfield, String conditiontype, Object conditionvalue) throws Exception {
        // Initialize runs before the three fields are set. The value is typed Object, so one
        // condition can carry a string, a number or another type. Whatever reads it has to handle
        // the type that goes with the condition kind.
        identificationmatrix._pkccondition condition = new identificationmatrix._pkccondition();
        condition.Initialize();
        condition.conditionfield = conditionfield;
        condition.conditiontype = conditiontype;
        condition.conditionvalue = conditionvalue;
        return condition;
    }

    // Wraps the given rows into an identification matrix.
    public static identificationmatrix._pkcidentificationmatrix _creatematrix(BA ba,
            identificationmatrix._pkcidentificationrow[] row) throws Exception {
        identificationmatrix._pkcidentificationmatrix matrix = new identificationmatrix._pkcidentificationmatrix();
        matrix.Initialize();
        // Java stores the array reference itself, so later writes to the caller's array show
        // through the matrix. A null or empty array is stored as given, without a check.
        matrix.row = row;
        return matrix;
    }

    // Builds a row that maps a car model to the conditions identifying it.
    public static identificationmatrix._pkcidentificationrow _createrow(BA ba,
            String carmodel, identificationmatrix._pkccondition[] conditions) throws Exception {
        identificationmatrix._pkcidentificationrow newRow = new identificationmatrix._pkcidentificationrow();
        newRow.Initialize();
        newRow.carmodel = carmodel;
        // The row shares the conditions array with the caller in the same way, and the car model
        // is stored unchecked.
        newRow.conditions = conditions;
        return newRow;
    }

	/**
	 * Assigns every constant of the module, then returns "" with no other output. Calling it again
	 * assigns the same values again.
	 */
	public static String _process_globals() throws Exception{
_field_vinbattery = main.decodeString(new byte[]{}, 668441);
_field_vinmotor = main.decodeString(new byte[]{}, 671571);
_field_vinyear = main.decodeString(new byte[]{}, 725371);
_field_cells = main.decodeString(new byte[]{}, 712338);
_field_capacity = main.decodeString(new byte[]{}, 554983);
_field_dccharge = main.decodeString(new byte[]{}, 668384);
_field_odometer = main.decodeString(new byte[]{}, 252389);
_field_socbyte = main.decodeString(new byte[]{}, 834592);
_condition_contains = main.decodeString(new byte[]{}, 53712);
_condition_equal = main.decodeString(new byte[]{}, 857049);
_condition_lessequal = main.decodeString(new byte[]{}, 468152);
_condition_greater = main.decodeString(new byte[]{}, 308839);
_condition_near = main.decodeString(new byte[]{}, 652919);
_condition_any = main.decodeString(new byte[]{}, 398714);
// Set directly rather than through main.decodeString like the strings above.
_invalid_temperature = -50;
return "";
}
}
