/*
 * Static helpers that build OBD command objects, group them into blocks, and turn raw hex replies
 * back into numbered frames and text. Every command factory creates an obdcommand initialized
 * against processBA when that is set and otherwise against the given BA, and every block builder
 * hands its ordered command list to _newblock. On the reply side, _split_lines cuts text at
 * carriage returns, findHexPairs locates a header and footer and collects the hex pairs after the
 * header, and the frame parsers store those pairs in a Map keyed by frame index. _joinmapped and
 * decodeMultiFrame read that map back into a string. Shared state is the one-shot period, set by
 * _process_globals, and the mostCurrent instance whose _pid field supplies prefixes to several
 * builders.
 */
package com.dradelix.check;
import anywheresoftware.b4a.keywords.Common;
import b4a.example.dateutils;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.keywords.Bit;

public class obdutil {
	/**
	 * Single instance; only its _pid field is read in this class, by _newpidblock,
	 * _newoneshotblock and _newecublock.
	 */
	private static obdutil mostCurrent = new obdutil();
	/**
	 * Period given to one-shot blocks; it stays 0 until _process_globals sets it to
	 * Integer.MAX_VALUE.
	 */
	public static int _obdperiod_oneshot = 0;
	/**
	 * Module references; of these instance fields, only _pid is read in this class.
	 */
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
	public pccservertools _pccservertools = null;
	public pccutils _pccutils = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;

	/**
	 * None of these references is read in this class.
	 */
	public seqbuilderbyd seqBuilderByd = null;
	public seqbuilderchevrolet seqBuilderChevrolet = null;
	public seqbuildercitroen seqBuilderCitroen = null;
	public seqbuilderfca seqBuilderFca = null;
	public seqbuildergeneric seqBuilderGeneric = null;
	public seqbuilderhonda seqBuilderHonda = null;
	public seqbuilderhyundai seqBuilderHyundai = null;
	public seqbuildermaxus seqBuilderMaxus = null;
	public seqbuildermazda seqBuilderMazda = null;
	public seqbuildermercedes seqBuilderMercedes = null;
	public seqbuildermg seqBuilderMg = null;
	public seqbuildernissan seqBuilderNissan = null;
	public seqbuilderporsche seqBuilderPorsche = null;
	public seqbuilderpsa seqBuilderPsa = null;
	public seqbuilderseres seqBuilderSeres = null;
	public seqbuildersmart seqBuilderSmart = null;
	public seqbuildersolaris seqBuilderSolaris = null;
	public seqbuildertesla seqBuilderTesla = null;
	public seqbuildertoyota seqBuilderToyota = null;
	public seqbuildervolvo seqBuilderVolvo = null;
	public seqbuildervw seqBuilderVw = null;
	public sequencer sequencer = null;
	public starter starter = null;
	public toastmessage toastMessage = null;
	public vboxtools vboxTools = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

	/**
	 * Always throws, because this code module has no instance object; callers use its static
	 * members.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Joins the list entries at the given indexes; returns "" on any error.
	public static String _joinselected(BA ba, List _vlist, int[] _vindexes) throws Exception {
		// Items are appended in the order of _vindexes, so an index listed twice appears twice;
		// e.g. ["0A","1B","2C"] with {2,0} gives "2C0A". Any exception inside is recorded as the
		// last exception and turns the whole result into "".
		try {
			StringBuilderWrapper _sb = new StringBuilderWrapper();
			_sb.Initialize();
			for (int _vindex : _vindexes) {
				_sb.Append(BA.ObjectToString(_vlist.Get(_vindex)));
			}
			return _sb.ToString();
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return "";
		}
	}

	// Joins vCount list entries starting at vStart; returns "" on any error.
	public static String _joinrange(BA ba, List _vlist, int _vstart, int _vcount) throws Exception {
		try {
			StringBuilderWrapper _sb = new StringBuilderWrapper();
			_sb.Initialize();
			int _vindex = _vstart;
			// _vend is the last index, inclusive: start 2 and count 3 read indexes 2, 3 and 4. A
			// count of 0 or less makes _vend fall below the start, so the loop never runs and ""
			// is returned.
			int _vend = _vcount + _vstart - 1;
			while (_vindex <= _vend) {
				_sb.Append(BA.ObjectToString(_vlist.Get(_vindex)));
				_vindex++;
			}
			return _sb.ToString();
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return "";
		}
	}

	// Joins vCount items taken from the lists stored under consecutive map keys; when the
	// current key's list is used up, continues with the next key at index 1.
	public static String _joinmapped(BA ba, Map _vmap, int _vkey, int _vindex, int _vcount) throws Exception {
		// Unlike the other join helpers there is no try block, so an exception from the map or
		// list reaches the caller.
		StringBuilderWrapper _sb = new StringBuilderWrapper();
		_sb.Initialize();
		int _vlast = _vcount - 1;
		for (int _kk = 0; _kk <= _vlast; _kk++) {
			// mapItem returns "" for a missing key, and an item that is itself empty gives the
			// same value; either one ends the join and makes the whole result "".
			String _vitem = mapItem(ba, _vmap, _vkey, _vindex);
			if (_vitem.equals("")) {
				return "";
			}
			_sb.Append(_vitem);
			_vindex++;
			new List();
			// When the index reaches the size of the current key's list, reading moves to the next
			// key at index 1, so index 0 is read only on the first key. With {1:["21","A","B"],
			// 2:["22","C","D"]}, key 1, index 1 and count 4 the result is "ABCD": the index
			// reaches 3 after "B" and switches to key 2.
			if (_vindex == ((List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) _vmap.Get(Integer.valueOf(_vkey)))).getSize()) {
				_vkey++;
				_vindex = 1;
			}
		}
		return _sb.ToString();
	}

// Helpers that build two-character command prefixes from a nibble,
// count the lines in a text, and create the blocks used for PID requests.
public static String  _encodenibbletwo(anywheresoftware.b4a.BA _ba,int _nibble) throws Exception{
// Only an input of exactly 0 gives "10"; 16 also reduces to 0 under % 16 but goes through the hex
// branch, and inputs that differ by 16 give the same prefix.
String _nibblehex = "";
if (_nibble==0) { 
return "10";
 }else {
// only the low nibble is encoded, as the second hex digit
_nibblehex = hexparser._inttohex(_ba,(int) (_nibble %16));
return "2"+BA.ObjectToString(_nibblehex.charAt((int) (1)));
 }
}
/**
 * Same scheme as _encodenibbletwo but with a "0" lead digit and "20" for zero; extractFrames uses
 * it as the footer for frames after frame 0.
 */
public static String  _encodenibblezero(anywheresoftware.b4a.BA _ba,int _nibble) throws Exception{
String _nibblehex = "";
if (_nibble==0) { 
return "20";
 }else {
// only the low nibble is encoded, as the second hex digit
_nibblehex = hexparser._inttohex(_ba,(int) (_nibble %16));
return "0"+BA.ObjectToString(_nibblehex.charAt((int) (1)));
 }
}
/**
 * Counts the lines whose last character before the break is an uppercase hex digit. For example,
 * "41 0C\r\n41 0D" gives 2: the CR after "C" counts, the LF does not, and the unterminated "D"
 * line counts at the end.
 */
public static int  _countlines(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
int _count = 0;
boolean _inline = false;
char _ch = '\0';
_count = 0;
_inline = false;
{
final int step4 = 1;
final int limit4 = (int) (_value.length()-1);
// For an empty string the limit is -1 and the loop never runs, and the later length check keeps
// the count at 0.
for (int _i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_ch = _value.charAt(_i);
if (_ch==anywheresoftware.b4a.keywords.Common.Chr((int) (10)) || _ch==anywheresoftware.b4a.keywords.Common.Chr((int) (13))) { 
// A break counts a line only when the character just before it was a hex digit. The flag is then
// cleared, so in a CR LF pair only the CR can count.
if (_inline) { 
_count = (int) (_count+1);};
_inline = anywheresoftware.b4a.keywords.Common.False;
 }else if(isHexDigit(_ba,_ch)) { 
// Only the uppercase digits accepted by isHexDigit set the flag; a lowercase letter or a trailing
// space clears it, so "0c\r" or "0C \r" adds nothing.
_inline = anywheresoftware.b4a.keywords.Common.True;
 }else {
_inline = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// a last line that is not ended by a line break still counts
if (_value.length()>0 && (_value.charAt((int) (_value.length()-1))!=anywheresoftware.b4a.keywords.Common.Chr((int) (10)) && _value.charAt((int) (_value.length()-1))!=anywheresoftware.b4a.keywords.Common.Chr((int) (13))) && _inline) { 
// A text ending in CR or LF has its last line counted already, inside the loop.
_count = (int) (_count+1);
 };
return _count;
}
/**
 * All block builders in this class end here; their arguments pass straight through to
 * obdblock._initialize in this order, against processBA when that is set.
 */
public static obdblock  _newblock(anywheresoftware.b4a.BA _ba,List _commands,boolean _enabled,int _period,long _idleduration,String[] _pids) throws Exception{
obdblock _result = null;
_result = new obdblock();
_result._initialize(_ba.processBA != null ? _ba.processBA : _ba,_commands,_enabled,_period,_idleduration,_pids);
return _result;
}
public static obdblock  _newpidblock(anywheresoftware.b4a.BA _ba) throws Exception{
// Builds a block with one simple command taken from _pid's command text and kind. It is enabled,
// has period 1 and idle duration 0, and holds a one-element array with _pid's auxiliary text.
return _newblock(_ba,anywheresoftware.b4a.keywords.Common.ArrayToList(new obdcommand[]{newSimpleCommand(_ba,mostCurrent._pid._commandtext,mostCurrent._pid._commandkind)}),anywheresoftware.b4a.keywords.Common.True,(int) (1),(long) (0),new String[]{mostCurrent._pid._auxcommandtext});
}
/**
 * The block is always enabled with idle duration 0. _obdperiod_oneshot is read at call time, so a
 * call before _process_globals passes period 0.
 */
public static obdblock  _newoneshotblock(anywheresoftware.b4a.BA _ba,List _commands) throws Exception{
// One-shot blocks use period _obdperiod_oneshot.
return _newblock(_ba,_commands,anywheresoftware.b4a.keywords.Common.True,_obdperiod_oneshot,(long) (0),new String[]{mostCurrent._pid._oneshottext});
}

	/**
	 * Build a full OBD command plan
	 */
	public static obdblock buildFullPlan(final BA ba,
			final String mode,
			final String name,
			final String request,
			final String signed,
			final int dataLength,
			final boolean clearDtc,
			final int timeoutMs,
			final long offsetMs,
			final String[] diag)
			throws Exception  {

		// The request without its first character, e.g. "3AB" gives "AB"; an empty request makes
		// substring throw before any command is built.
		String pciLength = request.substring(1);
		obdcommand initSequence = obdutil.newSimpleCommand(ba,
			pid.PID_BASE,
			pid.PID_TARGET);
		obdcommand reqOffset = obdutil.newSimpleCommand(ba,
			pid.PID_MODE_PREFIX + mode,
			pid.PID_TARGET);
		obdcommand reqMode = obdutil.newSimpleCommand(ba,
			pid.PID_MODE_SUFFIX + request,
			pid.PID_TARGET);
		obdcommand multicastMode = obdutil.newSimpleCommand(ba,
			pid.PID_PREFIX_3 + pciLength,
			pid.PID_TARGET);
		obdcommand clearSequence = obdutil.newSimpleCommand(ba,
			pid.PID_PREFIX_6 + mode,
			pid.PID_TARGET);
		// The poll command appends the literal "300000" after the shortened request.
		obdcommand pollTime = obdutil.newSimpleCommand(ba,
			pid.PID_PREFIX_1 + pciLength + "300000",
			pid.PID_TARGET);

		// Arguments map by position onto newCommand(Request, Response, Address, Timeout, LogText):
		// name is the request, request + "F1" the response, signed the address and dataLength the
		// timeout.
		obdcommand dataSequence = obdutil.newCommand(ba,
			name,
			request + "F1",
			signed,
			dataLength,
			pid.PID_TARGET);
		// The seven commands keep this order in the list; clearDtc, timeoutMs, offsetMs and diag
		// fill _newblock's enabled, period, idle duration and pids slots.
		return obdutil._newblock(ba,
			Common.ArrayToList(new obdcommand[]{initSequence,
							   reqOffset,
							   reqMode,
							   multicastMode,
							   clearSequence,
							   pollTime,
							   dataSequence}),
			clearDtc, timeoutMs, offsetMs, diag);
	}

	/**
	 * Build a short OBD command plan
	 */
	public static obdblock buildShortPlan(final BA ba,
			final String mode,
			final String name,
			final String request,
			final String signed,
			final boolean clearDtc,
			final int timeoutMs,
			final long offsetMs,
			final String[] diag)
			throws Exception {
		// Same leading four commands as buildFullPlan, but without the clear and poll commands.
		String requestLen = request.substring(1);

		obdcommand initSequence = obdutil.newSimpleCommand(ba,
			pid.PID_BASE,
			pid.PID_TARGET);
		obdcommand reqOffset = obdutil.newSimpleCommand(ba,
			pid.PID_MODE_PREFIX + mode,
			pid.PID_TARGET);
		obdcommand reqMode = obdutil.newSimpleCommand(ba,
			pid.PID_MODE_SUFFIX + request,
			pid.PID_TARGET);
		obdcommand multicastMode = obdutil.newSimpleCommand(ba,
			pid.PID_PREFIX_3 + requestLen,
			pid.PID_TARGET);

		// newDefaultCommand fixes the timeout at 1, which is why this plan takes no data length.
		obdcommand dataSequence = obdutil.newDefaultCommand(ba,
			name,
			request + "F1",
			signed,
			pid.PID_TARGET);
		return obdutil._newblock(ba,
			Common.ArrayToList(new obdcommand[]{initSequence,
					reqOffset,
					reqMode,
					multicastMode,
					dataSequence}),
			clearDtc, timeoutMs, offsetMs, diag);
	}

// Builds the OBD command block for an ECU address; the address length (3, 6 or 8 characters)
// selects the command sequence.
    public static obdblock createCommands(BA ba, String pidA, String pidB, String pidC, String pidD, int formatIndex, boolean defaultPrefix, int version, long vin, String[] headerPrefixes) throws Exception
    {
        Object[] template;
        // switchObjectToInt returns 0, 1 or 2 for lengths 3, 6 or 8 and -1 for any other length.
        int selector = BA.switchObjectToInt(pidA.length(), 3, 6, 8);
        // The nesting reads inside out: selector 2 (8 chars) is handled innermost, then any
        // unknown length, then length 6 after the inner block, and length 3 at the end.
        if (selector != 0)
        {
            if (selector != 1)
            {
                if (selector == 2)
                {
                    // An 8-character address is split into its first two characters and the rest,
                    // e.g. "ABCDEF12" gives "AB" and "CDEF12"; the head feeds the priority command
                    // and both parts feed the header and filter commands.
                    String addressHexHead = pidA.substring(0, 2);
                    String addressHexTail = pidA.substring(2);
                    obdcommand[] stackCommands = new obdcommand[]{
                            newSimpleCommand(ba, (pid.priorityPrefix + addressHexHead), pid.suffixOpt),
                            newSimpleCommand(ba, pid.baseCommand, pid.suffixOpt),
                            newSimpleCommand(ba, (pid.headerPrefix + addressHexTail), pid.suffixOpt),
                            newSimpleCommand(ba, (pid.filterPrefix + addressHexHead + addressHexTail), pid.suffixOpt),
                            newSimpleCommand(ba, (pid.targetPrefix + pidC), pid.suffixOpt),
                            newCommand(ba, pidB, pidC, pidD, formatIndex, pid.suffixOpt)
                    };
                    // defaultPrefix, version, vin and headerPrefixes fill _newblock's enabled,
                    // period, idle duration and pids slots, in every branch of this method.
                    return _newblock(ba, Common.ArrayToList(stackCommands), defaultPrefix, version, vin, headerPrefixes);
                }
                // The fallback drops the priority and filter commands and uses newDefaultCommand,
                // so formatIndex is not passed on in this case.
                _log_message(ba, "ERROR: unknown ECU format");
                template = new obdcommand[]{
                        newSimpleCommand(ba, pid.baseCommand, pid.suffixOpt),
                        newSimpleCommand(ba, (pid.headerPrefix + pidA), pid.suffixOpt),
                        newSimpleCommand(ba, (pid.targetPrefix + pidC), pid.suffixOpt),
                        newDefaultCommand(ba, pidB, pidC, pidD, pid.suffixOpt)
                };
                return _newblock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
            }
            // For a 6-character address the priority head comes from pidC, not pidA, so pidC needs
            // at least two characters here.
            String head = pidC.substring(0, 2);
            template = new obdcommand[]{
                    newSimpleCommand(ba, (pid.priorityPrefix + head), pid.suffixOpt),
                    newSimpleCommand(ba, pid.baseCommand, pid.suffixOpt),
                    newSimpleCommand(ba, (pid.headerPrefix + pidA), pid.suffixOpt),
                    newSimpleCommand(ba, (pid.filterPrefix + head + pidA), pid.suffixOpt),
                    newSimpleCommand(ba, (pid.targetPrefix + pidC), pid.suffixOpt),
                    newCommand(ba, pidB, pidC, pidD, formatIndex, pid.suffixOpt)
            };
            return _newblock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
        }
        // A 3-character address gets five commands: no priority command, and the filter uses the
        // whole address.
        template = new obdcommand[]{
                newSimpleCommand(ba, pid.baseCommand, pid.suffixOpt),
                newSimpleCommand(ba, (pid.headerPrefix + pidA), pid.suffixOpt),
                newSimpleCommand(ba, (pid.filterPrefix + pidA), pid.suffixOpt),
                newSimpleCommand(ba, (pid.targetPrefix + pidC), pid.suffixOpt),
                newCommand(ba, pidB, pidC, pidD, formatIndex, pid.suffixOpt)
        };
        return _newblock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
    }

    // Wraps a single PID command into a block.
    public static obdblock makePlainBlock(BA ba,
            String name, String pidCode, String formula, int pidType, boolean continuous, int replyCount,
            long timeout, String[] accept) throws Exception {
        // pid.defaultOption becomes the command's log text; continuous, replyCount, timeout and
        // accept fill the block's enabled, period, idle duration and pids slots.
        return _newblock(ba,
                Common.ArrayToList(new obdcommand[]{newCommand(ba,
                name, pidCode, formula, pidType, pid.defaultOption)}), continuous, replyCount, timeout, accept);
    }

	// Builds the command block for one ECU; the command sequence depends on the length of the format string (3, 6 or 8).
	public static obdblock _newecublock(anywheresoftware.b4a.BA _ba,String _eformat,String _eh,String _eid,String _et,boolean _echecksums,int _enumresps,long _timeout_delay,String[] _ascii) throws Exception{
// Parallel to createCommands but with no filter command, with the data command built by
// newDefaultCommand (timeout 1), and with prefixes read from mostCurrent._pid.
switch (BA.switchObjectToInt(_eformat.length(),3,6,8)) {
case 0: {
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{newSimpleCommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),newDefaultCommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
case 1: {
// Length 6 puts a byte-prefix command carrying the first two characters of the id in front of the
// length-3 sequence.
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{newSimpleCommand(_ba,mostCurrent._pid._byteprefix+_eid.substring(0,2),mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),newDefaultCommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
case 2: {
// Length 8 takes the byte prefix from the format itself and sends only the rest as the format,
// e.g. "12345678" gives "12" and "345678".
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{newSimpleCommand(_ba,mostCurrent._pid._byteprefix+_eformat.substring(0,2),mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._formatprefix+_eformat.substring(2),mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),newDefaultCommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
default: {
_log_message(_ba,"ERROR: unknown ECU format");
// The same four commands as case 0; the only difference is the logged error.
return _newblock(_ba,Common.ArrayToList(new obdcommand[]{newSimpleCommand(_ba,mostCurrent._pid._basecommand,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._formatprefix+_eformat,mostCurrent._pid._mode),newSimpleCommand(_ba,mostCurrent._pid._idprefix+_eid,mostCurrent._pid._mode),newDefaultCommand(_ba,_eh,_eid,_et,mostCurrent._pid._mode)}),_echecksums,_enumresps,_timeout_delay,_ascii);
}
}
}

	public static obdcommand buildCommand(BA ba, String commandName,
			String commandTag) throws Exception {
		// commandTag becomes the log text of the one simple command.
		return newSimpleCommand(ba, pid.modeCode + commandName, commandTag);
	}

	public static List buildRequestBlock(BA ba, String requestName,
		String commRequestModeTag) throws Exception {
		// three-character request names carry no extra two-character prefix
		String hexTenString = requestName.length() == 3 ? "" : commRequestModeTag.substring(0, 2);
		// Returns a plain List of three simple commands with empty log text rather than a block.
		// The tag must have at least two characters whenever the name is not three long.
		return commandList(
			ba,
			new String[] { 
					pid.modeCode + requestName,
					pid.prefixThree + hexTenString + requestName,
					pid.prefixOne + commRequestModeTag });
	}


	public static obdblock buildShortBlock(BA ba, String requestName,
			String commandName, String commRequestModeTag, boolean requestModeRepeats, int delayCounterLimit,
			long pollCommandsDelay, String[] delayCommands) throws Exception {
			// Wraps one default command, with timeout 1, in a block; the remaining arguments fill
			// the block's enabled, period, idle duration and pids slots.
			return _newblock(ba, Common.ArrayToList(new obdcommand[] {
					newDefaultCommand(ba, requestName, commandName, commRequestModeTag, pid.commandTag)
			}), requestModeRepeats, delayCounterLimit, pollCommandsDelay,
					delayCommands);
	}

	/* ===================== PID HELPERS ===================== */

	public static List pidRequests(BA ba, String pidCode, int Addr) throws Exception {
		// The third request puts Addr's hex text between the fixed "30" and "19"; the four
		// requests are returned in the listed order.
		String _lineUp = pid.header + "30" + hexparser._inttohex(ba, Addr) + "19";
		return commandList(ba, new String[] { pid.prefixA + pidCode, pid.prefixB + pidCode,
				_lineUp, pid.footer });
	}

	public static obdcommand newCommand(BA ba, String Request, String Response, String Address, int Timeout,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		// Every factory below picks processBA when it is set and the given BA otherwise.
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		return out;
	}

	public static obdcommand newPreparedCommand(BA ba, String Request, String Response, String Address, int Timeout,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		// _settypepgn is applied to the already initialized command; apart from that the method is
		// the same as newCommand.
		out._settypepgn();
		return out;
	}

	public static obdcommand newSimpleCommand(BA ba, String Request, String LogText) throws Exception {
		obdcommand out = new obdcommand();
		// Response and address are empty and the timeout is 1; this is the building block of most
		// sequences above.
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, "", "", 1, LogText);
		return out;
	}

	/**
	 * Order is kept, and an empty array yields an empty, initialized list.
	 */
	public static List commandList(BA ba, String[] lines) throws Exception {
		List out = new List();
		out.Initialize();
		for (String line : lines) {
			out.Add(newSimpleCommand(ba, line, ""));
		}
		return out;
	}

	public static obdcommand newDefaultCommand(BA ba, String Request, String Response, String Address,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		// Same as newCommand with the timeout fixed at 1.
		int Timeout = 1;
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		return out;
	}

	public static obdcommand newPreparedDefaultCommand(BA ba, String Request, String Response, String Address,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, 1, LogText);
		out._settypepgn();
		return out;
	}

	public static obdcommand newModeCommand(BA ba, String ModeHex, int Timeout, String LogText) throws Exception {
		// Clamping keeps the timeout in 1..15, so it fits one hex digit: 0 becomes 1 and 20
		// becomes 15.
		if (Timeout < 1) {
			Timeout = 1;
		} else if (Timeout > 15) {
			Timeout = 15;
		}

		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA,
				"00" + (hexparser._inttohex(ba, Timeout)).charAt(1), ModeHex, "", Timeout, LogText);
		return out;
	}

	public static obdsequence newSequence(BA ba, List Commands, String Title) throws Exception {
		obdsequence out = new obdsequence();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Commands, Title);
		return out;
	}

	// Decodes printable ASCII from the collected hex; stops at a NUL byte and
	// replaces any other non-printable byte with '@'.
	public static String decodeMultiFrame(BA ba, Map Frames, int PrefixSteps, int DataSteps, int TinyMax) throws Exception {
		String out = "";
		try {
			// Frames is read from key PrefixSteps at index DataSteps for TinyMax items; a missing
			// key or an empty item makes Hex "", and then "" is returned.
			String Hex = _joinmapped(ba, Frames, PrefixSteps, DataSteps, TinyMax);
			if (!Hex.equals("")) {
				// The buffer has one spare byte; only the first idx bytes are turned into text.
				byte[] b = new byte[TinyMax + 1];
				int last = TinyMax - 1;
				int idx = 0;
				boolean stop = false;

				for (; idx <= last; idx++) {
					// Byte idx is read from characters 2*idx and 2*idx+1, which assumes each
					// joined item is one two-character pair. A shorter Hex makes substring throw,
					// and the exception is logged as non-critical and yields "".
					int iPos = idx * 2;
					String hex2 = Hex.substring(iPos, iPos + 2);
					// The cast to byte makes values above 0x7F negative, so they fall outside
					// every printable range and become '@'.
					byte v = (byte) Bit.ParseInt(hex2, 16);

					// Printable here means digits, uppercase and lowercase letters, space (32) or
					// hyphen (45).
					boolean isPrintable = ((v >= 0x30 && v <= 0x39) || (v >= 0x41 && v <= 0x5A) || (v >= 0x61 && v <= 0x7A)
							|| (v == 32) || (v == 45));
					// switchObjectToInt gives the position of the first argument equal to true: 0
					// when printable, 1 when the byte is NUL, and -1 otherwise.
					switch (BA.switchObjectToInt(true, isPrintable, v == 0)) {
					case 0:
						b[idx] = v;
						break;
					case 1:
						stop = true;
						break;
					default:
						b[idx] = (byte) 64;
						break;
					}

					if (stop)
						break;
				}

				// Bytes 41 42 00 43 give "AB": the NUL stops the loop at idx 2. Without a NUL, idx
				// ends at TinyMax and all bytes are kept.
				return Common.BytesToString(b, 0, idx, "UTF-8");
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			exceptionhandler._exception_handler(ba, Common.LastException(ba), "DecodeTextMultiFrame",
					exceptionhandler._exception_noncritical);
		}
		return out;
	}

	public static String dumpMap(BA ba, Map Frames) throws Exception {
		// Writes one log line per key, in the map's key order, as "key: v1 v2 ". Always returns
		// "".
		StringBuilderWrapper sbw = new StringBuilderWrapper();
		BA.IterableList keys = Frames.Keys();
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			int key = (int) BA.ObjectToNumber(keys.Get(k));
			// Re-initializing per key starts each line empty instead of appending to the previous
			// one.
			sbw.Initialize();
			sbw.Append(BA.NumberToString(key) + ": ");

			BA.IterableList row = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) Frames.Get(key));
			int rowSize = row.getSize();
			for (int v = 0; v < rowSize; v++) {
				sbw.Append(BA.ObjectToString(row.Get(v)) + " ");
			}
			_log_message(ba, BA.ObjectToString(sbw));
		}
		return "";
	}

	public static String logSequence(BA ba, obdsequence Sequence) throws Exception {
		// The sequence's _dump(0) output goes between fixed begin and end markers; always returns
		// "".
		_log_message(ba, "--- begin sequence ---");
		_log_message(ba, Sequence._dump(0));
		_log_message(ba, "--- end sequence ---");
		return "";
	}

	public static int hexValueAt(BA ba, List Bytes, int Index) throws Exception {
		// The unsigned value parsed from the item is cast from long to int.
		return (int) hexparser._hextounsignedlong(ba, BA.ObjectToString(Bytes.Get(Index)));
	}

	public static obdblock sequenceBlock(BA ba, obdsequence Sequence) throws Exception {
		// Looks up the block tagged pid.defaultBlockId in the given sequence.
		return Sequence._getblockbytag(pid.defaultBlockId);
	}

	public static String mapItem(BA ba, Map Source, int Key, int Index) throws Exception {
		String out = "";
		// A missing key gives "", the same value as an empty stored item, so callers such as
		// _joinmapped cannot tell the two apart.
		if (Source.ContainsKey(Key)) {
			List parts = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) Source.Get(Key));
			out = BA.ObjectToString(parts.Get(Index));
		}
		return out;
	}

    public static boolean isHexDigit(BA ba, char c) throws Exception {
        // Accepts only 0-9 and uppercase A-F: matches give indexes 0..15 and fall through to true,
        // while lowercase letters and everything else give -1 and false.
        switch (BA.switchObjectToInt(c, BA.ObjectToChar("0"), BA.ObjectToChar("1"), BA.ObjectToChar("2"), BA.ObjectToChar("3"), BA.ObjectToChar("4"), BA.ObjectToChar("5"), BA.ObjectToChar("6"), BA.ObjectToChar("7"), BA.ObjectToChar("8"), BA.ObjectToChar("9"), BA.ObjectToChar("A"), BA.ObjectToChar("B"), BA.ObjectToChar("C"), BA.ObjectToChar("D"), BA.ObjectToChar("E"), BA.ObjectToChar("F"))) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                return false;
        }
        return true;
    }

    // Collects the frames of a multi-frame response, line by line.
    // Frame 0 is searched with the command's header and footer; the following
    // frames use the header with "EB" in place of its third and fourth characters.
    // An empty map is returned when the first frame is not found.
    public static Map extractFrames(BA ba, String line, obdcommand c) throws Exception {
        int i;
        int n;
        List lines;
        Map split;
        List framedef;
        String nextLine;
        int partindex;
        int lastpart;
        String header;
        boolean parsed;

        split = Common.createMap(new Object[0]);
        // Text after the last carriage return is not part of any line.
        lines = obdutil._split_lines(ba, line);
        // The filter needs at least eight characters; "ABCDEFGH" gives the header "ABEBEFGH".
        header = c._getfilter().substring(0, 2) + "EB" + c._getfilter().substring(4, 8);
        // When the command reports zero frames the loop is skipped, parsed stays false, and an
        // empty map is returned.
        lastpart = c._getframes() - 1;

        parsed = false;

        for (partindex = 0; partindex <= lastpart; partindex++) {
            // For each frame, look through the remaining lines from the top
            n = lines.getSize() - 1;
            i = 0;
            while (i <= n) {
                nextLine = BA.ObjectToString(lines.Get(i));

                if (partindex == 0) {
                    framedef = parseFrames(ba, nextLine, c);
                    if (framedef.getSize() > 0) {
                        parsed = true;
                    }
                } else {
                    // For frame 1 the footer is "0" followed by the digit that _encodenibblezero
                    // derives from 1.
                    framedef = findHexPairs(ba, nextLine, header, _encodenibblezero(ba, partindex));
                }

                // A frame that is not found leaves the lines untouched and gets no map entry, and
                // later frames are still searched.
                if (framedef.getSize() <= 0) {
                    i++;
                    continue;
                }

                // Record the frame and drop the lines up to and including it
                split.Put(partindex, framedef.getObject());
                // Removing from i down to 0 also drops the lines before the match, so the next
                // frame search starts just after it.
                for (; i >= 0; i--) {
                    lines.RemoveAt(i);
                }
                break;
            }
        }

        // Frames found after a missing frame 0 are discarded with the rest of the map.
        if (parsed) {
            return split;
        }
        return Common.createMap(new Object[0]);
    }


    // Gets the frames of a response whose lines are numbered "0:", "1:", ...
    // Frame 0 gets "10" in front of its bytes, the others their label.
    public static Map parseTimedFrames(BA ba, String data,  obdcommand c) throws Exception {
        int i;
        int n;
        Map lines;
        List _lines;

        lines = Common.createMap(new Object[0]);
        // Searches the whole text for the label "0:" with an empty footer; if nothing follows it,
        // no other frame is read and the map stays empty.
        _lines = obdutil.findHexPairs(ba, data, "0:", "");
        if (_lines.getSize() > 0) {
            // "10" stands in for the label at index 0, so the payload starts at index 1, where
            // _joinmapped resumes on later keys.
            _lines.InsertAt(0, "10");
            lines.Put(0, _lines.getObject());
            n = c._getframes() - 1;
            for (i = 1 ; i <= n ;i++) {
                // Labels are uppercase hex of the frame number, e.g. 10 gives "A:" and 16 gives
                // "10:".
                _lines = obdutil.findHexPairs(ba, data, Bit.ToHexString(i).toUpperCase() + ":", "");
                if (_lines.getSize() > 0) {
                    // Each later frame gets a prefix from _encodenibbletwo in front of its bytes,
                    // matching the layout that parseFrameMap gets from its footer.
                    _lines.InsertAt(0, _encodenibbletwo(ba, i));
                    lines.Put(i, _lines.getObject());
                }
            }
        }
        return lines;
    }

    // Gets the frames of a response: frame 0 by the command's header and footer,
    // the following frames by the command's prefix and their label.
    public static Map parseFrameMap(BA ba, String data,  obdcommand c) throws Exception{
        int i;
        int n;
        Map lines;
        List _lines;

        lines = Common.createMap(new Object[0]);
        // If frame 0 is not found, no other frame is searched and the map is empty; later frames
        // that are missing simply leave gaps in the keys.
        _lines = obdutil.parseFrames(ba, data, c);
        if (_lines.getSize() > 0) {
            lines.Put(0, _lines.getObject());
            n = c._getframes() - 1;
            for (i = 1 ; i <= n ;i++) {
                // findHexPairs returns the footer pairs as well, so each list starts with the
                // frame's own _encodenibbletwo prefix.
                _lines = obdutil.findHexPairs(ba, data, c._getfilter(), obdutil._encodenibbletwo(ba, i));
                if (_lines.getSize() > 0) {
                    lines.Put(i, _lines.getObject());
                }
            }
        }
        return lines;
    }

    // Returns the hex pairs following the command's header and footer
    public static List parseFrames(BA ba, String data,  obdcommand c) throws Exception {
        // The result begins with the match pairs, since findHexPairs collects from the end of the
        // header onward.
        return obdutil.findHexPairs(ba, data, c._getfilter(), c._getmatch());
    }

    // Looks for header + footer in the data and returns the hex pairs that follow
    // the header, up to the first character that is not a hex digit.
    // An empty header and footer reads from the start of the data.
    public static List findHexPairs(BA ba, String data, String header, String footer) throws Exception {
        List result;
        int i;
        int offset;
        int errorindex;
        boolean headerfound;
        int n;
        String target;
        String pending;

        result = new List();
        result.Initialize();
        // With an empty header and footer, n is 0, the search block is skipped, and headerfound
        // stays true at offset 0.
        target = header + footer;
        n = target.length();
        offset = 0;
        headerfound = true;

    foundheader:
        {
            if (n > 0) {
                // A UDS "response pending" reply in front of the data is skipped
                pending = header + "037F2278";
                if (data.startsWith(pending)) {
                    obdutil._log_message(ba, "UDS response pending found");
                    // The scan starts one character past the pending text, which skips the single
                    // separator expected after it.
                    i = pending.length() + 1;
                } else {
                    i = 0;
                }
                n = data.length() - 1;
                errorindex = 0;
                offset = 0;
                for (; i <= n; i++) {
                    // offset records where the current partial match began; errorindex counts how
                    // many target characters have matched so far.
                    if (data.charAt(i) == target.charAt(errorindex)) {
                        if (errorindex == 0) {
                            offset = i;
                        }
                        errorindex++;
                        if (errorindex == target.length()) {
                            // The labeled break leaves the block with headerfound still true;
                            // running off the end of the loop reaches the line that clears it.
                            break foundheader;
                        }
                    } else {
                        errorindex = 0;
                        offset = 0;
                    }
                }
                headerfound = false;
            }
        }
        if (headerfound) {
            // Stopping at length-2 keeps i+1 inside the string.
            n = data.length() - 2;
            // Pairs must be contiguous: "7E80641" with header "7E8" and footer "06" gives
            // ["06","41"]. A space, a lowercase letter or a single odd character at the end ends
            // the run.
            for (i = offset + header.length(); i <= n
                    && obdutil.isHexDigit(ba, data.charAt(i))
                    && obdutil.isHexDigit(ba, data.charAt(i + 1)); i = i + 2) {
                result.Add(data.substring(i, i + 2));
            }
        }

        return result;
    }

    // Logs the items of the list for debugging
    public static String formatList(BA ba, List data) throws Exception {
        // Writes "(a, b, )" to the log, with a trailing separator after the last item; always
        // returns "".
        StringBuilderWrapper sb  = new StringBuilderWrapper();
        sb.Initialize();
        sb.Append("(");
        int _array = data.getSize();
        for (int _index = 0; _index < _array ; _index++) {
            sb.Append(BA.ObjectToString(data.Get(_index)));
            sb.Append(", ");
        }
        sb.Append(")");

        obdutil._log_message(ba, sb.ToString());
        return "";
    }

public static String  _process_globals() throws Exception{
// Must run before _newoneshotblock for one-shot blocks to get this period instead of 0.
_obdperiod_oneshot = Integer.MAX_VALUE;
return "";
}
// Splits the text at each carriage return into a list of lines.
public static List  _split_lines(BA _ba,String _line) throws Exception{
List _thelist = null;
int _pos = 0;
int _i = 0;
_thelist = new List();
_thelist.Initialize();
_pos = (int) (0);
// Only text ended by a CR becomes a line, and an LF stays at the start of the next line:
// "A\r\nB\r" gives ["A", "\nB"], "A\rB" gives ["A"], and "" gives an empty list.
while (_pos<_line.length()) {
_i = _line.indexOf(BA.ObjectToString(Character.valueOf(Common.Chr((int) (13)))),_pos);
if (_i>=0) { 
_thelist.Add(_line.substring(_pos,_i));
_pos = (int) (_i+1);
 } else {
break;
 }
 }
;
return _thelist;
}
public static String  _log_message(BA _ba,String _s) throws Exception{
// Every message from this module gets the "OBDUTIL: " prefix; always returns "".
logger._log(_ba,"OBDUTIL: "+_s);
return "";
}
}
