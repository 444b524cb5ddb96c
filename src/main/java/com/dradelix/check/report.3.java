package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gnss.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class report extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Map _m_photos = null;
    public String _m_vin = "";
    public long _m_timestamp = 0L;
    public StringBuilderWrapper _m_text = null;
    public batterypack _m_battery = null;
    public List _m_batterylist = null;
    public Map _m_valuesmap = null;
    public Map _m_sellinfo = null;
    public LocationWrapper _m_location = null;
    public String _cert_url = "";
    public String _cert_expiration_date = "";
    public long _cert_expiration_timestamp = 0L;
    public String _send_undefined = "";
    public String _send_ok = "";
    public String _send_networkerror = "";
    public String _send_servererror = "";
    public String _send_alreadyexists = "";
    public String  _setsellinfo(boolean _m_issell,int _m_sellprice,String _currency) throws Exception{
// This replaces any earlier sell info as a whole, under the keys Seller, Price and Currency.
_m_sellinfo = Common.createMap(new Object[]{(Object)("Seller"),(Object)(_m_issell),(Object)("Price"),(Object)(_m_sellprice),(Object)("Currency"),(Object)(_currency)});
return "";
}
public String  _appendtext(String _text) throws Exception{
_m_text.Append(_text);
return "";
}
public void  _complete(boolean _jsonok) throws Exception{
}
public String  _setvaluesmap(Map _m_values) throws Exception{
// This keeps the caller's map itself, so later changes made through it show up in the report.
_m_valuesmap = _m_values;
return "";
}
public String  _class_globals() throws Exception{
_m_photos = new Map();
_m_vin = "";
_m_timestamp = 0L;
_m_text = new StringBuilderWrapper();
_m_battery = new batterypack();
_m_batterylist = new List();
_m_valuesmap = new Map();
_m_sellinfo = new Map();
_m_location = new LocationWrapper();
_cert_url = "";
_cert_expiration_date = "";
_cert_expiration_timestamp = (long) (0);
_xui = new B4XViewWrapper.XUI();
_send_undefined = "undefined";
_send_ok = "ok";
_send_networkerror = "error";
_send_servererror = "server error";
_send_alreadyexists = "already exists";
return "";
}
public String  _buildbatterylist() throws Exception{
int _i = 0;
com.dradelix.check.batterycmu _cmu = null;
Map _m = null;
_i = 0;
// The list is cleared before the early return, so a report without a battery ends up with an empty
// list rather than stale entries.
_m_batterylist.Initialize();
// nothing to list without a scanned battery
if (_m_battery== null || _m_battery._getcellcount()<=0) { 
if (true) return "";
 };
// Case 0 is the per-cell mode and case 1 the per-CMU mode. Any other mode leaves the list empty.
switch (BA.switchObjectToInt(_m_battery._getmode(),_m_battery._battery_cells,_m_battery._battery_cmus)) {
case 0: {
// one entry per cell with its measured statistics
{
final int step3 = 1;
final int limit3 = (int) (_m_battery._getcellcount()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_m = new Map();
// Cell numbers are 1-based, so loop index 0 is reported as Cell 1.
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_i+1),(Object)("Voltage"),(Object)(_m_battery._getvoltage(_i)),(Object)("Samples"),(Object)(_m_battery._getsamples(_i)),(Object)("Sigma"),(Object)(_m_battery._getsigma(_i))});
_m_batterylist.Add(_m.getObject());
 }
};
 break; }
case 1: {
// each valid CMU yields two cells: its low and its high voltage
{
final int step10 = 1;
final int limit10 = (int) (_m_battery._getcellcount()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_cmu = _m_battery._getcmu(_i);
if (_cmu._isvalid()) { 
_m = new Map();
// Each CMU reports one low and one high voltage, so CMU index i becomes cells 2i+1 and 2i+2; index
// 3 gives cells 7 and 8. A single reading means Samples 1 and Sigma 0. Invalid CMUs are skipped,
// which leaves gaps in the cell numbering.
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_cmu._getindex()*2+1),(Object)("Voltage"),(Object)(_cmu._getvoltagelow()),(Object)("Samples"),(Object)(1),(Object)("Sigma"),(Object)(0)});
_m_batterylist.Add(_m.getObject());
_m = Common.createMap(new Object[]{(Object)("Cell"),(Object)(_cmu._getindex()*2+2),(Object)("Voltage"),(Object)(_cmu._getvoltagehigh()),(Object)("Samples"),(Object)(1),(Object)("Sigma"),(Object)(0)});
_m_batterylist.Add(_m.getObject());
 };
 }
};
 break; }
}
return "";
}
public String  _initialize(BA _ba,String _vin,long _timestamp) throws Exception{
innerInitialize(_ba);
_m_photos.Initialize();
_m_vin = _vin;
_m_timestamp = _timestamp;
_cert_url = "";
_cert_expiration_date = "";
_cert_expiration_timestamp = (long) (0);
// This clears text left from an earlier use of the same object; _appendtext depends on it being
// initialized.
_m_text.Initialize();
// nothing to send before a scan
_m_battery = (com.dradelix.check.batterypack) (Common.Null);
_m_location.Initialize();
_m_sellinfo.Initialize();
return "";
}
public Common.ResumableSubWrapper  _sendjson() throws Exception{
// The sub starts right away, and the returned wrapper lets the caller wait until it finishes.
ResumableSub_SendJSON rsub = new ResumableSub_SendJSON(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SendJSON extends BA.ResumableSub {
public ResumableSub_SendJSON(com.dradelix.check.report parent) {
this.parent = parent;
}
com.dradelix.check.report parent;
com.dradelix.check.jsonsender _serversender = null;
boolean _rc = false;
String _jsonfilename = "";
Map _m = null;
boolean _success = false;
boolean _jsonok = false;
List _l = null;
JSONParser.JSONGenerator _jsongenerator = null;
String _json = "";
String _k = "";
boolean _bunused = false;
boolean _oktoexit = false;
com.dradelix.check.jsonsender._jsonsendresult _sendresult = null;
String _release_time = "";
int _hours = 0;
String _locmsg = "";
Object _sf = null;
int _result = 0;
String _olddateformat = "";
issuedcertificate _newcert = null;
String _error_code = "";
BA.IterableList group31;
int index31;
int groupLen31;
}
public String  _setlocation(LocationWrapper _loc) throws Exception{
_m_location = _loc;
return "";
}
public String  _logmessage(String _text) throws Exception{
// The prefix marks report lines in the shared log.
logger._log(getActivityBA(),"REPORT: "+_text);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but no sub is handled by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
