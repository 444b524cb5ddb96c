package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildermg {
	/**
	 * Single shared instance; every call reads its helpers through this object.
	 */
	private static seqbuildermg mostCurrent = new seqbuildermg();

	// Fills seq0 with the MG Marvel R command sequence.
	public static com.dradelix.check.obdsequence buildSequence(BA ba, com.dradelix.check.obdsequence _seq0,boolean _replysizeknown) throws Exception{
		// The car model is set on the shared builder before configure runs with seq0.
		mostCurrent._sequencebuilder.setCarModel(ba,mostCurrent._carspec._car_mgmarvelr__basemodel);
		mostCurrent._sequencebuilder.configure(ba,_seq0,(int) (180));
		// The block read is always the first entry this method adds, whatever the flag. It also
		// receives the reply-size flag itself.
		_seq0.Add(mostCurrent._obdlib.readPIDBlock(ba,_replysizeknown));
		// Added in both cases, so the first generic group always follows the block read.
		mostCurrent._genericbuilder.addGeneric1(ba,_seq0,mostCurrent._pidnames._mgrequest1,mostCurrent._pidnames._mgresponse1);
		// When the reply size is not known, the sequence holds only the block read and the first
		// generic group. Every entry in this branch is skipped.
		if (_replysizeknown) { 
			mostCurrent._genericbuilder.addGeneric2(ba,_seq0);
			// Each entry is appended in source order, which is the order it takes in seq0. Every
			// entry in this branch passes the same trailing arguments: true, 1 and 0.
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest2,mostCurrent._placeholderstrings._mgquery1,mostCurrent._pidnames._mgresponse2,mostCurrent._pidaddresses._mgaddress1,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue1}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest3,mostCurrent._placeholderstrings._mgquery2,mostCurrent._pidnames._mgresponse3,mostCurrent._pidaddresses._mgaddress2,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue2}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest4,mostCurrent._placeholderstrings._mgquery3,mostCurrent._pidnames._mgresponse4,mostCurrent._pidaddresses._mgaddress3,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue3}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery4,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress4,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue4}));
			// From here on every entry reuses request5 and response5. Only the query, address and
			// value names tell them apart.
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery5,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress5,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue5}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery6,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress6,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue6}));
			// This entry and the next both list value7 and value8. They differ only in query and
			// address (7 against 8).
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery7,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress7,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue7,mostCurrent._pidnames._mgvalue8}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery8,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress8,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue7,mostCurrent._pidnames._mgvalue8}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery9,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress9,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue9}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery10,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress10,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue10}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery11,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress11,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue11}));
			_seq0.Add(mostCurrent._obdutil.newCommand(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery12,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress12,true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue12}));
			// Thirteen entries, built from query13 to query25 and address13 to address25, all list
			// value13 as their only value. Each passes mode 2 through newCommandMode; the plain
			// newCommand entries above do not take this argument.
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery13,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress13,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery14,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress14,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery15,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress15,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery16,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress16,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery17,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress17,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery18,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress18,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery19,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress19,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery20,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress20,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery21,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress21,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery22,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress22,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery23,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress23,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery24,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress24,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
			_seq0.Add(mostCurrent._obdutil.newCommandMode(ba,mostCurrent._pidnames._mgrequest5,mostCurrent._placeholderstrings._mgquery25,mostCurrent._pidnames._mgresponse5,mostCurrent._pidaddresses._mgaddress25,(int) (2),true,(int) (1),(long) (0),new String[]{mostCurrent._pidnames._mgvalue13}));
		};
		// Returns the same object that was passed in, filled in place. The caller's seq0 and the
		// returned value are one sequence, so entries already in it stay ahead of these.
		return _seq0;
	}
}
