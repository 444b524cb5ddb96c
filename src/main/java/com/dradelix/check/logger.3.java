package com.dradelix.check;
import anywheresoftware.b4a.BA;

public class logger {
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
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Writes a positive long in base 36, most significant digit first; for example 71 = 1*36 + 35
 * gives "1Z".
 */
public static String  _base36encoder(BA _ba,long _i) throws Exception{
String _result = "";
String _symbols = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
// Zero and negative input skip the loop and return an empty string, not "0".
while (_i>0) {
// Digits are found lowest first, so each is prepended.
_result = BA.ObjectToString(_symbols.charAt((int) (_i%36)))+_result;
// The cast truncates the quotient.
_i = (long) (_i/(double)36); // integer division
 }
return _result;
}
}
