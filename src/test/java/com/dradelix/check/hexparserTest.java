/*
 * Checks the hex helpers that read replies: unsigned and signed numbers from text or from a list
 * of bytes, pair reversal and formatting, and a result of 0 for empty or overlong text.
 */
package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.keywords.Common;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replies are hex: numbers are read most significant pair first, signed by two's complement. */
@RunWith(RobolectricTestRunner.class)
public class hexparserTest {
	@Before
	public void processGlobals() throws Exception {
		// The module's globals are set up again before each test.
		hexparser._process_globals();
	}

	@Test
	public void readsSignedAndUnsignedNumbers() throws Exception {
		// FFFE is 65534 unsigned; as a 16-bit two's complement number it is 65534 - 65536 = -2,
		// while 7F01 has its top bit clear and stays positive.
		assertEquals(65534, hexparser._hextounsignedlong(null, "FFFE"));
		assertEquals(-2, hexparser._hextosignedlong(null, "FFFE"));
		assertEquals(0x7F01, hexparser._hextosignedlong(null, "7F01"));
		// The bytes 255 and 254 are FFFE given as a list.
		assertEquals(-2, hexparser._listtosignedlong(null, Common.ArrayToList(new Object[] {255, 254})));
		// The pairs swap as whole bytes, not as single characters.
		assertEquals("C3B2A1", hexparser._reversehexpairs(null, "A1B2C3"));
		assertEquals("0A", hexparser._inttohex(null, 10));
	}

	@Test
	public void emptyOrOverlongHexIsZero() throws Exception {
		assertEquals(0, hexparser._hextounsignedlong(null, ""));
		// Twenty hex digits are ten bytes, more than a long holds, and they give 0 like the empty
		// string.
		assertEquals(0, hexparser._hextounsignedlong(null, "00112233445566778899"));
	}
}
