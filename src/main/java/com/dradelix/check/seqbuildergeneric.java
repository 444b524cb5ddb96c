/*
 * Assembles OBD command sequences by handing blocks, in call order, to the _addblock method of an
 * obdsequence that the caller supplies. Small static helpers each build one block through
 * obdutil.createCommands or obdutil._newecublock, from the caller's two strings plus query, header
 * and PID fields read from the pidq, pida and pid modules. The larger builders first call
 * sequencebuilder._setcarmodel and a cursor move, then add an opening obdlib block and chain the
 * helpers, with boolean flags deciding whether further blocks follow. The methods are static and
 * keep no state of their own, so the order of the calls below is the order in which blocks reach
 * _addblock.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import b4a.example.dateutils;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuildergeneric {
	/**
	 * A single instance created when the class loads; every method shown is static and does not
	 * use it.
	 */
	private static seqbuildergeneric mostCurrent = new seqbuildergeneric();
    /**
     * Module references, each initialised to null and never assigned here; the static methods
     * reach the other modules through their class names, not through these instance fields.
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
    public pida _pida = null;

    public pidq _pidq = null;
    public pkc pkc = null;
    public seqbuilderaiways aiwaysBuilder = null;
    public seqbuilderbyd bydBuilder = null;
    public seqbuilderchevrolet chevroletBuilder = null;
    public seqbuildercitroen citroenBuilder = null;
    public seqbuilderfca fcaBuilder = null;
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
     * Always throws, so this module cannot be handed out as an object; callers use the static
     * methods directly.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

/**
 * Two-argument overload: adds only the block returned by obdlib.readDefaultBlock. When their flag
 * is set, the builders that take a boolean call this overload, not the four-string one, because
 * they pass just BA and the sequence.
 */
public static String  _buildsequence(BA _ba,com.dradelix.check.obdsequence _sequence) throws Exception{
_sequence._addblock(obdlib.readDefaultBlock(_ba));
return "";
}
/**
 * Adds four blocks in the order primary, secondary, PID, tertiary, passing the same header and
 * trailer to each. If one step throws, the later steps are not reached, and the blocks already
 * handed to _addblock stay in the sequence.
 */
public static String  _buildsteps(BA _ba,com.dradelix.check.obdsequence _sequence,String _header,String _trailer) throws Exception{
_addprimarystep(_ba,_sequence,_header,_trailer);
_addsecondarystep(_ba,_sequence,_header,_trailer);
_addpidstep(_ba,_sequence,_header,_trailer);
_addtertiarystep(_ba,_sequence,_header,_trailer);
return "";
}
public static String  _addpidstep(BA _ba,com.dradelix.check.obdsequence _sequence,String _header,String _trailer) throws Exception{
// The header and trailer fill the second and fourth argument positions around pidq.defaultPidCode,
// with 3 as the numeric argument and True, 1 and 0L as the options shared by most helpers here.
_sequence._addblock(obdutil.createCommands(_ba,_header,pidq.defaultPidCode,_trailer,pida.defaultPidName,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.defaultLabel}));
return "";
}

// Adds the four generic steps to the given sequence.
public static String _buildsequence(anywheresoftware.b4a.BA _ba,com.dradelix.check.obdsequence _seq,String _displayname,String _vendorkey) throws Exception{
// Four blocks built from the first through fourth pidq strings and pida ids, each tagged with
// pid._rootpid. The first two pass 3 and the last two pass 4 as the numeric argument, and
// _displayname and _vendorkey go unchanged into every block.
_seq._addblock(obdutil.createCommands(_ba,_displayname,pidq._firststring /*String*/ ,_vendorkey,pida._firstid /*String*/ ,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._rootpid /*String*/ }));
_seq._addblock(obdutil.createCommands(_ba,_displayname,pidq._secondstring /*String*/ ,_vendorkey,pida._secondid /*String*/ ,(int) (3),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._rootpid /*String*/ }));
_seq._addblock(obdutil.createCommands(_ba,_displayname,pidq._thirdstring /*String*/ ,_vendorkey,pida._thirdid /*String*/ ,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._rootpid /*String*/ }));
_seq._addblock(obdutil.createCommands(_ba,_displayname,pidq._fourthstring /*String*/ ,_vendorkey,pida._fourthid /*String*/ ,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._rootpid /*String*/ }));
return "";
}

    // Each builder adds one step to the sequence, taking its query and PID values from the shared module fields.
    public static String addStepWithQueryText(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        // These three helpers differ only in which pidq/pida pair they read and in the numeric
        // argument: 4 for the Text and Label variants, 3 for the Alt variant, which pairs queryAlt
        // with pida.pidaCode.
        seq._addblock(obdutil.createCommands(ba, stepName, pidq.queryText, bodyTemplate, pida.pidaText, 4, true, 1, 0L, new String[]{pid.pidName}));
        return "";
    }
    public static String addStepWithQueryLabel(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        seq._addblock(obdutil.createCommands(ba, stepName, pidq.queryLabel, bodyTemplate, pida.pidaLabel, 4, true, 1, 0L, new String[]{pid.pidName}));
        return "";
    }
    public static String addStepWithQueryAlt(BA ba, obdsequence seq, String stepName, String bodyTemplate) throws Exception {
        seq._addblock(obdutil.createCommands(ba, stepName, pidq.queryAlt, bodyTemplate, pida.pidaCode, 3, true, 1, 0L, new String[]{pid.pidName}));
        return "";
    }

/**
 * _newecublock takes no numeric argument before the True flag, unlike createCommands. typeCode and
 * customLabel fill the second and fourth positions around pidq.NAME_ALPHA.
 */
public static String  runSequenceAlpha(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s._addblock(obdutil._newecublock(ba, typeCode, pidq.NAME_ALPHA, customLabel, pida.TABLE_ALPHA, true, 1, 0L, new String[]{pid.PID_ALPHA}));
return "";
}
/**
 * Passes the same ALPHA query, table and PID fields as runSequenceAlpha.
 */
public static String  runSequenceAlphaIndexed(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s._addblock(obdutil._newecublock(ba, typeCode, pidq.NAME_ALPHA, customLabel, pida.TABLE_ALPHA, true, 1, 0L, new String[]{pid.PID_ALPHA}));
return "";
}
/**
 * The Beta helpers put NAME_BETA, TABLE_BETA and PID_BETA in the positions where the Alpha helpers
 * put their ALPHA fields.
 */
public static String  runSequenceBeta(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s._addblock(obdutil._newecublock(ba, typeCode, pidq.NAME_BETA, customLabel, pida.TABLE_BETA, true, 1, 0L, new String[]{pid.PID_BETA}));
return "";
}
public static String  runSequenceBetaIndexed(BA ba, obdsequence s, String typeCode, String customLabel) throws Exception {
s._addblock(obdutil._newecublock(ba, typeCode, pidq.NAME_BETA, customLabel, pida.TABLE_BETA, true, 1, 0L, new String[]{pid.PID_BETA}));
return "";
}

	/**
	 * The final array here holds two PID keys, pidKeyOne and pidKeyTwo, and the numeric argument
	 * is 2. _intit_cmd fills the slot after the query name.
	 */
	public static String _build_first_sequence(BA ba, obdsequence _oseq, String _step_name, String _intit_cmd) throws Exception {
		_oseq._addblock(obdutil.createCommands(ba, _step_name,
				pidq.pidQueryName, _intit_cmd, pida.pidaName, 2,
				true, 1, 0L, new String[] { pid.pidKeyOne, pid.pidKeyTwo }));
		
		
		return "";
	}
	public static String _build_second_sequence(BA ba, obdsequence _oseq_second, String _step_name, String _intit_cmd) throws Exception {
		_oseq_second._addblock(obdutil.createCommands(ba, _step_name,
				pidq.pidQueryName, _intit_cmd, pida.pidaName, 2,
				true, 1, 0L, new String[] { pid.pidKeyOne, pid.pidKeyTwo }));
		return "";
	}
	/**
	 * Switches to _newecublock with pidQueryAltName, pidaSimpleName and the single key pidKeyFive,
	 * so no numeric argument is passed on this path.
	 */
	public static String _build_third_sequence(BA ba, obdsequence _oseq_third, String _step_name, String _intit_cmd) throws Exception {
		_oseq_third._addblock(obdutil._newecublock(ba, _step_name, pidq.pidQueryAltName,
				_intit_cmd, pida.pidaSimpleName, true, 1,
				0L, new String[] { pid.pidKeyFive }));
		return "";
	}

// Each builder attaches a sequence that queries a single PID to the given obdsequence.
public static String readFirstPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 // The index and delay sit in locals but carry the same 1 and 0L that the other helpers pass
 // inline. Changing them here affects only this block. In the fourth position, this helper reads
 // pid.holderValue from the pid module rather than a pida field.
 int _idx = 1;
long _delay = 0L;
_seq._addblock(obdutil._newecublock(_ba,_tag,pidq.pidName /*String*/ ,_desc,pid.holderValue /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{pid._firstpid /*String*/ }));
return "";
}
public static String readSecondPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
// Same shape as readFirstPid, but it reads pidq.pidLabel and pid.holderLabel and tags the block
// with pid._secondpid.
_seq._addblock(obdutil._newecublock(_ba,_tag,pidq.pidLabel /*String*/ ,_desc,pid.holderLabel /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{pid._secondpid /*String*/ }));
return "";
}
public static String readThirdPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
// readThirdPid and readFourthPid both take pidq.pidKey and pid.holderTag and differ only in the
// final PID, _thirdpid versus _fourthpid.
_seq._addblock(obdutil._newecublock(_ba,_tag,pidq.pidKey /*String*/ ,_desc,pid.holderTag /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{pid._thirdpid /*String*/ }));
return "";
}
public static String readFourthPid(BA _ba, obdsequence _seq, String _tag, String _desc) throws Exception {
 int _idx = 1;
long _delay = 0L;
_seq._addblock(obdutil._newecublock(_ba,_tag,pidq.pidKey /*String*/ ,_desc,pid.holderTag /*String*/ ,anywheresoftware.b4a.keywords.Common.True,_idx,_delay,new String[]{pid._fourthpid /*String*/ }));
return "";
}

    // Each of these adds one generic step to the sequence, built from a query, header and parameter set.
    public static String _addprimarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        // The pidq and pida fields are read on every call, so a change to those module fields
        // between calls shows up in later blocks, not in blocks already added.
        String query = pidq._primaryquery;
        String header = pida._primaryheader;
        // Primary query, primary header and primary params all go to the block with the fixed
        // arguments true, 1 and 0L.
        sequence._addblock(obdutil._newecublock(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._primaryparams}));
        return "";
    }

    public static String _addprimarystep2(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        String query = pidq._primaryquery;
        String header = pida._primaryheader;
        // Same inputs and the same block as _addprimarystep.
        sequence._addblock(obdutil._newecublock(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._primaryparams}));
        return "";
    }

    public static String _addsecondarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        // The secondary query, header and params are read here. _buildsteps and the boolean
        // builders call this step, and buildSequence calls it twice when extended is true.
        String query = pidq._secondaryquery;
        String header = pida._secondaryheader;
        sequence._addblock(obdutil._newecublock(ba,
                stepTitle, query, stepParam, header, true, 1, 0L, new String[]{pid._secondaryparams}));
        return "";
    }

    public static String _addtertiarystep(BA ba,
            obdsequence sequence, String stepTitle, String stepParam) throws Exception {
        String query = pidq._primaryquery;
        String header = pida._tertiaryheader;
        // The extra argument 3 is passed only on this path, through createCommands.
        sequence._addblock(obdutil.createCommands(ba,
                stepTitle, query, stepParam, header, 3, true, 1, 0L, new String[]{pid._tertiaryparams}));
        return "";
    }

    public static String addFirstSequence(BA ba, obdsequence seq,
                                          String periodKey, String quietKey) throws Exception {
        // periodKey fills the step-name position and quietKey the template position.
        // addFirstSequence and addSecondSequence both use pida.pidaName and differ only in the
        // pidq text, while addThirdSequence uses pida.pidaAlt; all three pass 3 and tag the block
        // with pid.pidKey.
        seq._addblock(obdutil.createCommands(ba, periodKey,
            pidq.firstText, quietKey,
            pida.pidaName, 3, true, 1, 0L,
            new String[] {pid.pidKey}));
        return "";
    }

    public static String addSecondSequence(BA ba, obdsequence seq,
                                           String periodKey, String quietKey) throws Exception {
        seq._addblock(obdutil.createCommands(ba, periodKey,
            pidq.secondText, quietKey,
            pida.pidaName, 3, true, 1, 0L,
            new String[] {pid.pidKey}));
        return "";
    }

    public static String addThirdSequence(BA ba, obdsequence seq,
                                          String periodKey, String quietKey) throws Exception {
        seq._addblock(obdutil.createCommands(ba, periodKey,
            pidq.thirdText, quietKey,
            pida.pidaAlt, 3, true, 1, 0L,
            new String[] {pid.pidKey}));
        return "";
    }
/**
 * Returns the same obdsequence it was given, after adding blocks. With _fullpoll false, it adds
 * two blocks: the readPidBlock block, which also receives the flag, and one _addpidstep block.
 * With true, it adds nine more, for 11 in total: the default block, the primary, secondary and
 * tertiary steps, one _newecublock block and four buildPidBlock blocks.
 */
public static obdsequence _buildsequence(BA ba,obdsequence _seq,boolean _fullpoll) throws Exception{
// Both sequencebuilder calls run before any block is added here, with the Energica base model from
// car and the fixed index 180.
sequencebuilder._setcarmodel(ba,car._car_energica__basemodel);
sequencebuilder._movetoindex(ba,_seq,(int) (180));
_seq._addblock(obdlib.readPidBlock(ba,_fullpoll));
// pid._pidtext0 and pid._pidtext7 serve as header and trailer for every step in this method, so
// all the step blocks share them.
_addpidstep(ba,_seq,pid._pidtext0 /*String*/ ,pid._pidtext7 /*String*/ );
 // a full poll adds the extra queries, the util block and four pid blocks
if (_fullpoll) { 
// Resolves to the two-argument overload, which adds the readDefaultBlock block, not the four-block
// overload that takes two strings.
_buildsequence(ba,_seq);
_addprimarystep(ba,_seq,pid._pidtext0 /*String*/ ,pid._pidtext7 /*String*/ );
_addsecondarystep(ba,_seq,pid._pidtext0 /*String*/ ,pid._pidtext7 /*String*/ );
_addtertiarystep(ba,_seq,pid._pidtext0 /*String*/ ,pid._pidtext7 /*String*/ );
// The single _newecublock block reuses _pidtext0 and _pidtext7 around pidq._placeholdertext and
// tags itself with _pidtext3.
_seq._addblock(obdutil._newecublock(ba,pid._pidtext0 /*String*/ ,pidq._placeholdertext /*String*/ ,pid._pidtext7 /*String*/ ,pida._aliastext /*String*/ ,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pidtext3 /*String*/ }));
// Each buildPidBlock call receives a name, 1, 1, True and its PIDs. The first block lists four
// PIDs, and the other three list one each.
_seq._addblock(obdlib.buildPidBlock(ba,pid._mainblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid._pidtext2 /*String*/ ,pid._mainblocksecondpid /*String*/ ,pid._pidtext1 /*String*/ ,pid._mainblocklastpid /*String*/ }));
_seq._addblock(obdlib.buildPidBlock(ba,pid._secondblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid._secondblockpid /*String*/ }));
_seq._addblock(obdlib.buildPidBlock(ba,pid._thirdblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid._pidtext5 /*String*/ }));
_seq._addblock(obdlib.buildPidBlock(ba,pid._fourthblockname /*String*/ ,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid._fourthblockpid /*String*/ }));
 }
return _seq;
}
  
  
/**
 * Always adds six blocks, plus a seventh when _addsecondary_commands is true. _include_extended
 * does not decide whether the first block is added; it only goes into obdlib.buildBlock together
 * with the one-command _extended_pid list.
 */
public static obdsequence  _build_generic_sae_sequence(BA ba,obdsequence _seq,boolean _include_extended,boolean _addsecondary_commands) throws Exception{
sequencebuilder._setcarmodel(ba,"generic SAE car");
// The other builders move to a fixed index (180, 30, 20 or 60); this one moves to -1 and then by
// an offset of 1.
sequencebuilder._movetoindex(ba,_seq,-1);
sequencebuilder._movebyoffset(ba,_seq,1);
_seq._addblock(obdlib.buildBlock(ba,obdutil.commandList(ba,new String[]{pidq._extended_pid}),_include_extended));
// Two-argument overload again, so the default block falls between the extended block and the
// live-data block. That next block has 20 commands: the init command, the twelve _generic_pid
// queries and seven literal requests. Only _generic_pid1 uses _alt_options, and every _newblock
// here passes true, 1, 0L and _loop_tag.
_buildsequence(ba,_seq);
 // Generic mode 01 live data, followed by the supported-PID bitmap requests
_seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{
obdutil.newSimpleCommand(ba,pid._init_cmd,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid1,pid._alt_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid2,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid3,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid4,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid5,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid6,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid7,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid8,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid9,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid10,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid11,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._generic_pid12,pid._default_options),
obdutil.newSimpleCommand(ba,"0100",pid._default_options),
obdutil.newSimpleCommand(ba,"0120",pid._default_options),
obdutil.newSimpleCommand(ba,"0140",pid._default_options),
obdutil.newSimpleCommand(ba,"0160",pid._default_options),
obdutil.newSimpleCommand(ba,"0180",pid._default_options),
obdutil.newSimpleCommand(ba,"01A0",pid._default_options),
obdutil.newSimpleCommand(ba,"01C0",pid._default_options)}),true,1,0L,new String[]{pid._loop_tag}));
 // Vehicle information queries
_seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{
obdutil.newSimpleCommand(ba,pid._info_init_cmd,pid._default_options),
obdutil.newCommand(ba,pidq._vehicle_info_query,pid._info_response_format,pida._query_response_format,3,pid._alt_options)}),true,1,0L,new String[]{pid._loop_tag}));
// The second information block holds the info init command and four newCommand entries whose
// expected reply strings are written literally, with numeric arguments 3, 4, 3, 4 in that order.
_seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{
obdutil.newSimpleCommand(ba,pid._info_init_cmd,pid._default_options),
obdutil.newCommand(ba,pidq._vehicle_info_17,pid._info_response_format,"4917",3,pid._default_options),
obdutil.newCommand(ba,pidq._vehicle_info_1a,pid._info_response_format,"491A",4,pid._default_options),
obdutil.newCommand(ba,pidq._vehicle_info_1b,pid._info_response_format,"491B",3,pid._default_options),
obdutil.newCommand(ba,pidq._vehicle_info_1c,pid._info_response_format,"491C",4,pid._default_options)}),true,1,0L,new String[]{pid._loop_tag}));
 // ECU identification reads
_seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{
obdutil.newSimpleCommand(ba,pid._init_cmd,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._ecu_pid1,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._ecu_pid2,pid._default_options),
obdutil.newSimpleCommand(ba,pidq._ecu_pid3,pid._alt_options),
obdutil.newSimpleCommand(ba,"2205B5",pid._default_options),
obdutil.newSimpleCommand(ba,"22F186",pid._default_options),
obdutil.newSimpleCommand(ba,"22F197",pid._default_options),
obdutil.newSimpleCommand(ba,"22F19B",pid._default_options),
obdutil.newSimpleCommand(ba,"22F19D",pid._default_options)}),true,1,0L,new String[]{pid._loop_tag}));
// In the ECU block just before this, only _ecu_pid3 uses _alt_options. The optional block is
// tagged _secondary_loop_tag, while every earlier _newblock in this method uses _loop_tag.
if (_addsecondary_commands) { 
_seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{
obdutil.newSimpleCommand(ba,pid._init_cmd,pid._default_options),
obdutil.newSimpleCommand(ba,pid._secondary_cmd,pid._default_options)}),true,1,0L,new String[]{pid._secondary_loop_tag}));
 };
return _seq;
}

    /**
     * With DebugLogging false, it adds two blocks: the buildInitBlock block and the start block.
     * With true, it adds sixteen more, for 18 in total: the detect-query block, the default block,
     * the session block, twelve single-command ECU blocks and the identification block. The same
     * flag also goes into buildInitBlock and buildBlock.
     */
    public static obdsequence buildGenericSequence(BA ba, obdsequence sequence, boolean DebugLogging) throws Exception {
        sequencebuilder._setcarmodel(ba, "Generic PHEV");
        sequencebuilder._movetoindex(ba, sequence, 30);
        sequence._addblock(obdlib.buildInitBlock(ba, DebugLogging));

        // The start block pairs a plain command with a newCommand that expects
        // pida._answerpattern. _extendedheader appears both as that command's options and as the
        // block's tag.
        obdcommand startCommand = obdutil.newSimpleCommand(ba, pid._startcommand, pid._requestheader);
        List startCommands = Common.ArrayToList(new obdcommand[]{startCommand,
                obdutil.newCommand(ba, pidq._mainquery, pid._responseformat,
                pida._answerpattern, 3, pid._extendedheader)});
        sequence._addblock(obdutil._newblock(ba, startCommands, true, 1, 0L,
                new String[]{pid._extendedheader}));

        if (DebugLogging) {
            sequence._addblock(obdlib.buildBlock(ba,
                    obdutil.commandList(ba, new String[]{pidq._detectquery}),
                    DebugLogging));
            // Two-argument overload, adding the readDefaultBlock block after the detect-query
            // block.
            _buildsequence(ba, sequence);

            List sessionCommands = Common.ArrayToList(new obdcommand[]{
                    obdutil.newSimpleCommand(ba, pid._sessioncommand, pid._requestheader)});
            sequence._addblock(obdutil._newblock(ba, sessionCommands, true, 1, 0L,
                    new String[]{pid._resultkey}));

            // one block per ECU query
            String[] ecu_list = {pidq._power_steering_ecu,
                    pidq._engine_ecu,
                    pidq._transmission_ecu,
                    pidq._vin_ecu,
                    pidq._hcu_ecu,
                    pidq._battery_ecu,
                    pidq._mcu_ecu,
                    pidq._alternate_vin_ecu,
                    pidq._airbag_ecu,
                    pidq._obcecu,
                    pidq._smartjunction_ecu,
                    pidq._adcm_ecu};
            // The bound 12 matches the length of ecu_list. Adding an entry without raising the
            // bound leaves that entry out, and removing one makes the loop throw
            // ArrayIndexOutOfBoundsException. Each query gets its own block, all tagged
            // _resultkey.
            for (int i = 0; i < 12; i++) {
                String ecuQuery = ecu_list[i];
                List queryCommands = Common.ArrayToList(new obdcommand[]{
                        obdutil.newSimpleCommand(ba, ecuQuery, pid._requestheader)});
                sequence._addblock(obdutil._newblock(ba, queryCommands, true, 1, 0L,
                        new String[]{pid._resultkey}));
            }

            // identification block: session, ECU id and label, UDS identifiers F186/F197/F19B/F19D, VIN
            obdcommand sessionCommand = obdutil.newSimpleCommand(ba, pid._sessioncommand, pid._requestheader);
            obdcommand ecuIdCommand = obdutil.newSimpleCommand(ba, pidq._ecuidquery, pid._requestheader);
            obdcommand ecuLabelCommand = obdutil.newSimpleCommand(ba, pidq._eculabelquery, pid._requestheader);
            obdcommand f186Command = obdutil.newSimpleCommand(ba, "22F186", pid._requestheader);
            obdcommand f197Command = obdutil.newSimpleCommand(ba, "22F197", pid._requestheader);
            obdcommand f19bCommand = obdutil.newSimpleCommand(ba, "22F19B", pid._requestheader);
            obdcommand f19dCommand = obdutil.newSimpleCommand(ba, "22F19D", pid._requestheader);
            // Eight commands in a single block. Every command uses _requestheader except the final
            // VIN query, which uses _extendedheader, as the start block does.
            List identificationCommands = Common.ArrayToList(new obdcommand[]{sessionCommand, ecuIdCommand,
                    ecuLabelCommand, f186Command, f197Command, f19bCommand, f19dCommand,
                    obdutil.newSimpleCommand(ba, pidq._vinquery, pid._extendedheader)});
            sequence._addblock(obdutil._newblock(ba, identificationCommands, true, 1, 0L,
                    new String[]{pid._resultkey}));
        }
        return sequence;
    }

	// builds the generic VIN reading sequence: a basic PID block followed by
	// three request/reply blocks
	public static obdsequence buildVinSequence(BA ba,obdsequence seq, boolean showDebugging) throws Exception
	{
		// Adds four blocks whatever the value of showDebugging, which only reaches
		// obdlib.buildBasicBlock. Each of the three later blocks pairs a requestPid command with a
		// queryPid reply that expects pida.normalValue, passes 3 and is tagged pid.blockTitle.
		sequencebuilder._setcarmodel(ba,"generic VIN reading");
		sequencebuilder._movetoindex(ba,seq,20);
		seq._addblock(obdlib.buildBasicBlock(ba,showDebugging));

		obdcommand request1 = obdutil.newSimpleCommand(ba,pid.requestPid,pid.requestOption);
		List commands1 = Common.ArrayToList(new obdcommand[]{request1,
				obdutil.newCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq._addblock(obdutil._newblock(ba,commands1,true,1,0L,new String[]{pid.blockTitle}));

		obdcommand request2 = obdutil.newSimpleCommand(ba,pid.requestPid,pid.requestOption);
		List commands2 = Common.ArrayToList(new obdcommand[]{request2,
				obdutil.newCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq._addblock(obdutil._newblock(ba,commands2,true,1,0L,new String[]{pid.blockTitle}));

		obdcommand request3 = obdutil.newSimpleCommand(ba,pid.requestPid,pid.requestOption);
		List commands3 = Common.ArrayToList(new obdcommand[]{request3,
				obdutil.newCommand(ba,pidq.queryPid,pid.replyHeader,
						pida.normalValue,3,pid.replyOption)});
		seq._addblock(obdutil._newblock(ba,commands3,true,1,0L,new String[]{pid.blockTitle}));

		return seq;
	}

    /**
     * With extended false, it adds two blocks: the readPidBlock block and one _addpidstep block.
     * With true, it adds seven more, for 9 in total, in the order default, primary, secondary,
     * tertiary, primary2, readFirstPid and secondary. The secondary step therefore lands at
     * positions 5 and 9.
     */
    public static obdsequence buildSequence(BA ba,
            obdsequence sequence, boolean extended) throws Exception {
        sequencebuilder._setcarmodel(ba, "SAE");
        sequencebuilder._movetoindex(ba, sequence, 60);
        sequence._addblock(obdlib.readPidBlock(ba, extended));
        // pid.pidText and pid.pidIndex serve as header and trailer for every step here, including
        // readFirstPid, where they arrive as its _tag and _desc.
        _addpidstep(ba, sequence, pid.pidText, pid.pidIndex);
        // the extended sequence appends the header and the further PID entries
        if (extended) {
            _buildsequence(ba, sequence);
            _addprimarystep(ba, sequence, pid.pidText, pid.pidIndex);
            _addsecondarystep(ba, sequence, pid.pidText, pid.pidIndex);
            _addtertiarystep(ba, sequence, pid.pidText, pid.pidIndex);
            _addprimarystep2(ba, sequence, pid.pidText, pid.pidIndex);
            readFirstPid(ba, sequence, pid.pidText, pid.pidIndex);
            _addsecondarystep(ba, sequence, pid.pidText, pid.pidIndex);
        }
        return sequence;
    }

    /**
     * Returns an empty string and changes no state.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
