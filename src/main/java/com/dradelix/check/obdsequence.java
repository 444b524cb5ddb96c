/*
 * Cycles through a list of obdblock objects, picking the next active block whose turn has come and
 * sending its current command through an obdinterface. _initialize builds the list, runs _reset,
 * and then disables all three limits by setting them to -1. _reset rewinds every block and the
 * counters, then calls _advance to land on the first due block. _run executes commands and stamps
 * finished blocks, while _advance moves the shared current index and counts each wrap-around as a
 * cycle. Callers poll _isstopping to see whether the stop flag, cycle, time or NODATA limit has
 * been reached.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class obdsequence extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Sub lookup table shared by every instance; it is filled by reflection when the first
	 * instance is set up and reused afterwards.
	 */
	private static HashMap<String, Method> htSubs;

	public Common __c = null;
	public List _m_blocks = null;
	/**
	 * Position in _m_blocks of the block whose command is sent next; _advance wraps it back to 0.
	 */
	public int _m_currentblockindex = 0;
	public int _m_maxcycles = 0;
	public int _m_cyclecounter = 0;
	/**
	 * Milliseconds from DateTime.getNow at the last _reset; _isstopping measures elapsed time from
	 * here.
	 */
	public long _m_starttimestamp = 0L;
	public int _m_maxtime = 0;
	public int _m_executedcounter = 0;    // counts how many commands have been executed (since last reset)
	/**
	 * Sum of the NODATA counts of commands executed in _run; cleared by _reset and each time
	 * _advance wraps to block 0.
	 */
	public int _m_nodatacounter = 0;
	/**
	 * Set to -1 by _initialize, which disables the NODATA check in _isstopping.
	 */
	public int _m_maxnodata = 0;
	public String _m_tag = "";
	public boolean _m_stop = false;        // used internally to stop the sequence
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
	public sequencer _sequencer = null;
	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates this instance's BA once, then runs _class_globals (by reflection in shell mode,
	 * otherwise as an event), which replaces _m_blocks with a new List; _initialize relies on this
	 * running before it fills the list.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdsequence");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.dradelix.check.obdsequence.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

	// adds a block and returns its index
	public int _addblock(obdblock block) throws Exception {
		_m_blocks.Add(block);
		// Example: with three blocks already present the size becomes 4 and the new block's index
		// 3 is returned.
		return _m_blocks.getSize() - 1;
	}

	public String _class_globals() throws Exception {
		_m_blocks = new List();
		_m_currentblockindex = 0;
		_m_maxcycles = 0;
		_m_cyclecounter = 0;
		_m_starttimestamp = 0L;
		_m_maxtime = 0;
		_m_executedcounter = 0;
		_m_nodatacounter = 0;
		_m_maxnodata = 0;
		_m_tag = "";
		_m_stop = false;
		return "";
	}

	/**
	 * Linear scan returning the first block whose _matchestag accepts findTag, or Null when none
	 * does, including on an empty list.
	 */
	public obdblock _getblockbytag(String findTag) throws Exception {
		BA.IterableList group = _m_blocks;
		int groupLen = group.getSize();
		for (int index = 0; index < groupLen; index++) {
			obdblock block = (obdblock) group.Get(index);
			if (block._matchestag(findTag)) {
				return block;
			}
		}
		return (obdblock) Common.Null;
	}

	// moves to the next active block that is due; a full pass over all blocks counts as one cycle
	public boolean _advance() throws Exception {
		int count = _m_blocks.getSize();
		// Never changes, so reaching a due block always yields true.
		boolean found = true;
		// At most one step per block, so a full lap with nothing due ends with false; an empty
		// list skips the loop and returns false at once.
		for (int i = 1; i <= count; i++) {
			obdblock block = _getcurrentblock();
			if (block._getisactive()) {
				if (block._getisdue()) {
					return found;
				}
				// Active blocks that are not yet due are counted down as they are passed over;
				// inactive blocks are skipped untouched.
				block._countdown();
			}
			// Example: with three blocks and index 2 not due, the index becomes 3, wraps to 0 and
			// the cycle counter rises by one, clearing the per-cycle NODATA and executed counters.
			if (++_m_currentblockindex >= _m_blocks.getSize()) {
				_m_currentblockindex = 0;
				_m_cyclecounter++;
				_m_nodatacounter = 0;
				_m_executedcounter = 0;
			}
		}
		return false;
	}

	public obdblock _getblock(int index) throws Exception {
		return (obdblock) _m_blocks.Get(index);
	}

	public int _getcyclecounter() throws Exception {
		return _m_cyclecounter;
	}

	public obdblock _getcurrentblock() throws Exception {
		return (obdblock) _m_blocks.Get(_m_currentblockindex);
	}

	public obdcommand _getcurrentcommand() throws Exception {
		return _getcurrentblock()._getcommand();
	}

	// tag of the current command, or of the current block if the command has none
	public String _getcurrenttag() throws Exception {
		String commandTag = _getcurrentcommand()._gettag();
		return commandTag.equals("")
				? _getcurrentblock()._gettag()
				: commandTag;
	}

	/**
	 * Builds a prefix of indent spaces, writes a cycle counter line, then a "block i - " entry per
	 * block followed by that block's own dump, flagging the current index.
	 */
	public String _dump(int indent) throws Exception {
		StringBuilderWrapper indentBuilder = new StringBuilderWrapper();
		indentBuilder.Initialize();
		for (int i = 1; i <= indent; i++) {
			indentBuilder.Append(" ");
		}
		String prefix = indentBuilder.ToString();
		StringBuilderWrapper result = new StringBuilderWrapper();
		result.Initialize();
		result.Append(prefix)
				.Append("cycle counter: " + Common.SmartStringFormatter("", _m_cyclecounter)
				+ Common.SmartStringFormatter("", "\n"));
		int last = _m_blocks.getSize() - 1;
		for (int index = 0; index <= last; index++) {
			boolean isCurrent = _m_currentblockindex == index;
			result.Append(prefix).Append("block " + Common.SmartStringFormatter("", index) + " - ");
			result.Append(((obdblock) _m_blocks.Get(index))._dump(indent, isCurrent));
		}
		return result.ToString();
	}

	public boolean _isempty() throws Exception {
		// An uninitialized list reports false, not empty.
		return _m_blocks.IsInitialized() && _m_blocks.getSize() == 0;
	}

	public int _getexecutedcounter() throws Exception {
		return _m_executedcounter;
	}

	public int _getmaxcycles() throws Exception {
		return _m_maxcycles;
	}

	public int _getmaxtime() throws Exception {
		return _m_maxtime;
	}

	// checks the stop flag and the limits; a limit of -1 is disabled
	public boolean _isstopping() throws Exception {
		if (_m_stop) {
			_log("stopping because of stop flag");
			return true;
		}
		int maxCycles = _m_maxcycles;
		// Uses >=, so with a limit of 3 the sequence stops as soon as the third wrap-around is
		// counted.
		if (maxCycles != -1 && _m_cyclecounter >= maxCycles) {
			_log("stopping because max cycles exceeded");
			return true;
		}
		if (_m_maxtime != -1) {
			double elapsed = DateTime.getNow() - _m_starttimestamp;
			// Elapsed milliseconds are divided by 1000 and truncated, and the test is strictly
			// greater: with a limit of 10, 10999 ms gives 10 and continues, while 11000 ms gives
			// 11 and stops.
			if ((long) (elapsed / 1000.0) > _m_maxtime) {
				_log("stopping because max execution time exceeded");
				return true;
			}
		}
		int maxNoData = _m_maxnodata;
		// Strictly greater here, so with a limit of 2 only the third counted NODATA stops the
		// sequence.
		if (maxNoData != -1 && _m_nodatacounter > maxNoData) {
			_log("stopping because max NODATA exceeded");
			return true;
		}
		return false;
	}

	public int _getnodatacounter() throws Exception {
		return _m_nodatacounter;
	}

	public int _getblockcount() throws Exception {
		return _m_blocks.getSize();
	}

	public String _gettag() throws Exception {
		return _m_tag;
	}

	public String _initialize(BA _ba, List _blocks, String _sequencetag) throws Exception {
		innerInitialize(_ba);
		// The list was just created by _class_globals; it is initialized and the caller's blocks
		// are added to this instance's own list.
		_m_blocks.Initialize();
		_m_blocks.AddAll(_blocks);
		_m_tag = _sequencetag;
		// _reset needs the blocks already in place because it ends with _advance; the limits set
		// after it are not read by _reset.
		_reset();
		_m_maxcycles = -1;
		_m_maxtime = -1;
		_m_maxnodata = -1;
		return "";
	}

	public String _reset() throws Exception {
		_log("reset sequence");
		BA.IterableList group = _m_blocks;
		int groupLen = group.getSize();
		for (int index = 0; index < groupLen; index++) {
			((obdblock) group.Get(index))._reset();
		}
		_m_stop = false;
		_m_nodatacounter = 0;
		_m_executedcounter = 0;
		_m_cyclecounter = 0;
		// Restarts the clock for the max-time check.
		_m_starttimestamp = DateTime.getNow();
		_m_currentblockindex = 0;
		// Positions on the first active, due block, counting down those passed over; the boolean
		// result is ignored.
		_advance();
		return "";
	}

	// sends the current command until one is executed, giving up after 100 tries
	public String _run(obdinterface _obd) throws Exception {
		new obdcommand();
		boolean executed = false;
		int loopCounter = 0;
		while (!executed) {
			obdcommand command = _getcurrentcommand();
			// The interface reports whether the command actually ran.
			executed = _obd._executecommand(command);
			if (executed) {
				_m_executedcounter++;
				// Adds the command's own NODATA count to the sequence total that _isstopping
				// checks.
				_m_nodatacounter += command._getnodatacounter();
			}
			obdblock block = _getcurrentblock();
			// Once a block has no more commands it is stamped with the current time; only a failed
			// attempt moves on to another block here, while a successful one leaves the index
			// unchanged.
			if (!block._hasmorecommands()) {
				block._markexecuted(DateTime.getNow());
				if (Common.Not(executed)) {
					_advance();
				}
			}
			// Checked after each attempt, so the loop ends after at most 101 attempts even if none
			// succeeds.
			if (++loopCounter > 100) {
				break;
			}
		}
		return "";
	}

	public String _setmaxcycles(int _cycles) throws Exception {
		_m_maxcycles = _cycles;
		return "";
	}

	public String _setmaxtime(int _seconds) throws Exception {
		// Seconds, compared with whole elapsed seconds in _isstopping; -1 disables the check.
		_m_maxtime = _seconds;
		return "";
	}

	public String _setstop(boolean _stop) throws Exception {
		_m_stop = _stop;
		return "";
	}

	public String _settag(String _newtag) throws Exception {
		_m_tag = _newtag;
		return "";
	}

	public String _log(String _msg) throws Exception {
		// Prefixes every message with the sequence label before handing it to logger with the
		// activity's BA.
		logger._log(getActivityBA(), "OBDSEQUENCE: " + _msg);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender, then reports every sub as not found, so no sub is dispatched through
		// this delegator.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
