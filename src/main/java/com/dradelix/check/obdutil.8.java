/*
 * Turns a request's identifiers into an obdblock of ordered OBD commands, all tagged with
 * pid.commandTag. A three-character request name gets a four-command sequence. Any other length
 * gets five: one extra leading command built from the first two characters of the mode tag, and
 * the extended mode suffix instead of the plain one.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/*
 * Builds OBD command blocks from identifier strings, using the pid constants.
 */
public class obdutil {
	private static obdutil mostCurrent = new obdutil();
	
	/**
	 * The last four arguments are not read here and pass unchanged to createBlock.
	 */
	public static obdblock buildBlock(BA ba, String requestName,
		String commandName, String commandModeTag, String commRequestModeTag,
		boolean requestModeRepeats, int delayCounterLimit,
		long pollCommandsDelay, String[] delayCommands) throws Exception {
		// Only the length is tested, so any three-character name, for example "010", takes the
		// short sequence.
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
		// The mode tag needs at least two characters or substring throws; for a tag "7E0" this
		// yields "7E".
		String hexTenString = commandModeTag.substring(0, 2);
		// The base command moves to second place, after the prefixTwo command.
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

}
