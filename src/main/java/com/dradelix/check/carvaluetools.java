/*
 * Static helpers that work on arrays and lists of carvalue objects. They average values, pick the
 * largest or smallest, check that every entry is valid, remove duplicates, set up entries and
 * refresh them. Each method works only on the arguments it is given and keeps no state between
 * calls. The single mostCurrent instance exists only to hold the module reference fields at the
 * end of the class.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class carvaluetools { 
    /**
     * Always throws, so callers can never obtain an object for this module through this method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Created once when the class loads. Its instance fields below start out null, and nothing in
     * this class assigns them.
     */
    private static carvaluetools mostCurrent = new carvaluetools();

    // Sums the first _l values and divides by _l.
    public static double _average(BA ba, carvalue[] _cv, int _l) throws Exception {
        // Despite its name, _min holds the running sum of the values, not a minimum.
        double _min = 0;
        int step = 0;
        int limit = 0;
        limit = _l - 1;
        for (step = 0; step <= limit; step++) {
            int _i = step;
            _min += BA.ObjectToNumber(_cv[_i].getValue());
        }
        // Example: values 2, 4, 6 with _l = 2 give (2 + 4) / 2 = 3.0. An _l of 0
        // gives 0 / 0 = NaN, and _l above the array length throws.
        double _a = _min / _l;
        return _a;
    }

    /**
     * Once _r turns false, the && short-circuits, so isValid is not called on any later element
     * and _r stays false. The result is true only when every element is valid. An empty array
     * returns true.
     */
    public static boolean _alltrue(BA ba, carvalue[] _cv) throws Exception {
        boolean _r = false;
        _r = true;
        for (carvalue _ca : _cv) {
            if ((_r) && (_ca.isValid())) {
                _r = true;
            } else {
                _r = false;
            }
        }
        return _r;
    }

    // Returns the distinct entries of _a, keeping the first occurrence of each.
    public static carvalue[] _uniquevalues(BA ba, List _a) throws Exception {
        List _u = null;
        carvalue[] _r = null;
        int _n = 0;
        carvalue _cv = null;
        int count = 0;
        int limit = 0;
        int _i = 0;
        _u = new List();
        _u.Initialize();
        count = _a.getSize();
        for (_i = 0; _i < count; _i += 1) {
            _cv = (carvalue) _a.Get(_i);
            // Membership is checked against the list built so far, so the earlier copy wins. The
            // work grows with the square of the input size.
            if (_u.IndexOf(_cv) < 0) {
                _u.Add(_cv);
            }
        }
        // An empty input list gives _n = 0. That yields an empty array, and the copy loop below,
        // with limit -1, never runs.
        _n = _u.getSize();
        _r = new carvalue[_n];
        {
            int length = _r.length;
            for (int index = 0; index < length; index++) {
                _r[index] = new carvalue();
            }
        }
        limit = _u.getSize() - 1;
        for (_i = 0; _i <= limit; _i += 1) {
            _r[_i] = (carvalue) _u.Get(_i);
        }
        return _r;
    }

    public static String _init(BA ba, carvalue _cv, String _n, Object _u, String _v, int _p) throws Exception {
        // The process-level BA is passed when one is set, otherwise ba itself. setFlag(true) then
        // runs on the initialized object. The returned empty string carries no result.
        _cv._initialize(ba.processBA != null ? ba.processBA : ba, _n, _u, _v, _p);
        _cv.setFlag(true);
        return "";
    }

    public static String _supini(BA ba, carvalue _cv, String _n, Object _u, String _v, int _p) throws Exception {
        // Makes the same _initialize and setFlag(true) calls as _init.
        _cv._initialize(ba.processBA != null ? ba.processBA : ba, _n, _u, _v, _p);
        _cv.setFlag(true);
        _cv.setFlag(true);
        return "";
    }

    public static String _update(BA ba, carvalue[] _cv) throws Exception {
        // Calls update on each element in array order. An empty array does nothing.
        for (carvalue _ca : _cv) {
            _ca.update();
        }
        return "";
    }

    public static carvalue _maxvalue(BA ba, carvalue[] _cv, int _l) throws Exception {
        carvalue _ca = null;
        int start = 0;
        int limit = 0;
        int _i = 0;
        // The first element seeds the result, so an empty array throws here. With _l = 0 the loop
        // never runs and _cv[0] is returned unchanged.
        _ca = _cv[0];
        start = 0;
        limit = _l - 1;
        _i = start;
        for (; _i <= limit; _i += 1) {
            // The strict > keeps the earliest of equal maxima. For values 3, 7, 7 with _l = 3,
            // index 0 is replaced by index 1, and index 2 does not replace it, so the element at
            // index 1 is returned.
            if ((BA.ObjectToNumber(_cv[_i].getValue())) > (BA.ObjectToNumber(_ca.getValue()))) {
                _ca = _cv[_i];
            }
        }
        return _ca;
    }

    /**
     * Mirrors _maxvalue with a strict < test: it seeds with _cv[0], scans indices 0 to _l - 1 and
     * keeps the earliest of equal minima. For values 5, 2, 2 with _l = 3 it returns the element at
     * index 1.
     */
    public static carvalue _minvalue(BA ba, carvalue[] _cv, int _l) throws Exception {
        carvalue _ca = null;
        int start = 0;
        int limit = 0;
        int _i = 0;
        _ca = _cv[0];
        start = 0;
        limit = _l - 1;
        _i = start;
        for (; _i <= limit; _i += 1) {
            if ((BA.ObjectToNumber(_cv[_i].getValue())) < (BA.ObjectToNumber(_ca.getValue()))) {
                _ca = _cv[_i];
            }
        }
        return _ca;
    }

    /**
     * Declares no process globals and only returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * References to the other modules of the program, each null here and never set within this
     * class.
     */
    public Common __c = null;
    public dateutils dateUtils = null;
    public main main = null;
    public changelog changelog = null;
    public globals _globals = null;
    public car car = null;
    public preferences preferences = null;
    public logo logo = null;
    public obdlib obdLibrary = null;
    public pid pid = null;
    public seqbuilderbmw seqbuilderBmw = null;
    public seqbuilderford seqbuilderFord = null;
    public seqbuilderjaguar seqbuilderJaguar = null;
    public seqbuilderrenault seqbuilderRenault = null;
    public sequencebuilder sequenceBuilder = null;
    public b4xutils b4xUtils = null;
    public base64util base64Util = null;
    public batteryreplace batteryReplace = null;
    public byteencoder byteEncoder = null;
    public colortools colorTools = null;
    public customizations customizations = null;
    public decodeutils decodeUtils = null;
    public errmsg errmsg = null;
    public exceptionhandler exceptionHandler = null;
    public hexparser hexParser = null;
    public inputvalidator inputValidator = null;
    public interpolate interpolate = null;
    public layouttools layoutTools = null;
    public logger logger = null;
    public obdlogger obdLogger = null;
    public obdutil obdUtil = null;
    public pccservertools pccServerTools = null;
    public pccutils pccUtils = null;
    public pida pida = null;
    public pidq pidq = null;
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
    public seqbuildernissan seqbuilderNissan = null;
    public seqbuilderporsche seqbuilderPorsche = null;
    public seqbuilderpsa seqbuilderPsa = null;
    public seqbuilderseres seqbuilderSeres = null;
    public seqbuildersmart seqbuilderSmart = null;
    public seqbuildersolaris seqbuilderSolaris = null;
    public seqbuildertesla seqbuilderTesla = null;
    public seqbuildertoyota seqbuilderToyota = null;
    public seqbuildervolvo seqbuilderVolvo = null;
    public seqbuildervw seqbuilderVw = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

}
