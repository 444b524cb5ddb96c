/*
 * Stores canned OBD response arrays and hands them back one at a time in a repeating cycle. Call
 * _initialize first; then _addresponse appends arrays, and each _nextresponse call returns the
 * entry at the shared index _m_nextcommand and advances it. The index wraps to zero after the last
 * entry, and _reset rewinds it without clearing the list. With no entries stored, callers get a
 * one-element array holding "NO DATA". The list and the counter are the only state the methods
 * share.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class obdresponses extends	 B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled on the first initialization only,
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      // Only builds the BA on the first call, so repeated initialization keeps the existing one.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdresponses");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      // Either branch ends up running _class_globals, which zeroes the counter and creates a fresh
      // List object: by reflection in shell mode, or through the class_globals event otherwise.
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", obdresponses.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _m_nextcommand = 0;
/**
 * Each element is a String[]; they are served in the order they were added.
 */
public anywheresoftware.b4a.objects.collections.List _m_response = null;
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
 * Stores the array reference as given, and duplicates are kept. It needs _initialize to have run
 * first, since that creates and initializes the list.
 */
public String  _addresponse(String[] _response) throws Exception{
_m_response.Add((Object)(_response));
return "";
}
public String  _class_globals() throws Exception{
_m_nextcommand = 0;
_m_response = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Returns the stored responses in turn, starting over after the last one.
public String[]  _nextresponse() throws Exception{
String[] _ret = null;
_ret = new String[(int) (0)];
java.util.Arrays.fill(_ret,"");
// An empty list has no index to read, so a fixed "NO DATA" reply is returned instead and the
// counter is left unchanged.
if (_m_response.getSize()==0) { 
_ret = new String[]{"NO DATA"};
}
else {
// The wrap check runs before the read. Example with 3 entries: the call that returns index 2
// leaves the counter at 3; the next call sees 3 >= 3, resets to 0 and returns the first entry.
if (_m_nextcommand>=_m_response.getSize()) { 
_m_nextcommand = (int) (0);}
// Returns the same array object that was stored, not a copy.
_ret = (String[])(_m_response.Get(_m_nextcommand));
_m_nextcommand = (int) (_m_nextcommand+1);
}
return _ret;
}
/**
 * This is the index of the next entry to serve. Just after the last entry it can equal the list
 * size, until the next _nextresponse wraps it.
 */
public int  _getnextcommand() throws Exception{
return _m_nextcommand;
}
public int  _getresponsesize() throws Exception{
return _m_response.getSize();
}
/**
 * Order matters here: innerInitialize runs _class_globals, which creates the List, and only then
 * is that List initialized.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_m_nextcommand = (int) (0);
_m_response.Initialize();
return "";
}
/**
 * Only rewinds the cycle to the first entry; the stored responses stay in place.
 */
public String  _reset() throws Exception{
_m_nextcommand = (int) (0);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
