/*
 * Fills a caller-supplied obdsequence with request blocks for one car model and hands the same
 * object back. buildObdSequence sets the model on sequencebuilder, moves the sequence to index
 * 180, adds a basic block, then adds loop polling blocks. When the full flag is set it also runs
 * the generic builder and adds fourteen short query blocks. Blocks are added in the order the
 * calls run. The instance fields are not read by this method, which works only through static
 * calls.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class seqbuildersolaris
{
    /**
     * Single static instance created when the class loads; nothing shown here reads it.
     */
    private static seqbuildersolaris mostCurrent = new seqbuildersolaris();
    /**
     * Each instance field from here to the end of the list starts null and is never assigned or
     * read in this class.
     */
    public Common __c = null;
    public dateutils _ut = null;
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
     * Always throws, so the class can only be used through its static methods and never handed out
     * as an object.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns an empty string and sets no state.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Mutates _s in place and returns the same reference. _full chooses between two shapes: with
     * false you get the basic block plus 20 identical loop blocks; with true you get the basic
     * block, one loop block, the generic blocks and then 14 short blocks.
     */
    public static obdsequence buildObdSequence(BA ba, obdsequence _s, boolean _full) throws Exception {
        int _ix = 0;

        // The car model is set first, before the index move and before any block is built.
        sequencebuilder._setcarmodel((ba),car._car_solarisurbino18);
        // The sequence is moved to index 180 before anything is added to it.
        sequencebuilder._movetoindex((ba),_s,(int) (180));
        // The basic block is built with the same _full flag, so its content follows the same mode
        // as the rest of the sequence.
        _s._addblock(obdlib.buildBasicBlock(ba,_full));
        // the reduced sequence repeats the polling request 20 times, the full one once
        for (_ix = 1; _ix <= ((_full==false) ? (20) : (1)); _ix++) {
            // Every pass builds a new block from the same arguments, so with _full false the
            // sequence ends up holding 20 equal loop blocks.
            _s._addblock(obdutil.makePlainBlock(ba,pidq._loopquery,pid._loopcommand,pida._loopparameter,(int) (4),true,(int) (1),(long) (0),new String[]{pid._loopvalue}));
        }
        // The generic sequence runs first, so its blocks come after the loop block and before the
        // model-specific short blocks.
        if (_full) {
            seqbuildergeneric._buildsequence(ba,_s);
            // Each short block passes an empty string as its third argument and the same true, 1
            // and 0 settings, and differs only in its query, command and value list.
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query1,pid._command1,"",true,(int) (1),(long) (0),new String[]{pid._value1}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query2,pid._command2,"",true,(int) (1),(long) (0),new String[]{pid._value2}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query3,pid._command3,"",true,(int) (1),(long) (0),new String[]{pid._value3}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query4,pid._command4,"",true,(int) (1),(long) (0),new String[]{pid._value4}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query5,pid._command5,"",true,(int) (1),(long) (0),new String[]{pid._value5}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query6,pid._command6,"",true,(int) (1),(long) (0),new String[]{pid._value6}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query7,pid._command7,"",true,(int) (1),(long) (0),new String[]{pid._value7}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query8,pid._command8,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query9,pid._command9,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query10,pid._command10,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query11,pid._command11,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query12,pid._command12,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query13,pid._command13,"",true,(int) (1),(long) (0),new String[]{pid._value8}));
            // This is the only block here that passes two values in its list; every earlier one
            // passes a single value.
            _s._addblock(obdutil.buildShortBlock(ba,pidq._query14,pid._command14,"",true,(int) (1),(long) (0),new String[]{pid._value9,pid._value10}));
        }
        // The returned object is the same _s that was passed in, so a caller may ignore the return
        // value.
        return _s;
    }
}
