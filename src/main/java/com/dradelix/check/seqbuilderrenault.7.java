package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class seqbuilderrenault {
    private static seqbuilderrenault mostCurrent = new seqbuilderrenault();

    /**
     * Always adds the prepare command and the counted request; everything after that is added only
     * when _extended is true. Returns the same sequence object it was given.
     */
    public static obdsequence _buildspringsequence(BA ba, obdsequence _sequence, boolean _extended) throws Exception {
        sequencebuilder._setcar(ba, car._car_spring);
        sequencebuilder._initsequence(ba, _sequence, 60);
        // Targets transmit address 5, the same address that queries 14 to 19 and the list setup
        // commands use.
        _sequence._addcommand(obdlib._preparecommand(ba,
                obdutil._createcommand(ba, pid._txaddr5, 0), _extended));
        // This is the only request built with the counted variant, and it runs in both basic and
        // extended mode.
        _sequence._addcommand(obdutil._createcountedpidrequest(ba,
                pid._txaddr1, pidq._renaultquery01, pid._rxaddr1, pida._renaultanswer01, 3, true, 1, 0L,
                new String[]{pid._springkey01}));
        if (_extended) {
            // Generic PIDs are queued before the Renault-specific ones, so they run earlier in the
            // sequence.
            seqbuildergeneric._addgenericpids(ba, _sequence);
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr2, pidq._renaultquery02, pid._rxaddr2, pida._renaultanswer02, true, 1, 0L,
                    new String[]{pid._springkey02}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr2, pidq._renaultquery03, pid._rxaddr2, pida._renaultanswer03, true, 1, 0L,
                    new String[]{pid._springkey03}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr3, pidq._renaultquery04, pid._rxaddr3, pida._renaultanswer04, true, 1, 0L,
                    new String[]{pid._springkey04}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery05, pid._rxaddr1, pida._renaultanswer05, true, 1, 0L,
                    new String[]{pid._springkey05}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery06, pid._rxaddr1, pida._renaultanswer06, true, 1, 0L,
                    new String[]{pid._springkey06}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery07, pid._rxaddr1, pida._renaultanswer07, true, 1, 0L,
                    new String[]{pid._springkey07}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery08, pid._rxaddr1, pida._renaultanswer08, true, 1, 0L,
                    new String[]{pid._springkey08}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery09, pid._rxaddr1, pida._renaultanswer09, true, 1, 0L,
                    new String[]{pid._springkey09}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery10, pid._rxaddr1, pida._renaultanswer10, true, 1, 0L,
                    new String[]{pid._springkey10}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery11, pid._rxaddr1, pida._renaultanswer11, true, 1, 0L,
                    new String[]{pid._springkey11}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr1, pidq._renaultquery12, pid._rxaddr1, pida._renaultanswer12, true, 1, 0L,
                    new String[]{pid._springkey12}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr4, pidq._renaultquery13, pid._rxaddr4, pida._renaultanswer13, true, 1, 0L,
                    new String[]{pid._springkey13}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery14, pid._rxaddr5, pida._renaultanswer14, true, 1, 0L,
                    new String[]{pid._springkey14}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery15, pid._rxaddr5, pida._renaultanswer15, true, 1, 0L,
                    new String[]{pid._springkey14}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery16, pid._rxaddr5, pida._renaultanswer16, true, 1, 0L,
                    new String[]{pid._springkey15}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery17, pid._rxaddr5, pida._renaultanswer17, true, 1, 0L,
                    new String[]{pid._springkey15}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery18, pid._rxaddr5, pida._renaultanswer18, true, 1, 0L,
                    new String[]{pid._springkey16}));
            _sequence._addcommand(obdutil._createpidrequest(ba,
                    pid._txaddr5, pidq._renaultquery19, pid._rxaddr5, pida._renaultanswer19, true, 1, 0L,
                    new String[]{pid._springkey17}));
            // Setup commands first, then one command per index
            List list = new List();
            list.Initialize();
            // The two setup commands point at the transmit and receive sides of address 5 and
            // expect the same setup reply.
            obdcommand txcommand = obdutil._newcommand(ba,
                    pid._txaddrprefix + pid._txaddr5, pid._setupreply);
            list.AddAll(Common.ArrayToList(new obdcommand[]{txcommand,
                    obdutil._newcommand(ba, pid._rxaddrprefix + pid._rxaddr5,
                    pid._setupreply)}));
            // Indices 32 and 64 are skipped
            for (int i = 1; i <= 31; i++) {
                _addindexcommand(ba, i, list);
            }
            for (int i = 33; i <= 63; i++) {
                _addindexcommand(ba, i, list);
            }
            for (int i = 65; i <= 74; i++) {
                _addindexcommand(ba, i, list);
            }
            // The whole list goes out as one request, and its result is stored under the single
            // key springkey18.
            _sequence._addcommand(obdutil._createlistrequest(ba,
                    list, true, 1, 0L, new String[]{pid._springkey18}));
        }
        // The caller's object is filled in place, so the return value is that same object.
        return _sequence;
    }
}
