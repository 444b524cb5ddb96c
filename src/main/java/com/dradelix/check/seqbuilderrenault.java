/*
 * Builds the Renault part of an OBD polling sequence by appending command blocks to a
 * caller-supplied obdsequence, with one builder method per model. Every builder works the same
 * way. It sets its model through sequencebuilder._setcarmodel and moves the sequence with
 * sequencebuilder._movetoindex. It then appends its base blocks, and only when its boolean flag is
 * true does it run seqbuildergeneric._buildsequence and append the model-specific ECU blocks.
 * Several builders end that flagged part with one large list block, whose rows come from the
 * _addentry helpers or from seqbuildernissan.addEntry and are fed by loops over index ranges.
 * buildRenaultSequence runs all nine builders, with the flag set, into the same sequence object,
 * which each method also returns.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import b4a.example.dateutils;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault {
private static seqbuilderrenault mostCurrent = new seqbuilderrenault();
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlib = null;
public pid _pid = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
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


    public pccservertools serverTools = null;
    public pccutils utils = null;
    public pida pidAccess = null;
    public pidq pidQuery = null;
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

	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

/**
 * Always throws, so no instance is handed out through this method. Every builder here is static
 * and takes the BA context as its first argument.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
// Appends one row for byte index _a (sent as _a + 32) with command _cmd to _seq.
public static String  _addentry(anywheresoftware.b4a.BA _ba,String _cmd,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
String _onebytehex = "";
// The offset shifts the index up by 32 before conversion: _a = 1 gives byte 33 (0x21) and _a = 31
// gives 63. Sums above 127 wrap in the byte cast, so _a = 97 gives 129, which becomes -127 before
// _inttohex receives it.
_onebytehex = hexparser._inttohex(_ba,(byte)(_a+32));
// The same hex text is used twice. It sits between pidq._prefix and a trailing "1" in the first
// argument, and follows pida._prefix in the third. The row is appended at the end of _seq, so the
// order of calls sets the order of rows.
_seq.Add(obdutil.newDefaultCommand(_ba,pidq._prefix+_onebytehex+"1",_cmd,pida._prefix+_onebytehex,pid._id));
// The shown callers ignore this empty return; the work is the append to _seq.
return "";
}
/**
 * Passes pid._key as the command, so rows built here differ from _addaltpidentry rows only in that
 * argument. The Spring and Twingo list blocks use this helper.
 */
public static String  _addpidentry(anywheresoftware.b4a.BA _ba,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
_addentry(_ba,pid._key,_a,_seq);
return "";
}
/**
 * Same as _addpidentry but passes pid._altkey as the command; only the ZE50 builder calls it.
 */
public static String  _addaltpidentry(anywheresoftware.b4a.BA _ba,int _a,anywheresoftware.b4a.objects.collections.List _seq) throws Exception{
_addentry(_ba,pid._altkey,_a,_seq);
return "";
}

	/**
	 * Sets up the builder for the Kangoo base model and adds the standard specs to the sequence.
	 * When the flag is set, the generic step and the further specs are added as well.
	 */
	public static obdsequence buildKangooSequence(BA ba, obdsequence seq, boolean requireMode22) throws Exception {
		// Model and index are set before any block is appended, so everything this call adds comes
		// after that _movetoindex step. Index 180 is also used by the Twingo, Zoe and ZE50
		// builders, while the other builders pass 60.
		sequencebuilder._setcarmodel(ba, car._car_kangoo__basemodel);
		sequencebuilder._movetoindex(ba, seq, 180);
		// The flag is passed into this base block as well as gating the extended section. With
		// requireMode22 false, the method still adds this block and the next one, then returns.
		seq._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid.primaryHeader, 0), requireMode22));
		// Added whatever the flag; with requireMode22 false the sequence gains exactly two blocks
		// from this method.
		seq._addblock(obdutil.createCommands(ba, pid.standardHeader, pidq.standardQuery, pid.standardTarget, pida.standardFormula, 4, true, 1, 0L, new String[]{pid.standardTag}));
		if (requireMode22) {
			// The generic steps go in before the Kangoo-specific blocks, so their blocks precede
			// these in the sequence.
			seqbuildergeneric._buildsequence(ba, seq);
			seq._addblock(obdlib.buildPidBlock(ba, pid.supportRequest, 1, 1, true, new String[]{pid.supportTag}));
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.sixQuery, pid.primaryTarget, pida.sixFormula, 6, true, 1, 0L, new String[]{pid.commonTag, pid.sixTag}));
			// This block and the one three lines down share pidq.twelveQuery and pida.sixFormula.
			// They pass counts 12 and 4 and carry different tags, so they are two distinct
			// entries.
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.twelveQuery, pid.primaryTarget, pida.sixFormula, 12, true, 1, 0L, new String[]{pid.twelveTag}));
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.nineteenQuery, pid.primaryTarget, pida.nineteenFormula, 19, true, 1, 0L, new String[]{pid.wideTag}));
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.elevenQuery, pid.primaryTarget, pida.elevenFormula, 11, true, 1, 0L, new String[]{pid.wideTag}));
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.twelveQuery, pid.primaryTarget, pida.sixFormula, 4, true, 1, 0L, new String[]{pid.fourTag, pid.fourExtraTag}));
			seq._addblock(obdutil.createCommands(ba, pid.primaryHeader, pidq.threeQuery, pid.primaryTarget, pida.threeFormula, 3, true, 1, 0L, new String[]{pid.threeTag}));
			seq._addblock(obdutil.createCommands(ba, pid.alternateHeader, pidq.nineQuery, pid.alternateTarget, pida.nineFormula, 9, true, 1, 0L, new String[]{pid.alternateTag}));
			// From here on, the blocks use _newecublock on the secondary header/target pair,
			// without the count argument that createCommands takes. Queries such as
			// secondaryLeadQuery and secondaryFollowQuery recur, each time with a different
			// formula and tag.
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.secondaryLeadQuery, pid.secondaryTarget, pida.secondaryLeadFormula, true, 1, 0L, new String[]{pid.commonTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.secondaryFollowQuery, pid.secondaryTarget, pida.secondaryFollowFormula, true, 1, 0L, new String[]{pid.secondaryLeadTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.nineteenQuery, pid.secondaryTarget, pida.secondaryMidFormula, true, 1, 0L, new String[]{pid.secondaryFollowTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.secondaryLeadQuery, pid.secondaryTarget, pida.secondaryPairFormula, true, 1, 0L, new String[]{pid.secondaryPairTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.secondaryFollowQuery, pid.secondaryTarget, pida.secondaryLeadFormula, true, 1, 0L, new String[]{pid.secondaryPairTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.sixQuery, pid.secondaryTarget, pida.secondaryLateFormula, true, 1, 0L, new String[]{pid.secondaryMidTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.secondaryLateQuery, pid.secondaryTarget, pida.secondaryTailFormula, true, 1, 0L, new String[]{pid.secondaryLateTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.twelveQuery, pid.secondaryTarget, pida.secondaryPairFormula, true, 1, 0L, new String[]{pid.secondaryTailTag}));
			seq._addblock(obdutil._newecublock(ba, pid.secondaryHeader, pidq.nineQuery, pid.secondaryTarget, pida.secondaryMidFormula, true, 1, 0L, new String[]{pid.secondaryLastTag}));
		}
		// Returns the same object it was given, now extended, so buildRenaultSequence can ignore
		// the returned value.
		return seq;
	}

    /**
     * Megane steps: an init block, one PID step on the primary header, and, with useHeaders true,
     * the generic sequence plus five seqbuildergeneric steps on the secondary header, in the fixed
     * order shown.
     */
    public static obdsequence addRenaultSteps(BA ba, obdsequence seq, boolean useHeaders) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_megane__basemodel);
        sequencebuilder._movetoindex(ba, seq, 60);
        // useHeaders also reaches the init block, so the flag affects the first block even when
        // the branch below is skipped.
        seq._addblock(obdlib.buildInitBlock(ba, useHeaders));
        // Added whatever the flag, right after the init block.
        seqbuildergeneric._addpidstep(ba, seq, pid.primaryHeader,
                pid.primaryMode);
        // with headers enabled, the secondary header is queried in several further groups
        if (useHeaders) {
            seqbuildergeneric._buildsequence(ba, seq);
            seqbuildergeneric._addprimarystep(ba, seq, pid.secondaryHeader,
                    pid.secondaryMode);
            seqbuildergeneric._addsecondarystep(ba, seq, pid.secondaryHeader,
                    pid.secondaryMode);
            seqbuildergeneric._addtertiarystep(ba, seq, pid.secondaryHeader,
                    pid.secondaryMode);
            seqbuildergeneric._addprimarystep2(ba, seq, pid.secondaryHeader,
                    pid.secondaryMode);
            seqbuildergeneric.readFirstPid(ba, seq, pid.secondaryHeader,
                    pid.secondaryMode);
        }
        // Returns the caller's sequence with the new blocks appended.
        return seq;
    }

    /**
     * Calls the nine model builders in this fixed order with every flag true, so each writes its
     * full extended section. All of them append to the same seq, so the order of these calls is
     * the order of their blocks. Each builder sets its own model and index before appending.
     */
    public static obdsequence buildRenaultSequence(BA ba, obdsequence seq) throws Exception {
        buildKangooSequence(ba, seq, true);
        addRenaultSteps(ba, seq, true);
        buildScenicSequence(ba, seq, true);
        _buildspringsequence(ba, seq, true);
        _buildspringmy24sequence(ba, seq, true);
        buildTwingoSequence(ba, seq, true);
        _buildtwizysequence(ba, seq, true);
        buildZoeSequence(ba, seq, true);
        _buildzoeze50sequence(ba, seq, true);
        return seq;
    }

/**
 * Scenic builder. _extras is passed into buildObdBlock and gates the extended part, which mixes
 * direct ECU blocks, four seqbuildergeneric steps on the _pidtext0/_pidtext1 pair and a final list
 * block.
 */
public static obdsequence buildScenicSequence(BA ba,obdsequence _sequence,boolean _extras) throws Exception{
sequencebuilder._setcarmodel(ba,car._car_renaultscenic__basemodel);
sequencebuilder._movetoindex(ba,_sequence,(int) (60));
_sequence._addblock(obdlib.buildObdBlock(ba,_extras));
// Runs regardless of _extras, straight after the base block.
seqbuildergeneric._addpidstep(ba,_sequence,pid._pidtext6,pid._pidtext7);
if (_extras) { 
seqbuildergeneric._buildsequence(ba,_sequence);
// The first two ECU blocks use the _pidtext3/_pidtext4 pair. The later ones use
// _pidtext0/_pidtext1, except one that uses _pidtext2/_pidtext5.
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext3,pidq._pidqtext0,pid._pidtext4,pida._pidatext0,true,(int) (1),(long) (0),new String[]{pid._pidlabel0}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext3,pidq._pidqtext1,pid._pidtext4,pida._pidatext1,true,(int) (1),(long) (0),new String[]{pid._pidlabel1}));
seqbuildergeneric._addprimarystep(ba,_sequence,pid._pidtext0,pid._pidtext1);
seqbuildergeneric._addsecondarystep(ba,_sequence,pid._pidtext0,pid._pidtext1);
seqbuildergeneric._addtertiarystep(ba,_sequence,pid._pidtext0,pid._pidtext1);
seqbuildergeneric._addprimarystep2(ba,_sequence,pid._pidtext0,pid._pidtext1);
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext2,pid._pidtext1,pida._pidatext2,true,(int) (1),(long) (0),new String[]{pid._pidlabel2}));
// Shares _pidlabel2 with the block above; _pidlabel7 is likewise used by two blocks further down.
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext3,pid._pidtext1,pida._pidatext3,true,(int) (1),(long) (0),new String[]{pid._pidlabel2}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext4,pid._pidtext1,pida._pidatext4,true,(int) (1),(long) (0),new String[]{pid._pidlabel3}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext5,pid._pidtext1,pida._pidatext5,true,(int) (1),(long) (0),new String[]{pid._pidlabel4}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext2,pidq._pidqtext6,pid._pidtext5,pida._pidatext6,true,(int) (1),(long) (0),new String[]{pid._pidlabel5}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext7,pid._pidtext1,pida._pidatext7,true,(int) (1),(long) (0),new String[]{pid._pidlabel6}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext8,pid._pidtext1,pida._pidatext8,true,(int) (1),(long) (0),new String[]{pid._pidlabel7}));
_sequence._addblock(obdutil._newecublock(ba,pid._pidtext0,pidq._pidqtext9,pid._pidtext1,pida._pidatext9,true,(int) (1),(long) (0),new String[]{pid._pidlabel7}));
// The list must be initialized before AddAll. Its two leading commands join _pidprefix0 and
// _pidprefix1 to the same _pidtext0/_pidtext1 pair the preceding blocks use, and both use
// _pidcommandtext.
List _col = new List();
_col.Initialize();
_col.AddAll(Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,(pid._pidprefix0+pid._pidtext0),pid._pidcommandtext),obdutil.newSimpleCommand(ba,(pid._pidprefix1+pid._pidtext1),pid._pidcommandtext)}));
// Add PIDs 0x21-0x3F, 0x41-0x5F, 0x61-0x7F and 0x81-0x83 to the command list
int _pid = 0;
{
final int step118 = 1;
final int limit118 = (int) (63);
_pid = (int) (0x21) ;
// This loop form tests both step directions. With step 1, only the _pid <= limit side can hold, so
// the loop runs from 0x21 through 63 (0x3F), which is 31 passes. Values reach
// seqbuildernissan.addEntry unshifted.
for (;(step118 > 0 && _pid <= limit118) || (step118 < 0 && _pid >= limit118) ;_pid = ((int)(0 + _pid + step118))  ) {
seqbuildernissan.addEntry(ba,_pid,_col);
 }
};
{
final int step120 = 1;
final int limit120 = (int) (95);
// Second range, 0x41 through 95 (0x5F), which is 31 more entries; 0x40 itself is not added.
_pid = (int) (0x41) ;
for (;(step120 > 0 && _pid <= limit120) || (step120 < 0 && _pid >= limit120) ;_pid = ((int)(0 + _pid + step120))  ) {
seqbuildernissan.addEntry(ba,_pid,_col);
 }
};
{
final int step123 = 1;
final int limit123 = (int) (127);
// Third range, 0x61 through 127 (0x7F), 31 entries; 0x60 is not added.
_pid = (int) (0x61) ;
for (;(step123 > 0 && _pid <= limit123) || (step123 < 0 && _pid >= limit123) ;_pid = ((int)(0 + _pid + step123))  ) {
seqbuildernissan.addEntry(ba,_pid,_col);
 }
};
{
final int step126 = 1;
final int limit126 = (int) (131);
// Only three entries, 0x81 through 131 (0x83). Together with the two leading commands, the list
// holds 2 + 31 + 31 + 31 + 3 = 98 commands.
_pid = (int) (0x81) ;
for (;(step126 > 0 && _pid <= limit126) || (step126 < 0 && _pid >= limit126) ;_pid = ((int)(0 + _pid + step126))  ) {
seqbuildernissan.addEntry(ba,_pid,_col);
 }
};
// All 98 commands become a single block tagged _pidlabel8, appended last in the Scenic section.
_sequence._addblock(obdutil._newblock(ba,_col,Common.True,(int) (1),(long) (0),new String[]{pid._pidlabel8}));
 };
return _sequence;
}

    /**
     * Spring builder. It always adds a base block and a count-3 createCommands block. When
     * _extended is true it also adds eighteen ECU blocks and a 74-command list block.
     */
    public static obdsequence _buildspringsequence(BA ba, obdsequence _sequence, boolean _extended) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_spring);
        sequencebuilder._movetoindex(ba, _sequence, 60);
        // _extended reaches the base block as well as gating the branch below.
        _sequence._addblock(obdlib.buildBlock(ba,
                obdutil.pidRequests(ba, pid._txaddr5, 0), _extended));
        // Unconditional; when _extended is false the method returns after these two blocks.
        _sequence._addblock(obdutil.createCommands(ba,
                pid._txaddr1, pidq._renaultquery01, pid._rxaddr1, pida._renaultanswer01, 3, true, 1, 0L,
                new String[]{pid._springkey01}));
        if (_extended) {
            seqbuildergeneric._buildsequence(ba, _sequence);
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr2, pidq._renaultquery02, pid._rxaddr2, pida._renaultanswer02, true, 1, 0L,
                    new String[]{pid._springkey02}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr2, pidq._renaultquery03, pid._rxaddr2, pida._renaultanswer03, true, 1, 0L,
                    new String[]{pid._springkey03}));
            // The only block on the _txaddr3/_rxaddr3 pair. _txaddr4 also appears in just one
            // block, the one carrying the thirteenth query.
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr3, pidq._renaultquery04, pid._rxaddr3, pida._renaultanswer04, true, 1, 0L,
                    new String[]{pid._springkey04}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery05, pid._rxaddr1, pida._renaultanswer05, true, 1, 0L,
                    new String[]{pid._springkey05}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery06, pid._rxaddr1, pida._renaultanswer06, true, 1, 0L,
                    new String[]{pid._springkey06}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery07, pid._rxaddr1, pida._renaultanswer07, true, 1, 0L,
                    new String[]{pid._springkey07}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery08, pid._rxaddr1, pida._renaultanswer08, true, 1, 0L,
                    new String[]{pid._springkey08}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery09, pid._rxaddr1, pida._renaultanswer09, true, 1, 0L,
                    new String[]{pid._springkey09}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery10, pid._rxaddr1, pida._renaultanswer10, true, 1, 0L,
                    new String[]{pid._springkey10}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery11, pid._rxaddr1, pida._renaultanswer11, true, 1, 0L,
                    new String[]{pid._springkey11}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr1, pidq._renaultquery12, pid._rxaddr1, pida._renaultanswer12, true, 1, 0L,
                    new String[]{pid._springkey12}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr4, pidq._renaultquery13, pid._rxaddr4, pida._renaultanswer13, true, 1, 0L,
                    new String[]{pid._springkey13}));
            // The last six ECU blocks use _txaddr5/_rxaddr5, the same pair the list block's two
            // setup commands are built from. _springkey14 and _springkey15 each tag two of them.
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery14, pid._rxaddr5, pida._renaultanswer14, true, 1, 0L,
                    new String[]{pid._springkey14}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery15, pid._rxaddr5, pida._renaultanswer15, true, 1, 0L,
                    new String[]{pid._springkey14}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery16, pid._rxaddr5, pida._renaultanswer16, true, 1, 0L,
                    new String[]{pid._springkey15}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery17, pid._rxaddr5, pida._renaultanswer17, true, 1, 0L,
                    new String[]{pid._springkey15}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery18, pid._rxaddr5, pida._renaultanswer18, true, 1, 0L,
                    new String[]{pid._springkey16}));
            _sequence._addblock(obdutil._newecublock(ba,
                    pid._txaddr5, pidq._renaultquery19, pid._rxaddr5, pida._renaultanswer19, true, 1, 0L,
                    new String[]{pid._springkey17}));
            // Setup commands first, then one command per index
            List list = new List();
            list.Initialize();
            // The two setup commands join _txaddrprefix and _rxaddrprefix to _txaddr5 and
            // _rxaddr5, both with _setupreply; they come ahead of every index row.
            obdcommand txcommand = obdutil.newSimpleCommand(ba,
                    pid._txaddrprefix + pid._txaddr5, pid._setupreply);
            list.AddAll(Common.ArrayToList(new obdcommand[]{txcommand,
                    obdutil.newSimpleCommand(ba, pid._rxaddrprefix + pid._rxaddr5,
                    pid._setupreply)}));
            // Indices 32 and 64 are skipped
            for (int i = 1; i <= 31; i++) {
                // Through _addpidentry's +32 shift, i = 1..31 yields bytes 33..63, i = 33..63
                // yields 65..95, and i = 65..74 yields 97..106. That is 72 rows in all, and no sum
                // exceeds 127.
                _addpidentry(ba, i, list);
            }
            for (int i = 33; i <= 63; i++) {
                _addpidentry(ba, i, list);
            }
            for (int i = 65; i <= 74; i++) {
                _addpidentry(ba, i, list);
            }
            // The 74 commands (2 setup commands plus 72 rows) go into one block under
            // _springkey18.
            _sequence._addblock(obdutil._newblock(ba,
                    list, true, 1, 0L, new String[]{pid._springkey18}));
        }
        return _sequence;
    }

	//add commands for Renault SPRINGMY24; the full sequence also adds the value commands
	public static obdsequence  _buildspringmy24sequence(BA ba,obdsequence _seq, boolean _isfull) throws Exception {
		// The model and index are set here, and the init block and a PID step on
		// _initheader/_initreply follow even when _isfull is false.
		sequencebuilder._setcarmodel(ba, car._car_springmy24);
		sequencebuilder._movetoindex(ba, _seq, 60);
		_seq._addblock(obdlib.buildInitBlock(ba, _isfull));
		seqbuildergeneric._addpidstep(ba, _seq, pid._initheader, pid._initreply);
		if (_isfull) {
			seqbuildergeneric._buildsequence(ba, _seq);
			// Two aux-header blocks come before the generic primary and secondary steps on the
			// main header pair.
			_seq._addblock(obdutil._newecublock(ba, pid._auxheader, pidq._auxfirstquery, pid._auxreply, pida._auxfirstformula, true, 1, 0L, new String[]{pid._auxfirstkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._auxheader, pidq._auxsecondquery, pid._auxreply, pida._auxsecondformula, true, 1, 0L, new String[]{pid._auxsecondkey}));
			seqbuildergeneric._addprimarystep(ba, _seq, pid._mainheader, pid._mainreply);
			seqbuildergeneric._addsecondarystep(ba, _seq, pid._mainheader, pid._mainreply);
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainfirstquery, pid._mainreply, pida._mainfirstformula, true, 1, 0L, new String[]{pid._mainfirstkey}));
			// Paired with the block above under _mainfirstkey, with an alternate query and
			// formula; _mainsixthkey tags a pair in the same way further down.
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainfirstaltquery, pid._mainreply, pida._mainfirstaltformula, true, 1, 0L, new String[]{pid._mainfirstkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainsecondquery, pid._mainreply, pida._mainsecondformula, true, 1, 0L, new String[]{pid._mainsecondkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainthirdquery, pid._mainreply, pida._mainthirdformula, true, 1, 0L, new String[]{pid._mainthirdkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainfourthquery, pid._mainreply, pida._mainfourthformula, true, 1, 0L, new String[]{pid._mainfourthkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainfifthquery, pid._mainreply, pida._mainfifthformula, true, 1, 0L, new String[]{pid._mainfifthkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainsixthquery, pid._mainreply, pida._mainsixthformula, true, 1, 0L, new String[]{pid._mainsixthkey}));
			_seq._addblock(obdutil._newecublock(ba, pid._mainheader, pidq._mainsixthaltquery, pid._mainreply, pida._mainsixthaltformula, true, 1, 0L, new String[]{pid._mainsixthkey}));
			List list = new List();
			list.Initialize();
			// Header commands: _headerprefix + _mainheader, then _replyprefix + _mainreply, both
			// expecting _expectedreply. They are placed ahead of the mode rows.
			obdcommand headercommand = obdutil.newSimpleCommand(ba, pid._headerprefix + pid._mainheader, pid._expectedreply);
			list.AddAll(Common.ArrayToList(new obdcommand[]{headercommand, obdutil.newSimpleCommand(ba, pid._replyprefix + pid._mainreply, pid._expectedreply)}));
			// modes 33-63, 65-95 and 97-106 are collected into one list command
			for (int _mode = 33; _mode <= 63; _mode++) {
				// Values pass to seqbuildernissan.addEntry unshifted: 33..63, 65..95 and 97..106,
				// which is 31 + 31 + 10 = 72 rows. These equal the byte values the Spring list
				// gets from _addpidentry after its +32 shift.
				seqbuildernissan.addEntry(ba, _mode, list);
			}
			for (int _mode2 = 65; _mode2 <= 95; _mode2++) {
				seqbuildernissan.addEntry(ba, _mode2, list);
			}
			for (int _mode3 = 97; _mode3 <= 106; _mode3++) {
				seqbuildernissan.addEntry(ba, _mode3, list);
			}
			// The 74-command list becomes one block under _modelistkey, appended last.
			_seq._addblock(obdutil._newblock(ba, list, true, 1, 0L, new String[]{pid._modelistkey}));
		}
		return _seq;
	}
        
/**
 * Twingo builder. It always adds a poll block and a count-4 createCommands block. With
 * mto_protocol_pf3 true it adds the generic sequence, two command-group blocks, ECU blocks across
 * the second to fifth header pairs, and a 98-command list block.
 */
public static obdsequence buildTwingoSequence(BA ba,obdsequence seq,boolean mto_protocol_pf3) throws Exception{
 sequencebuilder._setcarmodel(ba,car._car_twingo);
 sequencebuilder._movetoindex(ba,seq,180);
 // The flag also goes into buildPollBlock, so it changes the first block as well as deciding the
 // branch.
 seq._addblock(obdlib.buildPollBlock(ba,mto_protocol_pf3));
 seq._addblock(obdutil.createCommands(ba,pid.firstRequestHeader,pidq.firstQuery,pid.firstResponseHeader,pida.firstResponseFormat,4,true,1,0L,new String[]{pid.firstResultKey}));
 // The remaining steps are only added when the flag is set
 if ((mto_protocol_pf3)) { 
 seqbuildergeneric._buildsequence(ba,seq);
 // A one-command group block. The two-command group block further down reuses
 // pid.commandGroupResultKey.
 seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.firstGroupCommand,pid.expectedReply)}),true,1,0L,new String[]{pid.commandGroupResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.secondRequestHeader,pidq.secondQuery,pid.secondResponseHeader,pida.secondResponseFormat,true,1,0L,new String[]{pid.secondResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.secondRequestHeader,pidq.thirdQuery,pid.secondResponseHeader,pida.thirdResponseFormat,true,1,0L,new String[]{pid.thirdResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.firstRequestHeader,pidq.fourthQuery,pid.firstResponseHeader,pida.fourthResponseFormat,true,1,0L,new String[]{pid.fourthResultKey}));
 // The only createCommands call inside the branch, with a count of 5 on the third header pair.
 seq._addblock(obdutil.createCommands(ba,pid.thirdRequestHeader,pidq.fifthQuery,pid.thirdResponseHeader,pida.fifthResponseFormat,5,true,1,0L,new String[]{pid.fifthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.sixthQuery,pid.fourthResponseHeader,pida.sixthResponseFormat,true,1,0L,new String[]{pid.sixthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.seventhQuery,pid.fourthResponseHeader,pida.secondResponseFormat,true,1,0L,new String[]{pid.seventhResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.eighthQuery,pid.fourthResponseHeader,pida.seventhResponseFormat,true,1,0L,new String[]{pid.eighthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.ninthQuery,pid.fourthResponseHeader,pida.eighthResponseFormat,true,1,0L,new String[]{pid.ninthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.tenthQuery,pid.fourthResponseHeader,pida.ninthResponseFormat,true,1,0L,new String[]{pid.tenthResultKey}));
 // Shares eighthResultKey with the eighthQuery block three lines up and reuses
 // sixthResponseFormat.
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.eleventhQuery,pid.fourthResponseHeader,pida.sixthResponseFormat,true,1,0L,new String[]{pid.eighthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fourthRequestHeader,pidq.twelfthQuery,pid.fourthResponseHeader,pida.tenthResponseFormat,true,1,0L,new String[]{pid.eleventhResultKey}));
 // Second command group with two commands, under the same key as the first group block.
 seq._addblock(obdutil._newblock(ba,Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.secondGroupFirstCommand,pid.expectedReply),obdutil.newSimpleCommand(ba,pid.secondGroupSecondCommand,pid.expectedReply)}),true,1,0L,new String[]{pid.commandGroupResultKey}));
 // The next eight blocks all target the fifth header pair, which the list below also uses.
 // sixthQuery and eighthQuery reappear here with other response formats.
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.sixthQuery,pid.fifthResponseHeader,pida.seventhResponseFormat,true,1,0L,new String[]{pid.sixthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.thirteenthQuery,pid.fifthResponseHeader,pida.secondResponseFormat,true,1,0L,new String[]{pid.twelfthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.fourteenthQuery,pid.fifthResponseHeader,pida.eleventhResponseFormat,true,1,0L,new String[]{pid.thirteenthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.fifteenthQuery,pid.fifthResponseHeader,pida.twelfthResponseFormat,true,1,0L,new String[]{pid.fourteenthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.sixteenthQuery,pid.fifthResponseHeader,pida.thirteenthResponseFormat,true,1,0L,new String[]{pid.fifteenthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.seventeenthQuery,pid.fifthResponseHeader,pida.fourteenthResponseFormat,true,1,0L,new String[]{pid.sixteenthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.eighteenthQuery,pid.fifthResponseHeader,pida.tenthResponseFormat,true,1,0L,new String[]{pid.seventeenthResultKey}));
 seq._addblock(obdutil._newecublock(ba,pid.fifthRequestHeader,pidq.eighthQuery,pid.fifthResponseHeader,pida.fifteenthResponseFormat,true,1,0L,new String[]{pid.seventeenthResultKey}));
 List in4 = new List();
 in4.Initialize();
 // Header commands for the fifth request/response pair come first
 in4.AddAll(Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,(pid.setRequestHeaderCommand+pid.fifthRequestHeader),pid.expectedReply),obdutil.newSimpleCommand(ba,(pid.setResponseHeaderCommand+pid.fifthResponseHeader),pid.expectedReply)}));
 // One step per index from 1 to 99, skipping 32, 64 and 96
{
final int step = 1;
final int limit = 31;
// This loop form tests both directions; with step 1 it runs while i <= limit. Each i goes through
// _addpidentry's +32 shift, so 1..31 give bytes 33..63.
for (int i = 1 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addpidentry(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 63;
// 33..63 give bytes 65..95.
for (int i = 33 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addpidentry(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 95;
// 65..95 give bytes 97..127, the last sums that fit a signed byte.
for (int i = 65 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addpidentry(ba,i,in4);
 }
}
{
final int step = 1;
final int limit = 99;
// 97..99 give sums 129..131, which the byte cast in _addentry wraps to -127..-125 before hex
// conversion.
for (int i = 97 ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = i + step ) {
_addpidentry(ba,i,in4);
 }
}
 // 96 index rows plus the two header commands give 98 commands in one block under
 // renaultStepsResultKey.
 seq._addblock(obdutil._newblock(ba,in4,true,1,0L,new String[]{pid.renaultStepsResultKey}));
 }
return seq;
}

// Builds the Renault Twizy sequence; the extra PID blocks are only added when requested.
public static obdsequence  _buildtwizysequence(BA ba,obdsequence _seq,boolean _includeextrablocks) throws Exception{
// The Twizy model and index are set before anything is appended.
sequencebuilder._setcarmodel(ba,car._car_twizy);
sequencebuilder._movetoindex(ba,_seq,(int) (60));
// The flag goes into this base block too. The list block and the count-4 createCommands block
// after it are added whatever the flag.
_seq._addblock(obdlib.buildBlock(ba,obdutil.pidRequests(ba,pid.initBlockRequest,(int) (0)),_includeextrablocks));
// Single-command block. The extra list block inside the branch shares listValueKey and
// listReplyHeader with it.
_seq._addblock(obdutil._newblock(ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.listRequest,pid.listReplyHeader)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.listValueKey}));
_seq._addblock(obdutil.createCommands(ba,pid.stepRequest,pidq.stepQuery,pid.stepHeader,pida.stepFormat,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.stepValueKey}));
if (_includeextrablocks) { 
seqbuildergeneric._buildsequence(ba,_seq);
_seq._addblock(obdutil._newblock(ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{obdutil.newSimpleCommand(ba,pid.extraListRequest,pid.listReplyHeader)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.listValueKey}));
// Nine buildPidBlock calls follow, each passing 1, 1 and true and differing only in request and
// keys; blockValueKey8 tags three of them.
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest1,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey1,pid.blockValueKey2}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest2,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey3,pid.blockValueKey4}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest3,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey5}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest4,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey6,pid.blockValueKey7}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest5,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey8}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest6,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey8}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest7,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey8,pid.blockValueKey9}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest8,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey10}));
_seq._addblock(obdlib.buildPidBlock(ba,pid.extraBlockRequest9,(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid.blockValueKey11}));
 };
// Returns the caller's sequence, extended in place.
return _seq;
}

		public static obdsequence buildZoeSequence(BA ba, obdsequence seq, boolean onShortEcu) throws Exception
		{
			// car zoe
			sequencebuilder._setcarmodel(ba, car._car_zoe2241__basemodel);
			// Index 180, the same value the Kangoo, Twingo and ZE50 builders pass.
			sequencebuilder._movetoindex(ba, seq, 180);
			
			// onShortEcu is passed into the base block as well as gating the branch, so with false
			// only this block and the next are added.
			seq._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid._header1, 0), onShortEcu));
			
			seq._addblock(obdutil.createCommands(ba, pid._header2, pidq._query1, pid._target1, pida._formula1, 4, true, 1, 0L, new String[] {pid._category1}));
			
			// the full sequence adds the generic steps and the Renault specific ones
			if (onShortEcu)
			{

			// generic
			seqbuildergeneric._buildsequence(ba, seq);
			
			// Four buildPidBlock calls, then createCommands blocks. The _header1 blocks among them
			// use counts 19, 11, 4 and 3, the same run the Kangoo builder uses on its primary
			// header.
			seq._addblock(obdlib.buildPidBlock(ba, pid._command1, 1, 1, true, new String[] {pid._category2}));
			
			seq._addblock(obdlib.buildPidBlock(ba, pid._command2, 1, 1, true, new String[] {pid._category3}));
			
			seq._addblock(obdlib.buildPidBlock(ba, pid._command3, 1, 1, true, new String[] {pid._category4}));
			
			seq._addblock(obdlib.buildPidBlock(ba, pid._command4, 1, 1, true, new String[] {pid._category5}));
			
			// _category5 tags this block, the buildPidBlock just above and the next createCommands
			// block.
			seq._addblock(obdutil.createCommands(ba, pid._header3, pidq._query2, pid._target2, pida._formula2, 4, true, 1, 0L, new String[] {pid._category5}));
			
			seq._addblock(obdutil.createCommands(ba, pid._header3, pidq._query3, pid._target2, pida._formula3, 4, true, 1, 0L, new String[] {pid._category5}));
			
			// Two blocks, on _header1/_target3 with counts 19 and 11, share _category6.
			seq._addblock(obdutil.createCommands(ba, pid._header1, pidq._query4, pid._target3, pida._formula4, 19, true, 1, 0L, new String[] {pid._category6}));
			
			seq._addblock(obdutil.createCommands(ba, pid._header1, pidq._query5, pid._target3, pida._formula5, 11, true, 1, 0L, new String[] {pid._category6}));
			
			seq._addblock(obdutil.createCommands(ba, pid._header1, pidq._query6, pid._target3, pida._formula6, 4, true, 1, 0L, new String[] {pid._category7, pid._category8}));
			
			seq._addblock(obdutil.createCommands(ba, pid._header1, pidq._query7, pid._target3, pida._formula7, 3, true, 1, 0L, new String[] {pid._category9}));
			
			// The last six blocks use _newecublock on _header4/_target4, one query and formula
			// each; _category4 is reused from the third buildPidBlock.
			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query8, pid._target4, pida._formula8, true, 1, 0L, new String[] {pid._category10}));

			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query9, pid._target4, pida._formula9, true, 1, 0L, new String[] {pid._category4}));

			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query10, pid._target4, pida._formula10, true, 1, 0L, new String[] {pid._category11}));

			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query11, pid._target4, pida._formula11, true, 1, 0L, new String[] {pid._category12}));

			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query12, pid._target4, pida._formula12, true, 1, 0L, new String[] {pid._category13}));

			seq._addblock(obdutil._newecublock(ba, pid._header4, pidq._query13, pid._target4, pida._formula13, true, 1, 0L, new String[] {pid._category14}));

			}
					
			// Returns the caller's sequence with the Zoe blocks appended.
			return seq;
		}	

public static obdsequence _buildzoeze50sequence(BA _ba,obdsequence _seq,boolean _spec) throws Exception{
// The ZE50 model and index are set before the first block.
sequencebuilder._setcarmodel(_ba,car._car_zoeze50);
sequencebuilder._movetoindex(_ba,_seq,180);
// _spec feeds buildPollBlock as well as gating the branch.
_seq._addblock(obdlib.buildPollBlock(_ba,_spec));
// A single-command block under _polltag; the two-command block inside the branch reuses that tag.
_seq._addblock(obdutil._newblock(_ba,Common.ArrayToList(new obdcommand[] {obdutil.newSimpleCommand(_ba,pid._pollcommand,pid._defaultheader)}),true,1,0L,new String[] {pid._polltag}));
// Unlike the other builders, these three seqbuildergeneric steps run before the flag check and
// before _buildsequence, so they are added even when _spec is false.
seqbuildergeneric._addpidstep(_ba,_seq,pid._genericcommand,pid._generictag);
seqbuildergeneric._addprimarystep(_ba,_seq,pid._extracommand,pid._extratag);
seqbuildergeneric._addprimarystep(_ba,_seq,pid._secondextracommand,pid._secondextratag);
if (_spec) { 
seqbuildergeneric._buildsequence(_ba,_seq);
_seq._addblock(obdutil._newblock(_ba,Common.ArrayToList(new obdcommand[] {obdutil.newSimpleCommand(_ba,pid._speccommand,pid._defaultheader),obdutil.newSimpleCommand(_ba,pid._specsecondcommand,pid._defaultheader)}),true,1,0L,new String[] {pid._polltag}));
// Three blocks on the first header pair, then two on the second. Most of the remaining blocks stay
// on the third pair, which the list below also uses.
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderfirst,pidq._queryone,pid._respheaderfirst,pida._argsone,true,1,0L,new String[] {pid._tagqueryone}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderfirst,pidq._querytwo,pid._respheaderfirst,pida._argstwo,true,1,0L,new String[] {pid._tagquerytwo}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderfirst,pidq._querythree,pid._respheaderfirst,pida._argsthree,true,1,0L,new String[] {pid._tagquerythree}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheadersecond,pidq._queryfour,pid._respheadersecond,pida._argsfour,true,1,0L,new String[] {pid._tagqueryfour}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheadersecond,pidq._queryfive,pid._respheadersecond,pida._argsfive,true,1,0L,new String[] {pid._tagqueryfive}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._querysix,pid._respheaderthird,pida._argssix,true,1,0L,new String[] {pid._tagquerysix}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._queryseven,pid._respheaderthird,pida._argsseven,true,1,0L,new String[] {pid._tagqueryseven}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._queryeight,pid._respheaderthird,pida._argseight,true,1,0L,new String[] {pid._tagqueryeight}));
// The only block on the fourth header pair.
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderfourth,pidq._querynine,pid._respheaderfourth,pida._argsnine,true,1,0L,new String[] {pid._tagquerynine}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._queryten,pid._respheaderthird,pida._argsten,true,1,0L,new String[] {pid._tagqueryten}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._queryeleven,pid._respheaderthird,pida._argseleven,true,1,0L,new String[] {pid._tagqueryeleven}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._querytwelve,pid._respheaderthird,pida._argstwelve,true,1,0L,new String[] {pid._tagquerytwelve}));
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._querythirteen,pid._respheaderthird,pida._argsthirteen,true,1,0L,new String[] {pid._tagquerythirteen}));
// Shares _tagquerythirteen with the block above while using its own query and argument set.
_seq._addblock(obdutil._newecublock(_ba,pid._reqheaderthird,pidq._queryfourteen,pid._respheaderthird,pida._argsfourteen,true,1,0L,new String[] {pid._tagquerythirteen}));
List _pollcmds = new List();
_pollcmds.Initialize();
// The command named _filter joins _rangecommandprefix to _reqheaderthird. The next command joins
// _rangereplyprefix to _respheaderthird, and both expect _defaultheader.
obdcommand _filter = obdutil.newSimpleCommand(_ba,pid._rangecommandprefix+pid._reqheaderthird,pid._defaultheader);
_pollcmds.AddAll(Common.ArrayToList(new obdcommand[] {_filter,obdutil.newSimpleCommand(_ba,pid._rangereplyprefix+pid._respheaderthird,pid._defaultheader)}));
 // ranges 32, 64 and 96 are skipped
for (int _i = 1;_i <= 31;_i++) {
// Uses _addaltpidentry, so rows carry pid._altkey. The ranges match the Twingo list: 96 rows
// giving bytes 33..63, 65..95, 97..127 and the wrapped sums 129..131.
_addaltpidentry(_ba,_i,_pollcmds);
}
for (int _i = 33;_i <= 63;_i++) {
_addaltpidentry(_ba,_i,_pollcmds);
}
for (int _i = 65;_i <= 95;_i++) {
_addaltpidentry(_ba,_i,_pollcmds);
}
for (int _i = 97;_i <= 99;_i++) {
_addaltpidentry(_ba,_i,_pollcmds);
}
// The 98 commands become one block under _tagrange, appended last.
_seq._addblock(obdutil._newblock(_ba,_pollcmds,true,1,0L,new String[] {pid._tagrange}));
 };
return _seq;
}
/**
 * Holds no process globals; returns an empty string and does nothing else.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
