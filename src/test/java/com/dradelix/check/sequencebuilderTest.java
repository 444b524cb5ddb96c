package com.dradelix.check;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sequencer asks sequencebuilder for the sequence of the saved car; the dispatch hands it to the
 * builder of the model. Every car constant is "" in the source, so a saved key reaches only the first
 * case (the unknown car) or the default: the builders are called here as the dispatch calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class sequencebuilderTest {
	interface Builder { void build(BA ba, obdsequence seq) throws Exception; }

	@Test
	public void theSequencerGetsTheSequenceOfTheSavedCar() throws Exception {
		BA ba = mainTest.start().activityBA;
		obdsequencer obd = new obdsequencer();
		obd._initialize(ba, null);
		// Autodetect builds the VIN reading of the unknown car: a one-shot block and three requests.
		preferences._setstring(ba, preferences._opt_car, preferences._value_autodetect);
		obd._create_sequence();
		assertEquals(4, obd._obdsequence._getblockcount());
		assertEquals(20, obd._obdsequence._getmaxtime());
		// A key no case names gets the default sequence: one block, no time limit, periods saved.
		preferences._setstring(ba, preferences._opt_car, "no such model");
		obd._create_sequence();
		assertEquals(1, obd._obdsequence._getblockcount());
		assertEquals(-1, obd._obdsequence._getmaxtime());
		assertEquals(preferences._value_period_11sec, preferences._getstring(ba, preferences._opt_periodicity_speed));
	}

	@Test
	public void eachBuilderAddsTheBlocksAndTimeLimitOfItsModel() throws Exception {
		BA ba = mainTest.start().activityBA;
		Object[][] models = { // builder as dispatched, blocks, max time (s)
			{(Builder) (b, s) -> seqbuildergeneric._buildsequence(b, s, true), 11, 180},
			{(Builder) (b, s) -> seqbuilderaiways._buildsequence(b, s, true), 13, 60},
			{(Builder) (b, s) -> seqbuilderbmw._buildcooperphevsequence(b, s, true), 20, 30},
			{(Builder) (b, s) -> seqbuilderchevrolet._buildsequence(b, s, true), 16, 60},
			{(Builder) (b, s) -> seqbuildercitroen._buildsequence(b, s, true), 11, 180},
			{(Builder) (b, s) -> seqbuilderhonda._buildcrvphevsequence(b, s, true), 7, 180},
			{(Builder) (b, s) -> seqbuilderjaguar.buildSequence(b, s, true), 23, 60},
			{(Builder) (b, s) -> seqbuildermaxus._buildsequence(b, s, true), 27, 120},
			{(Builder) (b, s) -> seqbuildermazda._buildsequence(b, s, true), 14, 60},
			{(Builder) (b, s) -> seqbuildermg.buildMg4Sequence(b, s, true), 29, 180},
			{(Builder) (b, s) -> seqbuildernissan.buildLeaf2430Sequence(b, s, true), 12, 60},
			{(Builder) (b, s) -> seqbuilderrenault.buildZoeSequence(b, s, true), 19, 180},
			{(Builder) (b, s) -> seqbuilderseres._buildsequence(b, s, true), 8, 60},
			{(Builder) (b, s) -> seqbuildersmart._buildsequence(b, s, true), 15, 60},
			{(Builder) (b, s) -> seqbuildersolaris.buildObdSequence(b, s, true), 17, 180},
			{(Builder) (b, s) -> seqbuildertesla.buildModelSSequence(b, s, true), 12, 1800},
			{(Builder) (b, s) -> seqbuildertoyota._buildpriusphevsequence(b, s, true), 15, 60},
			{(Builder) (b, s) -> seqbuildervolvo._buildpolestar2sequence(b, s, true), 13, 60},
		};
		for (int i = 0; i < models.length; i++) {
			obdsequence seq = newSequence(ba);
			((Builder) models[i][0]).build(ba, seq);
			String row = "model row " + i;
			assertEquals(row, models[i][1], seq._getblockcount());
			assertEquals(row, models[i][2], seq._getmaxtime());
			// The first block (adapter set-up) runs once, every other block on each pass.
			assertEquals(row, obdutil._obdperiod_oneshot, seq._getblock(0)._getcycle());
			for (int k = 1; k < seq._getblockcount(); k++)
				assertEquals(row, 1, seq._getblock(k)._getcycle());
		}
		// BYD gives no request list: the sequence stays empty, the model's BIC cell maps are built.
		obdsequence seq = newSequence(ba);
		seqbuilderbyd._addcarsequence(ba, seq, true, car._car_bydatto3__basemodel);
		assertEquals(0, seq._getblockcount());
		assertEquals(10, seqbuilderbyd._headermap.getSize());
		assertEquals(112, seqbuilderbyd._filtermap.Get(10));
	}

	@Test
	public void eachReadingHasItsOwnRequestAndValue() throws Exception {
		BA ba = mainTest.start().activityBA;
		// test input: the source's request and value names are ""
		pid.statusD = "01D0";
		pid.labelText = "01AB";
		pid.tag5 = "value 5";
		pid.tag6 = "value 6";
		try {
			obdsequence seq = newSequence(ba);
			seqbuildertesla.buildModel3Sequence(ba, seq, true);
			List status = seq._getblock(0)._m_commands;
			assertEquals("01D0", ((obdcommand) status.Get(status.getSize() - 2))._getcommand());
			seq = newSequence(ba);
			seqbuildervolvo._buildex30sequence(ba, seq, true);
			int n = seq._getblockcount();
			assertEquals("value 5", seq._getblock(n - 2)._gettags()[0]);
			assertEquals("value 6", seq._getblock(n - 1)._gettags()[0]);
		} finally {
			pid._process_globals();
		}
	}

	static obdsequence newSequence(BA ba) throws Exception {
		obdsequence seq = new obdsequence();
		List blocks = new List();
		blocks.Initialize();
		seq._initialize(ba, blocks, "test");
		return seq;
	}
}
