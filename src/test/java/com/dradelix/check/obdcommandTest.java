/*
 * Drives an obdsequencer directly, without its service. run builds one with the given blocks and
 * starts the sequence. reply feeds adapter bytes through _obdstream_newdata and returns the
 * command that was waiting for them. answerUntil acknowledges the setup commands until a chosen
 * command is the last one sent. The tests check how the block builders make their commands and how
 * replies decode into frames, bytes, error flags and counters. Each test starts the app first, so
 * a BA and the app's globals exist.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request blocks go out through the sequencer, as its service runs them in simulation (nothing written); the
 * replies come in as the adapter's bytes with echo and spaces off (the init block sends echoOffCommand and
 * spacesOffCommand), each ended by an empty line and the ">" prompt. pid/pida/pidq values are unknown (""), so
 * a setting command is its prefix ("") joined to the header the builder passes.
 */
@RunWith(RobolectricTestRunner.class)
public class obdcommandTest {
	/** An obdsequencer set up as its Service_Start does in simulation, running the given blocks. */
	static obdsequencer run(BA ba, obdblock... blocks) throws Exception {
		// The steps follow the order its service start uses: the interface is set up with a null
		// stream in simulation, and both buffers are ready before any reply arrives.
		obdsequencer s = new obdsequencer();
		s._initialize(ba, null);
		s._obdinterface._initialize(ba, Common.Null, true);
		s._output_buffer.Initialize();
		s._receive_buffer.Initialize();
		s._obdsequence = obdutil.newSequence(ba, Common.ArrayToList(blocks), "test");
		// The first command goes out here, so _getlastobdcommand is already set when run returns.
		s._obdsequence._run(s._obdinterface);
		return s;
	}

	static obdcommand reply(obdsequencer s, String text) throws Exception {
		// The command is read before the bytes are fed, because a complete reply moves the
		// sequence on to the next command.
		obdcommand sent = s._obdinterface._getlastobdcommand();
		s._obdstream_newdata(text.getBytes("UTF8"));
		return sent;
	}

	/** Answers OK to each command sent until the given one is sent; returns the commands in the order sent. */
	static java.util.List<Object> answerUntil(obdsequencer s, obdcommand last) throws Exception {
		java.util.List<Object> sent = new java.util.ArrayList<Object>();
		// The cap of 50 ends the loop if the wanted command is never sent, so a wrong build fails
		// the assert instead of looping forever.
		while (s._obdinterface._getlastobdcommand() != last && sent.size() < 50)
			sent.add(reply(s, "OK\r\r>"));
		return sent;
	}

	static obdcommand command(obdblock b, int i) throws Exception {
		return (obdcommand) b._m_commands.Get(i);
	}

	@Test
	public void aPidBlockGoesOutAfterTheInitBlockAndItsMultiFrameReplyDecodesInFrameOrder() throws Exception {
		BA ba = mainTest.start().activityBA;
		obdblock init = obdlib.buildStandardBlock(ba, false);
		// The header is 7E4, the request 2101, the reply filter 7EC and 3 frames are expected; the
		// block puts the settings for these before the request itself.
		obdblock b = obdutil.createCommands(ba, "7E4", "2101", "7EC", "10", 3, true, 1, 0L, new String[] {"soc"});
		String[] expected = {pid.baseCommand, pid.headerPrefix + "7E4", pid.filterPrefix + "7E4", pid.targetPrefix + "7EC", "2101"};
		assertEquals(expected.length, b._m_commands.getSize());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], command(b, i)._getcommand());
		obdcommand request = command(b, 4);
		assertEquals("7EC", request._getfilter());
		assertEquals(3, request._getframes());

		obdsequencer s = run(ba, init, b);
		java.util.List<Object> sent = answerUntil(s, request);
		// All the init block's commands go out first, then the first four of the pid block, each
		// answered OK.
		java.util.List<Object> order = new java.util.ArrayList<Object>(init._m_commands.getObject());
		order.addAll(b._m_commands.getObject().subList(0, 4));
		assertEquals(order, sent);
		// The reply holds three 8-byte frames after the 7EC header: the first frame labelled 10,
		// then frames labelled 21 and 22.
		reply(s, "7EC10146101AABBCCDD\r7EC21EEFF0011223344\r7EC2255667788990000\r\r>");
		assertTrue(request._getmdecodedok());
		assertEquals("[[10, 14, 61, 01, AA, BB, CC, DD], [21, EE, FF, 00, 11, 22, 33, 44], [22, 55, 66, 77, 88, 99, 00, 00]]",
				request._getmframes().getObject().values().toString());
		// a value across two frames skips the next frame's label
		assertEquals(0xCCDDEEL, decodeutils._decodeunsigned(ba, request, 6, 3, 0)._getvalue());
		// Byte 1 of frame 1 starts EE FF; as a signed 16-bit value 0xEEFF - 0x10000 = -0x1101.
		assertEquals(-0x1101L, decodeutils._decodesigned(ba, request, 1, 2, 1)._getvalue());
		// the init block runs once: the pid block comes round again
		assertSame(command(b, 0), s._obdinterface._getlastobdcommand());
	}

	@Test
	public void withHeadersOffTheNumberedLinesDecodeInFrameOrder() throws Exception {
		BA ba = mainTest.start().activityBA;
		// The filter is pid._filter_all and the target is empty, and 11 frames are expected.
		obdblock b = obdutil.createCommands(ba, "7E4", "2101", pid._filter_all, "", 11, true, 1, 0L, new String[] {"cells"});
		obdcommand request = command(b, 4);
		obdsequencer s = run(ba, b);
		answerUntil(s, request);
		// the adapter numbers the lines with one hex digit
		StringBuilder r = new StringBuilder("04C\r0:6101AABBCCDD\r");
		for (int i = 1; i <= 10; i++)
			r.append(Integer.toHexString(i).toUpperCase()).append(":").append(String.format("%02X", i)).append("000000000000\r");
		reply(s, r.append("\r>").toString());
		assertEquals(11, request._getmframes().getSize());
		assertEquals("[10, 61, 01, AA, BB, CC, DD]", request._getmframes().Get(0).toString());
		assertEquals("[2A, 0A, 00, 00, 00, 00, 00, 00]", request._getmframes().Get(10).toString());
	}

	@Test
	public void aSingleFrameBlockOn29BitHeadersReadsItsBytes() throws Exception {
		BA ba = mainTest.start().activityBA;
		// The 29-bit header is split: its first byte 18 goes out with one setting and DA10F1 with
		// another.
		obdblock b = obdutil._newecublock(ba, "18DA10F1", "220101", "18DAF110", "0762", true, 1, 0L, new String[] {"hv"});
		String[] expected = {pid._byteprefix + "18", pid._basecommand, pid._formatprefix + "DA10F1", pid._idprefix + "18DAF110", "220101"};
		assertEquals(expected.length, b._m_commands.getSize());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], command(b, i)._getcommand());
		obdcommand request = command(b, 4);
		obdsequencer s = run(ba, b);
		answerUntil(s, request);
		// After the 18DAF110 header the bytes are 07 62 01 01 AA BB CC DD, indexed 0 to 7.
		reply(s, "18DAF11007620101AABBCCDD\r\r>");
		assertEquals(0xAA, request._getbyteat(4));
		// Index 8 is past the last byte, so -1 comes back.
		assertEquals(-1, request._getbyteat(8));
		// The same two bytes AA BB read 0xBBAA little endian and 0xAABB big endian.
		assertEquals(0xBBAAL, decodeutils._decodeunsignedlittleendian(ba, request, 4, 2)._getvalue());
		assertEquals(0xAABBL, decodeutils._decodeunsignedbigendian(ba, request, 4, 2)._getvalue());
	}

	@Test
	public void noDataAndErrorRepliesAreFlaggedAndCounted() throws Exception {
		BA ba = mainTest.start().activityBA;
		// The reply goes to the command the run sent first.
		obdsequencer s = run(ba, obdutil.buildShortBlock(ba, "2101", "7EC", "0661", true, 1, 0L, new String[] {"soc"}));
		obdcommand request = reply(s, "NO DATA\r\r>");
		assertTrue(request._getnodata());
		assertEquals(1, request._getnodatacounter());
		// NO DATA is flagged and counted separately; it does not set the decoding error flag.
		assertFalse(request._getlastdecodingerror());
		String[] errors = {"?", "BUS ERROR", "CAN ERROR", "BUFFER FULL", "STOPPED"};
		for (int i = 0; i < errors.length; i++) {
			// assertSame shows that the same command is sent again after each reply.
			assertSame(request, reply(s, errors[i] + "\r\r>"));
			assertTrue(errors[i], request._getlastdecodingerror());
			// Each error reply adds one to the interface's decoding errors, which run from 1 to 5
			// through the loop.
			assertEquals(i + 1, s._obdinterface._getdecodingerrors());
		}
		for (String key : new String[] {"NO DATA", "?", "BUS ERROR", "CAN ERROR", "BUFFER FULL", "STOPPED"})
			assertEquals(key, 1, s._m_errorcounter.Get(key));
		// LV RESET was never replied and counts 0.
		assertEquals(0, s._m_errorcounter.Get("LV RESET"));
		// A good reply clears the error flag; after 06 61 01, byte 3 is AA.
		reply(s, "7EC066101AABBCCDD\r\r>");
		assertFalse(request._getlastdecodingerror());
		assertEquals(0xAA, request._getbyteat(3));
	}

	@Test
	public void aMonitorReplyIsSplitIntoFrames() throws Exception {
		BA ba = mainTest.start().activityBA;
		obdblock b = obdlib.buildPidBlock(ba, "7EC", 2, 1, true, new String[] {"cells"});
		// The fourth command of this block is the monitor command.
		obdcommand monitor = command(b, 3);
		assertTrue(monitor._getmonitor());
		obdsequencer s = run(ba, b);
		answerUntil(s, monitor);
		// The reply has two lines with different headers, an 11-bit 7EC line and a 29-bit 18DAF110
		// line.
		reply(s, "7EC0361010A\r18DAF11004620B0C0D\r\r>");
		// The decoded bytes come from the first line only, while each line becomes its own
		// obdframe; in the second, byte 4 is 0D after 04 62 0B 0C.
		assertEquals("[03, 61, 01, 0A]", monitor._getdecodedbytes().getObject().toString());
		List frames = monitor._getframeslist();
		assertEquals(2, frames.getSize());
		assertEquals("7EC 03 61 01 0A", ((obdframe) frames.Get(0))._get_text());
		assertEquals("18DAF110", ((obdframe) frames.Get(1))._get_header());
		assertEquals(0x0D, ((obdframe) frames.Get(1))._get_byte(4));
	}
}
