/*
 * Splits one text line of an OBD response into a header string and an int array of byte values,
 * and can rebuild it as the header followed by space-separated hex. _initialize resets the state
 * and picks a header length from the frame's total length. It then passes the frame and header to
 * obdutil.findHexPairs and converts each returned pair through hexparser. Every getter reads the
 * shared _m_header and _m_byte fields, so it reflects only the latest _initialize call.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class obdframe extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of reflected sub methods, shared by all instances and filled by the first
     * instance that builds its BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, then runs class_globals, either by reflection in shell
     * mode or by raising the event, so fields return to their empty defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdframe");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.obdframe.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _m_header = "";
/**
 * Holds one entry per hex pair taken from the frame. It is replaced, never resized, and is an
 * empty array rather than null after class_globals, so the length checks in the getters stay
 * valid.
 */
public int[] _m_byte = null;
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
public String  _class_globals() throws Exception{
_m_header = "";
_m_byte = new int[(int) (0)];
return "";
}
public int  _get_byte(int _index) throws Exception{
// An out-of-range index returns -1 instead of throwing, so callers must test for it; on a
// three-byte frame, index 3 gives -1.
if (_index<0 || _index>=_m_byte.length) { 
return (int) (-1);};
return _m_byte[_index];
}
public int[]  _get_bytes() throws Exception{
// Returns the internal array itself, so a caller that writes into it changes this frame.
return _m_byte;
}
public int  _get_bytecount() throws Exception{
return _m_byte.length;
}
public String  _get_text() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _b = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// Header first, then each byte with a leading space: header "7E8" with two bytes yields "7E8 x y",
// where each part is hexparser._inttohex of that byte.
_sb.Append(_m_header);
{
final int[] group4 = _m_byte;
final int group4Len = group4.length
;int index4 = 0;
;
for (; index4 < group4Len;index4++){
_b = group4[index4];
_sb.Append(" ").Append(com.dradelix.check.hexparser._inttohex(getActivityBA(),_b));
 }
};
return _sb.ToString();
}
public String  _get_header() throws Exception{
return _m_header;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _frame) throws Exception{
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.collections.List _cols = null;
// Reset before the length test so that a reused instance which fails to parse reports no header
// and no bytes, instead of the previous frame's data.
_m_header = "";
_m_byte = new int[(int) (0)];
if (_frame.length()<5) { 
return "";};
// odd lengths carry a 3-character header, even lengths an 8-character header
switch (BA.switchObjectToInt(_frame.length(),(int) (5),(int) (7),(int) (9),(int) (11),(int) (13),(int) (15),(int) (17),(int) (19),(int) (10),(int) (12),(int) (14),(int) (16),(int) (18),(int) (20),(int) (22),(int) (24))) {
// Case indices 0 to 7 match the odd lengths 5 to 19; for example, an 11-character frame hits index
// 3 and takes its first 3 characters as header.
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
_m_header = _frame.substring((int) (0),(int) (3));
 break; }
// Indices 8 to 15 match the even lengths 10 to 24; for example, a 20-character frame hits index 13
// and takes 8 characters. Lengths such as 6 or 21 match no case, so the header stays empty.
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: {
_m_header = _frame.substring((int) (0),(int) (8));
 break; }
}
;
// Bytes are parsed only when a header length was chosen, so unmatched lengths leave _m_byte empty.
if ((_m_header).equals("") == false) { 
_cols = new anywheresoftware.b4a.objects.collections.List();
// The frame and chosen header both go to findHexPairs, and the array is sized from the returned
// list so that each pair gets a slot.
_cols = com.dradelix.check.obdutil.findHexPairs(getActivityBA(),_frame,_m_header,"");
_m_byte = new int[_cols.getSize()];
{
final int step13 = 1;
final int limit13 = (int) (_cols.getSize()-1);
_i = (int) (0) ;
// Runs from 0 to size-1 inclusive; an empty list gives a limit of -1, so the body never runs.
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13);_i = ((int)(0 + _i + step13))  ) {
// Each pair string is parsed as unsigned hex and then narrowed to int.
_m_byte[_i] = (int) (com.dradelix.check.hexparser._hextounsignedlong(getActivityBA(),BA.ObjectToString(_cols.Get(_i))));
 }
};
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender in BA.senderHolder, then answers SubNotFound for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
