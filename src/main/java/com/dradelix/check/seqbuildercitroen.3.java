package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildercitroen {
	/**
	 * One shared instance. Every helper below is read from it at call time, so the builder uses
	 * whatever those fields hold when the method runs.
	 */
	private static seqbuildercitroen mostCurrent = new seqbuildercitroen();

	/**
	 * Appends to the given seq and returns that same object rather than building a new one. When
	 * extended is false, it adds only the header, body, one PID block and one generic step. The
	 * extended flag also goes to buildBlock, so it affects the first PID block as well as the
	 * tail.
	 */
	public static obdsequence buildCitroenSequence(BA ba, obdsequence seq, boolean extended) throws Exception {
		sequencebuilder sequenceBuilder1 = mostCurrent.sequenceBuilder;
		car carSpec1 = mostCurrent.carSpec;
		// The header is added first, from carSpec._car_ami. Every block below is appended after
		// it, so the call order here fixes the order of steps in seq.
		sequenceBuilder1.addHeader(ba, carSpec1._car_ami);
		sequencebuilder sequenceBuilder2 = mostCurrent.sequenceBuilder;
		sequenceBuilder2.addBody(ba, seq, 60);

		obdlib obdLibrary1 = mostCurrent.obdLibrary;
		obdutil obdUtil1 = mostCurrent.obdUtil;
		pid pid1 = mostCurrent.pid;
		// Built from pidNext with 0. In both modes this block sits between the body and the
		// generic step.
		seq.addBlock(obdLibrary1.buildBlock(ba, obdUtil1.buildPidList(ba, pid1.pidNext, 0), extended));

		seqbuildergeneric genericSequenceBuilder1 = mostCurrent.genericSequenceBuilder;
		pid pid2 = mostCurrent.pid;
		String request = pid2.pidRequest;
		pid pid3 = mostCurrent.pid;
		String reply = pid3.pidReply;
		// When extended is false, this request/reply step is the last thing added.
		genericSequenceBuilder1.addGenericStep(ba, seq, request, reply);

		// Extended sequence: generic tail plus one command block per PID
		if (extended) {
			seqbuildergeneric genericSequenceBuilder2 = mostCurrent.genericSequenceBuilder;
			genericSequenceBuilder2.addGenericTail(ba, seq);

			obdlib obdLibrary2 = mostCurrent.obdLibrary;
			pid pid4 = mostCurrent.pid;
			String unit = pid4.pidUnit;
			pid pid5 = mostCurrent.pid;
			String title = pid5.pidTitle;
			pid pid6 = mostCurrent.pid;
			String description = pid6.pidDescription;
			// The title and description go in, in that order, as the block's text array.
			seq.addBlock(obdLibrary2.buildPidBlock(ba, unit, 1, 1, true, new String[] { title, description }));

			obdutil obdUtil2 = mostCurrent.obdUtil;
			pid pid7 = mostCurrent.pid;
			String header1 = pid7.pidCommandHeader;
			pidq pidQuery1 = mostCurrent.pidQuery;
			String query1 = pidQuery1.queryText1;
			pid pid8 = mostCurrent.pid;
			String format1 = pid8.pidCommandFormat;
			pida pidAlt1 = mostCurrent.pidAlt;
			String alt1 = pidAlt1.altText1;
			pid pid9 = mostCurrent.pid;
			// The thirteen commands take queryText1 to 13 and altText1 to 13 in step, and all
			// share pidCommandHeader and pidCommandFormat. The tags do not advance one per query.
			// Queries 1 to 4 use pidTag1 to 4, queries 5 to 8 use pidTag4, query 9 uses pidTag5,
			// queries 10 to 12 use pidTag6, and query 13 uses pidTag7.
			seq.addBlock(obdUtil2.makeCommand(ba, header1, query1, format1, alt1, true, 1, 0L, new String[] { pid9.pidTag1 }));

			obdutil obdUtil3 = mostCurrent.obdUtil;
			pid pid10 = mostCurrent.pid;
			String header2 = pid10.pidCommandHeader;
			pidq pidQuery2 = mostCurrent.pidQuery;
			String query2 = pidQuery2.queryText2;
			pid pid11 = mostCurrent.pid;
			String format2 = pid11.pidCommandFormat;
			pida pidAlt2 = mostCurrent.pidAlt;
			String alt2 = pidAlt2.altText2;
			pid pid12 = mostCurrent.pid;
			seq.addBlock(obdUtil3.makeCommand(ba, header2, query2, format2, alt2, true, 1, 0L, new String[] { pid12.pidTag2 }));

			obdutil obdUtil4 = mostCurrent.obdUtil;
			pid pid13 = mostCurrent.pid;
			String header3 = pid13.pidCommandHeader;
			pidq pidQuery3 = mostCurrent.pidQuery;
			String query3 = pidQuery3.queryText3;
			pid pid14 = mostCurrent.pid;
			String format3 = pid14.pidCommandFormat;
			pida pidAlt3 = mostCurrent.pidAlt;
			String alt3 = pidAlt3.altText3;
			pid pid15 = mostCurrent.pid;
			seq.addBlock(obdUtil4.makeCommand(ba, header3, query3, format3, alt3, true, 1, 0L, new String[] { pid15.pidTag3 }));

			obdutil obdUtil5 = mostCurrent.obdUtil;
			pid pid16 = mostCurrent.pid;
			String header4 = pid16.pidCommandHeader;
			pidq pidQuery4 = mostCurrent.pidQuery;
			String query4 = pidQuery4.queryText4;
			pid pid17 = mostCurrent.pid;
			String format4 = pid17.pidCommandFormat;
			pida pidAlt4 = mostCurrent.pidAlt;
			String alt4 = pidAlt4.altText4;
			pid pid18 = mostCurrent.pid;
			seq.addBlock(obdUtil5.makeCommand(ba, header4, query4, format4, alt4, true, 1, 0L, new String[] { pid18.pidTag4 }));

			obdutil obdUtil6 = mostCurrent.obdUtil;
			pid pid19 = mostCurrent.pid;
			String header5 = pid19.pidCommandHeader;
			pidq pidQuery5 = mostCurrent.pidQuery;
			String query5 = pidQuery5.queryText5;
			pid pid20 = mostCurrent.pid;
			String format5 = pid20.pidCommandFormat;
			pida pidAlt5 = mostCurrent.pidAlt;
			String alt5 = pidAlt5.altText5;
			pid pid21 = mostCurrent.pid;
			// This is pidTag4, the same tag as query 4, not a new one. Queries 6 to 8 below use it
			// too.
			seq.addBlock(obdUtil6.makeCommand(ba, header5, query5, format5, alt5, true, 1, 0L, new String[] { pid21.pidTag4 }));

			obdutil obdUtil7 = mostCurrent.obdUtil;
			pid pid22 = mostCurrent.pid;
			String header6 = pid22.pidCommandHeader;
			pidq pidQuery6 = mostCurrent.pidQuery;
			String query6 = pidQuery6.queryText6;
			pid pid23 = mostCurrent.pid;
			String format6 = pid23.pidCommandFormat;
			pida pidAlt6 = mostCurrent.pidAlt;
			String alt6 = pidAlt6.altText6;
			pid pid24 = mostCurrent.pid;
			seq.addBlock(obdUtil7.makeCommand(ba, header6, query6, format6, alt6, true, 1, 0L, new String[] { pid24.pidTag4 }));

			obdutil obdUtil8 = mostCurrent.obdUtil;
			pid pid25 = mostCurrent.pid;
			String header7 = pid25.pidCommandHeader;
			pidq pidQuery7 = mostCurrent.pidQuery;
			String query7 = pidQuery7.queryText7;
			pid pid26 = mostCurrent.pid;
			String format7 = pid26.pidCommandFormat;
			pida pidAlt7 = mostCurrent.pidAlt;
			String alt7 = pidAlt7.altText7;
			pid pid27 = mostCurrent.pid;
			seq.addBlock(obdUtil8.makeCommand(ba, header7, query7, format7, alt7, true, 1, 0L, new String[] { pid27.pidTag4 }));

			obdutil obdUtil9 = mostCurrent.obdUtil;
			pid pid28 = mostCurrent.pid;
			String header8 = pid28.pidCommandHeader;
			pidq pidQuery8 = mostCurrent.pidQuery;
			String query8 = pidQuery8.queryText8;
			pid pid29 = mostCurrent.pid;
			String format8 = pid29.pidCommandFormat;
			pida pidAlt8 = mostCurrent.pidAlt;
			String alt8 = pidAlt8.altText8;
			pid pid30 = mostCurrent.pid;
			seq.addBlock(obdUtil9.makeCommand(ba, header8, query8, format8, alt8, true, 1, 0L, new String[] { pid30.pidTag4 }));

			obdutil obdUtil10 = mostCurrent.obdUtil;
			pid pid31 = mostCurrent.pid;
			String header9 = pid31.pidCommandHeader;
			pidq pidQuery9 = mostCurrent.pidQuery;
			String query9 = pidQuery9.queryText9;
			pid pid32 = mostCurrent.pid;
			String format9 = pid32.pidCommandFormat;
			pida pidAlt9 = mostCurrent.pidAlt;
			String alt9 = pidAlt9.altText9;
			pid pid33 = mostCurrent.pid;
			// Query 9 is the only one tagged pidTag5.
			seq.addBlock(obdUtil10.makeCommand(ba, header9, query9, format9, alt9, true, 1, 0L, new String[] { pid33.pidTag5 }));

			obdutil obdUtil11 = mostCurrent.obdUtil;
			pid pid34 = mostCurrent.pid;
			String header10 = pid34.pidCommandHeader;
			pidq pidQuery10 = mostCurrent.pidQuery;
			String query10 = pidQuery10.queryText10;
			pid pid35 = mostCurrent.pid;
			String format10 = pid35.pidCommandFormat;
			pida pidAlt10 = mostCurrent.pidAlt;
			String alt10 = pidAlt10.altText10;
			pid pid36 = mostCurrent.pid;
			seq.addBlock(obdUtil11.makeCommand(ba, header10, query10, format10, alt10, true, 1, 0L, new String[] { pid36.pidTag6 }));

			obdutil obdUtil12 = mostCurrent.obdUtil;
			pid pid37 = mostCurrent.pid;
			String header11 = pid37.pidCommandHeader;
			pidq pidQuery11 = mostCurrent.pidQuery;
			String query11 = pidQuery11.queryText11;
			pid pid38 = mostCurrent.pid;
			String format11 = pid38.pidCommandFormat;
			pida pidAlt11 = mostCurrent.pidAlt;
			String alt11 = pidAlt11.altText11;
			pid pid39 = mostCurrent.pid;
			seq.addBlock(obdUtil12.makeCommand(ba, header11, query11, format11, alt11, true, 1, 0L, new String[] { pid39.pidTag6 }));

			obdutil obdUtil13 = mostCurrent.obdUtil;
			pid pid40 = mostCurrent.pid;
			String header12 = pid40.pidCommandHeader;
			pidq pidQuery12 = mostCurrent.pidQuery;
			String query12 = pidQuery12.queryText12;
			pid pid41 = mostCurrent.pid;
			String format12 = pid41.pidCommandFormat;
			pida pidAlt12 = mostCurrent.pidAlt;
			String alt12 = pidAlt12.altText12;
			pid pid42 = mostCurrent.pid;
			// Only query 12 goes through makeSizedCommand, which takes an extra 6 before the
			// shared flags. Moving it to makeCommand would drop that argument.
			seq.addBlock(obdUtil13.makeSizedCommand(ba, header12, query12, format12, alt12, 6, true, 1, 0L, new String[] { pid42.pidTag6 }));

			obdutil obdUtil14 = mostCurrent.obdUtil;
			pid pid43 = mostCurrent.pid;
			String header13 = pid43.pidCommandHeader;
			pidq pidQuery13 = mostCurrent.pidQuery;
			String query13 = pidQuery13.queryText13;
			pid pid44 = mostCurrent.pid;
			String format13 = pid44.pidCommandFormat;
			pida pidAlt13 = mostCurrent.pidAlt;
			String alt13 = pidAlt13.altText13;
			pid pid45 = mostCurrent.pid;
			seq.addBlock(obdUtil14.makeCommand(ba, header13, query13, format13, alt13, true, 1, 0L, new String[] { pid45.pidTag7 }));
		}

		// This is the caller's seq, now holding every block added above.
		return seq;
	}
}
