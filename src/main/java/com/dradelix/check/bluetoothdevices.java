/*
 * Builds a list of the phone's paired Bluetooth devices and answers queries about it. _initialize
 * checks permission and adapter state, reads the paired name/address map, looks up each device's
 * Bluetooth class code, and stores one bluetoothdeviceinfo per device in _m_devicelist. The other
 * methods only read that shared list, filtering it into "name - MAC" strings, names, a single
 * device, a count or a yes/no. _initialize must run first; _getdevicebyaddress and _getdevicecount
 * use the list without checking that it was initialized.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bluetoothdevices extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance loads the sub table, and later instances reuse
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, then reruns class_globals on every call, which
     * replaces _m_devicelist with a fresh, uninitialized List.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.bluetoothdevices");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called directly through reflection; otherwise it is
        // raised as an event through BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.dradelix.check.bluetoothdevices.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds bluetoothdeviceinfo objects, one per paired device, in the order the paired map returns
 * them. Only _initialize fills it; it stays empty when permission or the adapter is missing.
 */
public anywheresoftware.b4a.objects.collections.List _m_devicelist = null;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.seqbuilderbmw _seqbuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.b4xpages _b4xpages = null;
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
public com.dradelix.check.httputils2service _httputils2service = null;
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
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String _class_globals() throws Exception{
// The new wrapper is not yet initialized; _initialize calls Initialize on it before adding
// devices.
_m_devicelist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Exits with an empty list in three cases, each logged: missing permission, no usable adapter, or
 * no paired devices.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.objects.Serial _serial = null;
anywheresoftware.b4a.objects.collections.Map _pairedmap = null;
int _i = 0;
String _name = "";
String _addr = "";
int _cod = 0;
com.dradelix.check.bluetoothdeviceinfo _devinfo = null;
// Initialize leaves the list empty, so a repeated call rebuilds it from the current pairings
// instead of appending to old entries.
_m_devicelist.Initialize();
new anywheresoftware.b4a.phone.Phone();
// The BLUETOOTH_CONNECT check runs only on SDK 31 and later. Older versions skip it and go
// straight to the Serial adapter.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=31 && new anywheresoftware.b4a.objects.RuntimePermissions().Check("android.permission.BLUETOOTH_CONNECT") == false) { 
_log("No Bluetooth permission");
 }else {
_serial = new anywheresoftware.b4a.objects.Serial();
_serial.Initialize("");
// Both a missing adapter and a disabled one end here, with the same log message.
if (_serial.IsInitialized() == false || _serial.IsEnabled() == false) { 
_log("No Bluetooth detected");
 }else {
_pairedmap = new anywheresoftware.b4a.objects.collections.Map();
// keys are device names, values are MAC addresses
_pairedmap = _serial.GetPairedDevices();
// The map is keyed by name, so two paired devices with the same name appear only once.
if (_pairedmap.getSize()>0) { 
{
final int step22 = 1;
final int limit22 = (int) (_pairedmap.getSize()-1);
// The step is fixed at 1, so only the first condition ever applies. With 3 entries, _i runs 0, 1,
// 2.
for (_i = (int) (0); (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22))) {
_name = BA.ObjectToString(_pairedmap.GetKeyAt(_i));
_addr = BA.ObjectToString(_pairedmap.GetValueAt(_i));
// Each call queries the adapter's bonded set again, so n paired devices cost n full scans.
_cod = _getdeviceclass(_addr);
_devinfo = new com.dradelix.check.bluetoothdeviceinfo();
// The acceptable, paired and selectable flags read later come from this object, built from the
// name, MAC and class code.
_devinfo._initialize(this.ba,_name,_addr,_cod);
_m_devicelist.Add((Object)(_devinfo));
 }
};
 }else {
_log("No paired Bluetooth devices found");
 };
 };
 };
return "";
}
public String  _logpaireddevices() throws Exception{
com.dradelix.check.bluetoothdeviceinfo _d = null;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
_log("Paired Bluetooth devices list:");
group4 = _m_devicelist;
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
_d = (com.dradelix.check.bluetoothdeviceinfo)(group4.Get(index4));
index4++;
// Each line starts with "OBD" when the device is acceptable and "Unknown" otherwise. The class is
// printed in hex, so a class code of 1028 shows as "404".
_log(""+__c.SmartStringFormatter("",(Object)(_d._getisacceptable() ? "OBD" : "Unknown"))+" Device: "+__c.SmartStringFormatter("",(Object)(_d._getname()))+" ("+__c.SmartStringFormatter("",(Object)(_d._getmac()))+") Class: "+__c.SmartStringFormatter("",(Object)(__c.Bit.ToHexString(_d._getdeviceclass())))+"");
 }
;
return "";
}
/**
 * Logs the whole device list, then returns "name - MAC" for acceptable devices. If _initialize
 * never ran, it returns an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _getobddevicelist() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
com.dradelix.check.bluetoothdeviceinfo _d = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (_m_devicelist.IsInitialized()) { 
_logpaireddevices();
group7 = _m_devicelist;
index7 = 0;
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
_d = (com.dradelix.check.bluetoothdeviceinfo)(group7.Get(index7));
index7++;
if (_d._getisacceptable()) { 
_l.Add((Object)(_d._getname()+" - "+_d._getmac()));
 };
 }
;
 };
return _l;
}
/**
 * Works like _getobddevicelist but filters on the paired flag and does not log.
 */
public anywheresoftware.b4a.objects.collections.List  _getpaireddevicelist() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
com.dradelix.check.bluetoothdeviceinfo _d = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (_m_devicelist.IsInitialized()) { 
group7 = _m_devicelist;
index7 = 0;
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
_d = (com.dradelix.check.bluetoothdeviceinfo)(group7.Get(index7));
index7++;
if (_d._getispaired()) { 
_l.Add((Object)(_d._getname()+" - "+_d._getmac()));
 };
 }
;
 };
return _l;
}
/**
 * Returns bare names, so callers cannot tell apart two entries with the same name.
 */
public anywheresoftware.b4a.objects.collections.List  _getselectabledevicenames() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
com.dradelix.check.bluetoothdeviceinfo _d = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (_m_devicelist.IsInitialized()) { 
group7 = _m_devicelist;
index7 = 0;
groupLen7 = group7.getSize();
while (index7 < groupLen7) {
_d = (com.dradelix.check.bluetoothdeviceinfo)(group7.Get(index7));
index7++;
if (_d._getisselectable()) { 
_l.Add((Object)(_d._getname()));
 };
 }
;
 };
return _l;
}
// Bluetooth class of the bonded device with the given MAC address, 0 if none matches
public int  _getdeviceclass(String _address) throws Exception{
// Reads the default adapter's bonded devices as an array and compares each address to the argument
// by exact, case-sensitive string equality.
anywheresoftware.b4j.object.JavaObject _adapter = null;
Object[] _bonded = null;
anywheresoftware.b4j.object.JavaObject _device = null;
int _t_code = 0;
_adapter = new anywheresoftware.b4j.object.JavaObject();
_bonded = (Object[])(((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _adapter.InitializeStatic("android.bluetooth.BluetoothAdapter").RunMethod("getDefaultAdapter",(Object[])(__c.Null)))).RunMethodJO("getBondedDevices",(Object[])(__c.Null)).RunMethod("toArray",(Object[])(__c.Null)));
_device = new anywheresoftware.b4j.object.JavaObject();
{
final Object[] group10 = _bonded;
final int groupLen10 = group10.length
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_device = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), group10[index10]);
// The loop does not stop at a match, so if several entries matched, the last one's class would be
// returned.
if (BA.ObjectToString(_device.RunMethod("getAddress",(Object[])(__c.Null))).equals(_address)) { 
_t_code = (int)(BA.ObjectToNumber(_device.RunMethodJO("getBluetoothClass",(Object[])(__c.Null)).RunMethod("getDeviceClass",(Object[])(__c.Null))));
 };
 }
};
return _t_code;
}
/**
 * Linear search that returns the first entry whose MAC equals the argument exactly, or null if
 * none does.
 */
public com.dradelix.check.bluetoothdeviceinfo  _getdevicebyaddress(String _devaddress) throws Exception{
com.dradelix.check.bluetoothdeviceinfo _result = null;
com.dradelix.check.bluetoothdeviceinfo _ld = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
_result = (com.dradelix.check.bluetoothdeviceinfo)(__c.Null);
group3 = _m_devicelist;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_ld = (com.dradelix.check.bluetoothdeviceinfo)(group3.Get(index3));
index3++;
if (_ld._getmac().equals(_devaddress)) { 
_result = _ld;
break;
 };
 }
;
return _result;
}
public int  _getdevicecount() throws Exception{
// Counts every stored device, not only the acceptable ones.
return _m_devicelist.getSize();
}
/**
 * Returns true at the first acceptable device. Returns false for an uninitialized or empty list.
 */
public boolean  _gethasobddevice() throws Exception{
com.dradelix.check.bluetoothdeviceinfo _ld = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
if (_m_devicelist.IsInitialized()) { 
group3 = _m_devicelist;
index3 = 0;
groupLen3 = group3.getSize();
while (index3 < groupLen3) {
_ld = (com.dradelix.check.bluetoothdeviceinfo)(group3.Get(index3));
index3++;
if (_ld._getisacceptable()) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _log(String _s) throws Exception{
// Prefixes "BT: " so these entries can be told apart in the shared logger, and passes the activity
// BA to it.
logger._log(getActivityBA(),"BT: "+_s);
return "";
}
}
