/*
 * Builds OBD polling sequences. The no-argument _buildsequence reads the BA and car key stored by
 * _initialize, creates an empty obdsequence, hands it to the builder chosen for that key, and
 * resets it before returning it. Keys outside the switch fall back to the two-argument
 * _buildsequence: it writes fixed periodicity preferences, lets the generic builder add blocks,
 * then enables or disables each block by its tags and clears the time limit. _buildperiodicity and
 * applyPeriodicity turn a block's tags into one periodicity, then into cycle, period or enabled
 * settings, using the two static periodicity tables. _movetoindex and _movebyoffset adjust the
 * sequence's maximum time and cycle count, where -1 means no limit.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.dateutils;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

public class sequencebuilder {
	

    /**
     * Maps each tag to the name of the preference that holds its periodicity. _buildperiodicity
     * calls Get only after ContainsKey, and this map must hold a value before that method runs.
     */
    public static Map _m_periodicitymap = null;

    /**
     * Periodicity values ordered by priority, read by _pickbypriority through IndexOf. A lower
     * index wins, so the order of this list decides which periodicity a block with several tags
     * gets.
     */
    public static List _m_periodicitypriority = null;

	private static sequencebuilder mostCurrent = new sequencebuilder();
	public Common common;

	// -------------------------------------------------------------------------
	// References to the app's other modules
	// -------------------------------------------------------------------------
	public dateutils dateUtils;
	public main main;
	public changelog changelog;
	public globals _globals;
	public car carSpec;
	public preferences _preferences;
	public logo logo;
	public obdlib obdLib;
	public pid _pid;
	public seqbuilderbmw seqBuilderBmw;
	public seqbuilderford seqBuilderFord;
	public seqbuilderjaguar seqBuilderJaguar;
	public seqbuilderrenault seqBuilderRenault;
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
	public logger _logger;
	public obdlogger obdLogger;
	public obdutil obdUtil;
	public pccservertools pccServerTools;
	public pccutils pccUtils;
	public pida pida;


    // Public fields
    public pidq placeholderStrings = null;
    public pkc vinIdentifier = null;

    public seqbuilderaiways aiwaysBuilder = null;
    public seqbuilderbyd bydBuilder = null;
    public seqbuilderchevrolet chevroletBuilder = null;
    public seqbuildercitroen citroenBuilder = null;
    public seqbuilderfca fcaBuilder = null;
    public seqbuildergeneric genericBuilder = null;
    public seqbuilderhonda hondaBuilder = null;
    public seqbuilderhyundai hyundaiBuilder = null;
    public seqbuildermaxus maxusBuilder = null;
    public seqbuildermazda mazdaBuilder = null;
    public seqbuildermercedes mercedesBuilder = null;
    public seqbuildermg mgBuilder = null;
    public seqbuildernissan nissanBuilder = null;
    public seqbuilderporsche porscheBuilder = null;
    public seqbuilderpsa psaBuilder = null;
    public seqbuilderseres seresBuilder = null;
    public seqbuildersmart smartBuilder = null;
    public seqbuildersolaris solarisBuilder = null;
    public seqbuildertesla teslaBuilder = null;
    public seqbuildertoyota toyotaBuilder = null;
    public seqbuildervolvo volvoBuilder = null;
    public seqbuildervw vwBuilder = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Always throws a RuntimeException, so no caller can obtain an object of this module through
     * it.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

/*
 * Builds the sequence: maps each pid key to whether it is enabled, sets the
 * periodicity of every measurement group, then prepares the sequence, applies
 * the settings and finishes it.
 */
public static String _buildsequence(BA ba, com.dradelix.check.obdsequence _sequence) throws Exception{
// Pid keys 01 to 30 are listed, and eight are True (05, 07, 13, 15, 22, 23, 28, 30).
// _disableunneededblocks reads this map. A block tagged only with False keys is switched off. A
// block tagged with pidkey01 and pidkey05 stays on, because one True tag is enough.
Map _sequencesettings = new Map();
_sequencesettings = Common.createMap(new Object[]{
(Object)(pid._pidkey01),(Object)(Common.False),
(Object)(pid._pidkey02),(Object)(Common.False),
(Object)(pid._pidkey03),(Object)(Common.False),
(Object)(pid._pidkey04),(Object)(Common.False),
(Object)(pid._pidkey05),(Object)(Common.True),
(Object)(pid._pidkey06),(Object)(Common.False),
(Object)(pid._pidkey07),(Object)(Common.True),
(Object)(pid._pidkey08),(Object)(Common.False),
(Object)(pid._pidkey09),(Object)(Common.False),
(Object)(pid._pidkey10),(Object)(Common.False),
(Object)(pid._pidkey11),(Object)(Common.False),
(Object)(pid._pidkey12),(Object)(Common.False),
(Object)(pid._pidkey13),(Object)(Common.True),
(Object)(pid._pidkey14),(Object)(Common.False),
(Object)(pid._pidkey15),(Object)(Common.True),
(Object)(pid._pidkey16),(Object)(Common.False),
(Object)(pid._pidkey17),(Object)(Common.False),
(Object)(pid._pidkey18),(Object)(Common.False),
(Object)(pid._pidkey19),(Object)(Common.False),
(Object)(pid._pidkey20),(Object)(Common.False),
(Object)(pid._pidkey21),(Object)(Common.False),
(Object)(pid._pidkey22),(Object)(Common.True),
(Object)(pid._pidkey23),(Object)(Common.True),
(Object)(pid._pidkey24),(Object)(Common.False),
(Object)(pid._pidkey25),(Object)(Common.False),
(Object)(pid._pidkey26),(Object)(Common.False),
(Object)(pid._pidkey27),(Object)(Common.False),
(Object)(pid._pidkey28),(Object)(Common.True),
(Object)(pid._pidkey29),(Object)(Common.False),
(Object)(pid._pidkey30),(Object)(Common.True)});
// These periodicities are stored in the preferences, so they persist after
// this call and affect every later read of them.
preferences._setstring(ba,preferences._opt_periodicity_fixed,preferences._value_period_once);
// Every group option gets one of the period constants that applyPeriodicity recognises. Speed uses
// 11 seconds; odometer, cells, id and limits use 59 seconds; power, energy and temperature use
// always.
preferences._setstring(ba,preferences._opt_periodicity_speed,preferences._value_period_11sec);
preferences._setstring(ba,preferences._opt_periodicity_odo,preferences._value_period_59sec);
preferences._setstring(ba,preferences._opt_periodicity_power,preferences._value_period_always);
preferences._setstring(ba,preferences._opt_periodicity_energy,preferences._value_period_always);
preferences._setstring(ba,preferences._opt_periodicity_cells,preferences._value_period_59sec);
preferences._setstring(ba,preferences._opt_periodicity_id,preferences._value_period_59sec);
preferences._setstring(ba,preferences._opt_periodicity_temperature,preferences._value_period_always);
preferences._setstring(ba,preferences._opt_periodicity_limits,preferences._value_period_59sec);
// cell logging is switched on with a flag rather than a period
preferences._setstring(ba,preferences._opt_cellslog,Common.True);
// The generic builder must fill the sequence before the enable pass runs. _disableunneededblocks
// sets the enabled state of every block, overriding whatever the builder left.
seqbuildergeneric._buildsequence(ba,_sequence);
_disableunneededblocks(ba,_sequence,_sequencesettings);
// An index of -1 removes any time limit, whatever the builder set before.
_movetoindex(ba,_sequence,-1);
return "";
}

    /* A block stays enabled if at least one of its tags is enabled in the tag map;
     * tags missing from the map count as enabled. */
    public static String _disableunneededblocks(BA ba,
            obdsequence _blockmain, Map _tagconfig) throws Exception {
        logger._log(ba, "disabling unneeded blocks");

        Object _value = null;
        String _id = "";
        boolean _enabled = false;
        obdblock _blockcurrent = null;
        int _i = 0;
        String[] _tags = null;

        int step3 = 0;
        _i=0;
        // The upper bound is the block count minus one, so with no blocks step3 is -1 and the loop
        // body never runs.
        step3 = _blockmain._getblockcount()-1;

        for (; _i <= step3; _i++) {

            _blockcurrent = _blockmain._getblock(_i);
            _tags = _blockcurrent._gettags();
            // Starting from false means a block with an empty tag array ends up disabled, since
            // the inner loop never turns it on.
            _enabled = false;
            for (String _current: _tags) {
                _id = _current;
                // An unknown tag is only logged. The lookup below still counts it as enabled
                // through the default of true, so one unknown tag keeps the whole block on.
                if (Common.Not(_tagconfig.ContainsKey((Object)(_id)))) {
                    logger._log(ba,"ERROR: unknown tag "+Common.SmartStringFormatter("",(Object)(_id)));
                }

                _value = (Object)(_tagconfig.GetDefault((Object)(_id),(Object)(true)));
                // OR over all tags: pidkey01 (False) with pidkey05 (True) gives true. The loop
                // does not stop early, so every unknown tag in the block still gets logged.
                _enabled = _enabled || BA.ObjectToBoolean(_value);
            }

            // This overwrites the block's earlier state, so a block disabled by its builder is
            // turned back on here if any of its tags is enabled.
            _blockcurrent._setenabled(_enabled);
            if (Common.Not(_enabled)) {
                StringBuilderWrapper logmsg = new StringBuilderWrapper();
                logmsg.Initialize();

                // Each tag is followed by a space, so tags A and B log as "A B ".
                String[] _c_tags = _blockcurrent._gettags();
                for(String _c_tag: _c_tags) {
                   logmsg.Append(_c_tag).Append(" ");
                }
                logger._log(ba, "disabled block with tag " +
                Common.SmartStringFormatter("",(Object)(logmsg.ToString())));
            }
        }

        return "";
    }

/* Returns the periodicity that comes earlier in _m_periodicitypriority
* The second one is returned if there is a tie */
    public static String _pickbypriority(BA ba,
                                          String _p1, String _p2) throws Exception {

/* determine who has higher priority */
        if (_m_periodicitypriority.IndexOf(_p1) < _m_periodicitypriority.IndexOf(_p2))
            return _p1;
        else
            return _p2;
    }

// Joins the looked-up value of every known tag into one sequence; unknown tags are logged and skipped.
public static String  _buildperiodicity(BA ba, String[] _tags) throws Exception{
int _loopcount = 0;
String _data = "";
String _period = "";
// The fixed value is the starting point. An empty tag array, or one with only unknown tags,
// returns fixed, and applyPeriodicity leaves the block unchanged for fixed.
_period = preferences._value_period_fixed;
{
final int step2 = 1;
// limit2 is the last index of _tags. Since step2 is 1, only the first half of the loop condition
// can ever hold.
final int limit2 = (int) (_tags.length-1);
_loopcount = (int) (0) ;
for (;(step2 > 0 && _loopcount <= limit2) || (step2 < 0 && _loopcount >= limit2) ;_loopcount = ((int)(0 + _loopcount + step2))  ) {
// Each known tag names a preference, and its stored value competes with the current winner in
// _pickbypriority. For tags read as 11sec then 59sec the result is pick(pick(fixed, 11sec),
// 59sec). It is decided by the order of _m_periodicitypriority, not by tag order. A value missing
// from that list gets -1 from IndexOf and so beats any listed value.
if (_m_periodicitymap.ContainsKey((Object)(_tags[_loopcount]))) { 
_data = BA.ObjectToString(_m_periodicitymap.Get((Object)(_tags[_loopcount])));
_period = _pickbypriority(ba,_period,BA.ObjectToString(preferences._getstring(ba,_data)));
 }else {
logger._log(ba,"unknown tag in array: "+_tags[_loopcount]);
 };
 }
}
;
return _period;
}

	// Applies a periodicity setting to an obdblock by mapping the setting's text to block settings.
	public static String applyPeriodicity(BA ba, obdblock block, String periodicity) throws Exception{
		// switchObjectToInt gives the position of the periodicity among the listed constants: case
		// 0 is always and case 9 is fixed. A string that matches none goes to default and is only
		// logged.
		switch (BA.switchObjectToInt(periodicity,preferences._value_period_always,preferences._value_period_once,preferences._value_period_1sec,preferences._value_period_3sec,preferences._value_period_5sec,preferences._value_period_7sec,preferences._value_period_11sec,preferences._value_period_59sec,preferences._value_period_never,preferences._value_period_fixed)) {
		case 0:
			// Always sets a cycle of 1, and once uses the one-shot cycle constant from obdutil;
			// neither touches the enabled flag.
			block._setcycle(1);
			break;
		case 1:
			block._setcycle(obdutil._obdperiod_oneshot);
			break;
		case 2:
			// The second-based values set a period in milliseconds rather than a cycle count: 3sec
			// gives 3000 and 59sec gives 59000.
			block._setperiodmillis(1000L);
			break;
		case 3:
			block._setperiodmillis(3000L);
			break;
		case 4:
			block._setperiodmillis(5000L);
			break;
		case 5:
			block._setperiodmillis(7000L);
			break;
		case 6:
			block._setperiodmillis(11000L);
			break;
		case 7:
			block._setperiodmillis(59000L);
			break;
		case 8:
			// Never only disables. No case enables a block, so a block already disabled stays
			// disabled whatever the value.
			block._setenabled(false);
			break;
		case 9:
			// Fixed leaves the cycle and period exactly as the builder set them.
			break;
		default:
			logger._log(ba, "unknown periodicity value " +"\""+ Common.SmartStringFormatter("",(Object)(periodicity))+"\"" +" for block with tag "+"\""+ Common.SmartStringFormatter("",(Object)(block._gettag()))+"\"" +" ");
			break;
		}
		// This runs for every value, unknown ones included, so the log always shows the block's
		// resulting cycle, time and enabled state.
		logger._log(ba, "setting periodicity for tag "+"\""+ Common.SmartStringFormatter("",(Object)(block._gettag()))+"\"" +" value "+"\""+ Common.SmartStringFormatter("",(Object)(periodicity))+"\"" +": cycle "+ Common.SmartStringFormatter("",(Object)(block._getcycle()))+" time "+ Common.SmartStringFormatter("",(Object)(block._gettime()))+" enabled "+ Common.SmartStringFormatter("",(Object)(block._getenabled())));
		return "";
	}


// Max time of the sequence in seconds: -1 marks no limit; otherwise the limit only ever moves forward.
public static String _movetoindex(BA _ba,obdsequence _seq,int _index) throws Exception{
if (_index==-1) { 
_seq._setmaxtime((int) (-1));
 }else {
if (_seq._getmaxtime()!=-1) { 
// Max keeps the limit from moving back: current 5 with requested 3 stays 5.
_seq._setmaxtime((int) (Common.Max(_seq._getmaxtime(),_index)));
 }else {
// The sequence has no limit yet, so the request sets one outright: -1 with 4 gives 4, which turns
// an unlimited sequence into a limited one.
_seq._setmaxtime(_index);
 };
 };
return "";
}
// Max cycles of the sequence: -1 marks no limit; an unlimited count stays unlimited.
public static String _movebyoffset(BA _ba,obdsequence _seq,int _addoffset) throws Exception{
if (_addoffset==-1) { 
// An offset of -1 is not added; it clears the cycle limit instead.
_seq._setmaxcycles((int) (-1));
 }else if(_seq._getmaxcycles()!=-1) { 
// Adds the offset to an existing limit: 10 with 3 gives 13. A negative offset lowers it with no
// bound, so 2 with -2 gives 0.
_seq._setmaxcycles((int) (_seq._getmaxcycles()+_addoffset));
 };
return "";
}
/**
 * Car model of the sequence being built, set by _initialize and by the builders.
 */
public static String _m_carmodel = "";
/**
 * The BA stored by _initialize, read by the no-argument _buildsequence, which has no BA parameter
 * of its own.
 */
public static BA _m_ba = null;
// remembers the car model the builders fill the sequence for
public static String  _setcarmodel(BA _ba,String _carmodel) throws Exception{
// Only stores the key. Nothing is built until the no-argument _buildsequence reads it.
_m_carmodel = _carmodel;
return "";
}
// remembers the car chosen in preferences for the next _buildsequence()
public static String  _initialize(BA _ba,String _carkey,Object _statustext) throws Exception{
// _initialize must run before the no-argument _buildsequence; until then _m_ba stays null and
// _m_carmodel keeps its initial value.
_m_ba = _ba;
_setcarmodel(_ba,_carkey);
return "";
}
// builds a new sequence for the car set by _initialize with the builder of its model
public static obdsequence  _buildsequence() throws Exception{
BA _ba = _m_ba;
String _carkey = _m_carmodel;
// The sequence starts with an empty block list and the car key, and the chosen builder adds every
// block to it.
obdsequence _seq = new obdsequence();
List _blocks = new List();
_blocks.Initialize();
_seq._initialize(_ba,_blocks,_carkey);
// the builders add the full sequence of the model
boolean _full = true;
// The position of the car key among the listed constants picks the case, so this list and the case
// numbers must stay in the same order. car._car_unknown is case 0 and gets the VIN sequence. The
// three BYD keys and the two Honda keys share one builder each and also pass _carkey on to it.
switch (BA.switchObjectToInt(_carkey,car._car_unknown,car._car_energica__basemodel,car._car_aiwaysu5__basemodel,car._car_bmwcevo__basemodel,car._car_bmw225xephev__basemodel,car._car_cooperphev,car._car_i3__basemodel,car._car_ix__basemodel,car._car_minimy24__basemodel,car._car_bmwx2phev__basemodel,car._car_bmwx5phev__basemodel,car._car_bydatto3__basemodel,car._car_byddolphin__basemodel,car._car_bydseal__basemodel,car._car_bolt__basemodel,car._car_ami,car._car_ion__basemodel,car._car_hondacrvphev__basemodel,car._car_hondae,car._car_hondaeny1__basemodel,car._car_evoquephev,car._car_fpace,car._car_ipace__basemodel,car._car_maxuseuniq5__basemodel,car._car_mx30,car._car_mgmarvelr__basemodel,car._car_mg4__basemodel,car._car_mgzsev__basemodel,car._car_nissanariya__basemodel,car._car_env2440__basemodel,car._car_leaf2430__basemodel,car._car_leaf4062__basemodel,car._car_nissantownstar__basemodel,car._car_kangoo__basemodel,car._car_megane__basemodel,car._car_renaultscenic__basemodel,car._car_spring,car._car_springmy24,car._car_twingo,car._car_twizy,car._car_zoe2241__basemodel,car._car_zoeze50,car._car_seres3,car._car_smart451,car._car_smartforfour,car._car_smartfortwo,car._car_solarisurbino18,car._car_tesla3__basemodel,car._car_teslas__basemodel,car._car_auris,car._car_toyotapriusphev__basemodel,car._car_subarusolterra__basemodel,car._car_volvoex30,car._car_polestar2__basemodel,car._car_volvoxc40)) {
case 0:
seqbuildergeneric.buildVinSequence(_ba,_seq,_full);
break;
case 1:
seqbuildergeneric._buildsequence(_ba,_seq,_full);
break;
case 2:
seqbuilderaiways._buildsequence(_ba,_seq,_full);
break;
case 3:
seqbuilderbmw.buildCevoSequence(_ba,_seq,_full);
break;
case 4:
seqbuilderbmw.build225xeSequence(_ba,_seq,_full);
break;
case 5:
seqbuilderbmw._buildcooperphevsequence(_ba,_seq,_full);
break;
case 6:
seqbuilderbmw.buildI3Sequence(_ba,_seq,_full);
break;
case 7:
seqbuilderbmw.buildIxSequence(_ba,_seq,_full);
break;
case 8:
seqbuilderbmw.addCarSequences(_ba,_seq,_full);
break;
case 9:
seqbuilderbmw._bmwx2phev__buildsequence(_ba,_seq,_full);
break;
case 10:
seqbuilderbmw.buildX5Sequence(_ba,_seq,_full);
break;
case 11:
seqbuilderbyd._addcarsequence(_ba,_seq,_full,_carkey);
break;
case 12:
seqbuilderbyd._addcarsequence(_ba,_seq,_full,_carkey);
break;
case 13:
seqbuilderbyd._addcarsequence(_ba,_seq,_full,_carkey);
break;
case 14:
seqbuilderchevrolet._buildsequence(_ba,_seq,_full);
break;
case 15:
seqbuildercitroen.buildCitroenSequence(_ba,_seq,_full);
break;
case 16:
seqbuildercitroen._buildsequence(_ba,_seq,_full);
break;
case 17:
seqbuilderhonda._buildcrvphevsequence(_ba,_seq,_full);
break;
case 18:
seqbuilderhonda.buildHondaSequence(_ba,_seq,_full,_carkey);
break;
case 19:
seqbuilderhonda.buildHondaSequence(_ba,_seq,_full,_carkey);
break;
case 20:
seqbuilderjaguar._build(_ba,_seq,_full);
break;
case 21:
seqbuilderjaguar._buildsequence(_ba,_seq,_full);
break;
case 22:
seqbuilderjaguar.buildSequence(_ba,_seq,_full);
break;
case 23:
seqbuildermaxus._buildsequence(_ba,_seq,_full);
break;
case 24:
seqbuildermazda._buildsequence(_ba,_seq,_full);
break;
case 25:
seqbuildermg.buildMarvelRSequence(_ba,_seq,_full);
break;
case 26:
seqbuildermg.buildMg4Sequence(_ba,_seq,_full);
break;
case 27:
seqbuildermg.buildZsEvSequence(_ba,_seq,_full);
break;
case 28:
seqbuildernissan.build(_ba,_seq,_full);
break;
case 29:
seqbuildernissan.buildEnv200Sequence(_ba,_seq,_full);
break;
case 30:
seqbuildernissan.buildLeaf2430Sequence(_ba,_seq,_full);
break;
case 31:
seqbuildernissan._buildleaf4062sequence(_ba,_seq,_full);
break;
case 32:
seqbuildernissan._buildtownstarsequence(_ba,_seq,_full);
break;
case 33:
seqbuilderrenault.buildKangooSequence(_ba,_seq,_full);
break;
case 34:
seqbuilderrenault.addRenaultSteps(_ba,_seq,_full);
break;
case 35:
seqbuilderrenault.buildScenicSequence(_ba,_seq,_full);
break;
case 36:
seqbuilderrenault._buildspringsequence(_ba,_seq,_full);
break;
case 37:
seqbuilderrenault._buildspringmy24sequence(_ba,_seq,_full);
break;
case 38:
seqbuilderrenault.buildTwingoSequence(_ba,_seq,_full);
break;
case 39:
seqbuilderrenault._buildtwizysequence(_ba,_seq,_full);
break;
case 40:
seqbuilderrenault.buildZoeSequence(_ba,_seq,_full);
break;
case 41:
seqbuilderrenault._buildzoeze50sequence(_ba,_seq,_full);
break;
case 42:
seqbuilderseres._buildsequence(_ba,_seq,_full);
break;
case 43:
seqbuildersmart._buildsmart451sequence(_ba,_seq,_full);
break;
case 44:
seqbuildersmart._buildsmartforfoursequence(_ba,_seq,_full);
break;
case 45:
seqbuildersmart._buildsequence(_ba,_seq,_full);
break;
case 46:
seqbuildersolaris.buildObdSequence(_ba,_seq,_full);
break;
case 47:
seqbuildertesla.buildModel3Sequence(_ba,_seq,_full);
break;
case 48:
seqbuildertesla.buildModelSSequence(_ba,_seq,_full);
break;
case 49:
seqbuildertoyota.buildAurisSequence(_ba,_seq,_full);
break;
case 50:
seqbuildertoyota._buildpriusphevsequence(_ba,_seq,_full);
break;
case 51:
seqbuildertoyota._buildsolterrasequence(_ba,_seq,_full);
break;
case 52:
seqbuildervolvo._buildex30sequence(_ba,_seq,_full);
break;
case 53:
seqbuildervolvo._buildpolestar2sequence(_ba,_seq,_full);
break;
case 54:
seqbuildervolvo._buildxc40sequence(_ba,_seq,_full);
break;
default:
// Any key not listed here takes the two-argument _buildsequence. As a side effect, that call also
// overwrites the stored periodicity preferences and the cell-log flag.
_buildsequence(_ba,_seq);
break;
}
// the blocks are in place now: position the sequence on the first due block
_seq._reset();
return _seq;
}
}
