package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuilderhonda {
    private static seqbuilderhonda mostCurrent = new seqbuilderhonda();

    // Builds the CR-V PHEV sequence; the extended flag adds the extra PID blocks.
    public static obdsequence _buildcrvphevsequence(BA ba, obdsequence _sequence, boolean _extended) throws Exception {
        mostCurrent._sequencebuilder._setcarmodel(ba, mostCurrent._car._car_hondacrvphev__basemodel);
        mostCurrent._sequencebuilder._configuresequence(ba, _sequence, 180);
        // The init block is added before any PID block and also gets the extended flag, so the
        // init step follows the same switch as the optional blocks.
        _sequence._addblock(mostCurrent._obdlib._createinitblock(ba, _extended));
        _sequence._addblock(mostCurrent._obdutil._createpidblock(ba,
                mostCurrent._pid._baseheader, mostCurrent._pidq._basequery,
                mostCurrent._pid._baseecu, mostCurrent._pida._baseanswer,
                10, true, 1, 0L, new String[]{mostCurrent._pid._basekey}));
        if (_extended) {
            mostCurrent._seqbuildergeneric._prepare(ba, _sequence);
            // The generic header block is added after _prepare and before the extended PID blocks.
            mostCurrent._seqbuildergeneric._addheaderblock(ba, _sequence,
                    mostCurrent._pid._genericheader, mostCurrent._pid._genericecu);
            _sequence._addblock(mostCurrent._obdutil._createpidblock(ba,
                    mostCurrent._pid._extheader, mostCurrent._pidq._extquery,
                    mostCurrent._pid._extecu, mostCurrent._pida._extanswer,
                    36, true, 1, 0L,
                    new String[]{mostCurrent._pid._extkey, mostCurrent._pid._extsubkey}));
            // The monitor and status blocks use the same header, ECU and numeric arguments,
            // differing only in query, answer and keys.
            _sequence._addblock(mostCurrent._obdutil._createpidblock(ba,
                    mostCurrent._pid._sharedheader, mostCurrent._pidq._monitorquery,
                    mostCurrent._pid._sharedecu, mostCurrent._pida._monitoranswer,
                    9, true, 1, 0L,
                    new String[]{mostCurrent._pid._monitorkey, mostCurrent._pid._monitorsubkey}));
            _sequence._addblock(mostCurrent._obdutil._createpidblock(ba,
                    mostCurrent._pid._sharedheader, mostCurrent._pidq._statusquery,
                    mostCurrent._pid._sharedecu, mostCurrent._pida._statusanswer,
                    9, true, 1, 0L,
                    new String[]{mostCurrent._pid._statuskey}));
        }
        // Blocks are added to the sequence passed in, and that same object is returned.
        return _sequence;
    }
}
