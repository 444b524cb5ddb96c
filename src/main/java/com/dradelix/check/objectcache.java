/*
 * Keeps serialized objects in a local SQLite table named cache, keyed by string, each row carrying
 * an expiry time and a CRC32 seal. _initialize must run first: it opens the database in the
 * starter's data folder, creates the table, purges expired rows and only then sets up the CRC32
 * instance that _seal relies on. _put serializes a value with B4XSerializator, seals key, expiry,
 * bytes and the current token together, and overwrites any row with the same key. _get recomputes
 * that seal and returns the deserialized object only if the seal matches and the expiry is still
 * in the future. Database and file errors go to exceptionhandler and are swallowed, so callers get
 * an empty result rather than an exception.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class objectcache extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Record that is built and serialized only to compute a seal; the table stores its fields as
	 * separate columns, not this object.
	 */
	public static class _objectcacheelement {
		public boolean IsInitialized;
		public String key;

		public long expiry;

		public byte[] b4xobject;
		public String token;

		/**
		 * Sets defaults only; _newelement overwrites all four fields right after calling this.
		 */
		public void Initialize() {
			IsInitialized = true;
			key = "";
			expiry = 0L;
			b4xobject = new byte[]{};
			token = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public Common __c = null;
	public String _dbfilename = "";
	public String _dbdirectory = "";
	public SQL _sql = null;
	/**
	 * Mixed into every seal, empty by default; after _settoken changes it, rows sealed under the
	 * old token fail the check in _get and are reported as tamper.
	 */
	public String _m_token = "";
	/**
	 * Shared CRC32 instance, created only at the end of _initialize; because it is reused, _crc32
	 * must reset it before each use.
	 */
	public JavaObject _crc32calc = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public car _car = null;
	public preferences _preferences = null;
	public logo _logo = null;
	public obdlib _obdlib = null;
	public pid _pid = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhonda _seqbuilderhonda = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
	public seqbuildersolaris _seqbuildersolaris = null;
	public seqbuildertesla _seqbuildertesla = null;
	public seqbuildertoyota _seqbuildertoyota = null;
	public seqbuildervolvo _seqbuildervolvo = null;
	public seqbuildervw _seqbuildervw = null;
	public seqbuilderjaguar _seqbuilderjaguar = null;
	public seqbuilderrenault _seqbuilderrenault = null;
	public seqbuilderford _seqbuilderford = null;
	public seqbuilderbmw _seqbuilderbmw = null;
	public sequencebuilder _sequencebuilder = null;
	public b4xutils _b4xutils = null;
	public base64util _base64util = null;
	public batteryreplace _batteryreplace = null;
	public byteencoder _byteencoder = null;
	public carvaluetools _carvaluetools = null;
	public colortools _colortools = null;
	public customizations _customizations = null;
	public decodeutils _decodeutils = null;
	public errmsg _errmsg = null;
	public exceptionhandler _exceptionhandler = null;
	public hexparser _hexparser = null;
	public inputvalidator _inputvalidator = null;
	public interpolate _interpolate = null;
	public layouttools _layouttools = null;
	public logger _logger = null;
	public obdlogger _obdlogger = null;
	public obdutil _obdutil = null;
	public pccservertools _pccservertools = null;
	public pccutils _pccutils = null;
	public sequencer _sequencer = null;
	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
    /**
     * Static, so the sub table is loaded once and shared by every instance.
     */
    private static HashMap<String, Method> _htSubs;
    /**
     * Builds the BA only on the first call, then runs class_globals, which replaces _sql and
     * _crc32calc with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, _htSubs, "com.dradelix.check.objectcache");
            if (_htSubs == null) {
                ba.loadHtSubs(this.getClass());
                _htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", objectcache.class).invoke(this, new Object[]{null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

	/**
	 * Without the reset the checksum would carry over from the previous call; the result is an
	 * unsigned 32-bit value held in a long, and an empty input gives 0.
	 */
	public long  _crc32(byte[] _input) throws Exception{
_crc32calc.RunMethod("reset",(Object[])(__c.Null));
_crc32calc.RunMethod("update",new Object[]{(Object)(_input),(Object)(0),(Object)(_input.length)});
return BA.ObjectToLongNumber(_crc32calc.RunMethod("getValue",(Object[])(__c.Null)));
	}
// checksum over the serialized element, so changes to key, expiry, data or token break the seal
public long  _seal(String _key,long _expiry,byte[] _bytes,String _token) throws Exception{
// The token is part of the hashed element, so identical key, expiry and bytes produce a different
// seal under a different token.
objectcache._objectcacheelement _obj = _newelement(_key,_expiry,_bytes,_token);
return _crc32(new B4XSerializator().ConvertObjectToBytes((Object)(_obj)));
}
public String  _class_globals() throws Exception{
// The directory stays empty until _initialize sets it to the starter's data folder.
_dbfilename = "objectcache.db";
_dbdirectory = "";
_sql = new SQL();
_m_token = "";
_crc32calc = new JavaObject();
return "";
}
public objectcache._objectcacheelement  _newelement(String _key,long _expiry,byte[] _b4xobject,String _token) throws Exception{
objectcache._objectcacheelement _element = null;
_element = new objectcache._objectcacheelement();
_element.Initialize();
_element.key = _key;
_element.expiry = _expiry;
_element.b4xobject = _b4xobject;
_element.token = _token;
return _element;
}
public String  _delete(String _key) throws Exception{
try {
// A key with no row deletes nothing and still logs as deleted.
_sql.ExecNonQuery2("DELETE FROM cache WHERE key=?",__c.ArrayToList(new Object[]{(Object)(_key)}));
_log("deleted object "+__c.SmartStringFormatter("",_key));
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Delete",exceptionhandler._exception_noncritical);
 }
return "";
}
public Object  _get(String _key) throws Exception{
SQL.ResultSetWrapper _rs = null;
long _oldseal = 0L;
long _expiry = 0L;
byte[] _bytes = null;
Object _result = null;
String _extra = "";
DateTime.getNow();
// These defaults cover the case where no row matches the key.
_result = __c.Null;
_extra = "not in cache";
try {
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery2("SELECT key,expiry,object,seal FROM cache WHERE key=?",new String[]{_key}));
if (_rs.NextRow()) { 
_oldseal = _rs.GetLong("seal");
_expiry = _rs.GetLong("expiry");
_bytes = _rs.GetBlob("object");
// The seal is checked before the expiry, so a row that fails the seal is only reported and is not
// deleted here.
if (_seal(_key,_expiry,_bytes,_m_token)==_oldseal) { 
// Expiry is an absolute time in milliseconds; a row whose expiry equals now counts as expired
// here, yet _purge, which deletes only expiry < now, would keep it.
if (_expiry>DateTime.getNow()) { 
_result = new B4XSerializator().ConvertBytesToObject(_bytes);
 }else {
// Expired rows are removed on read, so a later Get for the same key reports not in cache instead
// of expired.
_sql.ExecNonQuery2("DELETE FROM cache WHERE key=?",__c.ArrayToList(new String[]{_key}));
_extra = "expired";
 }
 }else {
_extra = "tamper";
 }
 }
_rs.Close();
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Get",exceptionhandler._exception_noncritical);
 }
// Common.Null is null, so a stored value that deserializes to null is also logged as a miss.
if (_result== null) { 
_log("miss "+__c.SmartStringFormatter("",_key)+" ("+__c.SmartStringFormatter("",_extra)+")");
 }else {
_log("hit "+__c.SmartStringFormatter("",_key));
 }
return _result;
}
public int  _getcount() throws Exception{
try {
// The count comes back as a string, so it is parsed as a double and truncated to int; on failure
// the method falls through to 0.
return (int) (Double.parseDouble(_sql.ExecQuerySingleResult("SELECT COUNT(key) FROM cache")));
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Count",exceptionhandler._exception_noncritical);
 }
return 0;
}
public long  _getsize() throws Exception{
try {
// Measures only the main database file in bytes; the write-ahead log kept beside it in WAL mode is
// a separate file and is not counted.
return __c.File.Size(_dbdirectory,_dbfilename);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Size",exceptionhandler._exception_noncritical);
 }
return 0L;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
String _app = "";
_app = starter._datafolder;
_dbdirectory = _app;
_m_token = "";
try {
// True asks the SQL library to create the database file if it does not exist.
_sql.Initialize(_app,_dbfilename,__c.True);
_sql.ExecQuery("PRAGMA journal_mode = wal").close();
// key is the primary key, which lets REPLACE INTO in _put overwrite an existing entry.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS cache (key TEXT PRIMARY KEY,expiry INTEGER,object BLOB,seal INTEGER)");
_log("cache size: "+BA.NumberToString(_getsize()));
_log("object count: "+BA.NumberToString(_getcount()));
// Purging before the second count makes the log show how many expired rows startup removed.
_purge();
_log("object count (after purge): "+BA.NumberToString(_getcount()));
// _seal works only after this line has run, so _put and _get need _initialize to have finished
// without error.
_crc32calc.InitializeNewInstance("java.util.zip.CRC32",(Object[])(__c.Null));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
// Failures here are reported as critical, unlike every other method in the class.
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"FileCache.Initialize",exceptionhandler._exception_critical);
 }
return "";
}
public String  _purge() throws Exception{
try {
// For example, with now = 1000, a row with expiry 999 is deleted and one with expiry 1000 is kept.
_sql.ExecNonQuery2("DELETE FROM cache WHERE expiry<?",__c.ArrayToList(new Object[]{(Object)(DateTime.getNow())}));
// VACUUM rebuilds the file to release the space freed by the delete, and it runs on every purge.
_sql.ExecNonQuery("VACUUM");
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Purge",exceptionhandler._exception_noncritical);
 }
return "";
}
public String  _put(String _key,Object _value,long _expiry) throws Exception{
byte[] _bytes = null;
long _seal = 0L;
try {
_bytes = new B4XSerializator().ConvertObjectToBytes(_value);
// The seal covers the serialized bytes, so _get can detect any later change to the stored blob,
// expiry or key.
_seal = _seal(_key,_expiry,_bytes,_m_token);
// A second Put with the same key replaces the old value, expiry and seal together.
_sql.ExecNonQuery2("REPLACE INTO cache (key, expiry, object, seal) VALUES(?, ?, ?, ?)",__c.ArrayToList(new Object[]{(Object)(_key),(Object)(_expiry),(Object)(_bytes),(Object)(_seal)}));
_log("added object "+__c.SmartStringFormatter("",_key));
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
exceptionhandler._exception_handler(getActivityBA(),__c.LastException(getActivityBA()),"ObjectCache.Put",exceptionhandler._exception_noncritical);
 }
return "";
}
public String  _settoken(String _newtoken) throws Exception{
_log("setting secure mode");
// Existing rows are not resealed, so entries written before this call miss in _get until they are
// put again.
_m_token = _newtoken;
return "";
}

public String  _log(String _message) throws Exception{
logger._log(getActivityBA(),"CACHE: "+_message);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender, then reports every sub name as not found.
return BA.SubDelegator.SubNotFound;
}
}
