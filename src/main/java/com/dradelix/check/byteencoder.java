/*
 * Provides a static routine that XORs a byte array in place with a repeating key, applied by
 * position; running it twice with the same key restores the original bytes. The class keeps one
 * static instance and many module reference fields, none of which the routine reads, so a call
 * depends only on its two array arguments.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class byteencoder {
    /**
     * The single shared instance, created when the class loads.
     */
    private static byteencoder mostCurrent = new byteencoder();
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
 * Always throws, so no object for this module can be obtained through this method.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * Sets up no state and returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
// XORs the buffer in place with the key, repeating the key as needed
public static String  _xorbytes(BA _ba,byte[] _buffera,byte[] _xora) throws Exception{
int _i = 0;
int _xora_index = 0;
_i = 0;
_xora_index = 0;
// With an empty key the buffer is left untouched, which also keeps the key lookup below from
// indexing position zero of an empty array.
if (_xora.length>0) { 
_xora_index = (int) (0);
{
final int step6 = 1;
// An inclusive limit of length minus one visits every index; an empty buffer gives a limit of -1,
// so the loop body never runs.
final int limit7 = (int) (_buffera.length-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step6 ) {
// Both bytes are sign-extended to int before the XOR and the cast keeps only the low eight bits,
// so the result is a plain bytewise XOR. For example, buffer {1,2,3} with key {5,6} becomes
// {4,4,6}.
_buffera[_i] = (byte) Common.Bit.Xor((int) (_buffera[_i]),(int) (_xora[_xora_index]));
_xora_index = (int) (_xora_index+1);
// Resets the key position to the start once it runs past the last key byte.
if (_xora_index==_xora.length) { 
_xora_index = (int) (0);
 };
 }
};
 };
// The result is carried only by the changed buffer; the returned string is always empty.
return "";
}
}
