/*
 * Builds an averaged charging curve from logged car values, keyed by quantized state of charge.
 * LoadChargeMap clears the shared buffer and asynchronously reads SoC, power and
 * battery-temperature rows for a time range. Whenever all three values are valid and power is
 * positive, it folds them into a running-average point under the SoC bucket. ToJSONMap then walks
 * SoC from 0 to 100 in quantization steps and emits the stored points as a list under "Charge
 * Map". Initialize must be called before anything else, because the buffer and the value names are
 * only set up by class_globals during it.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class chargemapbuffer
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by every instance; it is filled from the class on the first
     * initialization only and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance, then always reruns class_globals (by reflection in
     * shell mode, otherwise as an event), so calling it again resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.chargemapbuffer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.dradelix.check.chargemapbuffer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender and answers SubNotFound for every name, since this class resolves no
        // subs itself.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    public Common __c = null;
    /**
     * Keys are SoC values already snapped to the quantization step; values are _pkcchargemappoint
     * entries, filled by LoadChargeMap and read by ToJSONMap.
     */
    public Map _m_databuffer = null;
    /**
     * Width of an SoC bucket, set to 0.5 in class_globals; it is the rounding unit and also the
     * step ToJSONMap uses to probe keys.
     */
    public double _m_quantization = 0;
    /**
     * These three names serve both as the value names queried from the database and as the keys of
     * each emitted point map.
     */
    public String _soc_name = "";
    public String _power_name = "";
    public String _batttemp_name = "";
    public dateutils _dateutils = null;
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
     * One averaged bucket, where samples is the weight that lets a new reading be folded into kW
     * and Temperature without keeping earlier readings.
     */
    public static class _pkcchargemappoint{
        public boolean IsInitialized;
        public int samples;
        public double kW;
        public double Temperature;

        public void Initialize() {
            IsInitialized = true;
            samples = 0;
            kW = 0;
            Temperature = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public String  _class_globals() throws Exception{
// The map is created here but only initialized afterwards in _initialize or LoadChargeMap.
_m_databuffer = new Map();
_m_quantization = 0.5;
_soc_name = "SoC (%)";
_power_name = "Power (kW)";
_batttemp_name = "Battery Temperature (C)";
return "";
}
public Map  _buildpointmap(double soc,double power,double batterytemp) throws Exception{
return Common.createMap(new Object[]{(Object)(_soc_name),(Object)(soc),(Object)(_power_name),(Object)(power),(Object)(_batttemp_name),(Object)(batterytemp)});
}
public com.dradelix.check.chargemapbuffer._pkcchargemappoint  _newpoint(int entries,double power,double temp) throws Exception{
_pkcchargemappoint _entry = new _pkcchargemappoint();
_entry.Initialize();
_entry.samples = entries;
_entry.kW = power;
_entry.Temperature = temp;
return _entry;
}
public Map  _getdatabuffer() throws Exception{
return _m_databuffer;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_m_databuffer.Initialize();
return "";
}
/**
 * Runs the resumable sub until its first wait, then returns its wrapper; the final result is the
 * number of SoC buckets in the buffer.
 */
public Common.ResumableSubWrapper  _loadchargemap(long _starttimestamp,long _endtimestamp) throws Exception{
ResumableSub_LoadChargeMap rsub = new ResumableSub_LoadChargeMap(this,_starttimestamp,_endtimestamp);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Reads the charge rows between the two timestamps and buckets power/temperature by quantized SoC.
public static class ResumableSub_LoadChargeMap extends BA.ResumableSub {
public ResumableSub_LoadChargeMap(com.dradelix.check.chargemapbuffer parent,long _starttimestamp,long _endtimestamp) {
this.parent = parent;
this._starttimestamp = _starttimestamp;
this._endtimestamp = _endtimestamp;
}
com.dradelix.check.chargemapbuffer parent;
long _starttimestamp;
long _endtimestamp;
/**
 * Each quantity arrives on its own row, so these holders keep the latest value of each until a
 * complete triple exists.
 */
com.dradelix.check.validvalue _valuesoc = null;
com.dradelix.check.validvalue _valuepwr = null;
com.dradelix.check.validvalue _valuebtemp = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _counter = 0;
String _name = "";
double _value = 0;
double _soc = 0;
com.dradelix.check.chargemapbuffer._pkcchargemappoint _entry = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Clearing the buffer first means a second load replaces the previous curve rather than adding to
// it.
parent._m_databuffer.Initialize();
_valuesoc = new com.dradelix.check.validvalue();
_valuesoc._initialize(ba,(double) (0));
_valuepwr = new com.dradelix.check.validvalue();
_valuepwr._initialize(ba,(double) (0));
_valuebtemp = new com.dradelix.check.validvalue();
_valuebtemp._initialize(ba,(double) (0));
_valuesoc._reset();
_valuepwr._reset();
_valuebtemp._reset();
// Suspends until the read raises "complete"; state 26 then takes the result set from result[0].
Common.WaitFor("complete", ba, this, (Object)(com.dradelix.check.globals._pkcdb._read3values(parent._soc_name,parent._power_name,parent._batttemp_name,_starttimestamp,_endtimestamp)));
this.state = 26;
return;
case 26:
this.state = 1;
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[0];
_counter = 0;
break;

case 1:
this.state = 25;
if (_rs.NextRow()) { 
this.state = 3;
}
break;
case 3:
this.state = 4;
_name = _rs.GetString("carvaluename");
_value = _rs.GetDouble("carvaluevalue");
break;

case 4:
this.state = 11;
// Index 0 is battery temperature, 1 is power and 2 is SoC; any other name keeps state 11, so the
// row changes no holder.
switch (BA.switchObjectToInt(_name,parent._batttemp_name,parent._power_name,parent._soc_name)) {
case 0: {
this.state = 6;
continue;
}
case 1: {
this.state = 8;
continue;
}
case 2: {
this.state = 10;
continue;
}
}
continue;
case 6:
this.state = 11;
_valuebtemp._setvalue(_value);
break;

case 8:
this.state = 11;
// Power is negated, so only rows whose stored power is negative pass the greater-than-zero test in
// state 14.
_valuepwr._setvalue(-_value);
break;

case 10:
this.state = 11;
_valuesoc._setvalue(_value);
break;

case 11:
this.state = 24;
// Until all three are valid, nothing is reset and the loop moves to the next row, letting values
// from separate rows combine.
if (_valuesoc._getisvalid() && _valuepwr._getisvalid() && _valuebtemp._getisvalid()) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 23;
// Triples with zero or negative power skip to state 23, which still resets the holders so they are
// discarded.
if (BA.ObjectToNumber(_valuepwr._getvalue())>0) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
// SoC is snapped to the nearest multiple of the quantization step
_soc = Common.Round(BA.ObjectToNumber(_valuesoc._getvalue())/parent._m_quantization)*parent._m_quantization;
break;

case 17:
this.state = 22;
// Example with step 0.5: SoC 37.8 gives 37.8/0.5 = 75.6, rounded to 76, times 0.5 = 38.0, so it
// shares a bucket with 37.9.
if (parent._m_databuffer.ContainsKey((Object)(_soc))) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 19:
this.state = 22;
_entry = (com.dradelix.check.chargemapbuffer._pkcchargemappoint)(parent._m_databuffer.Get((Object)(_soc)));
// Weighted running mean that uses the old count: a bucket at 40 kW over 3 samples plus a reading
// of 44 gives (120+44)/4 = 41. The count is incremented only after both averages.
_entry.kW = (_entry.kW*_entry.samples+BA.ObjectToNumber(_valuepwr._getvalue()))/(double)(_entry.samples+1);
_entry.Temperature = (_entry.Temperature*_entry.samples+BA.ObjectToNumber(_valuebtemp._getvalue()))/(double)(_entry.samples+1);
_entry.samples = _entry.samples+1;
break;

case 21:
this.state = 22;
// The first reading for a bucket starts with weight 1 and its own power and temperature as the
// averages.
_entry = parent._newpoint((int) (1),BA.ObjectToNumber(_valuepwr._getvalue()),BA.ObjectToNumber(_valuebtemp._getvalue()));
parent._m_databuffer.Put((Object)(_soc),(Object)(_entry));
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 24;
// Resetting after each stored triple ensures every reading is counted at most once.
_valuesoc._reset();
_valuepwr._reset();
_valuebtemp._reset();
break;

case 24:
this.state = 1;
_counter++;
break;

case 25:
this.state = -1;
_rs.Close();
// Once there are no more rows, the result set is closed and the count of distinct SoC buckets is
// returned.
Common.ReturnFromResumableSub(this, parent._m_databuffer.getSize());
return;

            }
        }
    }
}
/**
 * Builds the export structure, a list of point maps in ascending SoC order under "Charge Map";
 * buckets outside 0 to 100 are never emitted.
 */
public Map  _tojsonmap() throws Exception{
Map _result = null;
anywheresoftware.b4a.objects.collections.List _charging_curve = null;
Map _curve_point = null;
double _x = 0;
double _step = 0;
com.dradelix.check.chargemapbuffer._pkcchargemappoint _data_point = null;
_result = new Map();
try {
_result = Common.createMap(new Object[0]);
_charging_curve = new List();
_charging_curve.Initialize();
_x = 0;
_step = _m_quantization;
// With step 0.5, x runs 0, 0.5, and so on up to 100, which is 201 probes. Sums of 0.5 are exact in
// binary, so x equals the keys produced by rounding. A step of zero skips the loop.
while ((_step>0 && _x<=100) || (_step<0 && _x>=100)) {
if (_m_databuffer.ContainsKey((Object)(_x))) { 
_data_point = (com.dradelix.check.chargemapbuffer._pkcchargemappoint)(_m_databuffer.Get((Object)(_x)));
_curve_point = _buildpointmap(_x,_data_point.kW,_data_point.Temperature);
_charging_curve.Add((Object)(_curve_point.getObject()));
_log(Common.SmartStringFormatter("",_x)+" "+Common.SmartStringFormatter("",_data_point.kW)+" "+Common.SmartStringFormatter("",_data_point.Temperature));
 }
_x = _x+_step;
 }
_result.Put((Object)("Charge Map"),(Object)(_charging_curve.getObject()));
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
// Failures are reported as critical, and the map built so far is still returned, possibly without
// the "Charge Map" entry.
com.dradelix.check.exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"ChargeMapBuffer.ToJSONMap",com.dradelix.check.exceptionhandler._exception_critical);
 }
return _result;
}
public String  _log(String msg) throws Exception{
// Prefixes every message so this class's log lines can be told apart.
com.dradelix.check.logger._log(getActivityBA(),"CHGMAPBUFFER: "+msg);
return "";
}
public void  _complete(anywheresoftware.b4a.sql.SQL.ResultSetWrapper Success) throws Exception{
}
}
