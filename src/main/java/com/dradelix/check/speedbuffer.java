/*
 * Keeps recent speed samples in a circular buffer and reports whether enough of them exceed a
 * speed limit. A caller runs _initialize first, which sets up the runtime context, resets the
 * fields through class_globals, then sizes the buffer and stores both thresholds. _addspeed then
 * feeds samples into that one shared buffer, and _isspeedexceeded counts how many are over the
 * limit.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class speedbuffer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table filled by the first instance; because it is static, every later instance reuses
     * it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call, so calling _initialize again keeps the
        // existing context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.speedbuffer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked by reflection, otherwise it is raised as
        // the class_globals event; either way the fields are reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", speedbuffer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public circularbuffer _m_buffer = null;
/**
 * A sample counts only when strictly greater than this, so a sample equal to it does not count.
 */
public int _m_speedthreshold = 0;
/**
 * Minimum number of samples over the limit that _isspeedexceeded needs before it returns true.
 */
public int _m_samplesthreshold = 0;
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

public String  _addspeed(double _spd) throws Exception{
// Stores the sample in the buffer; the empty string return matches the other routines.
_m_buffer._addvalue(_spd);
return "";
}

// True when at least m_samplesthreshold buffered samples lie above m_speedthreshold.
public boolean  _isspeedexceeded() throws Exception{
int _m_cnt2 = 0;
int _m_i = 0;
_m_cnt2 = (int) (0);
{
final int step4 = 1;
// The upper bound is one less than the buffer's next index. When that index is 0 the loop does not
// run and the count stays 0, so the result is true only if the samples threshold is 0 or less.
final int limit4 = (int) (_m_buffer._getnextindex()-1);
_m_i = (int) (0) ;
for (;_m_i <= limit4 ;_m_i = _m_i + step4 ) {
if (BA.ObjectToNumber(_m_buffer._getpreviousvalue(_m_i)) > _m_speedthreshold) { 
_m_cnt2 = (int) (_m_cnt2+1);
 };
 }
};
// Example: with limit 50 and samples threshold 3, the values 40, 60, 70, 80 give a count of 3, so
// the result is true; with 50 in place of 80 the count is 2, so it is false.
return _m_cnt2>=_m_samplesthreshold;
}

public String  _class_globals() throws Exception{
// Creates a new buffer object that is not yet sized; it becomes usable only after _initialize
// calls its _initialize.
_m_buffer = new circularbuffer();
_m_speedthreshold = 0;
_m_samplesthreshold = 0;
return "";
}

public String  _initialize(BA _ba,int _bufferlen,int _spd_threshold,int _samplethreshold) throws Exception{
// This must run before the buffer is sized, because it resets the globals and replaces m_buffer.
// Sizing first would leave an unsized buffer in place.
innerInitialize(_ba);
_m_buffer._initialize(ba, _bufferlen);
_m_speedthreshold = _spd_threshold;
_m_samplesthreshold = _samplethreshold;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and always reports the sub as not found, so no subs are dispatched here.
return BA.SubDelegator.SubNotFound;
}
}
