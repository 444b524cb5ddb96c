package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/*
 * Builds OBD command blocks from identifier strings, using the pid constants.
 */
public class obdutil {
	private static obdutil mostCurrent = new obdutil();
	
	public static obdcommand buildCommand(BA ba, String commandName,
			String commandTag) throws Exception {
		return createCommand(ba, pid.modeCode + commandName, commandTag);
	}

	/**
	 * Returns three command names in this order. For names not three characters long,
	 * commRequestModeTag needs at least two characters.
	 */
	public static List buildRequestBlock(BA ba, String requestName,
		String commRequestModeTag) throws Exception {
		// three-character request names carry no extra two-character prefix
		String hexTenString = requestName.length() == 3 ? "" : commRequestModeTag.substring(0, 2);
		return buildBlockFromNames(
			ba,
			new String[] { 
					pid.modeCode + requestName,
					pid.prefixThree + hexTenString + requestName,
					pid.prefixOne + commRequestModeTag });
	}

	public static obdblock buildBlock(BA ba, String requestName,
		String commandName, String commandModeTag, String commRequestModeTag,
		boolean requestModeRepeats, int delayCounterLimit,
		long pollCommandsDelay, String[] delayCommands) throws Exception {
		// A three-character name gets the four-command block, and the list keeps the array order.
		if (requestName.length() == 3) {
			return createBlock(ba, Common.ArrayToList(new obdcommand[] {
				createCommand(ba, pid.baseCode, pid.commandTag),
				createCommand(ba, pid.modeCode + pid.commandSuffix, pid.commandTag),
				createCommand(ba, pid.prefixOne + commandModeTag, pid.commandTag),
				createSuffixCommand(ba, commandName, commandModeTag, commRequestModeTag, pid.commandTag)
		}), requestModeRepeats, delayCounterLimit, pollCommandsDelay,
				delayCommands);
		}
	else
	{
		// Names of any length other than three get a five-command block led by prefixTwo plus the
		// first two characters of commandModeTag, so that tag needs at least two characters or
		// substring throws.
		String hexTenString = commandModeTag.substring(0, 2);
		return createBlock(
			ba,
			Common.ArrayToList(new obdcommand[] {
					createCommand(ba, pid.prefixTwo + hexTenString, pid.commandTag),
					createCommand(ba, pid.baseCode, pid.commandTag),
					createCommand(ba, pid.modeCode + pid.extendedCommandSuffix, pid.commandTag),
					createCommand(ba, pid.prefixOne + commandModeTag, pid.commandTag),
					createSuffixCommand(ba, commandName, commandModeTag, commRequestModeTag, pid.commandTag)
		}), requestModeRepeats, delayCounterLimit, pollCommandsDelay, delayCommands);
		}
	}

	/**
	 * Wraps a single prefix command in a block that keeps the given repeat and delay settings.
	 */
	public static obdblock buildShortBlock(BA ba, String requestName,
			String commandName, String commRequestModeTag, boolean requestModeRepeats, int delayCounterLimit,
			long pollCommandsDelay, String[] delayCommands) throws Exception {
			return createBlock(ba, Common.ArrayToList(new obdcommand[] {
					createPrefixCommand(ba, requestName, commandName, commRequestModeTag, pid.commandTag)
			}), requestModeRepeats, delayCounterLimit, pollCommandsDelay,
					delayCommands);
	}

}
