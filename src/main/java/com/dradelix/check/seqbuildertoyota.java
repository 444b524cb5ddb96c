/*
 * Appends vehicle-specific OBD steps to an obdsequence supplied by the caller, for three models:
 * Auris, Prius PHEV and Solterra. Each builder sets the car model through sequencebuilder, moves
 * the sequence to index 60, and adds an opening read block and a first step. Only when its boolean
 * argument is true does it then run seqbuildergeneric._buildsequence and append the further steps
 * and ECU command blocks. The builders are static and work through their parameters and static
 * calls on other modules, not through the instance fields. _buildsimplesequence runs two of the
 * builders in turn on the same sequence.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Holds public references to the other modules and builds the Auris, Prius PHEV and Solterra
 * sequences; each field starts null and
 * nothing in this class assigns one, so reading it before it is set elsewhere yields null.
 */
public class seqbuildertoyota extends Object{
/**
 * Single instance created when the class loads; buildAurisSequence copies it into a local of the
 * same name.
 */
private static seqbuildertoyota mostCurrent = new seqbuildertoyota();
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _carspec = null;
public preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public obdlib _obdlib = null;
public pid _pid = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
public sequencebuilder _sequencebuilder = null;
public b4xutils _b4xutils = null;
public base64util _b4xbase64util = null;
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
// Public references to other modules, all initialised to null, and a static
// accessor that this code module does not support.
public static Object getObject(){
		throw new RuntimeException("Code module does not support this method.");}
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
 * Appends the Auris steps to _sequence and returns that same object, so callers can chain or
 * ignore the result. _clearfirst both goes into the opening block and decides whether the extra
 * blocks are added.
 */
public static obdsequence  buildAurisSequence(BA _ba, obdsequence _sequence, boolean _clearfirst) throws Exception{
seqbuildertoyota mostCurrent = seqbuildertoyota.mostCurrent;
// The model is set before any block is added, and the sequence is moved to index 60, so the blocks
// that follow attach for Auris at that position.
sequencebuilder._setcarmodel(_ba,car._car_auris);
sequencebuilder._movetoindex(_ba,_sequence,(int) (60));
// The opening block wraps a one-element command list built from pidq.pidName; the _clearfirst flag
// is handed to buildBlock as well.
_sequence._addblock(obdlib.buildBlock(_ba,obdutil.commandList(_ba,new String[]{pidq.pidName}),_clearfirst));
seqbuildergeneric._addpidstep(_ba,_sequence,pid.pidLabel,pid.pidUnits);
// With _clearfirst false the method stops after one block and one pid step; with true it adds the
// generic steps and two more blocks, four additions in all after the opening pair.
if (_clearfirst==anywheresoftware.b4a.keywords.Common.True) { 
seqbuildergeneric._buildsequence(_ba,_sequence);
// createCommands takes an extra count argument here (4) that _newecublock on the next line does
// not; the other trailing arguments (true, 1, 0) are the same in both calls.
_sequence._addblock(obdutil.createCommands(_ba,pid.pidHeader,pidq.pidPrefix,pid.pidSeriesLabel,pida.pidaValue,(int) (4),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.pidCommand}));
_sequence._addblock(obdutil._newecublock(_ba,pid.pidHeader,pidq.pidSuffix,pid.pidSeriesLabel,pida.pidaLabel,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid.pidAltCommand}));
 };
return _sequence;
}
    // Builds the Prius PHEV sequence; the PID check and read steps are added only when requested.
    public static obdsequence _buildpriusphevsequence(BA ba, obdsequence _seq, boolean _includepidcheck) throws Exception {
        // Same opening pattern as the Auris builder, but the first block comes from
        // obdlib.readPidBlock instead of a command list.
        sequencebuilder._setcarmodel(ba, car._car_toyotapriusphev__basemodel);
        sequencebuilder._movetoindex(ba, _seq, 60);
        _seq._addblock(obdlib.readPidBlock(ba, _includepidcheck));
        seqbuildergeneric._addprimarystep(ba, _seq, pid.pidValue, pid.pidCode);
        // When false, the result is one read block plus one primary step. When true, the generic
        // steps, seven extra step calls and five command blocks follow in this fixed order.
        if (_includepidcheck) {
            seqbuildergeneric._buildsequence(ba, _seq);
            seqbuildergeneric._addsecondarystep(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric._addpidstep(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric._addtertiarystep(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric._addprimarystep2(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric.readFirstPid(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric.readSecondPid(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);
            seqbuildergeneric.readThirdPid(ba, _seq, pid.pidCheckValue, pid.pidCheckCode);

            // Two ECU blocks come first and share the same trailing arguments; the first uses the
            // read header and the second the mode header.
            _seq._addblock(obdutil._newecublock(ba, pid.pidReadValue, pidq.queryName,
                    pid.pidReadLabel, pida.answerName, true, 1, 0L,
                    new String[]{pid.pidFormatName}));
            _seq._addblock(obdutil._newecublock(ba, pid.pidModeValue, pidq.queryLabel,
                    pid.pidModeLabel, pida.answerLabel, true, 1, 0L,
                    new String[]{pid.pidFormatLabel}));
            // The three createCommands blocks share pid.pidModeValue and differ in query, answer,
            // format and the count argument: 2, 6 and then 28.
            _seq._addblock(obdutil.createCommands(ba, pid.pidModeValue, pidq.queryCode,
                    pid.pidModeLabel, pida.answerCode, 2, true, 1, 0L,
                    new String[]{pid.pidFormatCode}));
            _seq._addblock(obdutil.createCommands(ba, pid.pidModeValue, pidq.queryMode,
                    pid.pidModeLabel, pida.answerMode, 6, true, 1, 0L,
                    new String[]{pid.pidFormatMode}));
            _seq._addblock(obdutil.createCommands(ba, pid.pidModeValue, pidq.queryNote,
                    pid.pidModeLabel, pida.answerNote, 28, true, 1, 0L,
                    new String[]{pid.pidFormatNote}));
        }
        return _seq;
    }

    /**
     * Runs the Prius PHEV builder and then the Solterra builder, both with their flag set, on the
     * same _seq, so all Prius blocks come before the Solterra ones. The model set last is
     * Solterra.
     */
    public static obdsequence _buildsimplesequence(BA ba, obdsequence _seq) throws Exception {
        // The returned reference is ignored because the builder appends to _seq and returns that
        // same object.
        _buildpriusphevsequence(ba, _seq, true);
        _buildsolterrasequence(ba, _seq, true);
        return _seq;
    }
/**
 * Solterra follows the Prius PHEV layout but uses the _pid_code and _pid_unit pair throughout.
 * _combinepids plays the part of the include flag.
 */
public static obdsequence  _buildsolterrasequence(BA _ba,obdsequence _sequence,boolean _combinepids) throws Exception{
sequencebuilder._setcarmodel(_ba,car._car_subarusolterra__basemodel);
sequencebuilder._movetoindex(_ba,_sequence,60);
// _combinepids goes to readPidBlock and also decides, below, whether the extra steps are added.
_sequence._addblock(obdlib.readPidBlock(_ba,_combinepids));
seqbuildergeneric._addprimarystep(_ba,_sequence,pid._pid_code,pid._pid_unit);
if (_combinepids) { 
seqbuildergeneric._buildsequence(_ba,_sequence);
// Order differs from the Prius PHEV builder: here the pid step comes after the tertiary and second
// primary steps, not straight after the secondary one.
seqbuildergeneric._addsecondarystep(_ba,_sequence,pid._pid_code,pid._pid_unit);
seqbuildergeneric._addtertiarystep(_ba,_sequence,pid._pid_code,pid._pid_unit);
seqbuildergeneric._addprimarystep2(_ba,_sequence,pid._pid_code,pid._pid_unit);
seqbuildergeneric._addpidstep(_ba,_sequence,pid._pid_code,pid._pid_unit);
seqbuildergeneric.readFirstPid(_ba,_sequence,pid._pid_code,pid._pid_unit);
// With _combinepids set, the second and third pid reads follow the first.
seqbuildergeneric.readSecondPid(_ba,_sequence,pid._pid_code,pid._pid_unit);
seqbuildergeneric.readThirdPid(_ba,_sequence,pid._pid_code,pid._pid_unit);
_sequence._addblock(obdutil._newecublock(_ba,pid._pid_key,pidq._modelabel,pid._pid_group,pida._label_group,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_tag}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pid_checkcode,pidq._modevalue,pid._pid_name,pida._label_text,anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_formula}));
// Four createCommands blocks follow, all on _pid_checkcode with _pid_name, using count arguments
// 2, 6, 6 and 28 in that order.
_sequence._addblock(obdutil.createCommands(_ba,pid._pid_checkcode,pidq._modename,pid._pid_name,pida._label_suffix,(int) (2),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_label}));
_sequence._addblock(obdutil.createCommands(_ba,pid._pid_checkcode,pidq._modecode,pid._pid_name,pida._label_id,(int) (6),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_variant}));
// Repeats the previous call's query, count and format (_modecode, 6, _pid_variant), with only the
// answer label changed to _label_unit.
_sequence._addblock(obdutil.createCommands(_ba,pid._pid_checkcode,pidq._modecode,pid._pid_name,pida._label_unit,(int) (6),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_variant}));
_sequence._addblock(obdutil.createCommands(_ba,pid._pid_checkcode,pidq._modehint,pid._pid_name,pida._label_group,(int) (28),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{pid._pid_suffix}));
 };
return _sequence;
}
/**
 * No process-wide globals to set up here; returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
