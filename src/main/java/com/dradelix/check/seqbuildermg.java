/*
 * Builds the OBD command sequences for three MG models. Each builder sets the car model, moves the
 * sequence to index 180, adds a PID-read block and one PID step, and then, only when its boolean
 * flag is true, runs the generic sequence build and appends a fixed run of per-value ECU blocks.
 * The same flag is also passed to obdlib.readPidBlock, so it shapes the first block as well as
 * deciding whether the long tail is added. Request, query, response, address and tag values come
 * from the pid, pidq and pida modules, and obdutil._newecublock or obdutil.createCommands makes
 * each appended block. Each builder works on the sequence object it is given and returns that same
 * reference.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Holds one public field per sibling module and builds the MG Marvel R, MG4 and ZS EV sequences.
 */
public class seqbuildermg {
/**
 * Created once when the class loads. Only buildZsEvSequence reads it, and only to reach its
 * _obdutil field, which serves there as the target of static calls.
 */
private static seqbuildermg mostCurrent = new seqbuildermg();
    /**
     * Nothing shown assigns these module fields, so each stays null here; the builders reach the
     * same modules through their class names instead.
     */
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
    /**
     * These fields use a different naming style from the ones above, but they are likewise left
     * null by everything shown.
     */
    public pida pidaField = null;
    public pidq pidqField = null;
    public pkc pkcField = null;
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
    public seqbuildernissan seqBuilderNissan = null;
    public seqbuilderporsche seqBuilderPorsche = null;
    public seqbuilderpsa seqBuilderPsa = null;
    public seqbuilderseres seqBuilderSeres = null;
    public seqbuildersmart seqBuilderSmart = null;
    public seqbuildersolaris seqBuilderSolaris = null;
    public seqbuildertesla seqBuilderTesla = null;
    public seqbuildertoyota seqBuilderToyota = null;
    public seqbuildervolvo seqBuilderVolvo = null;
    public seqbuildervw seqBuilderVw = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

// A code module has no instance object.
public static Object getObject() {
		// Throws on every call, so a caller that treats this module as an object fails at once
		// instead of getting null back.
		throw new RuntimeException("Code module does not support this method.");
}
	/**
	 * Single shared instance; every call reads its helpers through this object.
	 */
	// Fills seq0 with the MG Marvel R command sequence.
	public static com.dradelix.check.obdsequence buildMarvelRSequence(BA ba, com.dradelix.check.obdsequence _seq0,boolean _replysizeknown) throws Exception{
		// The same three-step opening (model, index 180, read block plus one PID step) runs in all
		// three builders, differing only in the model constant and the header pair, so a change to
		// that opening should be made in each of them.
		sequencebuilder._setcarmodel(ba,car._car_mgmarvelr__basemodel);
		// 180 is the start position used by every builder in this file.
		sequencebuilder._movetoindex(ba,_seq0,(int) (180));
		// The flag goes into readPidBlock unchanged and is tested again just below, so one boolean
		// affects both this block and whether the tail is added.
		_seq0._addblock(obdlib.readPidBlock(ba,_replysizeknown));
		// Request/response pair 1 is used only for this step; the ECU blocks below use pairs 2 to
		// 5.
		seqbuildergeneric._addpidstep(ba,_seq0,pid._mgrequest1,pid._mgresponse1);
		// When false, the method returns after two additions, the read block and the PID step.
		// When true, it adds 25 more blocks after the generic build: 12 from _newecublock, then 13
		// from createCommands.
		if (_replysizeknown) { 
			// _buildsequence runs before the first ECU block is added, so the generic entries come
			// ahead of the model-specific ones.
			seqbuildergeneric._buildsequence(ba,_seq0);
			// Every block passes the same trailing arguments true, 1 and 0L. Only the headers,
			// query, address and tag list change. Requests 2, 3 and 4 each appear exactly once.
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest2,pidq._mgquery1,pid._mgresponse2,pid._mgaddress1,true,(int) (1),(long) (0),new String[]{pid._mgvalue1}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest3,pidq._mgquery2,pid._mgresponse3,pid._mgaddress2,true,(int) (1),(long) (0),new String[]{pid._mgvalue2}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest4,pidq._mgquery3,pid._mgresponse4,pid._mgaddress3,true,(int) (1),(long) (0),new String[]{pid._mgvalue3}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery4,pid._mgresponse5,pid._mgaddress4,true,(int) (1),(long) (0),new String[]{pid._mgvalue4}));
			// From here to the end of the branch, every entry reuses request 5 and response 5 and
			// changes only the query, the address and the tags. In all, queries 4 to 25 share that
			// header pair.
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery5,pid._mgresponse5,pid._mgaddress5,true,(int) (1),(long) (0),new String[]{pid._mgvalue5}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery6,pid._mgresponse5,pid._mgaddress6,true,(int) (1),(long) (0),new String[]{pid._mgvalue6}));
			// Queries 7 and 8 carry the same two-tag array, _mgvalue7 and _mgvalue8, so each of
			// these two blocks is linked to two values instead of one.
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery7,pid._mgresponse5,pid._mgaddress7,true,(int) (1),(long) (0),new String[]{pid._mgvalue7,pid._mgvalue8}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery8,pid._mgresponse5,pid._mgaddress8,true,(int) (1),(long) (0),new String[]{pid._mgvalue7,pid._mgvalue8}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery9,pid._mgresponse5,pid._mgaddress9,true,(int) (1),(long) (0),new String[]{pid._mgvalue9}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery10,pid._mgresponse5,pid._mgaddress10,true,(int) (1),(long) (0),new String[]{pid._mgvalue10}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery11,pid._mgresponse5,pid._mgaddress11,true,(int) (1),(long) (0),new String[]{pid._mgvalue11}));
			_seq0._addblock(obdutil._newecublock(ba,pid._mgrequest5,pidq._mgquery12,pid._mgresponse5,pid._mgaddress12,true,(int) (1),(long) (0),new String[]{pid._mgvalue12}));
			// createCommands takes one extra int argument, 2, placed before the boolean. The other
			// arguments keep the same order as in _newecublock.
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery13,pid._mgresponse5,pid._mgaddress13,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			// All thirteen createCommands blocks, queries and addresses 13 to 25, share the single
			// tag _mgvalue13.
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery14,pid._mgresponse5,pid._mgaddress14,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery15,pid._mgresponse5,pid._mgaddress15,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery16,pid._mgresponse5,pid._mgaddress16,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery17,pid._mgresponse5,pid._mgaddress17,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery18,pid._mgresponse5,pid._mgaddress18,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery19,pid._mgresponse5,pid._mgaddress19,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery20,pid._mgresponse5,pid._mgaddress20,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery21,pid._mgresponse5,pid._mgaddress21,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery22,pid._mgresponse5,pid._mgaddress22,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery23,pid._mgresponse5,pid._mgaddress23,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery24,pid._mgresponse5,pid._mgaddress24,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
			// Last block of the Marvel R tail. Blocks are added in the order written, so a new
			// reading placed after this line ends up last.
			_seq0._addblock(obdutil.createCommands(ba,pid._mgrequest5,pidq._mgquery25,pid._mgresponse5,pid._mgaddress25,(int) (2),true,(int) (1),(long) (0),new String[]{pid._mgvalue13}));
		};
		// Returns the reference that was passed in, not a new sequence.
		return _seq0;
	}
/**
 * The boolean parameter is used exactly as in the Marvel R builder: it is passed to readPidBlock
 * and tested once to decide whether the tail is added.
 */
public static obdsequence buildMg4Sequence(BA ba,obdsequence sequence, boolean extendedCommands) throws Exception{
// The opening matches the other builders except for the MG4 model constant.
sequencebuilder._setcarmodel(ba,car._car_mg4__basemodel );
sequencebuilder._movetoindex(ba,sequence,(int) (180));
sequence._addblock(obdlib.readPidBlock(ba,extendedCommands));
// The opening step uses the baseKey/baseValue pair. Everything inside the branch uses
// extendedKey/extendedValue.
seqbuildergeneric._addpidstep(ba,sequence,pid.baseKey,pid.baseValue);
 // extended mode adds the init, query, request, reply and step entries plus the full list of readings
if (extendedCommands) { 
seqbuildergeneric._buildsequence(ba,sequence);
// Four steps in a row use the same key and value pair: the primary, secondary and tertiary
// variants, then a second _addpidstep. The other two builders add no steps inside their branch.
seqbuildergeneric._addprimarystep(ba,sequence,pid.extendedKey,pid.extendedValue);
seqbuildergeneric._addsecondarystep(ba,sequence,pid.extendedKey,pid.extendedValue);
seqbuildergeneric._addtertiarystep(ba,sequence,pid.extendedKey,pid.extendedValue);
seqbuildergeneric._addpidstep(ba,sequence,pid.extendedKey,pid.extendedValue);
// Queries and answers 1 to 9 go through _newecublock with one shared key pair. Common.True sits
// where the other builders pass the literal true.
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText1,pid.extendedValue,pida.pidaText1,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag1}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText2,pid.extendedValue,pida.pidaText2,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag2}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText3,pid.extendedValue,pida.pidaText3,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag3}));
// Queries 4 and 5 both carry the paired tags pairedTagFirst and pairedTagSecond, so resultTag4 and
// resultTag5 are never used.
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText4,pid.extendedValue,pida.pidaText4,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.pairedTagFirst,pid.pairedTagSecond}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText5,pid.extendedValue,pida.pidaText5,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.pairedTagFirst,pid.pairedTagSecond}));
// Single tags resume with resultTag6 and run through resultTag9.
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText6,pid.extendedValue,pida.pidaText6,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag6}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText7,pid.extendedValue,pida.pidaText7,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag7}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText8,pid.extendedValue,pida.pidaText8,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag8}));
sequence._addblock(obdutil._newecublock(ba,pid.extendedKey,pidq.queryText9,pid.extendedValue,pida.pidaText9,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.resultTag9}));
// Queries 10 to 22 switch to createCommands with the extra argument 2 and all report the single
// modeResultTag. With the flag true, the branch adds 22 blocks after the four steps: 9 from
// _newecublock and 13 from createCommands.
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText10,pid.extendedValue,pida.pidaText10,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText11,pid.extendedValue,pida.pidaText11,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText12,pid.extendedValue,pida.pidaText12,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText13,pid.extendedValue,pida.pidaText13,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText14,pid.extendedValue,pida.pidaText14,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText15,pid.extendedValue,pida.pidaText15,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText16,pid.extendedValue,pida.pidaText16,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText17,pid.extendedValue,pida.pidaText17,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText18,pid.extendedValue,pida.pidaText18,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText19,pid.extendedValue,pida.pidaText19,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText20,pid.extendedValue,pida.pidaText20,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText21,pid.extendedValue,pida.pidaText21,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
// Last MG4 block. Order follows the order of these calls.
sequence._addblock(obdutil.createCommands(ba,pid.extendedKey,pidq.queryText22,pid.extendedValue,pida.pidaText22,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.modeResultTag}));
 }
// The same sequence reference goes back to the caller whether or not the branch ran.
return sequence;
}
    /**
     * The boolean parameter plays the same part as in the two builders above: it goes to
     * readPidBlock and gates the per-value tail.
     */
    public static obdsequence buildZsEvSequence(BA ba, obdsequence seq, boolean useCanOrCoarse) throws Exception {

        // _newecublock and createCommands are called on the class name in the builders above, so
        // they are static methods. Calls made through ou resolve to them without using the field's
        // value.
        obdutil ou = mostCurrent._obdutil;

        // The opening is the same as the other two builders except for the ZS EV model constant.
        sequencebuilder._setcarmodel(ba, car._car_mgzsev__basemodel);
        // The same 180 start index, written without the int cast used above.
        sequencebuilder._movetoindex(ba, seq, 180);

        seq._addblock(obdlib.readPidBlock(ba, useCanOrCoarse));
        // Header pair 1 serves this step and the first three ECU blocks.
        seqbuildergeneric._addpidstep(ba, seq, pid.requestHeader1, pid.responseHeader1);

        // Extra per-value entries are only added when the flag is set
        if (useCanOrCoarse) {
            // Twenty-seven blocks follow, 16 from _newecublock and 11 from createCommands, spread
            // over four header pairs: pair 1 for three, pair 2 for one, pair 3 for four and pair 4
            // for nineteen.
            seqbuildergeneric._buildsequence(ba, seq);
            seq._addblock(ou._newecublock(ba, pid.requestHeader1, pidq.query01, pid.responseHeader1, pida.answer01, true, 1, 0L, new String[]{pid.tag01}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader1, pidq.query02, pid.responseHeader1, pida.answer02, true, 1, 0L, new String[]{pid.tag02}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader1, pidq.query03, pid.responseHeader1, pida.answer03, true, 1, 0L, new String[]{pid.tag03}));
            // Pair 2 serves only query 04. Pair 3 then covers queries 05 to 08.
            seq._addblock(ou._newecublock(ba, pid.requestHeader2, pidq.query04, pid.responseHeader2, pida.answer04, true, 1, 0L, new String[]{pid.tag04}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader3, pidq.query05, pid.responseHeader3, pida.answer05, true, 1, 0L, new String[]{pid.tag05}));
            // Queries 06, 07 and 08 all carry tag06, so three blocks report into one tag.
            seq._addblock(ou._newecublock(ba, pid.requestHeader3, pidq.query06, pid.responseHeader3, pida.answer06, true, 1, 0L, new String[]{pid.tag06}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader3, pidq.query07, pid.responseHeader3, pida.answer07, true, 1, 0L, new String[]{pid.tag06}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader3, pidq.query08, pid.responseHeader3, pida.answer08, true, 1, 0L, new String[]{pid.tag06}));
            // Query 09 is the only createCommands block before query 18. It opens header pair 4,
            // which every remaining entry uses.
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query09, pid.responseHeader4, pida.answer09, 2, true, 1, 0L, new String[]{pid.tag07}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query10, pid.responseHeader4, pida.answer10, true, 1, 0L, new String[]{pid.tag08}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query11, pid.responseHeader4, pida.answer11, true, 1, 0L, new String[]{pid.tag09}));
            // Queries 12 and 13 share the two-tag array tag10 and tag11.
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query12, pid.responseHeader4, pida.answer12, true, 1, 0L, new String[]{pid.tag10, pid.tag11}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query13, pid.responseHeader4, pida.answer13, true, 1, 0L, new String[]{pid.tag10, pid.tag11}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query14, pid.responseHeader4, pida.answer14, true, 1, 0L, new String[]{pid.tag12}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query15, pid.responseHeader4, pida.answer15, true, 1, 0L, new String[]{pid.tag13}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query16, pid.responseHeader4, pida.answer16, true, 1, 0L, new String[]{pid.tag14}));
            seq._addblock(ou._newecublock(ba, pid.requestHeader4, pidq.query17, pid.responseHeader4, pida.answer17, true, 1, 0L, new String[]{pid.tag15}));
            // Queries 18 to 27, ten createCommands blocks in a row, all carry tag16.
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query18, pid.responseHeader4, pida.answer18, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query19, pid.responseHeader4, pida.answer19, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query20, pid.responseHeader4, pida.answer20, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query21, pid.responseHeader4, pida.answer21, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query22, pid.responseHeader4, pida.answer22, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query23, pid.responseHeader4, pida.answer23, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query24, pid.responseHeader4, pida.answer24, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query25, pid.responseHeader4, pida.answer25, 2, true, 1, 0L, new String[]{pid.tag16}));
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query26, pid.responseHeader4, pida.answer26, 2, true, 1, 0L, new String[]{pid.tag16}));
            // Last ZS EV block. Blocks are added in the order written, so a new reading added
            // after this line comes last.
            seq._addblock(ou.createCommands(ba, pid.requestHeader4, pidq.query27, pid.responseHeader4, pida.answer27, 2, true, 1, 0L, new String[]{pid.tag16}));
        }

        // With the flag false, this reference holds only the opening additions. With it true, it
        // also holds the generic build and the 27 blocks.
        return seq;
    }

    /**
     * Declares no process-wide variables. Calling it sets nothing and only returns a constant.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
