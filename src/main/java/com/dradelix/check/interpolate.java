/*
 * Evaluates a curve given as five (x, y) points at an arbitrary x using static methods.
 * `_interpolate` picks the segment that contains x, and `_linearinterpolate` computes the
 * straight-line value through that segment's two endpoints. The class holds no state that affects
 * the result.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class interpolate {
private static interpolate mostCurrent = new interpolate();
/**
 * These module references start as null and are not assigned or read by any of the methods here.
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
 * There is no instance object to return, so every call throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Piecewise linear interpolation over five points; values outside the range extrapolate from the nearest segment.
public static double  _interpolate(anywheresoftware.b4a.BA _ba,double _x,double _x0,double _y0,double _x1,double _y1,double _x2,double _y2,double _x3,double _y3,double _x4,double _y4) throws Exception{
// This call returns the index of the first condition that equals True, or -1 if none does. Because
// the x bounds are only tested as written, points must be in ascending x order. With x at or above
// x4, or x NaN, the default branch is taken. For example, with points (0,0), (10,5), (20,15),
// (30,20), (40,40) and x=25, case 3 is chosen and the result is 17.5.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_x<_x0,_x0<=_x && _x<_x1,_x1<=_x && _x<_x2,_x2<=_x && _x<_x3,_x3<=_x && _x<_x4)) {
// Index 0 (x below x0) shares the first segment with index 1, so values left of the range extend
// that segment's line.
case 0: case 1: 
return _linearinterpolate(_ba,_x,_x0,_y0,_x1,_y1);
case 2: 
return _linearinterpolate(_ba,_x,_x1,_y1,_x2,_y2);
case 3: 
return _linearinterpolate(_ba,_x,_x2,_y2,_x3,_y3);
case 4: 
return _linearinterpolate(_ba,_x,_x3,_y3,_x4,_y4);
// With x=50 and the points above, the last segment gives 100 + (1200-800)/(-10) = 60.
default: 
return _linearinterpolate(_ba,_x,_x3,_y3,_x4,_y4);
}
}
/**
 * Returns an empty string because there are no globals to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static double  _linearinterpolate(anywheresoftware.b4a.BA _ba,double _x,double _x0,double _y0,double _x1,double _y1) throws Exception{
// The expression is the line through both endpoints: at x=x0 it reduces to y0. For example, with
// (0,10), (10,30) and x=5, it gives 10 + 10 = 20. If x0 equals x1, both divisions are by zero, so
// the double result is infinite or NaN rather than an exception.
return _x*(_y1-_y0)/(_x1-_x0)+(_y1*_x0-_y0*_x1)/(_x0-_x1);
}
}
