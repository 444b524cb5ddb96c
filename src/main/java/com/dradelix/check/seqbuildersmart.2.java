package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Holds references to the sequence builder modules and related helpers, plus a static
// method that runs three build steps on a sequence.
public class seqbuildersmart 
{
	public pkc vinIdentifier = null;
	
	public seqbuilderaiways aiways = null;
	public seqbuilderbyd byd = null;
	public seqbuilderchevrolet chevrolet = null;
	public seqbuildercitroen citroen = null;
	public seqbuilderfca fca = null;
	public seqbuildergeneric generic = null;
	public seqbuilderhonda honda = null;
	public seqbuilderhyundai hyundai = null;
	public seqbuildermaxus maxus = null;
	public seqbuildermazda mazda = null;
	public seqbuildermercedes mercedes = null;
	public seqbuildermg mg = null;
	public seqbuildernissan nissan = null;
	public seqbuilderporsche porsche = null;
	public seqbuilderpsa psa = null;
	public seqbuilderseres seres = null;
	public seqbuildersolaris solaris = null;
	public seqbuildertesla tesla = null;
	public seqbuildertoyota toyota = null;
	public seqbuildervolvo volvo = null;
	public seqbuildervw vw = null;
	
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastMessage = null;
	public vboxtools vboxTools = null;
	
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

public static Object getObject() {
		// Always throws, so this module cannot be used as an object; callers use its static
		// methods instead.
		throw new RuntimeException("Code module does not support this method.");}
// Runs the three build steps on the given sequence in order and returns the same sequence.
public static obdsequence  _applysequence(anywheresoftware.b4a.BA _ba,obdsequence _sequence) throws Exception{
// All three steps get the same object and the flag true. If a step throws, later steps are skipped
// and the caller may get a partly built sequence.
_preparesequence(_ba,_sequence,true);
_addsequencesteps(_ba,_sequence,true);
_completesequence(_ba,_sequence,true);
// Returns the caller's own object, not a copy.
return _sequence;
}
}
