/*
 * Builds an OBD query sequence for one car model by appending blocks to a caller-supplied
 * obdsequence and returning that same object. _buildsequence records the model on sequencebuilder,
 * moves the sequence to index 120, then appends a read block and two cyclic commands. When
 * _keepolrins is true it also runs the generic builder on the same sequence and appends two
 * matching runs of ECU reads, the second with every query prefixed by "22". The rest of the class
 * is module references left null, one static instance made at class load, and a getObject that
 * always throws.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import anywheresoftware.b4a.BA;

/**
 * Holds shared module references and one static instance of itself, and builds the Maxus eUniq 5
 * sequence.
 */
public class seqbuildermaxus {
    /**
     * Created once when the class loads; nothing in this file reads or replaces it.
     */
    private static seqbuildermaxus mostCurrent = new seqbuildermaxus();
    /**
     * Every module reference from here down starts as null, and nothing in this file assigns one.
     * _buildsequence calls the other modules through their static members instead.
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
    /**
     * Always throws a RuntimeException, so callers cannot get an instance through this method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public com.dradelix.check.pida pida = null;

    public com.dradelix.check.pidq pidq = null;

    public com.dradelix.check.pkc pkc = null;

    public com.dradelix.check.seqbuilderaiways seqbuilderAiways = null;

    public com.dradelix.check.seqbuilderbyd seqbuilderByd = null;

    public com.dradelix.check.seqbuilderchevrolet seqbuilderChevrolet = null;

    public com.dradelix.check.seqbuildercitroen seqbuilderCitroen = null;

    public com.dradelix.check.seqbuilderfca seqbuilderFca = null;

    public com.dradelix.check.seqbuildergeneric seqbuilderGeneric = null;

    public com.dradelix.check.seqbuilderhonda seqbuilderHonda = null;

    public com.dradelix.check.seqbuilderhyundai seqbuilderHyundai = null;

    public com.dradelix.check.seqbuildermazda seqbuilderMazda = null;

    public com.dradelix.check.seqbuildermercedes seqbuilderMercedes = null;

    public com.dradelix.check.seqbuildermg seqbuilderMg = null;

    public com.dradelix.check.seqbuildernissan seqbuilderNissan = null;

    public com.dradelix.check.seqbuilderporsche seqbuilderPorsche = null;

    public com.dradelix.check.seqbuilderpsa seqbuilderPsa = null;

    public com.dradelix.check.seqbuilderseres seqbuilderSeres = null;

    public com.dradelix.check.seqbuildersmart seqbuilderSmart = null;

    public com.dradelix.check.seqbuildersolaris seqbuilderSolaris = null;

    public com.dradelix.check.seqbuildertesla seqbuilderTesla = null;

    public com.dradelix.check.seqbuildertoyota seqbuilderToyota = null;

    public com.dradelix.check.seqbuildervolvo seqbuilderVolvo = null;

    public com.dradelix.check.seqbuildervw seqbuilderVw = null;

    public com.dradelix.check.sequencer sequencer = null;

    public com.dradelix.check.starter starter = null;

    public com.dradelix.check.toastmessage toastmessage = null;

    public com.dradelix.check.vboxtools vboxtools = null;

    public com.dradelix.check.b4xpages b4xpages = null;

    public com.dradelix.check.b4xcollections b4xcollections = null;

    public com.dradelix.check.httputils2service httputils2service = null;

    public com.dradelix.check.xuiviewsutils xuiviewsutils = null;
    public static obdsequence  _buildsequence(BA _ba,obdsequence _s,boolean _keepolrins) throws Exception{
// Runs before any block is added, so the model is already set on sequencebuilder while this
// sequence is filled.
sequencebuilder._setcarmodel(_ba,car._car_maxuseuniq5__basemodel);
// New blocks go in from position 120 of _s onward. Any blocks already before that index are left
// as they are.
sequencebuilder._movetoindex(_ba,_s,(int)(120));
// _keepolrins is passed on here as well, so this first block depends on the same flag that gates
// the extended reads below.
_s._addblock(obdlib.readPidBlock(_ba,_keepolrins));
// Adds the cyclic query without a prefix, using "10" and the numbers 3, 1 and 0. The next line
// repeats it with "22" in front, so both forms of the request are added.
_s._addblock(obdutil.createCommands(_ba,pid._txheader,com.dradelix.check.pidq._cyclicquery,pid._rxheader,"10",(int)(3),anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._cyclicpid}));
_s._addblock(obdutil.createCommands(_ba,pid._txheader,"22"+com.dradelix.check.pidq._cyclicquery,pid._rxheader,"10",(int)(3),anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._cyclicpid}));
// Without the flag the method adds only the three blocks above. With it, the generic blocks are
// added, then 11 ECU reads, 1 PID block and 11 more reads. That is 23 blocks plus whatever the
// generic builder appends.
if (_keepolrins) { 
// Works on the same _s, so its blocks land between the cyclic commands and the ECU reads.
seqbuildergeneric._buildsequence(_ba,_s);
// These first four reads use the _txheader/_rxheader pair. The last argument is the PID list that
// goes with each query.
_s._addblock(obdutil._newecublock(_ba,pid._txheader,com.dradelix.check.pidq._firstquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._firstpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheader,com.dradelix.check.pidq._secondquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._secondpid}));
// The second and third queries both map to _secondpid here, and the "22" run keeps the same
// pairing.
_s._addblock(obdutil._newecublock(_ba,pid._txheader,com.dradelix.check.pidq._thirdquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._secondpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheader,com.dradelix.check.pidq._fourthquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._thirdpid}));
// From here the reads move to the _txheaderalt/_rxheaderalt pair. The query order restarts
// (second, cyclic, third, fourth), while the PID names keep counting upward.
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._fifthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fourthpid}));
// _fifthpid is used for both this query and the cyclic one on the next line.
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._secondquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fifthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._cyclicquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fifthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._thirdquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._sixthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._fourthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._seventhpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._sixthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._eighthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,com.dradelix.check.pidq._seventhquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._ninthpid}));
// Placed between the two runs, so it is sent once after the unprefixed queries and before the "22"
// versions.
_s._addblock(obdlib.buildPidBlock(_ba,pid._blockheader,(int)(1),(int)(1),anywheresoftware.b4a.keywords.Common.True,new String[]{pid._blockpid}));
 // The same reads again, with the queries prefixed by "22".
_s._addblock(obdutil._newecublock(_ba,pid._txheader,"22"+com.dradelix.check.pidq._firstquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._firstpid}));
// Each query here is the matching one from the first run with the two characters "22" put in front
// by string concatenation. The headers and PIDs are kept line for line.
_s._addblock(obdutil._newecublock(_ba,pid._txheader,"22"+com.dradelix.check.pidq._secondquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._secondpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheader,"22"+com.dradelix.check.pidq._thirdquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._secondpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheader,"22"+com.dradelix.check.pidq._fourthquery,pid._rxheader,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._thirdpid}));
// The header switch happens at the same point as in the first run, so each query keeps its header
// pair in both runs.
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._fifthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fourthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._secondquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fifthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._cyclicquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._fifthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._thirdquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._sixthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._fourthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._seventhpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._sixthquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._eighthpid}));
_s._addblock(obdutil._newecublock(_ba,pid._txheaderalt,"22"+com.dradelix.check.pidq._seventhquery,pid._rxheaderalt,"",anywheresoftware.b4a.keywords.Common.True,(int)(1),(long)(0),new String[]{pid._ninthpid}));
 }
// Returns the object that was passed in, now holding the added blocks, so callers can use the
// result or keep their own reference.
return _s;
}

    /**
     * Returns an empty string and sets up no state.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
