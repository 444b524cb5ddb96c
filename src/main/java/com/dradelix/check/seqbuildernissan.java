/*
 * Builds OBD request sequences for several Nissan models by appending blocks to an obdsequence the
 * caller passes in. Each builder first calls sequencebuilder._setcarmodel and _movetoindex with
 * 60, then adds a base block. Only when its boolean flag is true does it add the generic steps
 * from seqbuildergeneric, followed by the model-specific ECU, command and PID blocks.
 * processSequence runs all five builders in turn on one sequence, so their blocks pile up in that
 * order. addEntry turns one PID index into a default command, and build and _buildtownstarsequence
 * call it over the same four index ranges to fill a scan list that becomes their last block.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.Common;

// Shared instance and references to the app's helper and sequence-builder modules.
public class seqbuildernissan {
    /**
     * Created once when the class loads; build copies this static field into a local of the same
     * name.
     */
    private static seqbuildernissan mostCurrent = new seqbuildernissan();

    /**
     * These module references start as null; the static builders below reach the same modules
     * through their class names, not through these fields.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _carspec = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
    public com.dradelix.check.obdlib _obdlib = null;
    public com.dradelix.check.pid _pid = null;
    public com.dradelix.check.seqbuilderbmw _sequencebuilderregistry = null;
    public com.dradelix.check.seqbuilderford _seqbuilderford = null;
    public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
    public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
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


	public interpolate interpolate = null;
	public layouttools layouttools = null;
	public logger _logger = null;
	public obdutil _obdutil = null;
	public pccservertools pccservertools = null;
	public pccutils pccutils = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public obdlogger obdlogger = null;
	public pkc pkc = null;

	public seqbuilderaiways seqbuilderAiways = null;
	public seqbuilderbyd seqbuilderByd = null;
	public seqbuilderchevrolet seqbuilderChevrolet = null;
	public seqbuildercitroen seqbuilderCitroen = null;
	public seqbuilderfca seqbuilderFca = null;
	public seqbuildergeneric seqbuilderGeneric = null;
	public seqbuilderhonda seqbuilderHonda = null;
	public seqbuilderhyundai seqbuilderHyundai = null;
	public seqbuildermaxus seqbuilderMaxus = null;
	public seqbuildermazda seqbuilderMazda = null;
	public seqbuildermercedes seqbuilderMercedes = null;
	public seqbuildermg seqbuilderMg = null;
	public seqbuilderporsche seqbuilderPorsche = null;
	public seqbuilderpsa seqbuilderPsa = null;
	public seqbuilderseres seqbuilderSeres = null;
	/**
	 * Throws on every call, so no instance object can be obtained through this method.
	 */
	public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 // Appends the entry built for the given key to the list.
 public static String  addEntry (BA ba ,int key,List array)throws Exception{
// The cast keeps only the low eight bits of key, so 0x21 passes as 33, while 0x81 reaches
// _inttohex as the Java byte -127.
String byte_type=hexparser._inttohex(ba,(byte)(key));
// The request is pidq.prefix, then the hex of the key, then a trailing "1"; the reply prefix is
// pida.prefix with the same hex, so each request is paired with its own reply text. If the hex for
// 0x21 is "21", the request ends in "211".
array.Add(obdutil.newDefaultCommand(ba,pidq.prefix + byte_type + "1",pid.label, pida.prefix + byte_type, pid.data));
// The return value carries nothing; the result is the command added to the list that was passed
// in.
return "";
}
public starter starter = null;
public b4xpages pages = null;
public httputils2service _httputils2service =null ;
public toastmessage toastMessage = null;
public sequencer sequencer = null;
public b4xcollections collections = null;
public vboxtools vboxTools= null;
public xuiviewsutils viewsUtils = null;
public seqbuildertesla teslaBuilder = null;
public seqbuildersmart smartBuilder = null;
public seqbuildervw vwBuilder = null;
public seqbuildertoyota toyotaBuilder = null;
public seqbuildersolaris solarisBuilder = null;
public seqbuildervolvo volvoBuilder = null;

    /**
     * Builds the generic Nissan sequence. The model setup, base block and default-header PID step
     * are always added; the ECU queries and the 98-command PID scan are added only when simulation
     * is true. Blocks go onto the sequence passed in, and that same object is returned.
     */
    public static obdsequence build(BA ba,
                                    obdsequence sequence,
                                    boolean simulation) throws Exception {

        // Passed to _movetoindex; the other builders pass the literal 60 in this place.
        int TIMEOUT_MS = 60;

        seqbuildernissan mostCurrent = seqbuildernissan.mostCurrent;
        // Runs before any block is added. processSequence feeds one sequence through every
        // builder, so each builder sets its own model first.
        sequencebuilder._setcarmodel(ba, car._car_nissanariya__basemodel);
        sequencebuilder._movetoindex(ba, sequence, TIMEOUT_MS);

        // The simulation flag is also handed to the base block, so it does more than guard the
        // branch below.
        sequence._addblock(obdlib.buildObdBlock(ba, simulation));

        // Added whatever the flag is, using the default request and response headers.
        seqbuildergeneric._addpidstep(ba, sequence, pid.DEFAULT_HEADER, pid.DEFAULT_RESPONSE_HEADER);

        if (simulation) {
            // The generic steps are added before the Nissan-specific blocks, so they come earlier
            // in the sequence.
            seqbuildergeneric._buildsequence(ba, sequence);

            // Each ECU block pairs a request header, a query, the matching response header, a code
            // and one tag. The first two use HEADER_1 and the next three use HEADER_2.
            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_1, pidq.QUERY_1, pid.RESPONSE_HEADER_1, pid.CODE_1, true, 1, 0, new String[] {
                pid.PID_1
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_1, pidq.QUERY_2, pid.RESPONSE_HEADER_1, pid.CODE_2, true, 1, 0, new String[] {
                pid.PID_2
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_2, pidq.QUERY_3, pid.RESPONSE_HEADER_2, pid.CODE_3, true, 1, 0, new String[] {
                pid.PID_3
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_2, pidq.QUERY_4, pid.RESPONSE_HEADER_2, pid.CODE_4, true, 1, 0, new String[] {
                pid.PID_4
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_2, pidq.QUERY_5, pid.RESPONSE_HEADER_2, pid.CODE_5, true, 1, 0, new String[] {
                pid.PID_5
            }));

            // The primary and secondary steps on HEADER_3 come before the HEADER_3 ECU blocks that
            // follow.
            seqbuildergeneric._addprimarystep(ba, sequence, pid.HEADER_3, pid.RESPONSE_HEADER_3);
            seqbuildergeneric._addsecondarystep(ba, sequence, pid.HEADER_3, pid.RESPONSE_HEADER_3);

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_6, pid.RESPONSE_HEADER_3, pid.CODE_6, true, 1, 0, new String[] {
                pid.PID_6
            }));

            // QUERY_7 carries PID_6, the same tag as the QUERY_6 block before it, so both results
            // are reported under one tag.
            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_7, pid.RESPONSE_HEADER_3, pid.CODE_7, true, 1, 0, new String[] {
                pid.PID_6
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_8, pid.RESPONSE_HEADER_3, pid.CODE_8, true, 1, 0, new String[] {
                pid.PID_7
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_9, pid.RESPONSE_HEADER_3, pid.CODE_9, true, 1, 0, new String[] {
                pid.PID_8
            }));

            // Only this block uses HEADER_4 and RESPONSE_HEADER_4; the blocks after it return to
            // HEADER_3.
            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_4, pidq.QUERY_10, pid.RESPONSE_HEADER_4, pid.CODE_10, true, 1, 0, new String[] {
                pid.PID_9
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_11, pid.RESPONSE_HEADER_3, pid.CODE_11, true, 1, 0, new String[] {
                pid.PID_10
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_12, pid.RESPONSE_HEADER_3, pid.CODE_12, true, 1, 0, new String[] {
                pid.PID_11
            }));

            sequence._addblock(obdutil._newecublock(ba, pid.HEADER_3, pidq.QUERY_13, pid.RESPONSE_HEADER_3, pid.CODE_13, true, 1, 0, new String[] {
                pid.PID_11
            }));

            // Collects the scan commands, which are wrapped into one block at the end of this
            // branch.
            final List pidList = new List();
            pidList.Initialize();

            // header setup commands, followed by one command per PID index
            pidList.AddAll(Common.ArrayToList(new obdcommand[] {
                    obdutil.newSimpleCommand(ba, pid.HEADER_PREFIX + pid.HEADER_3, pid.HEADER_COMMAND_REPLY),

                    obdutil.newSimpleCommand(ba, pid.RESPONSE_HEADER_PREFIX + pid.RESPONSE_HEADER_3, pid.HEADER_COMMAND_REPLY),
            }));

            // PID indices 0x21-0x3F, 0x41-0x5F, 0x61-0x7F and 0x81-0x83; 0x40, 0x60 and 0x80 are skipped
            for (int i = 0x21; i <= 0x3F; i++) {
                addEntry(ba, i, pidList);
            }

            for (int i = 0x41; i <= 0x5F; i++) {
                addEntry(ba, i, pidList);
            }

            for (int i = 0x61; i <= 0x7F; i++) {
                addEntry(ba, i, pidList);
            }

            for (int i = 0x81; i <= 0x83; i++) {
                addEntry(ba, i, pidList);
            }

            // All scan commands form one block reported under PID_12. That is 2 header commands
            // plus 31 + 31 + 31 + 3 = 96 index entries, 98 commands in all.
            sequence._addblock(obdutil._newblock(ba, pidList, true, 1, 0, new String[] {
                    pid.PID_12
            }));

        }

        return sequence;

    }

    /**
     * Sets the model from car._car_env2440__basemodel, then always adds a PID request block and a
     * standard-mode command group. _useextended adds the generic steps and the extended, status
     * and PID blocks; the same sequence object is returned.
     */
    public static obdsequence buildEnv200Sequence(BA ba, obdsequence _sequencechecks, boolean _useextended) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_env2440__basemodel);
        sequencebuilder._movetoindex(ba, _sequencechecks, 60);
        // _useextended is also passed into this first block, so the flag affects it as well as the
        // branch.
        _sequencechecks._addblock(obdlib.buildBlock(ba,
                obdutil.pidRequests(ba, pid._modeextended, 0), _useextended));
        // Standard-mode commands built with the integer 4 and a single reply tag.
        _sequencechecks._addblock(obdutil.createCommands(ba,
                pid._modestandard, pidq._querystandard,
                pid._headerstandard, pida._addressstandard,
                4, true, 1, 0L, new String[]{pid._replystandard}));
        // The remaining steps are only added for the extended check
        if (_useextended) {
            seqbuildergeneric._buildsequence(ba, _sequencechecks);
            // The three extended command groups differ in query, address and the integer argument
            // (8, 5, 29). This first group carries five reply tags, and the others carry one each.
            _sequencechecks._addblock(obdutil.createCommands(ba,
                    pid._modeextended, pidq._queryextended,
                    pid._headerextended, pida._addressextended,
                    8, true, 1, 0L,
                    new String[]{pid._replyextended,
                            pid._replyextendedalt,
                            pid._replyshort,
                            pid._replycommon,
                            pid._replyextendedend}));
            _sequencechecks._addblock(obdutil.createCommands(ba,
                    pid._modeextended, pidq._queryshort,
                    pid._headerextended, pida._addressshort,
                    5, true, 1, 0L, new String[]{pid._replysingle}));
            _sequencechecks._addblock(obdutil.createCommands(ba,
                    pid._modeextended, pidq._queryblock,
                    pid._headerextended, pida._addressblock,
                    29, true, 1, 0L, new String[]{pid._replyblock}));
            // These two ECU blocks return to standard mode; the second one reuses the extended
            // address.
            _sequencechecks._addblock(obdutil._newecublock(ba,
                    pid._modestandard, pidq._querystatus,
                    pid._headerstandard, pida._addressstatus,
                    true, 1, 0L, new String[]{pid._replystatus}));
            _sequencechecks._addblock(obdutil._newecublock(ba,
                    pid._modestandard, pidq._querystatusalt,
                    pid._headerstandard, pida._addressextended,
                    true, 1, 0L, new String[]{pid._replystatusalt}));
            // The main, version, device and echo PID blocks close the extended part, each built
            // with the arguments 1, 1 and true. Only the main block lists several reply tags.
            _sequencechecks._addblock(obdlib.buildPidBlock(ba,
                    pid._pidblockmain, 1, 1, true,
                    new String[]{pid._replyprompt,
                            pid._replyaccepted,
                            pid._replycommon}));
            _sequencechecks._addblock(obdlib.buildPidBlock(ba,
                    pid._pidblockversion, 1, 1, true,
                    new String[]{pid._replyversion}));
            _sequencechecks._addblock(obdlib.buildPidBlock(ba,
                    pid._pidblockdevice, 1, 1, true,
                    new String[]{pid._replydevice}));
            _sequencechecks._addblock(obdlib.buildPidBlock(ba,
                    pid._pidblockecho, 1, 1, true,
                    new String[]{pid._replyecho}));
        }
        return _sequencechecks;
    }

    /**
     * Follows the same layout as buildEnv200Sequence, with the car._car_leaf2430__basemodel
     * constants. queryBatt is passed into the first block and guards the additional blocks.
     */
    public static obdsequence buildLeaf2430Sequence(BA ba, obdsequence builder, boolean queryBatt) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_leaf2430__basemodel);
        sequencebuilder._movetoindex(ba, builder, 60);
        builder._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid.pidCode0, 0), queryBatt));
        builder._addblock(obdutil.createCommands(ba, pid.pidCode6, pidq.placeholder4, pid.pidCode7, pida.pidaText3, 4, true, 1, 0L, new String[]{pid.pidCode4}));
        // Generic steps first, then the additional model-specific queries and blocks
        if (queryBatt) {
            seqbuildergeneric._buildsequence(ba, builder);
            // The first additional command group here uses the integer 7 rather than 8, still with
            // five reply tags.
            builder._addblock(obdutil.createCommands(ba, pid.pidCode0, pidq.placeholder0, pid.mainReplyHeader, pida.pidaText6, 7, true, 1, 0L, new String[]{pid.pidCode1, pid.pidCode2, pid.detailKey, pid.sharedKey, pid.detailTailKey}));
            builder._addblock(obdutil.createCommands(ba, pid.pidCode0, pidq.placeholder3, pid.mainReplyHeader, pida.pidaText1, 5, true, 1, 0L, new String[]{pid.thirdQueryKey}));
            builder._addblock(obdutil.createCommands(ba, pid.pidCode0, pidq.placeholder7, pid.mainReplyHeader, pida.pidaText0, 29, true, 1, 0L, new String[]{pid.fourthQueryKey}));
            // Two ECU blocks on the pidCode6/pidCode7 headers, the same pair used by the
            // always-added command group above.
            builder._addblock(obdutil._newecublock(ba, pid.pidCode6, pidq.placeholder5, pid.pidCode7, pida.pidaText4, true, 1, 0L, new String[]{pid.pidCode3}));
            builder._addblock(obdutil._newecublock(ba, pid.pidCode6, pidq.placeholder6, pid.pidCode7, pida.pidaText6, true, 1, 0L,new String[] { pid.sixthQueryKey}));
            // sharedKey appears in this block and in the first command group, so both report under
            // that tag.
            builder._addblock(obdlib.buildPidBlock(ba,pid.firstBlockCommand,1,1,true,new String[] { pid.blockLeadKey, pid.blockMidKey, pid.sharedKey}));
            builder._addblock(obdlib.buildPidBlock(ba,pid.secondBlockCommand,1,1,true,new String[]{pid.pidCode5}));
            builder._addblock(obdlib.buildPidBlock(ba,pid.thirdBlockCommand,1,1,true,new String[]{pid.thirdBlockKey}));
            builder._addblock(obdlib.buildPidBlock(ba,pid.lastBlockCommand,1,1,true,new String[]{pid.lastBlockKey}));
        }
        return builder;
    }
// Sets up the Leaf base model and timeout, then adds the Nissan request blocks to the sequence;
// the extended blocks are only added when include_temps is set.
public static obdsequence _buildleaf4062sequence(BA ba,obdsequence _bt,boolean _include_temps) throws Exception{
obdblock _scratch;
String _pid_ecu;
String _aecu_addr;
String _bus;
// This builder uses the Leaf 4062 base model. Its always-added part has the same shape as the
// other Leaf builder, but its extended part adds more blocks.
sequencebuilder._setcarmodel(ba,car._car_leaf4062__basemodel);
sequencebuilder._movetoindex(ba,_bt,(int) (60));
_bt._addblock(obdlib.buildBlock(ba,obdutil.pidRequests(ba,pid._pidvalue_0,(int) (0)),_include_temps));
// _scratch only holds the always-added standard command group until it is appended.
_scratch = obdutil.createCommands(ba,pid._pidvalue_6,pidq._placeholdervalue_4,pid._pidvalue_7,pida._pidavalue_3,(int) (4),true,(int) (1),(long) (0),new String[]{pid._pidvalue_4});
_bt._addblock(_scratch);
if ((_include_temps)) { 
seqbuildergeneric._buildsequence(ba,_bt);
// These locals only alias the values used by the first extended command group.
_pid_ecu = pid._pidvalue_0;
_aecu_addr = pidq._placeholdervalue_0;
_bus = pid._busvalue_7;
// Five reply tags on one command group built with the integer 8, as in the Env200 builder.
_bt._addblock(obdutil.createCommands(ba,_pid_ecu,_aecu_addr,_bus,pida._pidavalue_6,(int) (8),true,(int) (1),(long) (0),new String[]{pid._extendedpid_1,pid._extendedpid_2,pid._listpid_2,pid._extrapid_4,pid._extendedpid_7}));
_bt._addblock(obdutil.createCommands(ba,pid._pidvalue_0,pidq._placeholdervalue_3,pid._busvalue_7,pida._pidavalue_1,(int) (5),true,(int) (1),(long) (0),new String[]{pid._listpid_0}));
_bt._addblock(obdutil.createCommands(ba,pid._pidvalue_0,pidq._placeholdervalue_6,pid._busvalue_7,pida._pidavalue_7,(int) (5),true,(int) (1),(long) (0),new String[]{pid._listpid_7}));
_bt._addblock(obdutil.createCommands(ba,pid._pidvalue_0,pidq._placeholdervalue_7,pid._busvalue_7,pida._pidavalue_0,(int) (29),true,(int) (1),(long) (0),new String[]{pid._blockpid_2}));
// This block and the next use _ecuvalue_* with _busvalue_1 and _busvalue_2. They are the only
// blocks here outside the _pidvalue_0/_busvalue_7 and _pidvalue_6/_pidvalue_7 pairs.
_bt._addblock(obdutil._newecublock(ba,pid._ecuvalue_7,pidq._placeholdervalue_0,pid._busvalue_1,pida._pidavalue_1,true,(int) (1),(long) (0),new String[]{pid._listpid_5}));
_bt._addblock(obdutil.createCommands(ba,pid._ecuvalue_0,pidq._placeholdervalue_2,pid._busvalue_2,pida._pidavalue_3,(int) (8),true,(int) (1),(long) (0),new String[]{pid._blockpid_7}));
_bt._addblock(obdutil._newecublock(ba,pid._pidvalue_6,pidq._placeholdervalue_5,pid._pidvalue_7,pida._pidavalue_4,true,(int) (1),(long) (0),new String[]{pid._blockpid_3}));
_bt._addblock(obdutil._newecublock(ba,pid._pidvalue_6,pidq._placeholdervalue_6,pid._pidvalue_7,pida._pidavalue_6,true,(int) (1),(long) (0),new String[]{pid._blockpid_4}));
// Reuses _placeholdervalue_4 from the always-added group, but with address _pidavalue_5 and a
// different tag.
_bt._addblock(obdutil._newecublock(ba,pid._pidvalue_6,pidq._placeholdervalue_4,pid._pidvalue_7,pida._pidavalue_5,true,(int) (1),(long) (0),new String[]{pid._singlepid_0}));
}
return _bt;
}
    
    /**
     * Runs all five builders on one sequence with the flag true, so every optional part is
     * included and the blocks follow this order. Each builder returns the sequence it was given,
     * so their return values can be ignored. Each builder also sets its own car model, so the last
     * model set is Townstar's.
     */
    public static obdsequence processSequence(BA ba, obdsequence sequence) throws Exception  {       
        buildEnv200Sequence(ba, sequence, true);
        
        buildLeaf2430Sequence(ba, sequence, true);
        
        _buildleaf4062sequence(ba, sequence, true);
        
        // The generic Nissan build sits between the Leaf 4062 and Townstar builders.
        build(ba, sequence, true);
        
        _buildtownstarsequence(ba, sequence, true);
        
        return sequence;
    }
// Builds the OBD step sequence for the Nissan Townstar base model. With doQuick set,
// the sensor steps and the scan over the PID ranges are added as well.
public static obdsequence _buildtownstarsequence(BA ba, obdsequence _seq,boolean _doquick) throws Exception{
// Same flow as build: set the model, move to index 60, add the base block and PID step, then add
// the optional part.
sequencebuilder._setcarmodel(ba,car._car_nissantownstar__basemodel);
sequencebuilder._movetoindex(ba,_seq,(int) (60));
// _doquick is passed into the base block as well as guarding the branch below.
_seq._addblock(obdlib.buildObdBlock(ba,_doquick));
seqbuildergeneric._addpidstep(ba,_seq,pid.requestHeader1,pid.responseHeader1);
if (_doquick) { 
seqbuildergeneric._buildsequence(ba,_seq);
// The first two sensor blocks use requestHeader2; the next three use requestHeader1 with queries 3
// to 5.
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader2,pidq.query1,pid.responseHeader2,pida.answer1,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag1}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader2,pidq.query2,pid.responseHeader2,pida.answer2,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag2}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader1,pidq.query3,pid.responseHeader1,pida.answer3,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag3}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader1,pidq.query4,pid.responseHeader1,pida.answer4,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag4}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader1,pidq.query5,pid.responseHeader1,pida.answer5,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag5}));
seqbuildergeneric._addprimarystep(ba,_seq,pid.requestHeader3,pid.responseHeader3);
seqbuildergeneric._addsecondarystep(ba,_seq,pid.requestHeader3,pid.responseHeader3);
// On requestHeader3, query3 with answer4 appears twice, and sensorTag6 and sensorTag8 each label
// two blocks. Queries 3, 4 and 1 are sent again here with answers that differ from their earlier
// use.
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query3,pid.responseHeader3,pida.answer4,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag6}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query4,pid.responseHeader3,pida.answer5,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag6}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query5,pid.responseHeader3,pida.answer6,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag7}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query6,pid.responseHeader3,pida.answer3,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag8}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query3,pid.responseHeader3,pida.answer4,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag8}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query1,pid.responseHeader3,pida.answer6,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag9}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query7,pid.responseHeader3,pida.answer7,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag10}));
_seq._addblock(obdutil._newecublock(ba,pid.requestHeader3,pidq.query8,pid.responseHeader3,pida.answer8,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag11}));
// The scan list gets the same two header commands and the same index ranges as in build.
List _pidsitr = new List();
_pidsitr.Initialize();
// The scan first sets the request and response headers, then walks the PID ranges.
_pidsitr.AddAll(Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.requestHeaderPrefix+pid.requestHeader3,pid.commandReply),obdutil.newSimpleCommand(ba,pid.responseHeaderPrefix+pid.responseHeader3,pid.commandReply)}));
// PIDs 0x21 to 0x3F
{
final int step53 = 1;
final int limit53 = (int) (63);
// With the step fixed at 1, the condition reduces to _i <= limit53, so 33 through 63 gives 31
// calls.
for (int _i = (int) (33) ; (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53))  ) {
addEntry(ba,_i,_pidsitr);
 }
};
// PIDs 0x41 to 0x5F
{
final int step55 = 1;
final int limit55 = (int) (95);
for (int _i = (int) (65) ; (step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55); _i = ((int)(0 + _i + step55))  ) {
addEntry(ba,_i,_pidsitr);
 }
};
// PIDs 0x61 to 0x7F
{
final int step57 = 1;
final int limit57 = (int) (127);
// 97 through 127 gives another 31 calls; index 96 (0x60) is skipped between this range and the
// previous one.
for (int _i = (int) (97) ; (step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57); _i = ((int)(0 + _i + step57))  ) {
addEntry(ba,_i,_pidsitr);
 }
};
// PIDs 0x81 to 0x83
{
final int step59 = 1;
final int limit59 = (int) (131);
// 129 through 131 gives three calls. Together with the loops above that is 96 entries, and 128
// (0x80) is left out.
for (int _i = (int) (129) ; (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59))  ) {
addEntry(ba,_i,_pidsitr);
 }
};
// One block of 2 + 96 = 98 commands, reported under sensorTag12.
_seq._addblock(obdutil._newblock(ba,_pidsitr,Common.True,(int) (1),(long) (0),new String[]{pid.sensorTag12}));
 };
return _seq;
}

/**
 * Returns an empty string; nothing is set up here.
 */
public static String _process_globals() throws Exception {
return "";
}
}
