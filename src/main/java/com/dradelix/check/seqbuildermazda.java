/*
 * Builds the OBD query sequence for one car model. It records the model with sequencebuilder,
 * moves the given sequence to a fixed index, and appends an ECU request block and an auxiliary
 * capacity command. Only for an extended scan does it then append the generic steps and a run of
 * ECU read blocks, each pairing a query with a parse routine and result tags. Callers pass a
 * context and an existing sequence to _buildsequence; that same object is changed in place and
 * returned.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;

public class seqbuildermazda {
/**
 * Single instance made when the class loads; the code here uses it only to reach __c for the True
 * constant.
 */
private static seqbuildermazda mostCurrent = new seqbuildermazda();
public Common __c = null;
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
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
/**
 * Always throws, whatever the state, so callers cannot get an instance object from this module and
 * must use its static methods.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	
/**
 * Appends this model's blocks to _seq in call order and returns the same _seq, so the order of the
 * _addblock calls below is the order the blocks sit in the sequence. With _isextendedscan false,
 * exactly two blocks are added; with it true, the generic steps follow, then eleven more blocks.
 */
public static com.dradelix.check.obdsequence  _buildsequence(anywheresoftware.b4a.BA _ba,com.dradelix.check.obdsequence _seq,boolean _isextendedscan) throws Exception{
// Sets the model on sequencebuilder before any block is added, since none of the block calls below
// names the model itself.
sequencebuilder._setcarmodel(_ba,car._car_mx30 );
// Blocks appended after this call follow the move to index 60 on this same sequence object.
sequencebuilder._movetoindex(_ba,_seq,(int) (60));
// Even the basic path depends on the scan flag here, because _isextendedscan is passed through to
// buildBlock along with the ECU requests built for index 0.
_seq._addblock(obdlib.buildBlock(_ba,obdutil.pidRequests(_ba,pid._ecurequest /*String*/ ,(int) (0)),_isextendedscan));
// Uses the auxiliary request and response with the capacity parser but tags the result as vehicle
// data; the count argument is 3, where the capacity read in the extended block passes 15.
_seq._addblock(obdutil.createCommands(_ba,pid._auxrequest /*String*/ ,pidq._readstatus /*String*/ ,pid._auxresponse /*String*/ ,pida._parsecapacity /*String*/ ,(int) (3),mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagvehicle /*String*/ }));
 // The extended scan adds the generic steps and the model-specific queries
if (_isextendedscan) { 
// Runs before the model-specific reads, so the generic steps come ahead of them in the sequence.
seqbuildergeneric._buildsequence(_ba,_seq);
// Each _newecublock call below has the same shape: ECU request, a query, ECU response, a parse
// routine, then True, 1, 0 and a tag array; only the query, parser and tag change.
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readstatus /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsestatus /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagstatus /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readcharging /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsecharging /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagcharging /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readbattery /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsebattery /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagbattery /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readcells /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsecells /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagcells /*String*/ }));
// Pack data goes under the battery tag, the same tag as the battery read above and the module read
// below, so three blocks feed that one tag.
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readpack /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsepack /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagbattery /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readmodule /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsemodule /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagbattery /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readtemperature /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsetemperature /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagtemperature /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readvoltage /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsevoltage /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagvoltage /*String*/ }));
// Shares the voltage tag with the read just before it, so both results are filed under voltage.
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readminvoltage /*String*/ ,pid._ecuresponse /*String*/ ,pida._parseminvoltage /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagvoltage /*String*/ }));
// Built with createCommands and a count of 15 rather than _newecublock, the only extended read
// made this way.
_seq._addblock(obdutil.createCommands(_ba,pid._ecurequest /*String*/ ,pidq._readcapacity /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsecapacity /*String*/ ,(int) (15),mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._tagcapacity /*String*/ }));
_seq._addblock(obdutil._newecublock(_ba,pid._ecurequest /*String*/ ,pidq._readhealth /*String*/ ,pid._ecuresponse /*String*/ ,pida._parsehealth /*String*/ ,mostCurrent.__c.True,(int) (1),(long) (0),new String[]{pid._taghealth /*String*/ }));
 };
// Returns the object that was passed in, on both the basic and the extended path.
return _seq;
}
/**
 * Returns an empty string and sets no globals; no field in this module is assigned here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
