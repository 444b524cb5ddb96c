package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildervolvo {
    private static seqbuildervolvo mostCurrent = new seqbuildervolvo();

    // Polestar 2 sequence; the extended variant also adds the custom ECU queries.
    public static obdsequence _buildpolestar2sequence(BA ba, obdsequence _seqs, boolean _extended) throws Exception {
        sequencebuilder._setcar(ba, car._car_polestar2__basemodel);
        sequencebuilder._settimeout(ba, _seqs, 60);
        // Init commands are appended before any PID or custom query, so they come first in the
        // sequence; the extended flag is passed on to choose the init set.
        _seqs._appendsteps(obdlib._getinitcommands(ba, _extended));
        // Status PIDs are added in both modes; every later step is added only for the extended
        // build.
        seqbuildergeneric._addstatuspids(ba, _seqs, pid._volvo_header, pid._volvo_filter);
        if (_extended) {
            seqbuildergeneric._prepareextendedpids(ba, _seqs);
            seqbuildergeneric._addmeasurementpids(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._addcounterpids(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._adddiagnosticpids(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            seqbuildergeneric._addconfigpids(ba, _seqs, pid._volvo_header, pid._volvo_filter);
            // Each custom query pairs an ECU header with that same ECU's filter: the main ECU
            // takes the first four, and the second and third ECU one each.
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._mainecu_header, pidq._statequery, pid._mainecu_filter, pida._statelabel, true, 1, 0L,
                    new String[]{pid._unit_percent}));
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._mainecu_header, pidq._healthquery, pid._mainecu_filter, pida._healthlabel, true, 1, 0L,
                    new String[]{pid._unit_percent}));
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._mainecu_header, pidq._voltagequery, pid._mainecu_filter, pida._voltagelabel, true, 1, 0L,
                    new String[]{pid._unit_volt}));
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._mainecu_header, pidq._currentquery, pid._mainecu_filter, pida._currentlabel, true, 1, 0L,
                    new String[]{pid._unit_ampere}));
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._secondecu_header, pidq._energyquery, pid._secondecu_filter, pida._energylabel, true, 1, 0L,
                    new String[]{pid._unit_kwh}));
            _seqs._addcustomstep(obdutil._createcustomquery(ba,
                    pid._thirdecu_header, pidq._temperaturequery, pid._thirdecu_filter, pida._temperaturelabel, true, 1, 0L,
                    new String[]{pid._unit_celsius}));
        }
        // The same sequence object is returned, now holding the appended steps.
        return _seqs;
    }

    /**
     * All builders append to one sequence, so it holds the common steps, then Polestar 2, then the
     * extra steps, each in extended mode.
     */
    public static obdsequence _buildallsequences(BA ba, obdsequence _seqs) throws Exception {
        _buildcommonsequence(ba, _seqs, true);
        _buildpolestar2sequence(ba, _seqs, true);
        _buildextrasequence(ba, _seqs, true);
        return _seqs;
    }
}
