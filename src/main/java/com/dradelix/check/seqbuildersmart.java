/*
 * Builds OBD request sequences for three car model constants by appending command blocks to one
 * shared obdsequence. _applysequence calls the three builders in a fixed order on the same
 * sequence object, each with its flag set to true, so every builder takes its extended branch.
 * Each builder follows the same pattern. It sets the car model, moves the sequence to index 60,
 * and adds an initial request block and one main command block. Only when its boolean flag is true
 * does it let seqbuildergeneric add its blocks, then append its model-specific ones.
 * _buildsmart451sequence and _buildsmartforfoursequence call the helpers statically, while
 * _buildsequence reaches them through the fields of the static mostCurrent instance.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

public class seqbuildersmart {

	/**
	 * Single shared instance that _buildsequence reads to reach the helper modules; it is created
	 * once when the class is loaded and is not reassigned anywhere in this class.
	 */
	private static seqbuildersmart mostCurrent;
	static {
		mostCurrent = new seqbuildersmart();
	}
	;
	public Common __c;
	/**
	 * These module references start as null and this class only reads them; _buildsequence uses
	 * _sequencebuilder, _carspec, _obdlibrary, _obdutil, _pid, _pidquery and _pida through
	 * mostCurrent.
	 */
	public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlibrary = null;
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
public pidq _pidquery = null;
// Holds references to the sequence builder modules and related helpers, plus a static
// method that runs three build steps on a sequence.
	public pkc vinIdentifier = null;
	
	/**
	 * One field per make-specific builder; of these, only generic is read here, in the extended
	 * branch of _buildsequence.
	 */
	public seqbuilderaiways aiways = null;
	public seqbuilderbyd byd = null;
	public seqbuilderchevrolet chevrolet = null;
	public seqbuildercitroen citroen = null;
	public seqbuilderfca fca = null;
	public seqbuildergeneric generic = null;
	public seqbuilderhonda honda = null;
	public seqbuilderhyundai hyundai = null;
	public seqbuildermaxus maxus = null;
	public seqbuildermazda mazda = null;
	public seqbuildermercedes mercedes = null;
	public seqbuildermg mg = null;
	public seqbuildernissan nissan = null;
	public seqbuilderporsche porsche = null;
	public seqbuilderpsa psa = null;
	public seqbuilderseres seres = null;
	public seqbuildersolaris solaris = null;
	public seqbuildertesla tesla = null;
	public seqbuildertoyota toyota = null;
	public seqbuildervolvo volvo = null;
	public seqbuildervw vw = null;
	
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastMessage = null;
	public vboxtools vboxTools = null;
	
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

/**
 * Always throws, so callers must use the static methods directly instead of asking the module for
 * an object.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
// Runs the three build steps on the given sequence in order and returns the same sequence.
public static obdsequence  _applysequence(anywheresoftware.b4a.BA _ba,obdsequence _sequence) throws Exception{
// Order matters: each builder calls _setcarmodel, so the last model set is the fortwo constant
// from _buildsequence, and the fortwo blocks are appended after the 451 and ForFour blocks.
_buildsmart451sequence(_ba,_sequence,true);
_buildsmartforfoursequence(_ba,_sequence,true);
_buildsequence(_ba,_sequence,true);
// Returns the argument reference itself, so the caller's sequence already holds every block
// appended above.
return _sequence;
}
// Builds the request sequence for the Smart 451; the extended frames and blocks are only added when includeFmRaw is set.
public static obdsequence _buildsmart451sequence(final BA ba, obdsequence _sequence, boolean _includefmraw) throws Exception {
// The model is set and the sequence moved to index 60 before any block is added, whatever the flag
// says.
sequencebuilder._setcarmodel(ba, car._car_smart451);
sequencebuilder._movetoindex(ba, _sequence, 60);
// The flag also goes into buildBlock, so it shapes this initial request block and not only the
// branch below.
_sequence._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid._initcommand, 0), _includefmraw));
// Added unconditionally: with the flag false this method adds two blocks, with it true it adds
// thirteen plus whatever the generic builder adds.
_sequence._addblock(obdutil.createCommands(ba, pid._requestheader, pidq._basicquery, pid._responseheader, pida._basicanswer, 3, true, 1, 0L, new String[]{pid._basicvalue}));
if (_includefmraw) {
// Generic blocks go in before the model-specific ones, so they sit between the basic query block
// and the raw query block.
seqbuildergeneric._buildsequence(ba, _sequence);
_sequence._addblock(obdutil.createCommands(ba, pid._requestheader, pidq._rawquery, pid._responseheader, pida._rawanswer, 3, true, 1, 0L, new String[]{pid._rawvalue}));
// _newecublock takes no count argument, unlike createCommands, whose count in this branch is 3, 2
// or 31.
_sequence._addblock(obdutil._newecublock(ba, pid._requestheader, pidq._extendedquery, pid._responseheader, pida._extendedanswer, true, 1, 0L, new String[]{pid._extendedvalue}));
_sequence._addblock(obdutil.createCommands(ba, pid._requestheader, pidq._statusquery, pid._responseheader, pida._statusanswer, 2, true, 1, 0L, new String[]{pid._statusvalue}));
_sequence._addblock(obdutil.createCommands(ba, pid._requestheader, pidq._blockquery, pid._responseheader, pida._blockanswer, 31, true, 1, 0L, new String[]{pid._blockvalue}));
_sequence._addblock(obdutil._newecublock(ba, pid._requestheader, pidq._listquery, pid._responseheader, pida._listanswer, true, 1, 0L, new String[]{pid._recordvalue}));
_sequence._addblock(obdutil._newecublock(ba, pid._requestheader, pidq._detailquery, pid._responseheader, pida._detailanswer, true, 1, 0L, new String[]{pid._recordvalue}));
_sequence._addblock(obdutil.createCommands(ba, pid._requestheader, pidq._recordquery, pid._responseheader, pida._recordanswer, 31, true, 1, 0L, new String[]{pid._recordvalue}));
// The final five blocks each come from buildPidBlock with one command and one value name, added in
// setup, config, mode, filter, format order.
_sequence._addblock(obdlib.buildPidBlock(ba, pid._setupcommand, 1, 1, true, new String[]{pid._setupvalue}));
_sequence._addblock(obdlib.buildPidBlock(ba, pid._configcommand, 1, 1, true, new String[]{pid._configvalue}));
_sequence._addblock(obdlib.buildPidBlock(ba, pid._modecommand, 1, 1, true, new String[]{pid._modevalue}));
_sequence._addblock(obdlib.buildPidBlock(ba, pid._filtercommand, 1, 1, true, new String[]{pid._filtervalue}));
_sequence._addblock(obdlib.buildPidBlock(ba, pid._formatcommand, 1, 1, true, new String[]{pid._configvalue}));
}
// Same reference as the argument, with the new blocks appended.
return _sequence;
}
// Builds the OBD step sequence for the Smart ForFour: sets the car, adds the timed steps and
// the PID query steps and, when requested, the generic steps followed by further command steps.
 public static obdsequence _buildsmartforfoursequence(BA _ba,obdsequence _obdseq,boolean _intelligentdtc) throws Exception{
// Index 60 below is the same value the other two builders pass; _intelligentdtc plays the role the
// flag plays in the other builders.
sequencebuilder._setcarmodel(_ba,car._car_smartforfour);
sequencebuilder._movetoindex(_ba,_obdseq,(int)(60));
_obdseq._addblock(obdlib.buildBlock(_ba,obdutil.pidRequests(_ba,pid._headerdefault,(int)(0)),_intelligentdtc));
// The main block uses the base header, response and answer with count 4, while most extended
// blocks use the default header set.
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerbase,pidq._querybase,pid._responsebase,pida._answerbase,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuebase}));
if (_intelligentdtc) { 
seqbuildergeneric._buildsequence(_ba,_obdseq);
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._queryfirst,pid._responsedefault,pida._answerfirst,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuefirst}));
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._querysecond,pid._responsedefault,pida._answersecond,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuesecond}));
_obdseq._addblock(obdutil._newecublock(_ba,pid._headerdefault,pidq._querythird,pid._responsedefault,pida._answerthird,true,(int)(1),(long)(0),new java.lang.String[]{pid._valuethird}));
_obdseq._addblock(obdutil._newecublock(_ba,pid._headerbase,pidq._queryfourth,pid._responsebase,pida._answerfourth,true,(int)(1),(long)(0),new java.lang.String[]{pid._valuefourth}));
// The second query and answer pair is used again here with count 3 and a different value name, so
// that request appears twice in the extended list.
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._querysecond,pid._responsedefault,pida._answersecond,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuefifth}));
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._queryfifth,pid._responsedefault,pida._answerfifth,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuesixth}));
// one response carries four values
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._querygroup,pid._responsedefault,pida._answergroup,(int)(4),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuegroupfirst,pid._valuegroupsecond,pid._valuegroupthird,pid._valuegroupfourth}));
// Count 15 here and in the next block, both filling the same wide value name, against 3 or 4 in
// the neighbouring blocks.
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._queryfirst,pid._responsedefault,pida._answerfirst,(int)(15),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuewide}));
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._querysixth,pid._responsedefault,pida._answersixth,(int)(15),true,(int)(1),(long)(0),new java.lang.String[]{pid._valuewide}));
_obdseq._addblock(obdutil.createCommands(_ba,pid._headerdefault,pidq._queryseventh,pid._responsedefault,pida._answerseventh,(int)(3),true,(int)(1),(long)(0),new java.lang.String[]{pid._valueseventh}));
// The last two blocks switch to their own aux and extra header and response pairs instead of the
// default ones.
_obdseq._addblock(obdutil._newecublock(_ba,pid._headeraux,pidq._queryaux,pid._responseaux,pida._answeraux,true,(int)(1),(long)(0),new java.lang.String[]{pid._valueaux}));
_obdseq._addblock(obdutil._newecublock(_ba,pid._headerextra,pidq._queryextra,pid._responseextra,pida._answerextra,true,(int)(1),(long)(0),new java.lang.String[]{pid._valueextra}));
 };
// Returns the same sequence object that was passed in.
return _obdseq;
}
/**
 * Builds an obdsequence for the Smart fortwo using obdlib.
 */
    /**
     * Build the complete OBD sequence for the Smart fortwo.
     * When extended is true, the generic blocks and the additional Smart queries are added too.
     */
    public static obdsequence _buildsequence(final BA ba, obdsequence seq, boolean extended) throws Exception {

        // Unlike the other two builders, this one reaches every helper through the fields of
        // mostCurrent, so those fields must hold the module objects when it runs.
        sequencebuilder seqBuilder = mostCurrent._sequencebuilder;
        car carSpec = mostCurrent._carspec;
        seqBuilder._setcarmodel(ba, carSpec._car_smartfortwo);
        seqBuilder = mostCurrent._sequencebuilder;
        seqBuilder._movetoindex(ba, seq, 60);

        obdlib obdLib = mostCurrent._obdlibrary;
        obdutil obdUtil = mostCurrent._obdutil;
        pid pidInfo = mostCurrent._pid;
        // extended is passed into buildBlock as well, so the first block depends on it too.
        seq._addblock(obdLib.buildBlock(ba, obdUtil.pidRequests(ba, pidInfo._header_default, 0), extended));

        pidq pidQuery = mostCurrent._pidquery;
        pida pidAlt = mostCurrent._pida;
        // The main block always uses its own header, response and answer set with count 4, flag or
        // not.
        seq._addblock(obdUtil.createCommands(ba, pidInfo._header_main, pidQuery._request_main,
                pidInfo._response_main, pidAlt._answer_main, 4, true, 1, 0L,
                new String[] {pidInfo._value_main}));

        // additional blocks, only for the extended sequence
        if (extended) {
            seqbuildergeneric seqBuilderGeneric = mostCurrent.generic;
            // Generic blocks are appended after the main block and before the model-specific
            // extended blocks.
            seqBuilderGeneric._buildsequence(ba, seq);

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_first,
                    pidInfo._response_default, pidAlt._answer_first, 3, true, 1, 0L,
                    new String[] {pidInfo._value_first}));

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_second,
                    pidInfo._response_default, pidAlt._answer_second, 4, true, 1, 0L,
                    new String[] {pidInfo._value_second}));

            seq._addblock(obdUtil._newecublock(ba, pidInfo._header_default, pidQuery._request_third,
                    pidInfo._response_default, pidAlt._answer_third, true, 1, 0L,
                    new String[] {pidInfo._value_third}));

            // The fourth block has its own header and response pair rather than the default one
            // used by its neighbours.
            seq._addblock(obdUtil._newecublock(ba, pidInfo._header_fourth, pidQuery._request_fourth,
                    pidInfo._response_fourth, pidAlt._answer_fourth, true, 1, 0L,
                    new String[] {pidInfo._value_fourth}));

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_fifth,
                    pidInfo._response_default, pidAlt._answer_fifth, 3, true, 1, 0L,
                    new String[] {pidInfo._value_fifth}));

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_sixth,
                    pidInfo._response_default, pidAlt._answer_sixth, 4, true, 1, 0L,
                    new String[] {pidInfo._value_sixth}));

            // This single request lists four value names, in the order primary, secondary,
            // tertiary, quaternary.
            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_seventh,
                    pidInfo._response_default, pidAlt._answer_seventh, 4, true, 1, 0L,
                    new String[] {pidInfo._value_seventh_primary,
                            pidInfo._value_seventh_secondary,
                            pidInfo._value_seventh_tertiary,
                            pidInfo._value_seventh_quaternary}));

            // Count 15 for this and the next block, where the other createCommands blocks use 3 or
            // 4.
            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_eighth,
                    pidInfo._response_default, pidAlt._answer_eighth, 15, true, 1, 0L,
                    new String[] {pidInfo._value_eighth}));

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_ninth,
                    pidInfo._response_default, pidAlt._answer_ninth, 15, true, 1, 0L,
                    new String[] {pidInfo._value_eighth}));

            seq._addblock(obdUtil.createCommands(ba, pidInfo._header_default, pidQuery._request_tenth,
                    pidInfo._response_default, pidAlt._answer_tenth, 3, true, 1, 0L,
                    new String[] {pidInfo._value_tenth}));

            // The eleventh and twelfth blocks carry their own header and response instead of the
            // default pair, as the fourth block does.
            seq._addblock(obdUtil._newecublock(ba, pidInfo._header_eleventh, pidQuery._request_eleventh,
                    pidInfo._response_eleventh, pidAlt._answer_eleventh, true, 1, 0L,
                    new String[] {pidInfo._value_eleventh}));

            seq._addblock(obdUtil._newecublock(ba, pidInfo._header_twelfth, pidQuery._request_twelfth,
                    pidInfo._response_twelfth, pidAlt._answer_twelfth, true, 1, 0L,
                    new String[] {pidInfo._value_twelfth}));
        }
        // Returns the argument reference with the fortwo blocks appended.
        return seq;
    }

    /**
     * Returns an empty string and touches no field.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
