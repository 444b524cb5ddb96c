/*
 * Keeps the last N doubles in a ring buffer and reports their mean and the per-item change between
 * newest and oldest. _initialize sizes the array and sets both cursors to -1; each _add then
 * advances _position, overwrites that slot, and either grows _count or, once full, moves _index
 * past the overwritten oldest entry. _getaverage and _getrate only read _values, _count, _position
 * and _index, so _initialize must run first and _getrate needs at least one _add.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

// Fixed-size circular buffer of values with running average and rate.
public class mediamobile extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so the sub table is loaded by the first instance and reused by every later one.
 */
private static HashMap<String, java.lang.reflect.Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Backing array whose length is the window size fixed by _initialize.
 */
public double[] _values = null;
/**
 * Number of filled slots, from 0 up to _values.length and never beyond.
 */
public int _count = 0;
/**
 * Slot of the newest value; -1 until the first _add.
 */
public int _position = 0;
/**
 * Slot of the oldest value; -1 until the first _add.
 */
public int _index = 0;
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
 * Runs the class_globals step, which resets the fields to an empty array and zero cursors, so
 * _initialize must assign its own values after calling this.
 */
private void innerInitialize(BA _ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.dradelix.check.mediamobile");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
// Both branches run the same class_globals sub, either by reflection or through the event system.
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", mediamobile.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Example with size 3 adding 10, 20, 30, 40: positions go 0, 1, 2, then wrap to 0 where 40
 * replaces 10, _count stays 3 and _index moves from 0 to 1, so the oldest is now 20.
 */
public String  _add(double _value) throws Exception{
// advance the write position, wrapping around
_position = (int) (_position+1);
// Wrap from the last slot back to slot 0.
if (_position==_values.length) { 
_position = (int) (0);};
_values[_position] = _value;
// The first value is both newest and oldest, so _index starts at the same slot as _position.
if (_count==0) { 
_index = _position;
_count = (int) (_count+1);
 }else if(_count==_values.length) { 
// buffer full: the oldest entry moves forward
_index = (int) (_index+1);
// _index wraps the same way as _position.
if (_index==_values.length) { 
_index = (int) (0);};
 }else {
// Not yet full: slots 0.._count-1 are filled because writing starts at slot 0.
_count = (int) (_count+1);
 };
return "";
}
public String  _class_globals() throws Exception{
_values = new double[(int) (0)];
_count = (int) (0);
_position = (int) (0);
_index = (int) (0);
return "";
}
/**
 * Sums slots 0.._count-1, which are exactly the filled slots whether or not the buffer has
 * wrapped; with 40, 20, 30 stored this gives 30, and with nothing stored it returns 0.
 */
public double  _getaverage() throws Exception{
double _sum = 0;
int _j = 0;
int _items = 0;
_sum = 0;
_items = (int) (0);
final int limit = (int) (_count-1);
for (_j = (int) (0); _j <= limit; _j++) {
_sum = _sum+_values[_j];
_items = (int) (_items+1);
}
// Guards the division when _count is 0.
if (_items>0) { 
_sum = _sum/(double)_items;
 };
return _sum;
}
public int  _getcount() throws Exception{
return _count;
}
public String  _initialize(BA _ba,int _size) throws Exception{
innerInitialize(_ba);
_values = new double[_size];
_count = (int) (0);
// -1 makes the first _add advance both cursors to slot 0.
_position = (int) (-1);
_index = (int) (-1);
return "";
}
/**
 * With 40 newest and 20 oldest over 3 items this returns (40 - 20) / 3, about 6.67; before any
 * _add, _position is -1, so the array read fails.
 */
public double  _getrate() throws Exception{
// difference between newest and oldest value per stored item
return ((_values[_position]-_values[_index])/(double)_count);
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// No subs are dispatched here; the sender is stored and SubNotFound is returned for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
