package com.dradelix.check;

public class seqbuilderbyd {
	
	/**
	 * Always throws a RuntimeException, so it never yields an object and must not be called.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
	/**
	 * Every reference below starts null and this class never assigns one, so each must be set from
	 * outside before use.
	 */
	public seqbuilderhyundai hyundai = null;
	public seqbuildermaxus maxus = null;
	public seqbuildermazda mazda = null;
	public seqbuildermercedes mercedes = null;
	public seqbuildermg mg = null;
	public seqbuildernissan nissan = null;

	public seqbuilderporsche porsche = null;
	public seqbuilderpsa psa = null;
	public seqbuilderseres seres = null;
	public seqbuildersmart smart = null;
	public seqbuildersolaris solaris = null;
	public seqbuildertesla tesla = null;
	public seqbuildertoyota toyota = null;
	public seqbuildervolvo volvo = null;
	public seqbuildervw vw = null;
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastmessage = null;
	public vboxtools vboxtools = null;
	public b4xpages b4xpages = null;
	public b4xcollections b4xcollections = null;
	public httputils2service httputils2service = null;
	public xuiviewsutils xuiviewsutils = null;
}
