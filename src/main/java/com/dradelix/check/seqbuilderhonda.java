/*
 * Builds OBD command sequences for Honda models by appending blocks to a caller-supplied
 * obdsequence and returning that same object. Each builder first calls
 * sequencebuilder._setcarmodel and _movetoindex(…, 180). It then adds an opening block from obdlib
 * and command blocks from obdutil.createCommands. Optional blocks, gated by a boolean flag, also
 * run the generic builder in seqbuildergeneric. The two-argument buildHondaSequence chains the
 * builders: _buildcrvphevsequence with the extended set, then the four-argument overload for two
 * model constants, all writing into one sequence in call order.
 */
package com.dradelix.check;
import anywheresoftware.b4a.BA;

public class seqbuilderhonda {

    /**
     * Single static instance created at class load; the two-argument buildHondaSequence reads its
     * _cs field, and nothing else here touches it.
     */
    private static seqbuilderhonda mostCurrent = new seqbuilderhonda();
    /**
     * Module references held as instance fields, all initialised to null; of these only _cs is
     * read in this file.
     */
    public b4a.example.dateutils _dtu = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _cl = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _cs = null;
    public com.dradelix.check.preferences _prf = null;
    public com.dradelix.check.logo _lg = null;
    public com.dradelix.check.obdlib _obdlib = null;
    public com.dradelix.check.pid _pid = null;
    public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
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
    public com.dradelix.check.interpolate _interpolate = null;
    public com.dradelix.check.layouttools _layouttools = null;
    public com.dradelix.check.logger _logger = null;
    public com.dradelix.check.obdlogger _obdlogger = null;
    public com.dradelix.check.obdutil _obdutil = null;
    public com.dradelix.check.pccservertools _pccservertools = null;
    public com.dradelix.check.pccutils _pccutils = null;
public anywheresoftware.b4a.keywords.Common __c = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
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
	 * A code module has no instance object to hand out, so any call fails with a RuntimeException.
	 */
	public static Object getObject() {
		  throw new RuntimeException("Code module does not support this method.");
	}
    // Builds the CR-V PHEV sequence; the extended flag adds the extra PID blocks.
    public static obdsequence _buildcrvphevsequence(BA ba, obdsequence _sequence, boolean _extended) throws Exception {
        // Model and index are set before any block is added, the same order the four-argument
        // buildHondaSequence uses.
        sequencebuilder._setcarmodel(ba, car._car_hondacrvphev__basemodel);
        sequencebuilder._movetoindex(ba, _sequence, 180);
        // The _extended flag also goes to the init block builder, so it shapes the opening block
        // as well as the optional tail.
        _sequence._addblock(obdlib.buildInitBlock(ba, _extended));
        // With _extended false the method ends after this block, so only two _addblock calls run:
        // init plus this single-key command block.
        _sequence._addblock(obdutil.createCommands(ba,
                pid._baseheader, pidq._basequery,
                pid._baseecu, pida._baseanswer,
                10, true, 1, 0L, new String[]{pid._basekey}));
        // With _extended true, the generic sequence and PID step run, then three command blocks
        // follow, taking two, two and one keys in turn.
        if (_extended) {
            seqbuildergeneric._buildsequence(ba, _sequence);
            seqbuildergeneric._addpidstep(ba, _sequence,
                    pid._genericheader, pid._genericecu);
            _sequence._addblock(obdutil.createCommands(ba,
                    pid._extheader, pidq._extquery,
                    pid._extecu, pida._extanswer,
                    36, true, 1, 0L,
                    new String[]{pid._extkey, pid._extsubkey}));
            // The monitor and status blocks share header and ECU and differ only in query, answer
            // and keys.
            _sequence._addblock(obdutil.createCommands(ba,
                    pid._sharedheader, pidq._monitorquery,
                    pid._sharedecu, pida._monitoranswer,
                    9, true, 1, 0L,
                    new String[]{pid._monitorkey, pid._monitorsubkey}));
            _sequence._addblock(obdutil.createCommands(ba,
                    pid._sharedheader, pidq._statusquery,
                    pid._sharedecu, pida._statusanswer,
                    9, true, 1, 0L,
                    new String[]{pid._statuskey}));
        }
        // The returned object is the one passed in, so callers may chain the call or ignore the
        // result.
        return _sequence;
    }
    /**
     * The model set is always _car_hondae, whatever baseModel is; baseModel only picks the branch
     * inside the includeReset block. With includeReset false, two _addblock calls run and the
     * switch is never reached.
     */
    public static obdsequence buildHondaSequence(BA ba,obdsequence s,boolean includeReset,String baseModel) throws Exception{
sequencebuilder._setcarmodel(ba,car._car_hondae);
sequencebuilder._movetoindex(ba,s,(int) (180));
// includeReset goes to the standard block builder as well as gating the branch below.
s._addblock(obdlib.buildStandardBlock(ba,includeReset));
s._addblock(obdutil.createCommands(ba,pid.HeaderMain,pidq.QueryMain,pid.FilterMain,pida.AnswerMain,(int) (10),true,1,0L,new String[]{pid.PidCodeMain}));
if (includeReset) { 
seqbuildergeneric._buildsequence(ba,s);
// The base model gets a single model step; every other model gets the full set.
switch (BA.switchObjectToInt(baseModel,car._car_hondaeny1__basemodel)) {
case 0: {
s._addblock(obdutil.createCommands(ba,pid.HeaderModel,pidq.QueryModel,pid.FilterModel,pida.AnswerModelExt,(int) (36),true,1,0L,new String[]{pid.PidCodeModel,pid.PidCodeModelExt}));
 break; }
default: {
// The first two model blocks share header, query and keys and differ in answer and int argument
// (35 vs 36). The two status blocks that follow take three keys and one key.
s._addblock(obdutil.createCommands(ba,pid.HeaderModel,pidq.QueryModel,pid.FilterModel,pida.AnswerModel,(int) (35),true,1,0L,new String[]{pid.PidCodeModel,pid.PidCodeModelExt}));
s._addblock(obdutil.createCommands(ba,pid.HeaderModel,pidq.QueryModel,pid.FilterModel,pida.AnswerModelExt,(int) (36),true,1,0L,new String[]{pid.PidCodeModel,pid.PidCodeModelExt}));
s._addblock(obdutil.createCommands(ba,pid.HeaderStatus,pidq.QueryStatus,pid.FilterStatus,pida.AnswerStatus,(int) (36),true,1,0L,new String[]{pid.PidCodeStatusPrefix,pid.PidCodeStatusMid,pid.PidCodeStatus}));
s._addblock(obdutil.createCommands(ba,pid.HeaderStatus,pidq.QueryStatusExt,pid.FilterStatus,pida.AnswerStatusExt,(int) (36),true,1,0L,new String[]{pid.PidCodeStatus}));
 break; }
}
;
// Both common blocks run after the switch for every model when includeReset is true. The counts
// are 2 + 1 + 2 = 5 _addblock calls for the matching model and 2 + 4 + 2 = 8 for any other.
s._addblock(obdutil.createCommands(ba,pid.HeaderCommon,pidq.QueryCommon,pid.FilterCommon,pida.AnswerCommon,(int) (9),true,1,0L,new String[]{pid.PidCodeCommon,pid.PidCodeCommonExt}));
s._addblock(obdutil.createCommands(ba,pid.HeaderCommon,pidq.QueryCommonExt,pid.FilterCommon,pida.AnswerCommonExt,(int) (9),true,1,0L,new String[]{pid.PidCodeCommonAlt}));
};
return s;
}
// Honda دسته
    /**
     * Runs the CR-V PHEV sequence, then the _car_hondae and _car_hondaeny1__basemodel sequences on
     * m_seq in that order, and returns the same object.
     */
    public static obdsequence buildHondaSequence(BA ba, obdsequence m_seq) throws Exception {
        // The extended flag is forced true, so all optional blocks of this builder are appended
        // first.
        _buildcrvphevsequence(ba, m_seq,true);

        // the car values are read but not used further
        car carSpec1 = mostCurrent._cs;
        // Appends to m_seq after the earlier blocks; includeReset is true, so the switch and both
        // common blocks run.
        buildHondaSequence(ba, m_seq,true, car._car_hondae);

        car carSpec2 = mostCurrent._cs;
        // This run passes the constant the switch matches, taking case 0. Since the four-argument
        // builder always sets _car_hondae, that is the last model set overall.
        buildHondaSequence(ba, m_seq,true, car._car_hondaeny1__basemodel);
        return m_seq;
    }

    /**
     * There are no module-level globals to set up, so it just returns an empty string.
     */
    public static java.lang.String _process_globals() throws Exception {
        return "";
    }
}
