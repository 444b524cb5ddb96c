package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdutil {

	private static obdutil mostCurrent = new obdutil();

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

		// Drops the first character of request, so "7E0" gives "E0". An empty or null request
		// throws here before any command is built.
		String pciLength = request.substring(1);
		obdcommand initSequence = obdutil.makeCommand(ba,
			mostCurrent.pidSlot1.PID_BASE,
			mostCurrent.pidSlot2.PID_TARGET);
		obdcommand reqOffset = obdutil.makeCommand(ba,
			mostCurrent.pidSlot3.PID_MODE_PREFIX + mode,
			mostCurrent.pidSlot4.PID_TARGET);
		obdcommand reqMode = obdutil.makeCommand(ba,
			mostCurrent.pidSlot5.PID_MODE_SUFFIX + request,
			mostCurrent.pidSlot6.PID_TARGET);
		obdcommand multicastMode = obdutil.makeCommand(ba,
			mostCurrent.pidSlot7.PID_PREFIX_3 + pciLength,
			mostCurrent.pidSlot8.PID_TARGET);
		obdcommand clearSequence = obdutil.makeCommand(ba,
			mostCurrent.pidSlot9.PID_PREFIX_6 + mode,
			mostCurrent.pidSlot10.PID_TARGET);
		// The payload ends with the literal "300000" after the shortened request, e.g. "E0300000".
		obdcommand pollTime = obdutil.makeCommand(ba,
			mostCurrent.pidSlot11.PID_PREFIX_1 + pciLength + "300000",
			mostCurrent.pidSlot12.PID_TARGET);

		// Addressed to request plus "F1", e.g. "7E0F1". It is last, after every setup command.
		obdcommand dataSequence = obdutil.makeSeriesCommand(ba,
			name,
			request + "F1",
			signed,
			dataLength,
			mostCurrent.pidSlot13.PID_TARGET);
		// The list keeps the build order. clearDtc, timeoutMs, offsetMs and diag apply to the
		// whole block.
		return obdutil.makeBlock(ba,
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
		// The first four commands match buildFullPlan. There is no clear or poll-time command and
		// no dataLength.
		String requestLen = request.substring(1);

		obdcommand initSequence = obdutil.makeCommand(ba,
			mostCurrent.pidSlot1.PID_BASE,
			mostCurrent.pidSlot2.PID_TARGET);
		obdcommand reqOffset = obdutil.makeCommand(ba,
			mostCurrent.pidSlot3.PID_MODE_PREFIX + mode,
			mostCurrent.pidSlot4.PID_TARGET);
		obdcommand reqMode = obdutil.makeCommand(ba,
			mostCurrent.pidSlot5.PID_MODE_SUFFIX + request,
			mostCurrent.pidSlot6.PID_TARGET);
		obdcommand multicastMode = obdutil.makeCommand(ba,
			mostCurrent.pidSlot7.PID_PREFIX_3 + requestLen,
			mostCurrent.pidSlot8.PID_TARGET);

		// The target comes from pidSlot9, which buildFullPlan uses for its clear command.
		obdcommand dataSequence = obdutil.makeShortCommand(ba,
			name,
			request + "F1",
			signed,
			mostCurrent.pidSlot9.PID_TARGET);
		return obdutil.makeBlock(ba,
			Common.ArrayToList(new obdcommand[]{initSequence,
					reqOffset,
					reqMode,
					multicastMode,
					dataSequence}),
			clearDtc, timeoutMs, offsetMs, diag);
	}

}
