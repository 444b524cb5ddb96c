/*
 * Keeps a fixed number of the latest values in a ring of slots and overwrites the oldest once
 * every slot is filled. _initialize sizes the ring and marks it empty. _addvalue writes each value
 * one slot past the newest and moves the oldest marker on when the ring is full. _getpreviousvalue
 * reads by offset from the oldest value. The count, newest and oldest indices are shared state
 * that only _addvalue changes after setup, and failures in either operation are caught and passed
 * to the exception handler at critical level.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class circularbuffer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; it is filled while the first instance initializes and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on this instance's first call, then runs class_globals, which resets the
     * buffer to zero length and the indices to zero. _initialize must therefore call this before
     * it sizes the buffer, or its setup would be wiped.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.circularbuffer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection with a null argument; otherwise
        // it is raised through the event mechanism.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.circularbuffer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Ring storage; its length is the capacity.
 */
public Object[] _buffer = null;
/**
 * Number of stored values, from 0 up to the buffer length, where it stays once the ring is full.
 */
public int _nextindex = 0;
/**
 * Slot of the newest value; -1 after _initialize until the first add.
 */
public int _counter = 0;
/**
 * Slot of the oldest value; -1 until the first add.
 */
public int _head = 0;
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
 * Example with capacity 3: adding A, B and C fills slots 0 to 2 with count 3 and head 0. Adding D
 * wraps counter to 0, overwrites A and moves head to 1, so B becomes the oldest.
 */
public String  _addvalue(Object _value) throws Exception{
try {
// Advancing from -1 puts the first value in slot 0, and reaching the length wraps the index back
// to 0.
_counter = (int) (_counter+1);
if (_counter == _buffer.length) { 
_counter = (int) (0);
 };
_buffer[_counter] = _value;
if (_nextindex == 0) { 
// first value: it is also the oldest one
_head = _counter;
_nextindex = (int) (_nextindex+1);
 }else 
{ if (_nextindex == _buffer.length) { 
// buffer is full: the oldest entry moves one slot on
_head = (int) (_head+1);
if (_head == _buffer.length) { 
_head = (int) (0);
 };
 }else {
// Not yet full, so the oldest stays put and only the count grows.
_nextindex = (int) (_nextindex+1);
 }}
;
 } 
       catch (Exception e) {
			// On failure, such as an add while the buffer still has zero length, the exception is
			// recorded and handed to the handler, and the method still returns an empty string.
			ba.setLastException(e);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"CircularArray.AddValue",exceptionhandler._exception_critical);
 };
return "";
}
/**
 * Runs on every initialization. The buffer starts empty, so the fill loop does nothing, and
 * _initialize then replaces the zero indices.
 */
public String  _class_globals() throws Exception{
_buffer = new Object[(int) (0)];
{
int d0 = _buffer.length;
for (int i0 = 0;i0 < d0;i0++) {
_buffer[i0] = new Object();
}
}
;
_nextindex = (int) (0);
_counter = (int) (0);
_head = (int) (0);
return "";
}
/**
 * Returns the count of stored values, not a slot index, and it stops at the capacity.
 */
public int  _getnextindex() throws Exception{
return _nextindex;
}
/**
 * Offsets count forward from the oldest value: 0 or less gives the oldest, 1 to count-1 give later
 * entries. Example with capacity 3 after adding A, B, C and D: head is 1, so offset 1 reads slot
 * (1+1)%3 = 2, which holds C, and offset 2 reads slot 0, which holds D.
 */
public Object  _getpreviousvalue(int _howmanyrecordsbefore) throws Exception{
// Returned unchanged if the read fails, as on an empty buffer where head and counter are both -1.
Object _originalvalue = new Object();
try {
if (_howmanyrecordsbefore <= 0) { 
_originalvalue = _buffer[_head];
 }else 
{ if (_howmanyrecordsbefore >= _nextindex) { 
// An offset at or above the stored count gives the newest value.
_originalvalue = _buffer[_counter];
 }else {
// The modulo wraps reads past the end of the ring back to its start.
_originalvalue = _buffer[((_head+_howmanyrecordsbefore))%_buffer.length];
 }};
 } 
       catch (Exception e) {
			ba.setLastException(e);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"CircularArray.GetPreviousValue",exceptionhandler._exception_critical);
 };
return _originalvalue;
}
public String  _initialize(BA ba,int _size) throws Exception{
innerInitialize(ba);
// Each slot gets a fresh placeholder object. Setting both indices to -1 makes the first add land
// in slot 0 and become both oldest and newest.
_buffer = new Object[(int) (_size)];
{
int d0 = _buffer.length;
for (int i0 = 0;i0 < d0;i0++) {
_buffer[i0] = new Object();
}
}
;
_nextindex = (int) (0);
_counter = (int) (-1);
_head = (int) (-1);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only records the sender; every request by name is reported as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
