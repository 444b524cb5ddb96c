package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class obdutil {
	private static obdutil mostCurrent = new obdutil();

	/* ===================== PID HELPERS ===================== */

	public static List pidRequests(BA ba, String pidCode, int Addr) throws Exception {
		// The address hex goes between "30" and "19", and the four commands keep this order.
		String _lineUp = pid.header + "30" + hexparser.toHex(ba, Addr) + "19";
		return commandList(ba, new String[] { pid.prefixA + pidCode, pid.prefixB + pidCode,
				_lineUp, pid.footer });
	}

	public static obdcommand newCommand(BA ba, String Request, String Response, String Address, int Timeout,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		// Uses the process-level BA when there is one, otherwise the caller's.
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		return out;
	}

	public static obdcommand newPreparedCommand(BA ba, String Request, String Response, String Address, int Timeout,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		// prepare runs only after _initialize has set the fields.
		out.prepare();
		return out;
	}

	public static obdcommand newSimpleCommand(BA ba, String Request, String LogText) throws Exception {
		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, "", "", 1, LogText);
		return out;
	}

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
		int Timeout = 1;
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, Timeout, LogText);
		return out;
	}

	public static obdcommand newPreparedDefaultCommand(BA ba, String Request, String Response, String Address,
			String LogText) throws Exception {
		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA, Request, Response, Address, 1, LogText);
		out.prepare();
		return out;
	}

	public static obdcommand newModeCommand(BA ba, String ModeHex, int Timeout, String LogText) throws Exception {
		// Clamping to 1..15 keeps the timeout to one hex digit, since the request takes only the
		// second character of its hex text. A timeout of 20 is sent as 15.
		if (Timeout < 1) {
			Timeout = 1;
		} else if (Timeout > 15) {
			Timeout = 15;
		}

		obdcommand out = new obdcommand();
		out._initialize(ba.processBA == null ? ba : ba.processBA,
				"00" + (hexparser.toHex(ba, Timeout)).charAt(1), ModeHex, "", Timeout, LogText);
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
			String Hex = CollectHex(ba, Frames, PrefixSteps, DataSteps, TinyMax);
			if (!Hex.equals("")) {
				// The buffer holds one spare byte, but the loop reads at most TinyMax bytes, so
				// Hex needs at least 2 * TinyMax characters. A shorter string throws, gets logged
				// as noncritical, and the method returns "".
				byte[] b = new byte[TinyMax + 1];
				int last = TinyMax - 1;
				int idx = 0;
				boolean stop = false;

				for (; idx <= last; idx++) {
					int iPos = idx * 2;
					String hex2 = Hex.substring(iPos, iPos + 2);
					// Bytes above 0x7F become negative here, fail every range test and are written
					// as '@'.
					byte v = (byte) Bit.ParseInt(hex2, 16);

					// Only digits, letters, space and hyphen count as printable.
					boolean isPrintable = ((v >= 0x30 && v <= 0x39) || (v >= 0x41 && v <= 0x5A) || (v >= 0x61 && v <= 0x7A)
							|| (v == 32) || (v == 45));
					// Case 0 is a printable byte and case 1 is NUL. NUL is checked second, and a
					// printable byte can never be zero.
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

				// idx is the NUL position or TinyMax, so the NUL is left out. For example,
				// "41420043" with TinyMax 4 gives "AB".
				return Common.BytesToString(b, 0, idx, "UTF-8");
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			exceptionhandler._logexception(ba, Common.LastException(ba), "DecodeTextMultiFrame",
					exceptionhandler._exception_noncritical);
		}
		return out;
	}

	public static String dumpMap(BA ba, Map Frames) throws Exception {
		StringBuilderWrapper sbw = new StringBuilderWrapper();
		BA.IterableList keys = Frames.Keys();
		int keyCount = keys.getSize();
		for (int k = 0; k < keyCount; k++) {
			// Keys must be numeric and values java.util.List.
			int key = (int) BA.ObjectToNumber(keys.Get(k));
			// Reinitialized per key, so each log line holds only that key's row.
			sbw.Initialize();
			sbw.Append(BA.NumberToString(key) + ": ");

			BA.IterableList row = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) Frames.Get(key));
			int rowSize = row.getSize();
			for (int v = 0; v < rowSize; v++) {
				sbw.Append(BA.ObjectToString(row.Get(v)) + " ");
			}
			logLine(ba, BA.ObjectToString(sbw));
		}
		return "";
	}

	public static String logSequence(BA ba, obdsequence Sequence) throws Exception {
		logLine(ba, "--- begin sequence ---");
		logLine(ba, Sequence.getLinesText(0));
		logLine(ba, "--- end sequence ---");
		return "";
	}

	public static int hexValueAt(BA ba, List Bytes, int Index) throws Exception {
		return (int) hexparser.parseHex(ba, BA.ObjectToString(Bytes.Get(Index)));
	}

	public static obdblock sequenceBlock(BA ba, obdsequence Sequence) throws Exception {
		return Sequence.block(pid.defaultBlockId);
	}

	public static String mapItem(BA ba, Map Source, int Key, int Index) throws Exception {
		String out = "";
		// A missing key yields "".
		if (Source.ContainsKey(Key)) {
			List parts = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
					(java.util.List) Source.Get(Key));
			out = BA.ObjectToString(parts.Get(Index));
		}
		return out;
	}
}
