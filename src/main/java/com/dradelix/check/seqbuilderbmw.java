/*
 * Fills a caller-supplied obdsequence with request blocks for several BMW and Mini base models,
 * with one public static builder per model. Each builder works in the same order: it selects the
 * car model through sequencebuilder, calls _movetoindex on the sequence, adds an opening block
 * from obdlib and one or two base requests. Only when its boolean argument is true does it then
 * run seqbuildergeneric._buildsequence and append the model's further blocks from obdutil. Each
 * builder returns the same sequence object it was given, so results can be chained, and
 * addAllSequences runs all eight builders against one sequence. The methods read no fields and
 * work only through their arguments and static calls.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Code module: its behaviour lives in static methods, and the only instance is the one held in
 * mostCurrent.
 */
public class seqbuilderbmw
{
	/**
	 * Created once when the class loads and never replaced in this class.
	 */
	private static seqbuilderbmw mostCurrent = new seqbuilderbmw();
	public Common __c = null;

    /**
     * Like the references below, this starts as null and is not assigned anywhere in this class.
     */
    public dateutils _dateutils = null;

	// References to the other modules of the app.
	public main mostCurrent_main = null;
	public changelog mostCurrent_changelog = null;
	public globals _globals = null;
	public car mostCurrent_carSpec = null;
	public preferences mostCurrent_preferences = null;
	public logo mostCurrent_logo = null;
	public obdlib mostCurrent_ObdLibrary = null;
	public pid mostCurrent_pid = null;
	public seqbuilderford mostCurrent_seqbuilderford = null;
	public seqbuilderjaguar mostCurrent_seqbuilderjaguar = null;
	public seqbuilderrenault mostCurrent_seqbuilderrenault = null;
	public sequencebuilder mostCurrent_sequencebuilder = null;
	
	public b4xutils mostCurrent_b4xutils = null;
	public base64util mostCurrent_base64util = null;
	public batteryreplace mostCurrent_batteryreplace = null;
	public byteencoder mostCurrent_byteencoder = null;
	public carvaluetools mostCurrent_carvaluetools = null;
	public colortools mostCurrent_colortools = null;
	public customizations mostCurrent_customizations = null;
	public decodeutils mostCurrent_decodeutils = null;
	public errmsg mostCurrent_errmsg = null;
	public exceptionhandler mostCurrent_exceptionhandler = null;
	public hexparser mostCurrent_hexparser = null;
	public inputvalidator mostCurrent_inputvalidator = null;
	public interpolate mostCurrent_interpolate = null;
	public layouttools mostCurrent_layouttools = null;
	public logger mostCurrent_logger = null;
	public obdlogger mostCurrent_obdlogger = null;
	public obdutil mostCurrent_obdutil = null;
	public pccservertools mostCurrent_pccservertools = null;
	public pccutils mostCurrent_pccutils = null;
	public pida mostCurrent_pida = null;

/**
 * Builder and service references, all null here; the builders in this class reach these modules
 * through static calls instead.
 */
public pidq _pidq = null;
public pkc _pkc = null;
public seqbuilderaiways _aiwaysbuilder = null;
public seqbuilderbyd _bydbuilder = null;
public seqbuilderchevrolet _chevroletbuilder = null;
public seqbuildercitroen _citroenbuilder = null;
public seqbuilderfca _fcabuilder = null;
public seqbuildergeneric _genericbuilder = null;
public seqbuilderhonda _hondabuilder = null;
public seqbuilderhyundai _hyundaibuilder = null;
public seqbuildermaxus _maxusbuilder = null;
public seqbuildermazda _mazdabuilder = null;
public seqbuildermercedes _mercedesbuilder = null;
public seqbuildermg _mgbuilder = null;
public seqbuildernissan _nissanbuilder = null;
public seqbuilderporsche _porschebuilder = null;
public seqbuilderpsa _psabuilder = null;
public seqbuilderseres _seresbuilder = null;
public seqbuildersmart _smartbuilder = null;
public seqbuildersolaris _solarisbuilder = null;
public seqbuildertesla _teslabuilder = null;
public seqbuildertoyota _toyotabuilder = null;
public seqbuildervolvo _volvobuilder = null;
public seqbuildervw _vwbuilder = null;
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Throws on every call, so callers must not expect an object from this module.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}

    // Sets up the sequence for the BMW CEVO base model; the further PID requests are added only when full is set.
    public static obdsequence  buildCevoSequence(BA _ba,obdsequence _seq,boolean _full) throws Exception{
// The model is selected before any block is added, and every builder here does this first; when
// addAllSequences runs them in turn, the model is set eight times.
sequencebuilder._setcarmodel(_ba,car._car_bmwcevo__basemodel);
// All builders pass 60 here except _buildcooperphevsequence, which passes 30.
sequencebuilder._movetoindex(_ba,_seq,60);
// The opening block gets the same flag as the builder. The i3 and ix builders also use
// buildObdBlock, the Cooper builder uses buildInitBlock, and the rest use readPidBlock.
_seq._addblock(obdlib.buildObdBlock(_ba,_full));
// This base request is added whether or not full is set. In createCommands the int after the
// answer constant (4 here) comes before the true, 1, 0L arguments and the key array, and the name
// and ix builders also pass 4 at this point.
_seq._addblock(obdutil.createCommands(_ba,pid._pid_query,pidq._pidq_window_fl,pid._pid_online,pida._pida_status,(int) 4,true,(int) 1,0L,new String[]{pid._pid_at}));
// With full false the method returns after only the opening block and the status request.
if (_full) { 
// The generic steps come before the BMW-specific blocks, so the model blocks follow them in the
// sequence.
seqbuildergeneric._buildsequence(_ba,_seq);
_seq._addblock(obdutil.createCommands(_ba,pid._pid_query,pidq._pidq_window_fl,pid._pid_elmheader,pida._pida_battery,(int) 2,true,(int) 1,0L,new String[]{pid._pid_battery}));
_seq._addblock(obdutil.createCommands(_ba,pid._pid_query,pidq._pidq_dme,pid._pid_elmheader,pida._pida_engine_running,(int) 2,true,(int) 1,0L,new String[]{pid._pid_speed}));
// _newecublock takes the same arguments as createCommands but without the int count, so the answer
// constant is followed directly by true, 1, 0L.
_seq._addblock(obdutil._newecublock(_ba,pid._pid_query,pidq._pidq_zkm,pid._pid_elmheader,pida._pida_load_shares,true,(int) 1,0L,new String[]{pid._pid_ambient}));
_seq._addblock(obdutil.createCommands(_ba,pid._pid_query,pidq._pidq_ahl,pid._pid_elmheader,pida._pida_wheel_speed_corr,(int) 2,true,(int) 1,0L,new String[]{pid._pid_wheel_angle}));
_seq._addblock(obdutil._newecublock(_ba,pid._pid_query,pidq._pidq_isr,pid._pid_elmheader,pida._pida_ambient_temp,true,(int) 1,0L,new String[]{pid._pid_speed}));
// This reuses the _pidq_window_fl query from the base request but with the ELM header, a different
// answer constant and the gear key.
_seq._addblock(obdutil._newecublock(_ba,pid._pid_query,pidq._pidq_window_fl,pid._pid_elmheader,pida._pida_wheel_angle,true,(int) 1,0L,new String[]{pid._pid_gear}));
_seq._addblock(obdutil.createCommands(_ba,pid._pid_query,pidq._pidq_cas,pid._pid_elmheader,pida._pida_gear,(int) 2,true,(int) 1,0L,new String[]{pid._pid_air_mass}));
 };
return _seq;
}

    // Builds the request sequence for the BMW 225xe PHEV base model.
    public static obdsequence build225xeSequence(BA ba,
            obdsequence obdSequence, boolean extended) throws Exception {
        // Picks the 225xe PHEV model before any of its blocks are added to the sequence.
        sequencebuilder._setcarmodel(ba, car._car_bmw225xephev__basemodel);
        sequencebuilder._movetoindex(ba, obdSequence, 60);
        // Opens with readPidBlock rather than the buildObdBlock used by the CEVO builder, and
        // passes the extended flag through.
        obdSequence._addblock(obdlib.readPidBlock(ba, extended));
        
        // A generic PID step with the main request and response headers comes before the model's
        // own first request. The Cooper, X2 and X5 builders open in the same way.
        seqbuildergeneric._addpidstep(
            ba, obdSequence, pid.mainRequestHeader, pid.mainResponseHeader);
        // This is the only base request here that passes 3 in the count position; the CEVO, i3, ix
        // and Mini builders pass 4.
        obdSequence._addblock(obdutil.createCommands(
            ba, pid.mainRequestHeader, pidq.firstQuery,
            pid.mainResponseHeader, pida.firstAnswer,
            3, true, 1, 0L, new String[]{pid.firstValueName}));
        if (extended) {
            // extended mode also reads values from the other modules
            seqbuildergeneric._buildsequence(ba, obdSequence);
            // The primary step is added after the full generic sequence and reuses the main
            // headers from the base request.
            seqbuildergeneric._addprimarystep(
                ba, obdSequence, pid.mainRequestHeader, pid.mainResponseHeader);
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.mainRequestHeader, pidq.secondQuery,
                pid.mainResponseHeader, pida.secondAnswer,
                4, true, 1, 0L, new String[]{pid.secondValueName}));
            
            // From here on, requests go out with moduleRequestHeader. The blocks are grouped by
            // response header, moving from the first through to the fourth module response header.
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.thirdQuery,
                pid.firstModuleResponseHeader, pida.thirdAnswer,
                4, true, 1, 0L, new String[]{pid.firstValueName}));
            
            // Sends the same thirdQuery as the block above but expects the second module's
            // response header, so a different answer constant and key apply.
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.thirdQuery,
                pid.secondModuleResponseHeader, pida.fourthAnswer,
                2, true, 1, 0L, new String[]{pid.thirdValueName}));
            
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.fourthQuery,
                pid.secondModuleResponseHeader, pida.fifthAnswer,
                2, true, 1, 0L, new String[]{pid.fourthValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.fifthQuery,
                pid.secondModuleResponseHeader, pida.sixthAnswer,
                true, 1, 0L, new String[]{pid.fifthValueName}));
            
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.sixthQuery,
                pid.secondModuleResponseHeader, pida.seventhAnswer,
                2, true, 1, 0L, new String[]{pid.sixthValueName}));
            
            // Repeats sixthQuery from the previous block, here through _newecublock with
            // sixthAnswer and the fourth value key.
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.sixthQuery,
                pid.secondModuleResponseHeader, pida.sixthAnswer,
                true, 1, 0L, new String[]{pid.fourthValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.thirdQuery,
                pid.secondModuleResponseHeader, pida.eighthAnswer,
                true, 1, 0L, new String[]{pid.seventhValueName}));
            
            // Two keys are passed in one array with a count of 7, the same pairing used at this
            // point by the Cooper, i3 and X2 builders.
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.seventhQuery,
                pid.secondModuleResponseHeader, pida.ninthAnswer,
                7, true, 1, 0L,
                new String[]{pid.eighthValueName, pid.seventhValueName}));
            
            // Moves to the third module response header for the next two blocks.
            obdSequence._addblock(obdutil.createCommands(
                ba, pid.moduleRequestHeader, pidq.eighthQuery,
                pid.thirdModuleResponseHeader, pida.tenthAnswer,
                2, true, 1, 0L, new String[]{pid.ninthValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.ninthQuery,
                pid.thirdModuleResponseHeader, pida.eleventhAnswer,
                true, 1, 0L, new String[]{pid.tenthValueName}));
            
            // The last four blocks all expect the fourth module response header.
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.seventhQuery,
                pid.fourthModuleResponseHeader, pida.twelfthAnswer,
                true, 1, 0L, new String[]{pid.eleventhValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.tenthQuery,
                pid.fourthModuleResponseHeader, pida.thirteenthAnswer,
                true, 1, 0L, new String[]{pid.fifthValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.eleventhQuery,
                pid.fourthModuleResponseHeader, pida.fourteenthAnswer,
                true, 1, 0L, new String[]{pid.twelfthValueName}));
            
            obdSequence._addblock(obdutil._newecublock(
                ba, pid.moduleRequestHeader, pidq.twelfthQuery,
                pid.fourthModuleResponseHeader, pida.fifteenthAnswer,
                true, 1, 0L, new String[]{pid.thirteenthValueName}));
        }

        // The returned reference is the sequence that was passed in, now extended.
        return obdSequence;
    }

    // Builds the Cooper PHEV request sequence; the extended flag adds the detailed checks.
    public static obdsequence _buildcooperphevsequence(BA ba,
            obdsequence sequence, boolean extended) throws Exception {
        // Selects the Cooper PHEV model before any block is appended.
        sequencebuilder._setcarmodel(ba, car._car_cooperphev);
        // This builder passes 30 here, where the others pass 60.
        sequencebuilder._movetoindex(ba, sequence, 30);
        // The opening block comes from buildInitBlock and is passed the extended flag.
        sequence._addblock(obdlib.buildInitBlock(ba,
                extended));
        // Without the extended flag, the sequence gains only the opening block and this one
        // generic PID step.
        seqbuildergeneric._addpidstep(ba,
                sequence, pid._genericheader, pid._genericservice);
        if (extended) {
            // The generic sequence is built first, and the primary, PID and secondary steps that
            // follow all use the same generic header and service pair.
            seqbuildergeneric._buildsequence(ba,
                    sequence);
            seqbuildergeneric._addprimarystep(ba,
                    sequence, pid._genericheader, pid._genericservice);
            seqbuildergeneric._addpidstep(ba,
                    sequence, pid._genericheader, pid._genericservice);
            // _addsecondarystep is called twice in a row with identical arguments, as in
            // buildX5Sequence, and the order of the calls is kept.
            seqbuildergeneric._addsecondarystep(ba,
                    sequence, pid._genericheader, pid._genericservice);
            seqbuildergeneric._addsecondarystep(ba,
                    sequence, pid._genericheader, pid._genericservice);
            // BMW-specific blocks all use _bmwheader. The service moves from _bmwservice1 to
            // _bmwservice2 at the eighth answer and to _bmwservice3 at the tenth.
            sequence._addblock(obdutil.createCommands(ba,
                    pid._bmwheader, pidq._bmwquery1, pid._bmwservice1, pida._bmwanswer1, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue1}));
            sequence._addblock(obdutil.createCommands(ba,
                    pid._bmwheader, pidq._bmwquery2, pid._bmwservice1, pida._bmwanswer2, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue2}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery3, pid._bmwservice1, pida._bmwanswer3, true, 1, 0L,
                    new String[]{pid._bmwvalue3}));
            sequence._addblock(obdutil.createCommands(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer4, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue4}));
            // Reuses _bmwquery4 and the _bmwvalue2 key that earlier blocks already use, paired
            // here with the fifth answer constant.
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer5, true, 1, 0L,
                    new String[]{pid._bmwvalue2}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery1, pid._bmwservice1, pida._bmwanswer6, true, 1, 0L,
                    new String[]{pid._bmwvalue5}));
            // Two value keys share one block with a count of 7; both are given in a single array.
            sequence._addblock(obdutil.createCommands(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice1, pida._bmwanswer7, 7, true, 1, 0L,
                    new String[]{pid._bmwvalue6,
                    pid._bmwvalue5}));
            // From here the service changes to _bmwservice2 for two blocks.
            sequence._addblock(obdutil.createCommands(ba,
                    pid._bmwheader, pidq._bmwquery3, pid._bmwservice2, pida._bmwanswer8, 2, true, 1, 0L,
                    new String[]{pid._bmwvalue7}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery2, pid._bmwservice2, pida._bmwanswer9, true, 1, 0L, new String[]{pid._bmwvalue8}));
            // The remaining four blocks use _bmwservice3.
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery4, pid._bmwservice3, pida._bmwanswer10, true, 1, 0L,
                    new String[]{pid._bmwvalue9}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery5, pid._bmwservice3, pida._bmwanswer11, true, 1, 0L,
                    new String[]{pid._bmwvalue3}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery6, pid._bmwservice3, pida._bmwanswer12, true, 1, 0L,
                    new String[]{pid._bmwvalue10}));
            sequence._addblock(obdutil._newecublock(ba,
                    pid._bmwheader, pidq._bmwquery7, pid._bmwservice3, pida._bmwanswer13, true, 1, 0L,
                    new String[]{pid._bmwvalue11}));
        }
        return sequence;
    }

	/**
	 * Builds the i3 base model sequence and queues the further ECU blocks only when
	 * addGenericSequence is true. It returns the same object it receives.
	 */
	public static obdsequence buildI3Sequence(BA ba, obdsequence obdSystem , boolean addGenericSequence) throws Exception {
		
		sequencebuilder._setcarmodel(ba, car._car_i3__basemodel);
		
		// A local holding 60, the same value the other builders pass directly to _movetoindex.
		int _cycle_time_normal = 60;
		sequencebuilder._movetoindex(ba, obdSystem, _cycle_time_normal);
		
		// The opening block gets the same flag that controls the extended blocks below.
		obdSystem._addblock(obdlib.buildObdBlock(ba, addGenericSequence));

		// The zero before the key array is written as the int 0 here, where the other builders
		// pass 0L.
		obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.firstBlockQuery, pid.firstBlockMode, pida.firstBlockAlias,
												4, true, 1, 0,
												new String[]{pid.firstBlockKey}));

		// Further reads are only queued when the generic sequence is requested
		if(addGenericSequence) {
			// The generic sequence comes first, so the ECU-specific blocks below follow it in
			// order.
			seqbuildergeneric._buildsequence(ba, obdSystem);
			
			// Reuses firstBlockQuery from the base request but with secondBlockMode, a different
			// alias and a different key.
			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.firstBlockQuery, pid.secondBlockMode, pida.secondBlockAlias,
													2, true, 1, 0,
													new String[]{pid.secondBlockKey}));

			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.thirdBlockQuery, pid.secondBlockMode, pida.thirdBlockAlias,
													2, true, 1, 0,
													new String[]{pid.thirdBlockKey}));
			
			// Pairs secondBlockAlias again, as in the block two steps up, with the fourth query
			// and key.
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.fourthBlockQuery, pid.secondBlockMode, pida.secondBlockAlias,
													true, 1, 0,
													new String[]{pid.fourthBlockKey}));
			
			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.fifthBlockQuery, pid.secondBlockMode, pida.fifthBlockAlias,
													2, true, 1, 0,
													new String[]{pid.fifthBlockKey}));
			
			// Uses the same fifthBlockQuery as the block above with a different alias, and stores
			// under thirdBlockKey, which an earlier block also uses.
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.fifthBlockQuery, pid.secondBlockMode, pida.sixthBlockAlias,
													true, 1, 0,
													new String[]{pid.thirdBlockKey}));
	
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.firstBlockQuery, pid.secondBlockMode, pida.seventhBlockAlias,
													true, 1, 0,
													new String[]{pid.seventhBlockKey}));
	
			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.eighthBlockQuery, pid.secondBlockMode, pida.eighthBlockAlias,
													2, true, 1, 0,
													new String[]{pid.eighthBlockKey}));
	
			// Two keys share this block with a count of 7.
			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.ninthBlockQuery, pid.secondBlockMode, pida.ninthBlockAlias,
													7, true, 1, 0,
													new String[]{pid.ninthBlockKey, pid.seventhBlockKey}));
	
			// The mode changes here to tenthBlockMode for two blocks, then to twelfthBlockMode
			// from the twelfth alias onward.
			obdSystem._addblock(obdutil.createCommands(ba, pid.ecuHeader, pidq.tenthBlockQuery, pid.tenthBlockMode, pida.tenthBlockAlias,
													 2, true, 1, 0,
													 new String[]{pid.tenthBlockKey}));
			
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.eighthBlockQuery, pid.tenthBlockMode, pida.eleventhBlockAlias,
													 true, 1, 0,
													 new String[]{pid.eleventhBlockKey}));
			
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.ninthBlockQuery, pid.twelfthBlockMode, pida.twelfthBlockAlias,
													 true, 1, 0,
													 new String[]{pid.twelfthBlockKey}));
			
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.thirteenthBlockQuery, pid.twelfthBlockMode, pida.thirteenthBlockAlias,
													 true, 1, 0,
													 new String[]{pid.fourthBlockKey}));
			
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.fourteenthBlockQuery, pid.twelfthBlockMode, pida.fourteenthBlockAlias,
													 true, 1, 0,
													 new String[]{pid.fourteenthBlockKey}));
			
			obdSystem._addblock(obdutil._newecublock(ba, pid.ecuHeader, pidq.fifteenthBlockQuery, pid.twelfthBlockMode, pida.fifteenthBlockAlias,
													 true, 1, 0,
													 new String[]{pid.fifteenthBlockKey}));

		}
		
		// The same obdSystem reference comes back, with all added blocks in order.
		return obdSystem;

	}

    /**
     * Builds the ix base model sequence. With includeExtended false, the sequence gains only the
     * opening block and the base request.
     */
    public static obdsequence buildIxSequence(BA ba, obdsequence paramSpecs,
        boolean includeExtended) throws Exception
    {
        sequencebuilder._setcarmodel(ba, car._car_ix__basemodel);
        sequencebuilder._movetoindex(ba, paramSpecs, 60);

        // The extended flag goes to the opening block as well as controlling the branch below.
        paramSpecs._addblock(obdlib.buildObdBlock(ba, includeExtended));

        // The base request targets primaryEcu with a count of 4. Every later block addresses
        // secondaryEcu or tertiaryEcu.
        paramSpecs._addblock(obdutil.createCommands(ba,
                pid.requestHeader,
                pidq.baseQuery,
                pid.primaryEcu,
                pida.baseAnswer, 4, true, 1, 0L,
                new String[]{pid.baseKey}));

        // The remaining blocks are only part of the extended sequence
        if (includeExtended)
        {
            // The generic sequence comes before the ECU blocks, which keeps them at the end of the
            // sequence.
            seqbuildergeneric._buildsequence(ba, paramSpecs);

            // extendedQuery is sent three times in this branch, each time with a different answer
            // or ECU, so each reply goes to a separate key.
            paramSpecs._addblock(obdutil._newecublock(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.secondaryEcu,
                    pida.extendedAnswer, true, 1, 0L,
                    new String[]{pid.extendedKey}));

            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.secondaryQuery,
                    pid.secondaryEcu,
                    pida.secondaryAnswer, 2, true, 1, 0L,
                    new String[]{pid.secondaryKey}));

            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.secondaryEcu,
                    pida.statusAnswer, 2, true, 1, 0L,
                    new String[]{pid.statusKey}));

            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.detailQuery,
                    pid.secondaryEcu,
                    pida.detailAnswer, 2, true, 1, 0L,
                    new String[]{pid.detailKey}));

            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.secondaryEcu,
                    pida.extendedStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.extendedStatusKey}));

            // Both status keys are passed in one array, here with a count of 2, unlike the count
            // of 7 used for paired keys in the other builders.
            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.secondaryEcu,
                    pida.combinedStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.combinedStatusKey,
                        pid.combinedStatusExtraKey}));

            // Switches to tertiaryEcu for the last three blocks while keeping statusQuery for this
            // first one.
            paramSpecs._addblock(obdutil.createCommands(ba,
                    pid.requestHeader,
                    pidq.statusQuery,
                    pid.tertiaryEcu,
                    pida.auxiliaryStatusAnswer, 2, true, 1, 0L,
                    new String[]{pid.auxiliaryStatusKey}));

            paramSpecs._addblock(obdutil._newecublock(ba,
                    pid.requestHeader,
                    pidq.auxiliaryQuery,
                    pid.tertiaryEcu,
                    pida.auxiliaryAnswer, true, 1, 0L,
                    new String[]{pid.auxiliaryKey}));

            paramSpecs._addblock(obdutil._newecublock(ba,
                    pid.requestHeader,
                    pidq.extendedQuery,
                    pid.tertiaryEcu,
                    pida.extendedAuxiliaryAnswer, true, 1, 0L,
                    new String[]{pid.extendedAuxiliaryKey}));
        }

        // Returns the paramSpecs object it was given, now extended.
        return paramSpecs;
    }

	// Adds the Mini/BMW base model commands; the extra PID readers are added only when the flag is set.
	public static obdsequence addCarSequences(BA ba, obdsequence sequence, boolean isCanBus) throws Exception {
		// Picks the minimy24 base model before any block is added.
		sequencebuilder._setcarmodel(ba, car._car_minimy24__basemodel);
		sequencebuilder._movetoindex(ba, sequence, 60);
		// The opening block is read with readPidBlock, passing the same isCanBus flag.
		sequence._addblock(obdlib.readPidBlock(ba, isCanBus));
		// This base request is added whatever the flag, with a count of 4.
		sequence._addblock(obdutil.createCommands(ba, pid.pidCode, pidq.queryHead, pid.pidSource, pida.altPrefix, 4, true, 1, 0L, new String[] {pid.pidKey}));
		if (isCanBus) {
			// Generic blocks come first, so the model blocks follow them.
			seqbuildergeneric._buildsequence(ba, sequence);
			// Only block in this class that gives its query and answer as string literals instead
			// of pidq and pida fields.
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, "2240191", pid.pidTitle, "05624019", true, 1, 0L, new String[] {pid.pidUnit}));
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, pidq.queryTail, pid.pidTitle, pida.altName, true, 1, 0L, new String[] {pid.pidLabel}));
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, pidq.queryBody, pid.pidTitle, pida.altCode, true, 1, 0L, new String[] {pid.pidFlag}));
			// This block and the next both store under pidTag, with different queries and answer
			// constants.
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, pidq.queryExtra, pid.pidTitle, pida.altSuffix, true, 1, 0L, new String[] {pid.pidTag}));
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, pidq.queryOption, pid.pidTitle, pida.altLabel, true, 1, 0L, new String[] {pid.pidTag}));
			sequence._addblock(obdutil._newecublock(ba, pid.pidCode, pidq.queryRange, pid.pidTitle, pida.altUnit, true, 1, 0L, new String[] {pid.pidName}));
			// The closing block uses createCommands with a count of 38, the only such count in
			// this class.
			sequence._addblock(obdutil.createCommands(ba, pid.pidCode, pidq.queryFinal, pid.pidTitle, pida.altHeader, 38, true, 1, 0L, new String[] {pid.pidType}));
		}
		return sequence;
	}

	// Runs every builder of this module on the same sequence, with the extra readers enabled.
	public static obdsequence addAllSequences(BA ba, obdsequence sequence) throws Exception {
		// Runs first; its model selection is replaced by each later builder's _setcarmodel call,
		// so the X2 PHEV model is selected last.
		buildCevoSequence(ba, sequence, true);
		build225xeSequence(ba, sequence, true);
		_buildcooperphevsequence(ba, sequence, true);
		buildI3Sequence(ba, sequence, true);
		addCarSequences(ba, sequence, true);
		buildIxSequence(ba, sequence, true);
		// Runs the X5 builder before the X2 one, although the X5 builder appears last in this
		// class.
		buildX5Sequence(ba, sequence, true);
		_bmwx2phev__buildsequence(ba, sequence, true);
		// Same reference as the argument, after all eight builders have appended to it.
		return sequence;
	}

	// Builds the BMW X2 PHEV sequence; the detailed value blocks are only added in bridge mode.
	public static obdsequence _bmwx2phev__buildsequence(BA ba,obdsequence _seq,boolean _bridgemode) throws Exception{
// Selects the X2 PHEV model before the sequence is changed.
sequencebuilder._setcarmodel(ba,car._car_bmwx2phev__basemodel);
sequencebuilder._movetoindex(ba,_seq,(int) (60));
// The opening block gets the bridge-mode flag as well as controlling the branch below.
_seq._addblock(obdlib.readPidBlock(ba,_bridgemode));
// With bridge mode off, this generic PID step is the last addition before the method returns.
seqbuildergeneric._addpidstep(ba,_seq,pid.defaultRequest,pid.defaultRequestId);
if ((_bridgemode)) { 
seqbuildergeneric._buildsequence(ba,_seq);
// The primary step reuses the default request and its id, after the generic sequence.
seqbuildergeneric._addprimarystep(ba,_seq,pid.defaultRequest,pid.defaultRequestId);
// The first seven model blocks expect primaryReplyHeader. Blocks then switch to
// secondaryReplyHeader and tertiaryReplyHeader.
_seq._addblock(obdutil.createCommands(ba,pid.ecuHeader,pidq.firstQuery,pid.primaryReplyHeader,pida.firstFormula,(int) (2),true,1,0L,new String[] {pid.firstResultKey}));
_seq._addblock(obdutil.createCommands(ba,pid.ecuHeader,pidq.secondQuery,pid.primaryReplyHeader,pida.secondFormula,(int) (2),true,1,0L,new String[] {pid.secondResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.thirdQuery,pid.primaryReplyHeader,pida.thirdFormula,true,1,0L,new String[] {pid.thirdResultKey}));
_seq._addblock(obdutil.createCommands(ba,pid.ecuHeader,pidq.fourthQuery,pid.primaryReplyHeader,pida.fourthFormula,(int) (2),true,1,0L,new String[] {pid.fourthResultKey}));
// Sends fourthQuery again with the fifth formula and stores under secondResultKey, which the
// second block also uses.
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.fourthQuery,pid.primaryReplyHeader,pida.fifthFormula,true,1,0L,new String[] {pid.secondResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.firstQuery,pid.primaryReplyHeader,pida.sixthFormula,true,1,0L,new String[] {pid.fifthResultKey}));
// Two result keys share this block with a count of 7.
_seq._addblock(obdutil.createCommands(ba,pid.ecuHeader,pidq.fourthQuery,pid.primaryReplyHeader,pida.seventhFormula,(int) (7),true,1,0L,new String[] {pid.sixthResultKey,pid.fifthResultKey}));
// Switches to secondaryReplyHeader for two blocks.
_seq._addblock(obdutil.createCommands(ba,pid.ecuHeader,pidq.thirdQuery,pid.secondaryReplyHeader,pida.eighthFormula,(int) (2),true,1,0L,new String[] {pid.seventhResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.secondQuery,pid.secondaryReplyHeader,pida.ninthFormula,true,1,0L,new String[] {pid.eighthResultKey}));
// The last four blocks expect tertiaryReplyHeader.
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.fourthQuery,pid.tertiaryReplyHeader,pida.tenthFormula,true,1,0L,new String[] {pid.ninthResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.fifthQuery,pid.tertiaryReplyHeader,pida.eleventhFormula,true,1,0L,new String[] {pid.thirdResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.sixthQuery,pid.tertiaryReplyHeader,pida.twelfthFormula,true,1,0L,new String[] {pid.tenthResultKey}));
_seq._addblock(obdutil._newecublock(ba,pid.ecuHeader,pidq.seventhQuery,pid.tertiaryReplyHeader,pida.thirteenthFormula,true,1,0L,new String[] {pid.eleventhResultKey}));
 };
return _seq;
}
    
    /**
     * Appends the OBD steps for the _car_bmwx5phev__basemodel car model to a caller-supplied
     * obdsequence.
     * Returns the same seq it was given, with steps appended. Without errorCheck, only the delay,
     * the PID block and one request are added.
     */
    public static obdsequence buildX5Sequence (BA processBA, 
            obdsequence seq, 
            boolean errorCheck) throws Exception 
    {
        // Picks the X5 PHEV model before any block is appended.
        sequencebuilder._setcarmodel(processBA, 
                car._car_bmwx5phev__basemodel);
        sequencebuilder._movetoindex(processBA, 
                seq, 
                60);
        
        {
            // The errorCheck flag is passed to readPidBlock as well as gating the extended part.
            seq._addblock(obdlib.readPidBlock(processBA, 
                    errorCheck));
            
            // The base PID step uses pid.code and pid.label, the same pair that every generic step
            // in this method receives.
            seqbuildergeneric._addpidstep(processBA, 
                    seq, 
                    pid.code, 
                    pid.label);
            
            // the remaining requests and commands are only added when errorCheck is set
            if (errorCheck)
            {
                // The generic sequence is built before the extra generic steps and model blocks.
                seqbuildergeneric._buildsequence(processBA, 
                        seq);
                
                seqbuildergeneric._addprimarystep(processBA, 
                        seq, 
                        pid.code, 
                        pid.label);
                
                // A second PID step with the same arguments as the base one follows the primary
                // step.
                seqbuildergeneric._addpidstep(processBA, 
                        seq, 
                        pid.code, 
                        pid.label);
                
                // Two secondary steps are added in a row with identical arguments, as in
                // _buildcooperphevsequence.
                seqbuildergeneric._addsecondarystep(processBA, 
                        seq, 
                        pid.code, 
                        pid.label);
                
                seqbuildergeneric._addsecondarystep(processBA, 
                        seq, 
                        pid.code, 
                        pid.label);
                
                // The first model block uses _newecublock. The rest use createCommands with a
                // count of 2, and all share pid.header and pid.unit.
                seq._addblock(obdutil._newecublock(processBA, 
                        pid.header, 
                        pidq.text, 
                        pid.unit, 
                        pida.defaultValue, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.commandKey}));
                
                seq._addblock(obdutil.createCommands(processBA, 
                        pid.header, 
                        pidq.secondText, 
                        pid.unit, 
                        pida.secondValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.secondKey}));
                
                seq._addblock(obdutil.createCommands(processBA, 
                        pid.header, 
                        pidq.thirdText, 
                        pid.unit, 
                        pida.thirdValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.thirdKey}));
                
                seq._addblock(obdutil.createCommands(processBA, 
                        pid.header, 
                        pidq.fourthText, 
                        pid.unit, 
                        pida.fourthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.fourthKey}));
                
                // Reuses pidq.text from the first model block with fifthValue and a different key.
                seq._addblock(obdutil.createCommands(processBA, 
                        pid.header, 
                        pidq.text, 
                        pid.unit, 
                        pida.fifthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.fifthKey}));
                
                // Two keys are passed together for the last block, with a count of 2.
                seq._addblock(obdutil.createCommands(processBA, 
                        pid.header, 
                        pidq.thirdText, 
                        pid.unit, 
                        pida.sixthValue, 
                        2, 
                        true, 
                        1, 
                        (long) (0), 
                        new String[] {pid.sixthKey, 
                                pid.sixthExtraKey}));
            }
        }
        
        // The same seq object that was passed in is returned.
        return seq;
    }
    
    /**
     * Always returns an empty string and sets nothing.
     */
    public static String  _process_globals() throws Exception{
return "";
}
}
