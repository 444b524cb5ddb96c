/*
 * Assembles obdblock request blocks for the OBD reader. Most builders call loadPids for a base
 * command list, append fixed commands built from pid fields (some joined from a prefix and a
 * suffix), and pass the combined list to obdutil._newoneshotblock. loadPids chooses between a
 * four-entry list and a list that depends on the saved device preference. readDefaultBlock and
 * buildPidBlock skip loadPids and build their blocks through obdutil._newblock. _process_globals
 * sets up the static string array and settings map.
 */
package com.dradelix.check;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.dateutils;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {

	/**
	 * Holds null until _process_globals runs, which sets it to an empty map from Common.createMap.
	 */
	public static Map settingsMap = null;
	/**
	 * Single static instance through which several builders reach instance members such as obdUtil
	 * and pidHelper.
	 */
	private static obdlib mostCurrent = new obdlib();
	/**
	 * Holds null until _process_globals sets it to an empty array.
	 */
	public static String[] stringItems = null;
	
	public Common __c = null;
	public dateutils dateUtils = null;
	public main mainActivity = null;
	public changelog changelogPage = null;
	public globals _globals = null;
	public car carSpec = null;
	public preferences preferencesStore = null;
	public logo logoView = null;
	public pid pidHelper = null;
	public seqbuilderbmw sequenceBuilderBmw = null;
	public seqbuilderford sequenceBuilderFord = null;
	public seqbuilderjaguar sequenceBuilderJaguar = null;
	public seqbuilderrenault sequenceBuilderRenault = null;
	public sequencebuilder sequenceBuilder = null;
	public b4xutils b4xUtils = null;
	public base64util base64Util = null;
	public batteryreplace batteryReplace = null;
	public byteencoder byteEncoder = null;
	public carvaluetools carValueTools = null;
	public colortools colorTools = null;
	public customizations customizationsHelper = null;
	public decodeutils decodeUtils = null;
	public errmsg errorMessage = null;
	public exceptionhandler exceptionHandler = null;
	public hexparser hexParser = null;
	public inputvalidator inputValidator = null;
	public interpolate interpolator = null;
	public layouttools layoutTools = null;
	public logger loggerHelper = null;
	public obdlogger obdLogger = null;
	public obdutil obdUtil = null;
	public pccservertools pccServerTools = null;
	public pccutils pccUtils = null;

    public pida pidAccessor = null;
    public pidq pidQuery = null;
    public pkc vinIdentifier = null;
    public seqbuilderaiways seqbuilderAiways = null;
    public seqbuilderbyd seqbuilderByd = null;
    public seqbuilderchevrolet seqbuilderChevrolet = null;
    public seqbuildercitroen seqbuilderCitroen = null;
    public seqbuilderfca seqbuilderFca = null;
    public seqbuildergeneric seqbuilderGeneric = null;
    public seqbuilderhonda seqbuilderHonda = null;
    public seqbuilderhyundai seqbuilderHyundai = null;
    public seqbuildermaxus seqbuilderMaxus = null;
    public seqbuildermazda seqbuilderMazda = null;
    public seqbuildermercedes seqbuilderMercedes = null;
    public seqbuildermg seqbuilderMg = null;
    public seqbuildernissan seqbuilderNissan = null;
    public seqbuilderporsche seqbuilderPorsche = null;
    public seqbuilderpsa seqbuilderPsa = null;
    public seqbuilderseres seqbuilderSeres = null;
    public seqbuildersmart seqbuilderSmart = null;
    public seqbuildersolaris seqbuilderSolaris = null;
    public seqbuildertesla seqbuilderTesla = null;
    public seqbuildertoyota seqbuilderToyota = null;
    public seqbuildervolvo seqbuilderVolvo = null;
    public seqbuildervw seqbuilderVw = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;

	public httputils2service httpUtils = null;
	public xuiviewsutils xuiViewsUtils = null;

	/**
	 * Always throws, so callers can only use the static builders.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Request block: base list, two pids, then the caller's extra entries.
	public static obdblock blockWithPidPair(BA ba, List extraPids, boolean requestFlag) throws Exception {
		// The two pids become command objects before they are appended, so pairLeadingPid always
		// comes right before trailingPid.
		List pidList = obdutil.commandList(ba,
				new String[]{pid.pairLeadingPid, pid.trailingPid});
		// The entries from loadPids always come first, so requestFlag shapes the start of
		// every block.
		List requestList = loadPids(ba, requestFlag);
		requestList.AddAll(pidList);
		// extraPids is appended as given, so its entries come last and keep the caller's order.
		requestList.AddAll(extraPids);
		// The list returned by loadPids is extended in place and passed on, so the block gets
		// base, pair, then extras.
		return obdutil._newoneshotblock(ba, requestList);
	}

	// Request block: base list and two pids, no extra entries.
	public static obdblock blockWithoutExtras(BA ba, boolean requestFlag) throws Exception {
		// Same shape as blockWithPidPair, but the pair is leadingPid and closingPid and nothing
		// else is appended.
		List pidList = obdutil.commandList(ba,
				new String[]{pid.leadingPid, pid.closingPid});
		List requestList = loadPids(ba, requestFlag);
		requestList.AddAll(pidList);
		return obdutil._newoneshotblock(ba, requestList);
	}

	// Request block: base list, five pids, then the caller's extra entries.
	public static obdblock blockWithFivePids(BA ba, List extraPids, boolean requestFlag) throws Exception {
		new List();
		obdlib mostCurrent = obdlib.mostCurrent;
		obdutil listUtilOwner = mostCurrent.obdUtil;
		pid leadingPidOwner = mostCurrent.pidHelper;
		pid secondPidOwner = obdlib.mostCurrent.pidHelper;
		pid thirdPidOwner = obdlib.mostCurrent.pidHelper;
		pid fourthPidOwner = obdlib.mostCurrent.pidHelper;
		pid trailingPidOwner = obdlib.mostCurrent.pidHelper;
		// Order after the base list: leadingPid, secondPid, thirdPid, fourthPid, trailingPid, then
		// extraPids.
		List pidList = obdutil.commandList(ba,
				new String[]{pid.leadingPid, pid.secondPid, pid.thirdPid, pid.fourthPid,
				pid.trailingPid});
		new List();
		List requestList = loadPids(ba, requestFlag);
		requestList.AddAll(pidList);
		requestList.AddAll(extraPids);
		obdutil blockUtilOwner = obdlib.mostCurrent.obdUtil;
		return obdutil._newoneshotblock(ba, requestList);
	}

    // Builds the OBD block: the base list followed by the fixed setup commands.
    public static obdblock buildObdBlock(BA ba, boolean _reset) throws Exception {
        List _alist = null;
        List _adata = null;
        // Three of the five joined commands pair a prefix with a suffix field, and _cmd4 reuses
        // _commandSuffix1 with a different prefix.
        String _cmd1 = pid._commandPrefix1 + pid._commandSuffix1;
        String _cmd2 = pid._commandPrefix2 + pid._commandSuffix2;
        // _cmd3 and _cmd5 append literal text to a prefix field instead of a suffix field.
        String _cmd3 = pid._commandPrefix4 + "40";
        String _cmd4 = pid._commandPrefix3 + pid._commandSuffix1;
        String _cmd5 = pid._commandPrefix5 + "40300800";
        // Thirteen entries: setup commands 1 to 7, then the five joined commands, with
        // _setupCommand8 last.
        _alist = obdutil.commandList(ba, new String[]{pid._setupCommand1, pid._setupCommand2, pid._setupCommand3,
                pid._setupCommand4, pid._setupCommand5, pid._setupCommand6, pid._setupCommand7,
                _cmd1, _cmd2, _cmd3, _cmd4, _cmd5, pid._setupCommand8});
        // With _reset false the block has 4 + 13 = 17 entries, and with it true it has 9 or 12
        // base entries before the same 13.
        _adata = loadPids(ba, _reset);
        _adata.AddAll(_alist);
        return obdutil._newoneshotblock(ba, _adata);
    }

    /**
     * Returns the entries from loadPids followed by the init commands. useCustom is only
     * passed on to loadPids.
     */
    public static obdblock buildStandardBlock(BA ba, boolean useCustom) throws Exception {
        new List();
        // Joins the header and receive-filter command stems with their default values before they
        // enter the list.
        String headerCommand = pid.setHeaderCommand + pid.defaultHeader;
        String receiveFilterCommand = pid.receiveFilterCommand + pid.defaultReceiveFilter;
        // Ten commands; the reset, echo, linefeed and protocol commands come before the joined
        // header and filter commands.
        List ObdGetCurrentPIDs = obdutil.commandList(ba, new String[]{pid.resetCommand, pid.echoOffCommand, pid.linefeedsOffCommand, pid.protocolCommand, headerCommand, receiveFilterCommand, pid.spacesOffCommand, pid.adaptiveTimingCommand, pid.timeoutCommand, pid.headersCommand});
        new List();
        List readBaseList = loadPids(ba, useCustom);
        readBaseList.AddAll(ObdGetCurrentPIDs);
        return obdutil._newoneshotblock(ba, readBaseList);
    }

    /*
     * Builds an obdblock from a fixed set of PID commands, two of them joined from a prefix and a
     * suffix, after the entries returned by loadPids.
     */
    public static obdblock buildBlock(final BA ba, final boolean baEnhancedMode) throws Exception 
    {
    	new List();
    	
    	// Each pair is plain concatenation, so a prefix "AB" and a suffix "CD" give the single
    	// command "ABCD".
    	final String firstPair = mostCurrent.pidHelper._firstPairPrefix + mostCurrent.pidHelper._firstPairSuffix;
    	final String secondPair = mostCurrent.pidHelper._secondPairPrefix + mostCurrent.pidHelper._secondPairSuffix;
    	
    	// Ten entries; the two joined pairs sit fifth and sixth, between _fourthPid and
    	// _seventhPid.
    	final List phases = mostCurrent.obdUtil.commandList(ba, new String[] { 
    			mostCurrent.pidHelper._leadPid, 
    			mostCurrent.pidHelper._secondPid, 
    			mostCurrent.pidHelper._thirdPid, 
    			mostCurrent.pidHelper._fourthPid, 
    			firstPair, 
    			secondPair, 
    			mostCurrent.pidHelper._seventhPid, 
    			mostCurrent.pidHelper._eighthPid, 
    			mostCurrent.pidHelper._ninthPid, 
    			mostCurrent.pidHelper._lastPid
    	});
    	new List();
    	
    	final List filtered = loadPids(ba, baEnhancedMode);
    	
    	// The loadPids entries come first and the fixed PID commands are appended after them, so
    	// the block gets them in that order.
    	filtered.AddAll(phases);
    	return mostCurrent.obdUtil._newoneshotblock(ba, filtered);
    }

    public static obdblock buildExtendedBlock(BA ba, boolean useCustom) throws Exception {
        new List();
        // Like buildStandardBlock, but it uses the extended protocol command and literal header
        // and filter values rather than the pid defaults, and it adds a flow control command.
        List ObdGetCurrentPIDs = obdutil.commandList(ba, new String[]{pid.resetCommand, pid.echoOffCommand, pid.linefeedsOffCommand, pid.extendedProtocolCommand, pid.headersCommand, pid.setHeaderCommand + "DA01F1", pid.receiveFilterCommand + "18DA01F1", pid.flowControlCommand, pid.adaptiveTimingCommand});
        new List();
        List readBaseList = loadPids(ba, useCustom);
        readBaseList.AddAll(ObdGetCurrentPIDs);
        return obdutil._newoneshotblock(ba, readBaseList);
    }

	public static obdblock buildBasicBlock(final BA ba, boolean putOnTopOfList) throws Exception
	{
		List requests = new List();
		obdutil obdu = mostCurrent.obdUtil;
		pid pids = mostCurrent.pidHelper;
		// Five entries; sharedCode sits third, between basicCode2 and basicCode4's predecessor
		// basicCode3.
		requests = obdutil.commandList(ba, new String[] {
			pids.basicCode1,
			pids.basicCode2,
			pids.sharedCode,
			pids.basicCode3,
			pids.basicCode4
		});
		List formatedInit = new List();
		formatedInit = loadPids(ba, putOnTopOfList);
		formatedInit.AddAll(requests);
		obdu = mostCurrent.obdUtil;
		return obdutil._newoneshotblock(ba, formatedInit);
	}
	public static obdblock buildExtendedBlock2(final BA ba, boolean putOnTopOfList) throws Exception
	{
		List dataRequests = new List();
		obdutil obdu = mostCurrent.obdUtil;
		pid pids = mostCurrent.pidHelper;
		// two of the requests are built by joining a prefix and a suffix
		String head = pids.headerPrefix;
		String headTail = head + pids.headerSuffix;
		String tail = pids.altHeaderPrefix;
		String tailHead = tail + pids.altHeaderSuffix;
		// Twelve entries: extendedCode1 to 5, sharedCode, the two joined headers, then
		// extendedCode6 to 9.
		dataRequests = obdutil.commandList(ba, new String[] {
			pids.extendedCode1,
			pids.extendedCode2,
			pids.extendedCode3,
			pids.extendedCode4,
			pids.extendedCode5,
			pids.sharedCode,
			headTail,
			tailHead,
			pids.extendedCode6,
			pids.extendedCode7,
			pids.extendedCode8,
			pids.extendedCode9
		});
		List init = new List();
		init = loadPids(ba, putOnTopOfList);
		init.AddAll(dataRequests);
		obdu = mostCurrent.obdUtil;
		return obdutil._newoneshotblock(ba, init);
	}

/**
 * Builds the init block: the base command list followed by the init command sequence.
 */
public static obdblock buildInitBlock(final BA ba, boolean eventsEnabled) throws Exception{
		List lc = new List();
		// Twenty-two entries: thirteen pid-based commands (two joined from header parts, cmdK
		// placed before cmdG), then nine literal commands in the order listed.
		String[] initRaw = new String[] { pid.cmdA, pid.cmdB,
                pid.cmdC, pid.cmdD, pid.cmdE,
                pid.cmdF, pid.headerA + pid.headerB,pid.headerC + pid.headerD, pid.cmdK, pid.cmdG,
                pid.cmdH, pid.cmdI, pid.cmdJ, "ATSH7E0",
                "ATFCSH7E0", "ATCRA7E8", "0902", "ATSP7", "ATCP1D", "ATSHD01637",
                "ATCRA1EC6EE80", "22DD011"};
    	lc = obdutil.commandList(ba, initRaw);
    	List base = new List();
    	base = loadPids(ba, eventsEnabled);  
    	// The base entries from loadPids precede all twenty-two init commands.
    	base.AddAll(lc);  
		return obdutil._newoneshotblock(ba, base);
	}

    /**
     * Builds the poll block: the base command list, the poll commands and the paired commands.
     */
    public static obdblock buildPollBlock(final BA ba, boolean eventsEnabled) throws Exception{
    	List lc = new List();
		// Only four commands here, in the order cmdC, cmdD, cmdJ, cmdI, which is not the order of
		// their names.
		lc = obdutil.commandList(ba,
				new String[] { pid.cmdC, pid.cmdD,
                pid.cmdJ, pid.cmdI });
		List base = new List();
		base = loadPids(ba, eventsEnabled);  
		base.AddAll(lc);
		
		// The requests built from cmdM with 0 are appended after the four commands, so they end
		// the block.
		base.AddAll(obdutil.pidRequests(ba, pid.cmdM, 0));
    	return obdutil._newoneshotblock(ba, base);
    }

	//Reader
	public static obdblock readBlock(final BA ba, boolean Fast) throws Exception {
		final List commandItems = new List();
		// Wraps the base list alone; Fast only picks which base list loadPids returns.
		List myBlockItems = loadPids(ba, Fast);
		return obdutil._newoneshotblock(ba, myBlockItems);
	}
	public static obdblock readDefaultBlock(final BA ba) throws Exception {
		// Skips loadPids: a single command from pidCommand and pidParam goes to _newblock with
		// true, 1, 0L and a one-header array.
		return obdutil._newblock(ba, 
				Common.ArrayToList(new obdcommand[] {
				obdutil.newSimpleCommand(ba, pid.pidCommand, 
					pid.pidParam) }), true, 1, 0L, 
					new String[] {pid.pidHeader });
	}

	/**
	 * Used by readPidBlock and buildSingleBlock: base list, fields A to E, then defaultItems last.
	 */
	public static obdblock buildBlock(final BA ba, List defaultItems, boolean Fast) throws Exception {
		List myFieldItems = new List();
		myFieldItems = obdutil.commandList(ba, 
				new String[] {pid.fieldA, 
				pid.fieldB, pid.fieldC, 
				pid.fieldD, pid.fieldE });
		List commandItems = new List();
		commandItems = loadPids(ba, Fast);
		commandItems.AddAll(myFieldItems);
		commandItems.AddAll(defaultItems);
		return obdutil._newoneshotblock(ba, commandItems);
	}

	public static obdblock readPidBlock(final BA ba, boolean Fast) throws Exception {
		// Supplies the requests built from pidFilter as the trailing items of the shared
		// buildBlock layout.
		return buildBlock(ba, obdutil.pidRequests(ba, 
			pid.pidFilter, 0), Fast);
	}

	/**
	 * Builds no base list: three lead commands, then one mode command per index from start to
	 * start + length - 1.
	 */
	public static obdblock buildPidBlock(BA ba, String baseCode, int start, int length, boolean extended, String[] requestHeaders) throws Exception
	{
		List labels = new List();
		labels.Initialize();
		labels.Add(obdutil.newSimpleCommand(ba, pid.labelText, pid.headerLabel));
		String suffix = pid.suffixText;
		// A baseCode of four or more characters selects shortSuffix, so "2101" gets shortSuffix
		// and "010" keeps suffixText; a null baseCode throws here.
		if (baseCode.length() > 3)
		{
			suffix = pid.shortSuffix;
		}
		labels.Add(obdutil.newSimpleCommand(ba, pid.prefixText + suffix, pid.headerLabel));
		labels.Add(obdutil.newSimpleCommand(ba, pid.indexPrefix + baseCode, pid.headerLabel));
		// With start 5 and length 3 this adds mode commands for 5, 6 and 7; a length of 0 or less
		// adds none and leaves three commands.
		for (int i = 1; i <= length; i++)
		{
			labels.Add(obdutil.newModeCommand(ba, baseCode, start + i - 1, pid.headerLabel));
		}
		// extended and requestHeaders are passed through unchanged; the 1 and 0L match
		// readDefaultBlock.
		return obdutil._newblock(ba, labels, extended, 1, 0L, requestHeaders);
	}

	public static obdblock buildStatusBlock(BA ba, boolean extended) throws Exception
	{
		// Five status commands follow the base list; with extended false the block holds 4 + 5 = 9
		// entries.
		List statusLines = obdutil.commandList(ba, new String[]{pid.statusA, pid.statusB,
				pid.statusC, pid.statusD, pid.statusE});
		List baseLabels = loadPids(ba, extended);
		baseLabels.AddAll(statusLines);
		return obdutil._newoneshotblock(ba, baseLabels);
	}

	public static obdblock buildSingleBlock(BA ba, boolean extended) throws Exception
	{
		// Passes extended as the Fast flag of buildBlock, so it also decides which base list is
		// used.
		return buildBlock(ba, mostCurrent.obdUtil.pidRequests(ba, mostCurrent.pidHelper.singleCode, 0), extended);
	}

public static List loadPidList(BA ba) throws Exception{
	
	// Reads the values of four PIDs.
	List result = new List();

	// The list starts at pidName2; pidName1 is not included.
	result = obdutil.commandList(ba, new String[]{
			pid.pidName2, 
			pid.pidName3,
			pid.pidName4,
			pid.pidName5});
	
	return result;
}

    // ---------------------------------------------------------------
    // Process globals
    // ---------------------------------------------------------------



    // Builds the PID command list; FIXD devices get a shorter set.
    public static List loadSelectedPidList(BA ba) throws Exception {
        List pids = new List();

        // The device preference is read on each call, so a change applies to the next block built;
        // the match is a case-sensitive substring test.
        if (preferences._getstring(ba, preferences._opt_device).contains("FIXD")) {
            // Nine entries, the twelve-entry list without cmdPad, cmdEnd and cmdLast; cmdHeader is
            // repeated three times and each copy stays a separate command.
            pids = obdutil.commandList(ba,
                new String[] {
                    pid.cmdHeader, pid.cmdHeader, pid.cmdHeader,
                    pid.cmdMode, pid.cmdPid, pid.cmdReply,
                    pid.cmdExtra, pid.cmdAlt, pid.cmdAltExtra
                });
        } else {
            // Twelve entries; cmdPad and cmdEnd sit between cmdExtra and cmdAlt, and cmdLast
            // closes the list.
            pids = obdutil.commandList(ba,
                new String[] {
                    pid.cmdHeader, pid.cmdHeader, pid.cmdHeader,
                    pid.cmdMode, pid.cmdPid, pid.cmdReply,
                    pid.cmdExtra, pid.cmdPad, pid.cmdEnd,
                    pid.cmdAlt, pid.cmdAltExtra, pid.cmdLast
                });
        }
        return pids;
    }

    /**
     * Every builder that takes a boolean goes through here: true gives the nine- or twelve-entry
     * preference list, false the four-entry list.
     */
    public static List loadPids(BA ba, boolean useDefaults) throws Exception {
        if (useDefaults) {
            return loadSelectedPidList(ba);
        } else {
            return loadPidList(ba);
        }
    }


    public static String logMessage(BA ba, String message) throws Exception {
        // Concatenating with "" turns a null message into the text "null" before it is logged.
        logger._log(ba, "" + message);
        // Always returns an empty string, whatever was logged.
        return "";
    }

    /**
     * Must run before stringItems or settingsMap are read; until then both fields hold null.
     */
    public static String _process_globals() throws Exception {
        stringItems = new String[] {};
        settingsMap = new Map();
        settingsMap = Common.createMap(new Object[] {});
        return "";
    }
}
