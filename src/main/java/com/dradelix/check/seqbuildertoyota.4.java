package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildertoyota extends Object {
    private static seqbuildertoyota mostCurrent = new seqbuildertoyota();

    // Builds the Prius PHEV sequence; the PID check and read steps are added only when requested.
    public static obdsequence _buildsequence(BA ba, obdsequence _seq, boolean _includepidcheck) throws Exception {
        // The car model is set on the shared builder before any step is added.
        mostCurrent.sequenceBuilder._setcarmodel(ba, mostCurrent.carSpec._car_toyotapriusphev__basemodel);
        mostCurrent.sequenceBuilder._settimeout(ba, _seq, 60);
        // Added whatever the flag says; the flag is handed on to the read block itself.
        _seq.addStep(mostCurrent.obdLib._readpidblock(ba, _includepidcheck));
        mostCurrent.genericBuilder._addpidrequest(ba, _seq, mostCurrent.pidSet.pidValue, mostCurrent.pidSet.pidCode);
        if (_includepidcheck) {
            mostCurrent.genericBuilder._addcheckstep(ba, _seq);
            mostCurrent.genericBuilder._addpidcheck(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidstep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidvaluestep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidlimitstep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidrangestep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidresultstep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);
            mostCurrent.genericBuilder._addpidverifystep(ba, _seq, mostCurrent.pidSet.pidCheckValue, mostCurrent.pidSet.pidCheckCode);

            _seq.addStep(mostCurrent.obdUtil._buildsinglereaditem(ba, mostCurrent.pidSet.pidReadValue, mostCurrent.pidQ.queryName,
                    mostCurrent.pidSet.pidReadLabel, mostCurrent.pidA.answerName, true, 1, 0L,
                    new String[]{mostCurrent.pidSet.pidFormatName}));
            _seq.addStep(mostCurrent.obdUtil._buildsinglereaditem(ba, mostCurrent.pidSet.pidModeValue, mostCurrent.pidQ.queryLabel,
                    mostCurrent.pidSet.pidModeLabel, mostCurrent.pidA.answerLabel, true, 1, 0L,
                    new String[]{mostCurrent.pidSet.pidFormatLabel}));
            // These three differ only in the query, answer, format and the number passed after the
            // answer (2, 6, 28).
            _seq.addStep(mostCurrent.obdUtil._buildsinglereaditemformode(ba, mostCurrent.pidSet.pidModeValue, mostCurrent.pidQ.queryCode,
                    mostCurrent.pidSet.pidModeLabel, mostCurrent.pidA.answerCode, 2, true, 1, 0L,
                    new String[]{mostCurrent.pidSet.pidFormatCode}));
            _seq.addStep(mostCurrent.obdUtil._buildsinglereaditemformode(ba, mostCurrent.pidSet.pidModeValue, mostCurrent.pidQ.queryMode,
                    mostCurrent.pidSet.pidModeLabel, mostCurrent.pidA.answerMode, 6, true, 1, 0L,
                    new String[]{mostCurrent.pidSet.pidFormatMode}));
            _seq.addStep(mostCurrent.obdUtil._buildsinglereaditemformode(ba, mostCurrent.pidSet.pidModeValue, mostCurrent.pidQ.queryNote,
                    mostCurrent.pidSet.pidModeLabel, mostCurrent.pidA.answerNote, 28, true, 1, 0L,
                    new String[]{mostCurrent.pidSet.pidFormatNote}));
        }
        // The same object that was passed in, now with the new steps appended.
        return _seq;
    }

    public static obdsequence _buildsimplesequence(BA ba, obdsequence _seq) throws Exception {
        // Always passes true, so the "simple" sequence still carries every check and read step
        // that the flag gates.
        _buildsequence(ba, _seq, true);
        // Appends to the same sequence, so these steps come after everything added by the call
        // above.
        _buildsecondarysequence(ba, _seq, true);
        return _seq;
    }
}
