/*
 * Appends model-specific OBD request blocks to a caller-supplied obdsequence and returns that same
 * reference. Each of _build, _buildsequence and buildSequence first selects a car model through
 * sequencebuilder._setcarmodel and moves the sequence to index 60. Each then adds a start block
 * from obdlib.buildBlock over pidRequests(..., 0), with its boolean flag passed through, plus a
 * generic PID step. Only when that flag is true does it call seqbuildergeneric._buildsequence and
 * append further ECU blocks. buildAll chains the three on one sequence with the flag true, and
 * getObject always throws, so no instance is handed out through it.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Holds references to other modules and builds the Evoque, F-Pace and I-Pace sequences; every
 * field starts null, so reading one
 * before it is assigned gives null.
 */
public class seqbuilderjaguar {
	/**
	 * The one instance created when the class loads; no code in this class assigns its fields, so
	 * every module field read through it, as in _buildsequence, yields null.
	 */
	private static seqbuilderjaguar mostCurrent = new seqbuilderjaguar();
	public Common __c = null;
	// references to the other code modules of the app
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
    public pkc _pkc = null;
    public seqbuilderaiways _seqbuilderaiways = null;
    public seqbuilderbyd _seqbuilderbyd = null;
    public seqbuilderchevrolet _seqbuilderchevrolet = null;
    public seqbuildercitroen _seqbuildercitroen = null;
    public seqbuilderfca _seqbuilderfca = null;
    public seqbuildergeneric _seqbuildergeneric = null;
    public seqbuilderhonda _seqbuilderhonda = null;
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
     * Always throws a RuntimeException, whatever the state; the builders below are static and take
     * the BA and the sequence as arguments, so they need no instance.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
/**
 * Selects car._car_evoquephev as the model before anything is added; the passed-in obdsequence
 * receives the blocks and is returned as the same reference, so calls can be chained as buildAll
 * does.
 */
public static obdsequence _build(BA ba, obdsequence _s,boolean _assist) throws Exception{
sequencebuilder._setcarmodel(ba,car._car_evoquephev);
// A null _s fails with NullPointerException at the latest by the _s._addblock call on the next
// line.
sequencebuilder._movetoindex(ba,_s,60);
// The assist flag is passed into obdlib.buildBlock, so it affects the start block even when the
// extra steps below are skipped.
_s._addblock(obdlib.buildBlock(ba,obdutil.pidRequests(ba,pid.pid_name,0),_assist));
// Runs in both modes with module_header and module_id; in assist mode the same step is added a
// second time inside the branch, after _addprimarystep.
seqbuildergeneric._addpidstep(ba,_s,pid.module_header,pid.module_id);
// extra blocks and requests are only added in assist mode
if (_assist) { 
// Order inside this branch: the generic base sequence first, then the primary, PID, secondary,
// tertiary and second primary steps, then the two PID reads, and only then the four raw ECU
// blocks; every step uses the same module header and id.
seqbuildergeneric._buildsequence(ba,_s);
seqbuildergeneric._addprimarystep(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric._addpidstep(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric._addsecondarystep(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric._addtertiarystep(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric._addprimarystep2(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric.readFirstPid(ba,_s,pid.module_header,pid.module_id);
seqbuildergeneric.readSecondPid(ba,_s,pid.module_header,pid.module_id);
// Each block pairs a pidq query with the pida answer of the same ordinal, always with true, 1 and
// 0L; the tags run first, shared, shared, last, so the second and third blocks carry one tag.
_s._addblock(obdutil._newecublock(ba,pid.request_header,pidq.first_query,pid.response_header,pida.first_answer,true,1,0L,new String[]{pid.first_category}));
_s._addblock(obdutil._newecublock(ba,pid.request_header,pidq.second_query,pid.response_header,pida.second_answer,true,1,0L,new String[]{pid.shared_category}));
_s._addblock(obdutil._newecublock(ba,pid.request_header,pidq.third_query,pid.response_header,pida.third_answer,true,1,0L,new String[]{pid.shared_category}));
_s._addblock(obdutil._newecublock(ba,pid.request_header,pidq.fourth_query,pid.response_header,pida.fourth_answer,true,1,0L,new String[]{pid.last_category}));
 };
return _s;
}
    // Fills the sequence for the F-Pace; computed PIDs add further entries.
    public static obdsequence _buildsequence(BA ba, obdsequence sequence, boolean enablecomputedpids) throws Exception {
        // Locals here are copied from mostCurrent, whose fields are null; names such as pid,
        // obdutil and seqbuildergeneric shadow the classes of the same name, so later member
        // accesses go through these locals rather than through the class names.
        sequencebuilder sequencebuilder2 = mostCurrent._sequencebuilder;
        car car1 = mostCurrent._car;
        sequencebuilder._setcarmodel(ba, car._car_fpace);
        sequencebuilder sequencebuilder3 = mostCurrent._sequencebuilder;
        sequencebuilder._movetoindex(ba, sequence, 60);
        obdlib obdLibrary = mostCurrent._obdlib;
        obdutil obdutil = mostCurrent._obdutil;
        pid pid = mostCurrent._pid;
        // The flag goes into buildBlock as in the other builders; the PID step that follows uses
        // _pidcode and _pidlabel as its two arguments.
        sequence._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid._pidroot, 0), enablecomputedpids));
        seqbuildergeneric seqbuildergeneric = mostCurrent._seqbuildergeneric;
        pid pid2 = mostCurrent._pid;
        String str = pid._pidcode;
        pid pid3 = mostCurrent._pid;
        seqbuildergeneric._addpidstep(ba, sequence, str, pid._pidlabel);
        if (enablecomputedpids) {
            seqbuildergeneric seqbuildergeneric2 = mostCurrent._seqbuildergeneric;
            seqbuildergeneric._buildsequence(ba, sequence);
            obdutil obdutil2 = mostCurrent._obdutil;
            pid pid4 = mostCurrent._pid;
            String str2 = pid._pidcode;
            pidq pidquery = mostCurrent._pidq;
            String str3 = pidq._querytext;
            pid pid5 = mostCurrent._pid;
            String str4 = pid._pidlabel;
            pida pidA = mostCurrent._pida;
            String str5 = pida._pidaunit;
            pid pid6 = mostCurrent._pid;
            // First computed block: _pidcode as request header, _querytext as query, _pidlabel in
            // the response-header position, _pidaunit as answer, tagged _pidtag.
            sequence._addblock(obdutil._newecublock(ba, str2, str3, str4, str5, true, 1, 0L, new String[]{pid._pidtag}));
            obdutil obdutil3 = mostCurrent._obdutil;
            pid pid7 = mostCurrent._pid;
            String str6 = pid._pidcode;
            pidq pidquery2 = mostCurrent._pidq;
            String str7 = pidq._querytext;
            pid pid8 = mostCurrent._pid;
            String str8 = pid._pidlabel;
            pida pidA2 = mostCurrent._pida;
            String str9 = pida._pidaextra;
            pid pid9 = mostCurrent._pid;
            // Same request, query and label as the block above, but with _pidaextra as answer and
            // _pidsubtag as tag, so the two blocks differ only in answer and tag.
            sequence._addblock(obdutil._newecublock(ba, str6, str7, str8, str9, true, 1, 0L, new String[]{pid._pidsubtag}));
            seqbuildergeneric seqbuildergeneric3 = mostCurrent._seqbuildergeneric;
            pid pid10 = mostCurrent._pid;
            String str10 = pid._pidcode;
            pid pid11 = mostCurrent._pid;
            // The primary and then secondary steps, both keyed on _pidcode and _pidlabel, come
            // after the two computed blocks; unlike _build, no tertiary step or PID reads are
            // added here.
            seqbuildergeneric._addprimarystep(ba, sequence, str10, pid._pidlabel);
            seqbuildergeneric seqbuildergeneric4 = mostCurrent._seqbuildergeneric;
            pid pid12 = mostCurrent._pid;
            String str11 = pid._pidcode;
            pid pid13 = mostCurrent._pid;
            seqbuildergeneric._addsecondarystep(ba, sequence, str11, pid._pidlabel);
            obdutil obdutil4 = mostCurrent._obdutil;
            pid pid14 = mostCurrent._pid;
            String str12 = pid._pidaltcode;
            pidq pidquery3 = mostCurrent._pidq;
            String str13 = pidq._querytextalt;
            pid pid15 = mostCurrent._pid;
            String str14 = pid._pidkey;
            pida pidA3 = mostCurrent._pida;
            String str15 = pida._pidaextra;
            pid pid16 = mostCurrent._pid;
            // The last computed block switches to the alternate code and query (_pidaltcode,
            // _querytextalt) with _pidkey in the third position, reuses _pidaextra as the answer
            // and is tagged _pidtitle.
            sequence._addblock(obdutil._newecublock(ba, str12, str13, str14, str15, true, 1, 0L, new String[]{pid._pidtitle}));
        }
        return sequence;
    }
// Builds the OBD command sequence for the Jaguar I-PACE.
    public static String _process_globals() throws Exception {
        // Returns an empty string and sets nothing, so the module fields stay at their null
        // defaults.
        return "";
    }
    /**
     * Same opening as the other builders but with car._car_ipace__basemodel; _autoLogin goes into
     * buildBlock and also gates the detail rows.
     */
    public static obdsequence buildSequence(BA ba, obdsequence _obdseq, boolean _autoLogin) throws Exception {
        // This local shadows the static field and points to the same single instance.
        seqbuilderjaguar mostCurrent = seqbuilderjaguar.mostCurrent;

        sequencebuilder._setcarmodel(ba, car._car_ipace__basemodel);
        sequencebuilder._movetoindex(ba, _obdseq, 60);
        _obdseq._addblock(obdlib.buildBlock(ba, obdutil.pidRequests(ba, pid.initCommand, 0), _autoLogin));
        // Added in both modes; built with obdutil.createCommands, which takes an extra argument,
        // 4, before the true, 1 and 0 values that _newecublock takes.
        _obdseq._addblock(obdutil.createCommands(ba,pid.requestHeader, pidq.summaryQuery,pid.responseHeader,pida.summaryAnswer,4,true,1,(long) (0),new String[] {pid.summaryGroup} ));
        // The aux request and response headers are used here and again only for the first detail
        // row.
        seqbuildergeneric._addpidstep(ba, _obdseq, pid.auxRequestHeader, pid.auxResponseHeader);
        // The detail rows are only added when the flag is set.
        if (_autoLogin) {
            seqbuildergeneric._buildsequence(ba, _obdseq);
            // Nineteen rows follow: the first uses the aux headers, the last uses the extra
            // headers, and all the others use requestHeader and responseHeader.
            _obdseq._addblock(obdutil._newecublock(ba,pid.auxRequestHeader, pidq.firstDetailQuery,pid.auxResponseHeader,pida.firstDetailAnswer,true,1,(long) (0),new String[] {pid.firstDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.secondDetailQuery,pid.responseHeader,pida.secondDetailAnswer,true,1,(long) (0),new String[] {pid.secondDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.thirdDetailQuery,pid.responseHeader,pida.thirdDetailAnswer,true,1,(long) (0),new String[] {pid.thirdDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.fourthDetailQuery,pid.responseHeader,pida.fourthDetailAnswer,true,1,(long) (0),new String[] {pid.fourthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.fifthDetailQuery,pid.responseHeader,pida.fifthDetailAnswer,true,1,(long) (0),new String[] {pid.fifthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.sixthDetailQuery,pid.responseHeader,pida.sixthDetailAnswer,true,1,(long) (0),new String[] {pid.sixthDetailGroup} ));
            // Rows seven, eight and nine share seventhDetailGroup; rows seven and eight reuse the
            // first and fifth detail queries with their own answers, so one query text can appear
            // with more than one answer.
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.firstDetailQuery,pid.responseHeader,pida.seventhDetailAnswer,true,1,(long) (0),new String[] {pid.seventhDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.fifthDetailQuery,pid.responseHeader,pida.eighthDetailAnswer,true,1,(long) (0),new String[] {pid.seventhDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.ninthDetailQuery,pid.responseHeader,pida.ninthDetailAnswer,true,1,(long) (0),new String[] {pid.seventhDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.tenthDetailQuery,pid.responseHeader,pida.tenthDetailAnswer,true,1,(long) (0),new String[] {pid.tenthDetailGroup} ));
            // Rows ten and eleven share tenthDetailGroup.
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.eleventhDetailQuery,pid.responseHeader,pida.eleventhDetailAnswer,true,1,(long) (0),new String[] {pid.tenthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.twelfthDetailQuery,pid.responseHeader,pida.twelfthDetailAnswer,true,1,(long) (0),new String[] {pid.twelfthDetailGroup} ));
            // Rows twelve to fifteen share twelfthDetailGroup, and the twelfth and fourteenth
            // queries are each sent twice with different answers.
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.twelfthDetailQuery,pid.responseHeader,pida.thirteenthDetailAnswer,true,1,(long) (0),new String[] {pid.twelfthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.fourteenthDetailQuery,pid.responseHeader,pida.fourteenthDetailAnswer,true,1,(long) (0),new String[] {pid.twelfthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.fourteenthDetailQuery,pid.responseHeader,pida.fifteenthDetailAnswer,true,1,(long) (0),new String[] {pid.twelfthDetailGroup} ));
            // Rows sixteen to eighteen share sixteenthDetailGroup.
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.sixteenthDetailQuery,pid.responseHeader,pida.sixteenthDetailAnswer,true,1,(long) (0),new String[] {pid.sixteenthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.seventeenthDetailQuery,pid.responseHeader,pida.seventeenthDetailAnswer,true,1,(long) (0),new String[] {pid.sixteenthDetailGroup} ));
            _obdseq._addblock(obdutil._newecublock(ba,pid.requestHeader, pidq.eighteenthDetailQuery,pid.responseHeader,pida.eighteenthDetailAnswer,true,1,(long) (0),new String[] {pid.sixteenthDetailGroup} ));
            // The only row on the extra headers; it has its own query, answer and group.
            _obdseq._addblock(obdutil._newecublock(ba,pid.extraRequestHeader, pidq.nineteenthDetailQuery,pid.extraResponseHeader,pida.nineteenthDetailAnswer,true,1,(long) (0),new String[] {pid.nineteenthDetailGroup} ));
        }
        
        return _obdseq;
    }
    /**
     * Appends the three model parts (I-Pace, Evoque, F-Pace) in this order, always with the flag
     * set, to the same sequence, and returns it.
     */
    public static obdsequence buildAll(BA ba, obdsequence _obdseq) throws Exception {
        // Each part calls _setcarmodel first, so after buildAll returns, the model last set is
        // car._car_fpace from _buildsequence; each part also moves the sequence to index 60 again
        // before adding its blocks.
        buildSequence(ba, _obdseq, true);
        _build(ba, _obdseq, true);
        _buildsequence(ba, _obdseq, true);
        return _obdseq;
    }
}
