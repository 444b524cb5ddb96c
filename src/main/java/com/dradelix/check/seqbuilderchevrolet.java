/*
 * Builds the OBD query sequence for one car model. _buildsequence sets the model, moves the given
 * sequence to index 60, then appends an init block and a step using the default header and filter.
 * When its flag is true, it also runs the generic builder and adds twelve single-PID ECU blocks
 * across three header/filter pairs. It ends with one list block that switches header and filter,
 * then queries 31 consecutive PIDs through _addpidentry. _builddefaultsequence always passes true,
 * and the sequence is changed in place as well as returned.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class seqbuilderchevrolet {
    /**
     * Single static instance created at class load; none of the static methods here reads it.
     */
    private static seqbuilderchevrolet mostCurrent = new seqbuilderchevrolet();

public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public changelog _changelog = null;
public globals _globals = null;
public car _car = null;
public preferences _preferences = null;
public logo _logo = null;
public obdlib _obdlib = null;
public pid _pid = null;
public seqbuilderbmw _seqbuilderbmw = null;
public seqbuilderford _seqbuilderford = null;
public seqbuilderjaguar _seqbuilderjaguar = null;
public seqbuilderrenault _seqbuilderrenault = null;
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
public pida _pida = null;
public pidq _pidq = null;
public pkc _pkc = null;
public seqbuilderaiways _seqbuilderaiways = null;
public seqbuilderbyd _seqbuilderbyd = null;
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
public sequencer _sequencer = null;
public starter _starter = null;
public toastmessage _toastmessage = null;
public vboxtools _vboxtools = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
	/**
	 * Always throws, so no object can be obtained for this module and its methods are called
	 * statically.
	 */
	public static Object getObject() {
		 throw new RuntimeException("Code module does not support this method.");
}
	/**
	 * Appends one query for the PID at the given position; _filter becomes the entry's reply filter
	 * and its reply must start with "056241" plus the same PID byte. Always returns an empty string.
	 */
	public static String  _addpidentry(BA _ba,String _filter,int _position,List _newcommands) throws Exception{
// position 1 maps to PID byte 0x82
String _pid = hexparser._inttohex(_ba,(byte) (_position+129));
// The query is the shared prefix, the two hex digits of the PID, then a trailing "1"; the expected
// reply puts "056241" ahead of that same PID, so each position gets its own expected prefix.
String _cmd = pidq._pidqueryprefix+_pid+"1";
String _expected = "056241"+_pid;
// Each entry is read as a raw value; the list it is added to is changed in place.
_newcommands.Add((Object)(obdutil.newDefaultCommand(_ba,_cmd,_filter,_expected,pid._rawvalue)));
return "";
}
public static obdsequence  _buildsequence(BA _ba,obdsequence _seq,boolean _droplongpid) throws Exception{
obdcommand _headercommand = null;
int _i = 0;
List _newcommands = null;
// The car model is set before the sequence is repositioned to index 60, and every block below is
// added from there.
sequencebuilder._setcarmodel(_ba,car._car_bolt__basemodel);
sequencebuilder._movetoindex(_ba,_seq,(int) (60));
// The flag is passed into buildBlock as well, so it shapes the init block and not only the branch
// below.
_seq._addblock(obdlib.buildBlock(_ba,obdutil.pidRequests(_ba,pid._initblock,(int) (0)),_droplongpid));
seqbuildergeneric._addpidstep(_ba,_seq,pid._defaultheader,pid._defaultfilter);
// With false, the sequence gets only the init block and the default step; everything below needs
// true.
if (_droplongpid) { 
seqbuildergeneric._buildsequence(_ba,_seq);
// Each ECU block names its header, query, filter and expected reply prefix, and stores its reading
// under one value key. The first two blocks use the default header, the third the alternate
// header, and the last nine the module header.
_seq._addblock(obdutil._newecublock(_ba,pid._defaultheader,pidq._query000d,pid._defaultfilter,"0462000D",true,(int) (1),0L,new String[]{pid._value000d}));
_seq._addblock(obdutil._newecublock(_ba,pid._defaultheader,pidq._query0046,pid._defaultfilter,"04620046",true,(int) (1),0L,new String[]{pid._value0046}));
_seq._addblock(obdutil._newecublock(_ba,pid._altheader,pidq._query40d4,pid._altfilter,"056240D4",true,(int) (1),0L,new String[]{pid._value40d4}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query432d,pid._modulefilter,"0562432D",true,(int) (1),0L,new String[]{pid._value432d}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query41a3,pid._modulefilter,"056241A3",true,(int) (1),0L,new String[]{pid._value41a3}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query45f9,pid._modulefilter,"056245F9",true,(int) (1),0L,new String[]{pid._value45f9}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query43af,pid._modulefilter,"056243AF",true,(int) (1),0L,new String[]{pid._value43af}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query43a5,pid._modulefilter,"056243A5",true,(int) (1),0L,new String[]{pid._value43a5}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query4349,pid._modulefilter,"04624349",true,(int) (1),0L,new String[]{pid._value4349}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query4329,pid._modulefilter,"05624329",true,(int) (1),0L,new String[]{pid._value4329}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query432b,pid._modulefilter,"0562432B",true,(int) (1),0L,new String[]{pid._value432b}));
_seq._addblock(obdutil._newecublock(_ba,pid._moduleheader,pidq._query433f,pid._modulefilter,"0462433F",true,(int) (1),0L,new String[]{pid._value433f}));
// header and filter setup first, then one entry per PID position
_newcommands = new List();
_newcommands.Initialize();
// The list block first sets the header and then the filter to the module pair, so all 31 entries
// that follow go to that module.
_headercommand = obdutil.newSimpleCommand(_ba,pid._headercommandprefix+pid._moduleheader,pid._rawvalue);
_newcommands.AddAll(Common.ArrayToList(new obdcommand[]{_headercommand,obdutil.newSimpleCommand(_ba,pid._filtercommandprefix+pid._modulefilter,pid._rawvalue)}));
{
final int step39 = 1;
final int limit39 = (int) (31);
// The step is the constant 1, so only the first condition applies and the loop runs positions 1 to
// 31 inclusive. By the same arithmetic as _addpidentry, position 31 gives 31+129 = 160, 0xA0, so
// the entries cover PIDs 0x82 through 0xA0.
for (_i = (int) (1); (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39); _i = ((int)(0 + _i + step39)) ) {
_addpidentry(_ba,pid._modulefilter,_i,_newcommands);
 }
};
// The two setup commands and the 31 entries go into one block, whose result is stored under the
// single list value key.
_seq._addblock(obdutil._newblock(_ba,_newcommands,true,(int) (1),0L,new String[]{pid._listvalue}));
 };
return _seq;
}
public static obdsequence  _builddefaultsequence(BA _ba,obdsequence _seq) throws Exception{
// Always passes true, so the default sequence includes the ECU blocks and the PID list.
_seq = _buildsequence(_ba,_seq,true);
return _seq;
}
/**
 * Holds no globals; it only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
