/*
 * Pulls numeric values out of OBD command responses and returns them as validvalue objects. Each
 * public decode method is a thin wrapper that fixes signedness, and sometimes byte order, before
 * handing off to one of two cores. _decodevaluevr takes a hex substring from the command's frames
 * for one line item. _decodevalueldvvr takes it from the decoded bytes and can reverse the byte
 * pairs first. Both then parse the hex as a signed or unsigned long. The four _type_ flags are
 * shared static state set only by _process_globals, which must run before any decode call.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class decodeutils {

    private static decodeutils mostCurrent = new decodeutils();
    /**
     * These flags are compared by value against the boolean arguments. Until _process_globals
     * runs, all four are false, so any false argument equals _type_signed and takes the signed
     * path.
     */
    public static boolean _type_signed = false;
    public static boolean _type_unsigned = false;
    public static boolean _type_littleendian = false;
    public static boolean _type_bigendian = false;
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

    public decodeutils() {
    }

    /**
     * Always throws, so this module is reached only through its static methods.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static validvalue  _decodevalue(BA ba, boolean _typeofrep, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm) throws Exception{
// Passing "" as _vr makes emptiness the only invalid case, because the second equality check then
// tests the same value as the first.
return _decodevaluevr(ba,_typeofrep,_requestcommand,_startcharpos,_valuelenbytes,_lineitm,"");
}
public static validvalue  _decodevaluevr(BA ba, boolean _typeofrep, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm, String _vr) throws Exception{
validvalue _v = new validvalue();
// The process-level BA is used when one exists, otherwise the caller's ba. The value starts at 0
// and is replaced only on the valid path below.
_v._initialize(ba.processBA == null ? ba : ba.processBA,(int) (0));
// The hex text comes from the command's _getmframes() data, selecting line item _lineitm and
// _valuelenbytes starting at _startcharpos. How those arguments map to characters is decided by
// obdutil._joinmapped.
String _response = obdutil._joinmapped(ba,_requestcommand._getmframes(),_lineitm,_startcharpos,_valuelenbytes);
 // an empty response or one equal to _vr counts as invalid
if ((_response).equals("") || (_response).equals(_vr)) { 
// Nothing is set on _v here, so the caller gets the validvalue as initialized with 0. The log
// names the command, start position and length so the rejected field can be located.
_decodelog(ba,"invalid value found in "+Common.SmartStringFormatter("",_requestcommand._getcommand())+" "+Common.SmartStringFormatter("",_startcharpos)+" "+Common.SmartStringFormatter("",_valuelenbytes));
 }else {
// Once _process_globals has run, true selects signed parsing and false unsigned. For example,
// _decodeunsigned passes _type_unsigned (false), which differs from _type_signed (true), so it
// reaches the else branch.
if (_typeofrep==_type_signed) { 
long _rv = hexparser._hextosignedlong(ba,_response);
_v._setvalue(_rv);
 }else {
long _rvu = hexparser._hextounsignedlong(ba,_response);
_v._setvalue(_rvu);
 };
 };
return _v;
}
public static validvalue  _decodevalueldv(BA ba, boolean _typeofrep, boolean _pbyteorder, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes) throws Exception{
// This wrapper supplies "" as _vr, so only an empty extract is rejected.
return _decodevalueldvvr(ba,_typeofrep,_pbyteorder,_requestcommand,_startcharpos,_valuelenbytes,"");
}
public static validvalue  _decodevalueldvvr(BA ba, boolean _typeofrep, boolean _pbyteorder, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             String _vr) throws Exception{
validvalue _v = new validvalue();
_v._initialize(ba.processBA == null ? ba : ba.processBA,(int) (0));
// Unlike _decodevaluevr, this reads the whole response with no line item, so _startcharpos counts
// from the start of the decoded bytes.
String _response = obdutil._joinrange(ba,_requestcommand._getdecodedbytes(),_startcharpos,_valuelenbytes);
 // an empty response or one equal to _vr counts as invalid
if ((_response).equals("") || (_response).equals(_vr)) { 
// Only the command is logged on this path, whereas the line-item path also logs position and
// length.
_decodelog(ba,"invalid value found in "+Common.SmartStringFormatter("",_requestcommand._getcommand()));
 }else {
String _result;
// A true _pbyteorder means little-endian. _decodeunsignedlittleendian passes _type_littleendian
// (true) and gets its hex pairs reversed before parsing, while the big-endian wrappers pass
// _type_bigendian (false) and parse the text as read. Reordering happens before the
// signed/unsigned choice, so the sign comes from the reordered string.
if (_pbyteorder==anywheresoftware.b4a.keywords.Common.True) { 
_result = hexparser._reversehexpairs(ba,_response);
 }else {
_result = _response;
 };
// The same flag test as in _decodevaluevr applies here, but to _result rather than the raw
// extract.
if (_typeofrep==_type_signed) { 
long _rv = hexparser._hextosignedlong(ba,_result);
_v._setvalue(_rv);
 }else {
long _rvu = hexparser._hextounsignedlong(ba,_result);
_v._setvalue(_rvu);
 };
 };
return _v;
}
/**
 * The wrappers from here on fix the signedness flag, and for the endian forms the byte-order flag,
 * so callers choose a variant by name. The non-vr forms end up passing "" as _vr.
 */
public static validvalue  _decodesigned(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm) throws Exception{
return _decodevalue(ba,_type_signed,_requestcommand,_startcharpos,_valuelenbytes,_lineitm);
}
public static validvalue  _decodesignedvr(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm,
                             String _vr) throws Exception{
return _decodevaluevr(ba,_type_signed,_requestcommand,_startcharpos,_valuelenbytes,_lineitm,_vr);
}
/**
 * Passing _type_bigendian (false) as _pbyteorder skips the pair reversal, so the bytes are read in
 * the order they appear.
 */
public static validvalue  _decodesignedbigendian(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes) throws Exception{
return _decodevalueldv(ba,_type_signed,_type_bigendian,_requestcommand,_startcharpos,_valuelenbytes);
}
public static validvalue  _decodesignedbigendianvr(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             String _vr) throws Exception{
return _decodevalueldvvr(ba,_type_signed,_type_bigendian,_requestcommand,_startcharpos,_valuelenbytes,_vr);
}
public static validvalue  _decodeunsigned(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm) throws Exception{
return _decodevalue(ba,_type_unsigned,_requestcommand,_startcharpos,_valuelenbytes,_lineitm);
}
public static validvalue  _decodeunsignedvr(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             int _lineitm,
                             String _vr) throws Exception{
return _decodevaluevr(ba,_type_unsigned,_requestcommand,_startcharpos,_valuelenbytes,_lineitm,_vr);
}
public static validvalue  _decodeunsignedbigendian(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes) throws Exception{
return _decodevalueldv(ba,_type_unsigned,_type_bigendian,_requestcommand,_startcharpos,_valuelenbytes);
}
public static validvalue  _decodeunsignedlittleendian(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes) throws Exception{
return _decodevalueldv(ba,_type_unsigned,_type_littleendian,_requestcommand,_startcharpos,_valuelenbytes);
}
public static validvalue  _decodeunsignedbigendianvr(BA ba, obdcommand _requestcommand,
                             int _startcharpos,
                             int _valuelenbytes,
                             String _vr) throws Exception{
return _decodevalueldvvr(ba,_type_unsigned,_type_bigendian,_requestcommand,_startcharpos,_valuelenbytes,_vr);
}
/**
 * Sets the shared type flags, with signed and little-endian as the true values, which the two
 * cores test with == against their boolean arguments. Calling it again just rewrites the same
 * constants.
 */
public static String  _process_globals() throws Exception{
_type_signed = anywheresoftware.b4a.keywords.Common.True;
_type_unsigned = anywheresoftware.b4a.keywords.Common.False;
_type_littleendian = anywheresoftware.b4a.keywords.Common.True;
_type_bigendian = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Adds a "DECODE: " prefix so these messages can be told apart in logger output. It has no other
 * effect and returns "".
 */
public static String  _decodelog(BA ba, String _logmessage) throws Exception{
logger._log(ba,"DECODE: "+_logmessage);
return "";
}
}
