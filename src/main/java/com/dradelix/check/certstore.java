/*
 * Keeps an in-memory list of issued certificates, at most one per VIN when added through
 * AddCertificate, ordered by ascending expiration, and persists it as a serialized list of maps in
 * the app's internal directory. Initialize must run first, because it creates the BA context and
 * the list. LoadData then rebuilds the list from the file, sorts it and logs it. AddCertificate
 * and DeleteCertificate change the list and save it at once. Every change, Initialize and every
 * load set a modified flag, which ConsumeModified reads and clears so a caller can tell when to
 * refresh.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class certstore extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only once per instance and caches the sub lookup table in the static
     * field, so later instances reuse it. It then runs class_globals, through reflection in shell
     * mode and as a raised event otherwise, which resets the file name, list and flag.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.certstore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", certstore.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * File name under the internal directory, relative to getdirectory; set by class_globals.
 */
public String _filename = "";
public anywheresoftware.b4a.objects.collections.List _m_certificatelist = null;
/**
 * Starts true after Initialize and after every LoadData, so the first ConsumeModified call after
 * either returns true.
 */
public boolean _m_modified = false;
public dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _carspec = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlibrary = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _sequencebuilderbmw = null;
public com.dradelix.check.seqbuilderford _sequencebuilderford = null;
public com.dradelix.check.seqbuilderjaguar _sequencebuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _sequencebuilderrenault = null;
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
public com.dradelix.check.pidq _pidquery = null;
public com.dradelix.check.pkc _vinidentifier = null;
public com.dradelix.check.seqbuilderaiways _sequencebuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _sequencebuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _sequencebuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _sequencebuildercitroen = null;
public com.dradelix.check.seqbuilderfca _sequencebuilderfca = null;
public com.dradelix.check.seqbuildergeneric _sequencebuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _sequencebuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _sequencebuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _sequencebuildermaxus = null;
public com.dradelix.check.seqbuildermazda _sequencebuildermazda = null;
public com.dradelix.check.seqbuildermercedes _sequencebuildermercedes = null;
public com.dradelix.check.seqbuildermg _sequencebuildermg = null;
public com.dradelix.check.seqbuildernissan _sequencebuildernissan = null;
public com.dradelix.check.seqbuilderporsche _sequencebuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _sequencebuilderpsa = null;
public com.dradelix.check.seqbuilderseres _sequencebuilderseres = null;
public com.dradelix.check.seqbuildersmart _sequencebuildersmart = null;
public com.dradelix.check.seqbuildersolaris _sequencebuildersolaris = null;
public com.dradelix.check.seqbuildertesla _sequencebuildertesla = null;
public com.dradelix.check.seqbuildertoyota _sequencebuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _sequencebuildervolvo = null;
public com.dradelix.check.seqbuildervw _sequencebuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xui = null;
/**
 * Looks up an existing entry with the same VIN. If the new certificate expires strictly later, the
 * stored one is removed and the new one is added. If it expires at the same time or earlier, the
 * stored one is kept and nothing is written. Failures go to the exception handler as non-critical,
 * and the method still returns "".
 */
public String  _addcertificate(com.dradelix.check.issuedcertificate _cert) throws Exception{
try {
String _id = _cert._getvin();
com.dradelix.check.issuedcertificate _comparedcert = new com.dradelix.check.issuedcertificate();
boolean _alreadypresent = false;
final int limit = _m_certificatelist.getSize() - 1;
for (int _i = 0; _i <= limit; _i++) {
_comparedcert = (com.dradelix.check.issuedcertificate)(_m_certificatelist.Get(_i));
// Only an equal VIN string counts as a match; the comparison is case-sensitive.
if ((_comparedcert._getvin()).equals(_id)) {
_log("certificate already present "+_cert._describe());
if (_cert._getexpiration()>_comparedcert._getexpiration()) {
// the stored copy is older: drop it and add the new one below
_log("removing older one");
_m_certificatelist.RemoveAt(_i);
_m_modified = true;
_alreadypresent = false;
break;
}
// Reached when the stored copy expires at the same time or later, so the new certificate is
// discarded.
_alreadypresent = true;
}
}
if (Common.Not(_alreadypresent)) {
_log("adding certificate "+_cert._describe());
boolean _isinserted = false;
final int limit2 = _m_certificatelist.getSize() - 1;
// keep the list ordered by ascending timestamp
for (int _i = 0; _i <= limit2; _i++) {
_comparedcert = (com.dradelix.check.issuedcertificate)(_m_certificatelist.Get(_i));
// Example: with stored expirations 100 and 300, a new 200 goes in at index 1, giving 100, 200,
// 300. A new 400 finds no larger value and is appended by the branch below. A new value equal to a
// stored one lands after it, because the test is strict.
if (_comparedcert._getexpiration()>_cert._getexpiration()) {
_m_certificatelist.InsertAt(_i,(Object)(_cert));
_isinserted = true;
break;
}
}
if (Common.Not(_isinserted)) {
_m_certificatelist.Add((Object)(_cert));
}
_m_modified = true;
// Saves the whole list after each successful add, so the file matches memory without a separate
// save call.
_savedata();
}
return "";
}
catch (Exception e49) {
ba.setLastException(e49);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"AddCertificate",exceptionhandler._exception_noncritical);
}
return "";
}
public String  _class_globals() throws Exception{
_filename = "certstore.b4x";
_m_certificatelist = new anywheresoftware.b4a.objects.collections.List();
_m_modified = false;
return "";
}
/**
 * Pairs a certificate with the sort key used by SortType in sortcertificates.
 */
public _sortedcert  _createsortedcert(long _timestamp,com.dradelix.check.issuedcertificate _cert) throws Exception{
_sortedcert _sc = new _sortedcert();
_sc.Initialize();
_sc.timestamp = _timestamp;
_sc.cert = _cert;
return _sc;
}
/**
 * Removes only the first certificate whose VIN equals the id, then saves and stops, so the list is
 * never changed while the loop is still walking it. When nothing matches, only a log line is
 * written and the flag stays as it was.
 */
public String  _deletecertificate(String _id) throws Exception{
boolean _itemfound = false;
final BA.IterableList group3 = _m_certificatelist;
final int groupLen3 = group3.getSize();
for (int index3 = 0; index3 < groupLen3; index3++) {
com.dradelix.check.issuedcertificate _c = (com.dradelix.check.issuedcertificate)(group3.Get(index3));
if ((_c._getvin()).equals(_id)) {
// The index is looked up again by object identity rather than taken from the loop counter.
_m_certificatelist.RemoveAt(_m_certificatelist.IndexOf((Object)(_c)));
_itemfound = true;
_m_modified = true;
_savedata();
break;
}
}
if (Common.Not(_itemfound)) {
_log("id "+Common.SmartStringFormatter("",(Object)(_id))+" not found for deletion");
}
return "";
}
/**
 * Linear search that returns the first certificate with an equal VIN, or Null when none matches;
 * callers must check for Null.
 */
public com.dradelix.check.issuedcertificate  _findcertificate(String _id) throws Exception{
_log("search id '"+Common.SmartStringFormatter("",(Object)(_id))+"'");
final BA.IterableList group1 = _m_certificatelist;
final int groupLen1 = group1.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
com.dradelix.check.issuedcertificate _c = (com.dradelix.check.issuedcertificate)(group1.Get(index1));
if ((_c._getvin()).equals(_id)) {
return _c;
}
}
_log("id not found");
return (com.dradelix.check.issuedcertificate)(Common.Null);
}
/**
 * Returns the stored list object itself, so edits made through it change the store without setting
 * the modified flag or saving.
 */
public anywheresoftware.b4a.objects.collections.List  _getcertificatelist() throws Exception{
return _m_certificatelist;
}
// returns the modified flag and clears it
public boolean  _consumemodified() throws Exception{
boolean _tmp = _m_modified;
_m_modified = false;
return _tmp;
}
/**
 * Android app-private internal storage, used for both reading and writing.
 */
public String  _getdirectory() throws Exception{
return File.getDirInternal();
}
/**
 * The list is initialized again after innerInitialize. The flag is set so a first consumer sees a
 * change.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_m_certificatelist.Initialize();
_m_modified = true;
return "";
}
/**
 * Missing file gives an empty list. Read errors are caught inside, so sorting and logging still
 * run on whatever the list holds.
 */
public String  _loaddata() throws Exception{
_log("Loading");
try {
if (File.Exists(_getdirectory(),_filename)) {
try {
final byte[] _data = File.ReadBytes(_getdirectory(),_filename);
final B4XSerializator _s = new B4XSerializator();
// The file holds a list of maps, one per certificate, as written by savedata.
final BA.IterableList _temp = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_s.ConvertBytesToObject(_data)));
// Cleared only after the bytes convert. If conversion throws, the previous contents stay. If a
// later entry fails, the entries before it remain.
_m_certificatelist.Initialize();
Map _c = new Map();
final int size = _temp.getSize();
for (int _i = 0; _i < size; _i++) {
_c = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_temp.Get(_i)));
final com.dradelix.check.issuedcertificate _cert = new com.dradelix.check.issuedcertificate();
// Each certificate needs its BA before loadfrommap fills it from its map.
_cert._initialize(ba);
_cert._loadfrommap(_c);
_m_certificatelist.Add((Object)(_cert));
}
}
catch (Exception e17) {
ba.setLastException(e17);
_log("error while reading");
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"CertsStore.LoadData",exceptionhandler._exception_noncritical);
}
} else {
_log("no certs found");
_m_certificatelist.Initialize();
}
// Reorders by expiration so AddCertificate's ordered insert can rely on a sorted list even when
// the file was unsorted.
_sortcertificates();
_logcertificates();
}
catch (Exception e28) {
ba.setLastException(e28);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"CertsStore.LoadData",exceptionhandler._exception_noncritical);
}
// Set even after a failed load, so consumers always refresh once after loading.
_m_modified = true;
return "";
}
public String  _logcertificates() throws Exception{
if (_m_certificatelist.getSize()>0) {
_log("current certificate list:");
final BA.IterableList group2 = _m_certificatelist;
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2; index2++) {
com.dradelix.check.issuedcertificate _c = (com.dradelix.check.issuedcertificate)(group2.Get(index2));
_log(_c._describe());
}
} else {
_log("no certificates found");
}
return "";
}
/**
 * Serializes a snapshot of every certificate's map and overwrites the whole file. On failure the
 * file may be stale, but the in-memory list is unchanged.
 */
public String  _savedata() throws Exception{
_log("Saving");
try {
final anywheresoftware.b4a.objects.collections.List _temp = new anywheresoftware.b4a.objects.collections.List();
_temp.Initialize();
final BA.IterableList group4 = _m_certificatelist;
final int groupLen4 = group4.getSize();
for (int index4 = 0; index4 < groupLen4; index4++) {
com.dradelix.check.issuedcertificate _c = (com.dradelix.check.issuedcertificate)(group4.Get(index4));
_temp.Add((Object)(_c._tomap().getObject()));
}
final byte[] _data = new B4XSerializator().ConvertObjectToBytes(_temp.getObject());
File.WriteBytes(_getdirectory(),_filename,_data);
}
catch (Exception e21) {
ba.setLastException(e21);
exceptionhandler._exception_handler(getActivityBA(),Common.LastException(getActivityBA()),"SaveData",exceptionhandler._exception_noncritical);
}
return "";
}
public String  _sortcertificates() throws Exception{
// Wraps each certificate with its expiration so SortType has a named field to sort on.
final anywheresoftware.b4a.objects.collections.List _temp = new anywheresoftware.b4a.objects.collections.List();
_temp.Initialize();
final BA.IterableList group1 = _m_certificatelist;
final int groupLen1 = group1.getSize();
for (int index1 = 0; index1 < groupLen1; index1++) {
com.dradelix.check.issuedcertificate _c = (com.dradelix.check.issuedcertificate)(group1.Get(index1));
_temp.Add((Object)(_createsortedcert(_c._getexpiration(),_c)));
}
// sorts by the "timestamp" field of _sortedcert
_temp.SortType("timestamp",true);
// Clears and refills the same list object rather than replacing it, so references returned by
// getcertificatelist see the new order.
_m_certificatelist.Clear();
final int groupLen8 = _temp.getSize();
for (int index8 = 0; index8 < groupLen8; index8++) {
_sortedcert _c = (_sortedcert)(_temp.Get(index8));
_m_certificatelist.Add((Object)(_c.cert));
}
return "";
}
public String  _log(String _msg) throws Exception{
// The prefix marks this store's lines in the shared logger output.
logger._log(getActivityBA(),"CERTSTORE: "+_msg);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Temporary holder used only while sorting; timestamp carries the certificate's expiration.
 */
public static class _sortedcert{
public boolean IsInitialized;
public com.dradelix.check.issuedcertificate cert;
public long timestamp;
/**
 * The placeholder certificate is replaced by createsortedcert right after this runs.
 */
public void Initialize() {
IsInitialized = true;
timestamp = 0L;
cert = new com.dradelix.check.issuedcertificate();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
}
