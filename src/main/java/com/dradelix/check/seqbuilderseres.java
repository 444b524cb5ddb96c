/*
 * Builds the OBD request sequence for one car model by appending blocks to a caller-supplied
 * obdsequence. _buildsequence first sets the active car model on sequencebuilder and moves the
 * sequence to index 60. It then adds a base PID block and a generic PID step. Only when the
 * extended flag is set does it also run the generic builder and add five single-key PID blocks.
 * The module is used through its static methods, and getObject refuses to return an instance.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class seqbuilderseres {
    private static seqbuilderseres mostCurrent = new seqbuilderseres();
    /**
     * These references to other modules start as null, and nothing shown assigns them; the methods
     * below reach the same modules through static members.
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
     * Always throws RuntimeException, so no caller can obtain an object from this module through
     * this method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Mutates _seq in place and hands back the same object; _extended decides both how the base
     * block is built and whether the model-specific blocks are added.
     */
    public static obdsequence _buildsequence(BA _ba, obdsequence _seq, boolean _extended) throws Exception {
        sequencebuilder._setcarmodel(_ba, car._car_seres3);
        // Repositions the sequence to index 60 before anything is added, so every block below
        // follows that move.
        sequencebuilder._movetoindex(_ba, _seq, 60);
        // The extended flag is forwarded here too, so the base block built from the pid_base
        // requests can differ between normal and extended runs.
        _seq._addblock(obdlib.buildBlock(_ba,
                obdutil.pidRequests(_ba, pid._pid_base, 0), _extended));
        seqbuildergeneric._addpidstep(_ba, _seq, pid._generic_command, pid._generic_values);
        // Extended mode adds the vehicle-specific requests
        if (_extended) {
            // The generic builder's requests are added before the five model-specific blocks, so
            // they come earlier in the sequence.
            seqbuildergeneric._buildsequence(_ba, _seq);
            // All five blocks share the arguments 1, 1 and true, and each gets a one-element key
            // array; only the command and its key change from block to block.
            _seq._addblock(obdlib.buildPidBlock(_ba,
                    pid._seres_first_command, 1, 1, true, new String[]{pid._seres_first_key}));
            _seq._addblock(obdlib.buildPidBlock(_ba,
                    pid._seres_second_command, 1, 1, true, new String[]{pid._seres_second_key}));
            _seq._addblock(obdlib.buildPidBlock(_ba,
                    pid._seres_third_command, 1, 1, true, new String[]{pid._seres_third_key}));
            _seq._addblock(obdlib.buildPidBlock(_ba,
                    pid._seres_fourth_command, 1, 1, true, new String[]{pid._seres_fourth_key}));
            _seq._addblock(obdlib.buildPidBlock(_ba,
                    pid._seres_fifth_command, 1, 1, true, new String[]{pid._seres_fifth_key}));
        }
        // Returns the same instance that was passed in, so a caller may either use the return
        // value or keep its own reference.
        return _seq;
    }

    /**
     * Returns an empty string and sets no state.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
