package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class seqbuildernissan {

    private static seqbuildernissan mostCurrent = new seqbuildernissan();

    /**
     * Appends this check's steps to _sequencechecks and returns that same object, so steps already
     * in it stay ahead of the ones added here. The steps go in the order of the calls below;
     * moving a call changes its place in the sequence.
     */
    public static obdsequence buildSequence(BA ba, obdsequence _sequencechecks, boolean _useextended) throws Exception {
        // Sets the base model before any step is built.
        mostCurrent._sequencebuilder._setbasemodel(ba, mostCurrent._car._car_env2440__basemodel);
        mostCurrent._sequencebuilder._adddelay(ba, _sequencechecks, 60);
        // Even the basic check passes _useextended into this first raw block.
        _sequencechecks._add(mostCurrent._obdlib._buildblock(ba,
                mostCurrent._obdutil._buildrawcommand(ba, mostCurrent._pid._modeextended, 0), _useextended));
        _sequencechecks._add(mostCurrent._obdutil._buildcommand(ba,
                mostCurrent._pid._modestandard, mostCurrent._pidquery._querystandard,
                mostCurrent._pid._headerstandard, mostCurrent._pida._addressstandard,
                4, true, 1, 0L, new String[]{mostCurrent._pid._replystandard}));
        // The remaining steps are only added for the extended check
        if (_useextended) {
            // The generic step goes in ahead of all extended commands. Without _useextended, only
            // the delay, the raw block and the standard command are added.
            mostCurrent._genericbuilder._addgenericstep(ba, _sequencechecks);
            // Each String array lists the replies passed with that command; this one passes five.
            _sequencechecks._add(mostCurrent._obdutil._buildcommand(ba,
                    mostCurrent._pid._modeextended, mostCurrent._pidquery._queryextended,
                    mostCurrent._pid._headerextended, mostCurrent._pida._addressextended,
                    8, true, 1, 0L,
                    new String[]{mostCurrent._pid._replyextended,
                            mostCurrent._pid._replyextendedalt,
                            mostCurrent._pid._replyshort,
                            mostCurrent._pid._replycommon,
                            mostCurrent._pid._replyextendedend}));
            _sequencechecks._add(mostCurrent._obdutil._buildcommand(ba,
                    mostCurrent._pid._modeextended, mostCurrent._pidquery._queryshort,
                    mostCurrent._pid._headerextended, mostCurrent._pida._addressshort,
                    5, true, 1, 0L, new String[]{mostCurrent._pid._replysingle}));
            _sequencechecks._add(mostCurrent._obdutil._buildcommand(ba,
                    mostCurrent._pid._modeextended, mostCurrent._pidquery._queryblock,
                    mostCurrent._pid._headerextended, mostCurrent._pida._addressblock,
                    29, true, 1, 0L, new String[]{mostCurrent._pid._replyblock}));
            // The default builder takes no count argument, unlike the calls above.
            _sequencechecks._add(mostCurrent._obdutil._buildcommanddefault(ba,
                    mostCurrent._pid._modestandard, mostCurrent._pidquery._querystatus,
                    mostCurrent._pid._headerstandard, mostCurrent._pida._addressstatus,
                    true, 1, 0L, new String[]{mostCurrent._pid._replystatus}));
            _sequencechecks._add(mostCurrent._obdutil._buildcommanddefault(ba,
                    mostCurrent._pid._modestandard, mostCurrent._pidquery._querystatusalt,
                    mostCurrent._pid._headerstandard, mostCurrent._pida._addressextended,
                    true, 1, 0L, new String[]{mostCurrent._pid._replystatusalt}));
            _sequencechecks._add(mostCurrent._obdlib._buildpidblock(ba,
                    mostCurrent._pid._pidblockmain, 1, 1, true,
                    new String[]{mostCurrent._pid._replyprompt,
                            mostCurrent._pid._replyaccepted,
                            mostCurrent._pid._replycommon}));
            _sequencechecks._add(mostCurrent._obdlib._buildpidblock(ba,
                    mostCurrent._pid._pidblockversion, 1, 1, true,
                    new String[]{mostCurrent._pid._replyversion}));
            _sequencechecks._add(mostCurrent._obdlib._buildpidblock(ba,
                    mostCurrent._pid._pidblockdevice, 1, 1, true,
                    new String[]{mostCurrent._pid._replydevice}));
            _sequencechecks._add(mostCurrent._obdlib._buildpidblock(ba,
                    mostCurrent._pid._pidblockecho, 1, 1, true,
                    new String[]{mostCurrent._pid._replyecho}));
        }
        return _sequencechecks;
    }
}
