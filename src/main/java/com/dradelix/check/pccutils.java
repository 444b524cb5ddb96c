/*
 * Converts state-of-charge percentages into kWh figures for a selected car, using the nominal
 * capacity and the SoC minimum and maximum that the car module returns. _percenttokwh scales a
 * percent of nominal capacity to kWh. _kwhabovesocminimum uses it to get the energy between the
 * car's minimum SoC and a given SoC, and _kwhabovesocminimumofpart first rescales its input
 * relative to a total. _kwhforsoc instead places the SoC inside the min–max window via _map_range
 * and takes that share of a kWh amount. All work is done by static methods taking the BA context,
 * and no state is shared between calls.
 */
package com.dradelix.check;

public class pccutils {
private static pccutils mostCurrent = new pccutils();

/**
 * Always throws, so callers reach this module through its static methods rather than an object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
   }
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
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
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
 * Can return a negative value when the SoC is below the car's minimum, since nothing is clamped
 * here. Example: nominal 60 kWh, kwhvalue 100, SoC 50, minimum 10 gives 60 * 0.40 = 24 kWh.
 */
public static double  _kwhabovesocminimum(anywheresoftware.b4a.BA _ba,String _carselected,double _socvalue,double _kwhvalue) throws Exception{
double _flengthkwh = 0;
// The kwhvalue argument is passed as a SoC percent, so it is read as a percent of nominal
// capacity, not as kWh.
_flengthkwh = _percenttokwh(_ba,_carselected,_kwhvalue);
return _flengthkwh*((_socvalue-car.getSocMinimum(_ba,_carselected))/(double)100);
}
/**
 * Rescales kwhvalue to a percent of totalsocpercent before delegating; kwhvalue 30 with total 50
 * becomes 60. A total of zero yields Infinity or NaN under double division instead of an
 * exception.
 */
public static double  _kwhabovesocminimumofpart(anywheresoftware.b4a.BA _ba,String _carselected,double _socvalue,double _kwhvalue,double _totalsocpercent) throws Exception{
return _kwhabovesocminimum(_ba,_carselected,_socvalue,_kwhvalue/(double)_totalsocpercent*100);
}
/**
 * Example: nominal 75 kWh at 20 percent gives 75 * 20 / 100 = 15 kWh.
 */
public static double  _percenttokwh(anywheresoftware.b4a.BA _ba,String _carselected,double _socpercent) throws Exception{
return car.getNominalKwhCapacity(_ba,_carselected)*_socpercent/(double)100;
}
/**
 * Example: window 10..90, SoC 50 maps to 50 percent, so kwhvalue 40 gives 20. SoC 95 maps to
 * 106.25, is cut to 100, and returns the full 40.
 */
public static double  _kwhforsoc(anywheresoftware.b4a.BA _ba,String _carselected,double _socvalue,double _kwhvalue) throws Exception{
double _flengthkwh = 0;
// position of the SoC inside the car's usable window, in percent, clamped to 0..100
_flengthkwh = _map_range(_ba,_socvalue,car.getSocMinimum(_ba,_carselected),car.getSocMaximum(_ba,_carselected),0,100);
// Without the clamp a SoC outside the window would give a negative share or more than kwhvalue.
if (_flengthkwh<0) { 
_flengthkwh = 0;}
else if(_flengthkwh>100) { 
_flengthkwh = 100;};
return _flengthkwh/(double)100*_kwhvalue;
}
/**
 * Holds no process globals, so there is nothing to initialise and it returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
// Linearly maps x from the range [zeroLow, zeroHigh] onto [oneLow, oneHigh]
public static double  _map_range(anywheresoftware.b4a.BA _ba,double _x,double _zerolow,double _zerohigh,double _onelow,double _onehigh) throws Exception{
// Values outside the source range are extrapolated, not clamped. Example: 50 in [10, 90] onto [0,
// 100] gives 0 + 100 * 40 / 80 = 50. Equal zeroLow and zeroHigh divide by zero and yield Infinity
// or NaN.
return _onelow+(_onehigh-_onelow)*(_x-_zerolow)/(_zerohigh-_zerolow);
}
}
