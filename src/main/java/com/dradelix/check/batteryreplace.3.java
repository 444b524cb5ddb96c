package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class batteryreplace {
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
        // This is a static code module, so there is no instance to return.
        throw new RuntimeException("Code module does not support this method.");
    }

// Returns the addition alone when the current result is "No", else appends it after a comma.
public static String  _appendunlessno(BA _ba,String _currentresult,String _addition) throws Exception{
// "No" stands for an empty result, so ("No", "A") gives "A" rather than "No, A", and ("A", "B")
// gives "A, B". A null current result throws here.
if ((_currentresult.equals("No"))) { 
if (true) return _addition;
 }else {
if (true) return _currentresult+", "+_addition;
 };
return "";
}
// True when the named set exists and contains the expected element.
public static boolean  _hasentrymatching(BA _ba,String _name,String _expected) throws Exception{
// An unknown set name counts as no match rather than an error.
if (_namedsets.ContainsKey(_name)) { 
if (true) return ((b4xset)(_namedsets.Get(_name)))._contains(_expected);
 }else {
if (true) return false;
 };
return false;
}
// True when the element is neither in the named set nor flagged on its own.
public static boolean  _isunmatched(BA _ba,String _setname,String _elementname) throws Exception{
// The flag is only looked up when the set has no match.
if (true) return Common.Not(_hasentrymatching(_ba,_setname,_elementname)) && Common.Not(BA.ObjectToBoolean(_elementflags.Get(_elementname)));
return false;
}
}
