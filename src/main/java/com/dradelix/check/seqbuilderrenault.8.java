package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault 
{
	private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

	//add commands for Renault SPRINGMY24; the full sequence also adds the value commands
	public static obdsequence  _buildsequence(BA ba,obdsequence _seq, boolean _isfull) throws Exception {
		sequencebuilder._setcar(ba, car._car_springmy24);
		sequencebuilder._settimeout(ba, _seq, 60);
		_seq.add(obdlib._connect(ba, _isfull));
		seqbuildergeneric._addstep(ba, _seq, pid._initheader, pid._initreply);
		// Without the full flag the sequence holds only the connect step and the init step.
		if (_isfull) {
			seqbuildergeneric._addcommon(ba, _seq);
			_seq.add(obdutil._createcommand(ba, pid._auxheader, pidq._auxfirstquery, pid._auxreply, pida._auxfirstformula, true, 1, 0L, new String[]{pid._auxfirstkey}));
			_seq.add(obdutil._createcommand(ba, pid._auxheader, pidq._auxsecondquery, pid._auxreply, pida._auxsecondformula, true, 1, 0L, new String[]{pid._auxsecondkey}));
			seqbuildergeneric._addsuffix(ba, _seq, pid._mainheader, pid._mainreply);
			seqbuildergeneric._addrequest(ba, _seq, pid._mainheader, pid._mainreply);
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainfirstquery, pid._mainreply, pida._mainfirstformula, true, 1, 0L, new String[]{pid._mainfirstkey}));
			// This alternate query stores its result under the same key as the first main query,
			// so both commands write one value.
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainfirstaltquery, pid._mainreply, pida._mainfirstaltformula, true, 1, 0L, new String[]{pid._mainfirstkey}));
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainsecondquery, pid._mainreply, pida._mainsecondformula, true, 1, 0L, new String[]{pid._mainsecondkey}));
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainthirdquery, pid._mainreply, pida._mainthirdformula, true, 1, 0L, new String[]{pid._mainthirdkey}));
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainfourthquery, pid._mainreply, pida._mainfourthformula, true, 1, 0L, new String[]{pid._mainfourthkey}));
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainfifthquery, pid._mainreply, pida._mainfifthformula, true, 1, 0L, new String[]{pid._mainfifthkey}));
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainsixthquery, pid._mainreply, pida._mainsixthformula, true, 1, 0L, new String[]{pid._mainsixthkey}));
			// Like the first alternate, this query reuses the sixth key, so both sixth-value
			// commands fill the same entry.
			_seq.add(obdutil._createcommand(ba, pid._mainheader, pidq._mainsixthaltquery, pid._mainreply, pida._mainsixthaltformula, true, 1, 0L, new String[]{pid._mainsixthkey}));
			List list = new List();
			list.Initialize();
			obdcommand headercommand = obdutil._createsimplecommand(ba, pid._headerprefix + pid._mainheader, pid._expectedreply);
			// The list always starts with the header and reply-prefix commands, both expecting the
			// same reply, ahead of every mode entry.
			list.AddAll(Common.ArrayToList(new obdcommand[]{headercommand, obdutil._createsimplecommand(ba, pid._replyprefix + pid._mainreply, pid._expectedreply)}));
			// modes 33-63, 65-95 and 97-106 are collected into one list command
			for (int _mode = 33; _mode <= 63; _mode++) {
				seqbuildernissan._addmode(ba, _mode, list);
			}
			for (int _mode2 = 65; _mode2 <= 95; _mode2++) {
				seqbuildernissan._addmode(ba, _mode2, list);
			}
			for (int _mode3 = 97; _mode3 <= 106; _mode3++) {
				seqbuildernissan._addmode(ba, _mode3, list);
			}
			_seq.add(obdutil._createlistcommand(ba, list, true, 1, 0L, new String[]{pid._modelistkey}));
		}
		return _seq;
	}
}
