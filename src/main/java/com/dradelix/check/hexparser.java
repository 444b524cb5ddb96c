/*
 * Converts big-endian byte sequences, given either as a list of byte values or as a hex string,
 * into long values, read as unsigned or as two's-complement signed. Both converters build the
 * value byte by byte with the first byte most significant. They note whether that first byte is
 * 128 or more, and for signed reads they subtract 2 to the power of the bit width. The
 * signed/unsigned flags and the shared ByteConverter are static state set by _process_globals, so
 * that routine must run before the hex wrappers or _inttohex are used.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Bit;

//Parsing hex string to number in right order and sign

public class hexparser {
    /**
     * Single shared instance, used in place of a public constructor.
     */
    private static hexparser mostCurrent = new hexparser();

    /**
     * Becomes true only when _process_globals runs; until then _hextosignedlong passes false and
     * reads the string as unsigned.
     */
    public static boolean _type_signed = false;
    public static boolean _type_unsigned = false;
    /**
     * Created in _process_globals; _inttohex fails with a null reference if called before that.
     */
    public static ByteConverter byteConverter;
    /**
     * None of the module references below is read by the methods in this class, and each starts as
     * null.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public com.dradelix.check.main _main = null;
    public com.dradelix.check.changelog _changelog = null;
    public com.dradelix.check.globals _globals = null;
    public com.dradelix.check.car _car = null;
    public com.dradelix.check.preferences _preferences = null;
    public com.dradelix.check.logo _logo = null;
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
    public com.dradelix.check.inputvalidator _inputvalidator = null;
    public com.dradelix.check.interpolate _interpolate = null;
    public com.dradelix.check.layouttools _layouttools = null;
    public com.dradelix.check.logger _logger = null;
    public com.dradelix.check.obdlogger _obdlogger = null;
    public com.dradelix.check.obdutil _obdutil = null;
    public com.dradelix.check.pccservertools _pccservertools = null;
    public com.dradelix.check.pccutils _pccutils = null;
    public com.dradelix.check.pida _pida = null;
    public com.dradelix.check.pidq _pidq = null;
    public com.dradelix.check.pkc _pkc = null;
    public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
    public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
    public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
    public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
    public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
    public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
    public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
    public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
    public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
    public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
    public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
    public com.dradelix.check.seqbuildermg _seqbuildermg = null;
    public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
    public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
    public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
    public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
    public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
    public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
    public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
    public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
    public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
    public com.dradelix.check.seqbuildervw _seqbuildervw = null;
    public com.dradelix.check.sequencer _sequencer = null;
    public com.dradelix.check.starter _starter = null;
    public com.dradelix.check.toastmessage _toastmessage = null;
    public com.dradelix.check.vboxtools _vboxtools = null;
    public com.dradelix.check.b4xpages _b4xpages = null;
    public com.dradelix.check.b4xcollections _b4xcollections = null;
    public com.dradelix.check.httputils2service _httputils2service = null;
    public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;

/**
 * Always throws, because this module has no instance object to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Walks the list from its last entry back to the first, so the first entry ends up most
 * significant, e.g. [1, 2] gives 2*1 + 1*256 = 258. Each entry adds 8 to the bit width. If reading
 * an entry fails, the exception is recorded on the BA and the value becomes 0.
 */
public static long  _listtolong(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.collections.List _bytes, boolean _signed) throws Exception{
long _exp = 1L;
long _res = 0L;
int _nbits = 0;
boolean _neg = false;
long _minnegval = 0L;
try {
// The last entry is the least significant byte
for (int _i = _bytes.getSize()-1; _i >= 0; _i--) {
// ObjectToNumber gives a double, so the product is worked out in floating point and then cast back
// to long.
_res = (long) (_res + BA.ObjectToNumber(_bytes.Get(_i)) * _exp);
_nbits = _nbits + 8;
_exp = _exp * 256L;
// Only the first entry, the most significant byte, decides the sign.
if (_i==0) { 
if (BA.ObjectToNumber(_bytes.Get(_i)) >= 128) { 
_neg = true;};
 };
 }
 } 
       catch (Exception e8) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e8);
_res = 0L;
 };
// Two's complement: subtract 2^nbits when the first byte has its sign bit set
if ((_signed && _neg==true)) { 
if ((_nbits==8)) { 
_minnegval = 256L;};
if ((_nbits==16)) { 
_minnegval = 65536L;};
if ((_nbits==24)) { 
_minnegval = 16777216L;};
if ((_nbits==32)) { 
_minnegval = 4294967296L;};
if ((_nbits==40)) { 
_minnegval = 1099511627776L;};
if ((_nbits==48)) { 
_minnegval = 281474976710656L;};
if ((_nbits==56)) { 
_minnegval = (long) (72057594037927936L);};
return _res-_minnegval;
 };
return _res;
}
public static long  _listtosignedlong(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.collections.List _bytes) throws Exception{
return _listtolong(_ba,_bytes,true);
}
public static long  _listtounsignedlong(anywheresoftware.b4a.BA _ba, anywheresoftware.b4a.objects.collections.List _bytes) throws Exception{
return _listtolong(_ba,_bytes,false);
}
/**
 * Only the low 8 bits of the int are kept, so 255 and -1 both give "FF". The result is upper case
 * whatever case HexFromBytes returns.
 */
public static String  _inttohex(anywheresoftware.b4a.BA _ba, int _i) throws Exception{
byte[] _b = new byte[]{(byte) _i};
return hexparser.byteConverter.HexFromBytes(_b).toUpperCase();
}
/**
 * Emits two-character pairs starting from the end, which swaps the byte order: "A1B2C3" becomes
 * "C3B2A1". With an odd length the first character is never copied, and an empty or one-character
 * string gives "".
 */
public static String  _reversehexpairs(anywheresoftware.b4a.BA _ba, String _hexstr) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step2 = -2;
final int limit2 = (int) (0);
_i = (int) (_hexstr.length()-2) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
_sb.Append(_hexstr.substring(_i,(int) (_i+2)));
 }
};
return _sb.ToString();
}
/**
 * The bit width is taken as four bits per character. An empty string, or one longer than 16
 * characters, gives 0 without being parsed.
 */
public static long  _hextolong(anywheresoftware.b4a.BA _ba, String _hexstr, boolean _signed) throws Exception{
int _i = 0;
int _nbits = 0;
int _number = 0;
long _result = 0L;
long _exp = 256L;
boolean _neg = false;
long _minnegval = 0L;
_nbits = (int) (_hexstr.length()*4);
if (_nbits<=0 || _nbits>64) { 
_result = 0L;
 }else {
{
final int step7 = 2;
// The loop stops at length-2, so only whole pairs are read and a trailing odd character is
// skipped.
final int limit7 = (int) (_hexstr.length()-2);
_i = 0 ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
// Shifts the value so far up by one byte before the next pair is added, e.g. "01FF" gives 1*256 +
// 255 = 511.
_result = (long) (_result*_exp);
// Bit.ParseInt reads the pair as base 16, so each pair yields 0 to 255.
_number = (int) (Bit.ParseInt(_hexstr.substring(_i,(int) (_i+2)),(int) (16)));
if (_i==0) { 
if (_number>=128) { 
_neg = true;};
 };
_result = (long) (_result+_number);
 }
};
 };
// Two's complement: subtract 2^nbits when the first byte has its sign bit set
if ((_signed && _neg==true)) { 
if ((_nbits==8)) { 
_minnegval = 256L;};
if ((_nbits==16)) { 
_minnegval = 65536L;};
if ((_nbits==24)) { 
_minnegval = 16777216L;};
if ((_nbits==32)) { 
_minnegval = 4294967296L;};
if ((_nbits==40)) { 
_minnegval = 1099511627776L;};
if ((_nbits==48)) { 
_minnegval = 281474976710656L;};
if ((_nbits==56)) { 
_minnegval = (long) (72057594037927936L);};
_result = (long) (_result-_minnegval);
 };
return _result;
}
public static long  _hextosignedlong(anywheresoftware.b4a.BA _ba, String _hexstr) throws Exception{
return _hextolong(_ba,_hexstr,_type_signed);
}
public static long  _hextounsignedlong(anywheresoftware.b4a.BA _ba, String _hexstr) throws Exception{
return _hextolong(_ba,_hexstr,_type_unsigned);
}
/**
 * Sets up the static state that the other routines read, so it must run once before they are used.
 */
public static String  _process_globals() throws Exception{
_type_signed = true;
_type_unsigned = false;
hexparser.byteConverter = new ByteConverter();
return "";
}
}
