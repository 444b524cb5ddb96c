/*
 * Builds the request sequence for one car model. It selects the model in the shared
 * sequencebuilder state, moves the given sequence to index 60, and appends a block and a PID step.
 * When the faulty flag is set, it also runs the generic builder and appends ten ECU blocks in a
 * fixed order. The module only has static methods, and its instance accessor always throws.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class seqbuilderaiways {
	private static seqbuilderaiways mostCurrent = new seqbuilderaiways();
	
      /**
       * Always throws, so nothing can get an instance through this accessor; callers use the
       * static methods instead.
       */
      public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 
/**
 * These module references all start as null, and no method in this file assigns or reads them.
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
public pkc _pkc = null;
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
 * Returns an empty string because the module declares no process globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Changes the passed sequence in place and returns that same object. Blocks are appended in call
 * order, so moving a statement changes the order of the steps.
 */
public static obdsequence  _buildsequence(BA _ba,obdsequence _sequence,boolean _faulty) throws Exception{
// The model is set before the index move and before any block is added, so every later step runs
// with this model already selected.
sequencebuilder._setcarmodel(_ba,car._car_aiwaysu5__basemodel);
sequencebuilder._movetoindex(_ba,_sequence,60);
// Builds one block from the requests for the pidcode_11_vin code with argument 0, and passes the
// faulty flag through to buildBlock.
_sequence._addblock(obdlib.buildBlock(_ba,obdutil.pidRequests(_ba,pid._pidcode_11_vin,0),_faulty));
// Adds a step that takes both the short header code and the normal header code; this step is added
// whether or not the sequence is faulty.
seqbuildergeneric._addpidstep(_ba,_sequence,pid._pidcode_22_shortheader,pid._pidcode_21_normalheader);
// the summary and the extra steps are only added for a faulty sequence
if (_faulty) { 
// The generic builder runs first, so its steps come before the ten blocks below.
seqbuildergeneric._buildsequence(_ba,_sequence);
// Each block is built from the same parts: a modification code, a placeholder, a keepalive code
// and keepalive value, true, 1, 0, and an array of expected codes. The placeholders run 0, 7, 0,
// 1, 2, 5, 6, 4, 7, 3 across the ten blocks, so keep this order when adding or moving blocks.
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_0,pid._pidcode_3e_keepalive,pida._pida_keepalive_06,true,(int) (1),(long) (0),new String[]{pid._pidcode_36_transfer,pid._pidcode_37_exit}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_7,pid._pidcode_3e_keepalive,pida._pida_keepalive_05,true,(int) (1),(long) (0),new String[]{pid._pidcode_22}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_0,pid._pidcode_3e_keepalive,pida._pida_keepalive_06,true,(int) (1),(long) (0),new String[]{pid._pidcode_22}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_1,pid._pidcode_3e_keepalive,pida._pida_keepalive_07,true,(int) (1),(long) (0),new String[]{pid._pidcode_21}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_2,pid._pidcode_3e_keepalive,pida._pida_keepalive_00,true,(int) (1),(long) (0),new String[]{pid._pidcode_38}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_5,pid._pidcode_3e_keepalive,pida._pida_keepalive_03,true,(int) (1),(long) (0),new String[]{pid._pidcode_step6_reply}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_6,pid._pidcode_3e_keepalive,pida._pida_keepalive_04,true,(int) (1),(long) (0),new String[]{pid._pidcode_step7_reply}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_4,pid._pidcode_3e_keepalive,pida._pida_keepalive_02,true,(int) (1),(long) (0),new String[]{pid._pidcode_23}));
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_38_modification,pidq._placeholder_7,pid._pidcode_3e_keepalive,pida._pida_keepalive_05,true,(int) (1),(long) (0),new String[]{pid._pidcode_step9_reply}));
// Only this last block uses the final modification, final keepalive and final reply codes, so it
// must stay last.
_sequence._addblock(obdutil._newecublock(_ba,pid._pidcode_final_modification,pidq._placeholder_3,pid._pidcode_final_keepalive,pida._pida_keepalive_01,true,(int) (1),(long) (0),new String[]{pid._pidcode_final_reply}));
 };
// A non-faulty sequence holds only the model selection, the index move, the single block and the
// PID step.
return _sequence;
}
}
