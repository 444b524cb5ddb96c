package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// References to the app's other code modules.
public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 /**
  * Every field starts null and is public, so any code holding this object may assign or replace
  * it. Code reading a field must expect null until something has assigned it.
  */
 public pid _pid = null;
 public seqbuilderbmw _sequencebuilderbmw = null;
 public seqbuilderford _sequencebuilderford = null;
 public seqbuilderjaguar _sequencebuilderjaguar = null;
 public seqbuilderrenault _sequencebuilderrenault = null;
 public sequencebuilder _sequencebuilder = null;
 public com.dradelix.check.b4xutils _b4xutils = null;
 public base64util _base64util = null;
 public batteryreplace _batteryreplace = null;
 public byteencoder _byteencoder = null;
 public carvaluetools _carvaluetools = null;
 public colortools _colortools = null;
 public com.dradelix.check.customizations _customizations = null;
 public decodeutils _decodeutils = null;
 public errmsg _errmsg = null;
 public exceptionhandler _exceptionhandler = null;
 public hexparser _hexparser = null;
 public inputvalidator _inputvalidator = null;
 public interpolate _interpolate = null;
 public layouttools _layouttools = null;
 public com.dradelix.check.logger _logger = null;
 public obdlogger _obdlogger = null;
 public obdutil _obdutil = null;
 public pccservertools _pccservertools = null;
 public pccutils _pccutils = null;
 public pida _pida = null;
 public pidq _pidq = null;
 public pkc _pkc = null;
 public seqbuilderaiways _sequencebuilderaiways = null;
}
