/*
 * Keeps one static instance of each shared helper plus eight sequencer state codes, numbered 0 to
 * 7. _process_globals only constructs the objects and assigns the codes. _initialize must run
 * afterwards to initialize the objects, and it starts the state tracker in _state_stopped with the
 * caller as its callback.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Objects shared by the whole app: translations, caches, database, certificates, Bluetooth devices, VIN decoder,
 * the car's sequence builder and the sequencer state.
 */
public class globals {
public static localizator _localizator = null;
public static objectcache _objectcache = null;
public static pkcdb _pkcdb = null;
public static certstore _certificatestore = null;
public static bluetoothdevices _bluetoothdevices = null;
public static vindecoderweb _vindecoder = null;
public static sequencebuilder _carmodel = null;
public static statetracker _state = null;
public static vehicle _vehicle = null;
/**
 * The states are compared as plain numbers; b4xmainpage enables its play button only while the
 * tracker reports 0 (_state_stopped).
 */
public static int _state_stopped = 0;
public static int _state_connecting = 0;
public static int _state_send = 0;
public static int _state_receive = 0;
public static int _state_slowdata = 0;
public static int _state_missingdata = 0;
public static int _state_timeout = 0;
public static int _state_error = 0;

/**
 * A code module has no instance, so asking for its object fails at once.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_localizator = new localizator();
_objectcache = new objectcache();
_pkcdb = new pkcdb();
_certificatestore = new certstore();
_bluetoothdevices = new bluetoothdevices();
_vindecoder = new vindecoderweb();
_carmodel = new sequencebuilder();
_state = new statetracker();
_vehicle = new vehicle();
_state_stopped = 0;
_state_connecting = 1;
_state_send = 2;
_state_receive = 3;
_state_slowdata = 4;
_state_missingdata = 5;
_state_timeout = 6;
_state_error = 7;
return "";
}
// Runs once the folders are known; state changes raise SequencerState_Update(new, old) on the callback.
public static String  _initialize(BA _ba,Object _callback) throws Exception{
_localizator._initialize(_ba);
_objectcache._initialize(_ba);
_pkcdb._initialize(_ba);
_vehicle._initialize(_ba);
_certificatestore._initialize(_ba);
// The certificate store is the only object here that also loads its data during this call, right
// after its own _initialize.
_certificatestore._loaddata();
_vindecoder._initialize(_ba);
_state._initialize(_ba,(Object)(_state_stopped),_callback,"SequencerState");
return "";
}
}
