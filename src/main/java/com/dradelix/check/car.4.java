package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;

public class car {
	private static car mostCurrent = new car();
public static String _car_zoe2241__basemodel = "";
public static String _car_zoeze50 = "";
public static String _car_unknown = "";
public static Map _mdetectionhints = null;
public static class _detectionhint{
public boolean IsInitialized;
public String ManufacturerName;
public String[] ModelName;
public int ModelYear;
public void Initialize() {
IsInitialized = true;
ManufacturerName = "";
ModelName = new String[(int) (0)];
Arrays.fill(ModelName, "");
ModelYear = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}

/**
 * Picks the hint key that best fits the VIN. It tries exact model codes first, then model codes
 * containing a hint name, then, for Japanese VINs only, any manufacturer. The ZOE result is then
 * checked against the detection key of the actual value. It returns _car_unknown when nothing
 * matches.
 */
public static String _detectmodel(BA _ba,vindecoderweb _vinloader,String _vin,carvalue _actualvalue) throws Exception{
String _model = "";
String _man = "";
String _mc = "";
int _cury = 0;
BA.IterableList _details = null;
int _i = 0;
String _key = "";
_detectionhint _value = null;
String _modellist = "";
// _car_unknown marks "not found yet". Each later pass runs only while the model still equals it.
_model = _car_unknown;
_man = _vinloader.getManufacturer();
_mc = _vinloader.getModelCode();
_cury = _vinloader.getModelYear();
_logdetection(_ba,("detecting with VIN="+Common.SmartStringFormatter("",(Object)(_vin))+" ("+Common.SmartStringFormatter("",(Object)(_actualvalue._describe()))+") manufacturer \""+Common.SmartStringFormatter("",(Object)(_man))+"\" model \""+Common.SmartStringFormatter("",(Object)(_mc))+"\" MY "+Common.SmartStringFormatter("",(Object)(_cury))));
// first try: manufacturer and exact model code, honouring the model year of the hint
_details = _mdetectionhints.Keys();
{
final int step51 = 1;
final int limit51 = (int) (_details.getSize()-1);
// An empty hint map gives a limit of -1, so the loop body never runs.
for (_i = (int) (0) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = ((int)(0 + _i + step51))) {
_key = BA.ObjectToString(_details.Get(_i));
_value = (_detectionhint)(_mdetectionhints.Get((Object)(_key)));
if ((_man).equals(_value.ManufacturerName)) {
_logdetection(_ba,("matched manufacturer "+Common.SmartStringFormatter("",(Object)(_man))+" for hint "+Common.SmartStringFormatter("",(Object)(_value.ModelName[(int) (0)]))));
{
final String[] group56 = _value.ModelName;
final int groupLen56 = group56.length
;int index56 = 0;
;
for (; index56 < groupLen56;index56++){
_modellist = group56[index56];
_logdetection(_ba,("checking hint "+Common.SmartStringFormatter("",(Object)(_modellist))));
if ((_mc).equals(_modellist)) {
_logdetection(_ba,("exact match for "+Common.SmartStringFormatter("",(Object)(_modellist))));
if (_value.ModelYear==0) {
_logdetection(_ba,("hint does not require a MY"));
 }else {
_logdetection(_ba,("hint requires a MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))));
// A hint year of -1 matches only when the VIN has no year (0). Any VIN that has a year skips to
// the next model name.
if (_value.ModelYear==-1 && _cury==0) {
_logdetection(_ba,("no MY in VIN"));
 }else {
if (_value.ModelYear==-1) { 
if (true) continue;
}
// A positive hint year is a minimum. For example, hint MY 2022 rejects VIN MY 2021 and accepts
// 2022 or later.
if (_cury<_value.ModelYear) {
_logdetection(_ba,("required MY "+Common.SmartStringFormatter("",(Object)(_cury))+" < hint MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))+", skipping"));
if (true) continue;
 }else {
_logdetection(_ba,("required MY "+Common.SmartStringFormatter("",(Object)(_cury))+" >= hint MY "+Common.SmartStringFormatter("",(Object)(_value.ModelYear))));
 };
 };
 };
// The first match in key order wins. This break leaves the name loop, and the check below it
// leaves the key loop.
_model = _key;
if (true) break;
 }
}
};
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 }
};
// second try: manufacturer and a model code containing the hint
if ((_model).equals(_car_unknown)) { 
_details = _mdetectionhints.Keys();
{
final int step71 = 1;
final int limit71 = (int) (_details.getSize()-1);
for (_i = (int) (0) ; (step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71); _i = ((int)(0 + _i + step71))) {
_key = BA.ObjectToString(_details.Get(_i));
_value = (_detectionhint)(_mdetectionhints.Get((Object)(_key)));
if ((_man).equals(_value.ManufacturerName)) {
{
final String[] group75 = _value.ModelName;
final int groupLen75 = group75.length
;int index75 = 0;
;
for (; index75 < groupLen75;index75++){
_modellist = group75[index75];
// This is a substring test, so a short or empty hint name can match many model codes.
if (_mc.contains(_modellist)) {
_model = _key;
if (true) break;
 }
}
};
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 }
};
 };
// third try: for a Japanese VIN, any hint whose model code is contained, regardless of manufacturer
if ((_model).equals(_car_unknown)) { 
_logdetection(_ba,("no valid model code found in table for manufacturer \""+Common.SmartStringFormatter("",(Object)(_man))+"\""));
if (_vinloader.isJapaneseVin()) { 
_logdetection(_ba,("this is a japanese VIN"));
_details = _mdetectionhints.Keys();
{
final int step85 = 1;
final int limit85 = (int) (_details.getSize()-1);
for (_i = (int) (0) ; (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = ((int)(0 + _i + step85))) {
_key = BA.ObjectToString(_details.Get(_i));
_value = (_detectionhint)(_mdetectionhints.Get((Object)(_key)));
{
final String[] group87 = _value.ModelName;
final int groupLen87 = group87.length
;int index87 = 0;
;
for (; index87 < groupLen87;index87++){
_modellist = group87[index87];
if (_mc.contains(_modellist)) {
_model = _key;
if (true) break;
 }
}
};
if ((_model).equals(_car_unknown) == false) { 
if (true) break;}
 };
 };
 };
 };
// validate the ZOE variants against the detection key of the actual value
switch (BA.switchObjectToInt(_model,_car_zoe2241__basemodel,_car_zoeze50)) {
case 0:
// Keys a, b and c fall through to one branch and mean ZE50. Only key d confirms the base model.
// Any other key leaves the model unchanged.
switch (BA.switchObjectToInt(_actualvalue.getDetectionKey(),pidq._key_a,pidq._key_b,pidq._key_c,pidq._key_d)) {
case 0:
case 1:
case 2:
_logdetection(_ba,("ZOE wrong detection"));
_model = _car_zoeze50;
if (true) break;
case 3:
_logdetection(_ba,("ZOE correct detection"));
 break;
}
;
 break;
case 1:
switch (BA.switchObjectToInt(_actualvalue.getDetectionKey(),pidq._key_a,pidq._key_b,pidq._key_c,pidq._key_d)) {
case 0:
case 1:
case 2:
_logdetection(_ba,("ZOE correct detection"));
if (true) break;
case 3:
_logdetection(_ba,("ZOE wrong detection"));
_model = _car_zoe2241__basemodel;
if (true) break;
}
;
 break;
}
;
_logdetection(_ba,("detected model is \""+Common.SmartStringFormatter("",(Object)(_model))+"\""));
return _model;
}
}
