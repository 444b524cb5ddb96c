package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Builds the OBD command sequence for the Jaguar I-PACE.
public class seqbuilderjaguar {
    private static seqbuilderjaguar mostCurrent = new seqbuilderjaguar();
    public static String _process_globals() throws Exception {
        return "";
    }
    /**
     * Appends to the sequence it is given and returns that same object. With the flag off, only
     * the timeout, the init block, the summary row and the aux step are added.
     */
    public static obdsequence buildSequence(BA ba, obdsequence _obdseq, boolean _autoLogin) throws Exception {
        // This local shadows the static field, so every step below reads from the one shared
        // instance.
        seqbuilderjaguar mostCurrent = seqbuilderjaguar.mostCurrent;

        mostCurrent.sequenceBuilder.setCar(ba, mostCurrent.carSpec._car_ipace__basemodel);
        // The timeout is added before any command, so the init block and every row after it follow
        // it in the sequence.
        mostCurrent.sequenceBuilder.addTimeout(ba, _obdseq, 60);
        // The init block must come first. The flag is also passed into the block itself, not only
        // used to choose the detail rows.
        _obdseq.addCommand(mostCurrent.obdLib.buildBlock(ba, mostCurrent.obdUtil.buildPid(ba, mostCurrent.pidInfo.initCommand, 0), _autoLogin));
        // Unlike the detail rows, the summary row goes through createRow with an explicit 4 in
        // place of the defaults.
        _obdseq.addCommand(mostCurrent.obdUtil.createRow(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.summaryQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.summaryAnswer,4,true,1,(long) (0),new String[] {mostCurrent.pidInfo.summaryGroup} ));
        // The aux step is added whatever the flag, between the summary row and the detail rows.
        mostCurrent.genericBuilder.addStep(ba, _obdseq, mostCurrent.pidInfo.auxRequestHeader, mostCurrent.pidInfo.auxResponseHeader);
        // The detail rows are only added when the flag is set.
        if (_autoLogin) {
            // addStart comes just before the detail rows so that they follow it in the sequence.
            mostCurrent.genericBuilder.addStart(ba, _obdseq);
            // Only this first detail row uses the aux header pair. The rows after it switch back
            // to the main headers.
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.auxRequestHeader, mostCurrent.pidQueryItem.firstDetailQuery,mostCurrent.pidInfo.auxResponseHeader,mostCurrent.pidaItem.firstDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.firstDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.secondDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.secondDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.secondDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.thirdDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.thirdDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.thirdDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.fourthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.fourthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.fourthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.fifthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.fifthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.fifthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.sixthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.sixthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.sixthDetailGroup} ));
            // From here on several rows share one group: the seventh, tenth, twelfth and sixteenth
            // groups each cover two to four consecutive rows.
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.firstDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.seventhDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.seventhDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.fifthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.eighthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.seventhDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.ninthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.ninthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.seventhDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.tenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.tenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.tenthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.eleventhDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.eleventhDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.tenthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.twelfthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.twelfthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.twelfthDetailGroup} ));
            // This repeats the twelfth query with the thirteenth answer item, so one request feeds
            // two answers. The fourteenth query does the same two rows down.
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.twelfthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.thirteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.twelfthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.fourteenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.fourteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.twelfthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.fourteenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.fifteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.twelfthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.sixteenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.sixteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.sixteenthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.seventeenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.seventeenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.sixteenthDetailGroup} ));
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.requestHeader, mostCurrent.pidQueryItem.eighteenthDetailQuery,mostCurrent.pidInfo.responseHeader,mostCurrent.pidaItem.eighteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.sixteenthDetailGroup} ));
            // The last row alone uses the extra header pair.
            _obdseq.addCommand(mostCurrent.obdUtil.createRowDefault(ba,mostCurrent.pidInfo.extraRequestHeader, mostCurrent.pidQueryItem.nineteenthDetailQuery,mostCurrent.pidInfo.extraResponseHeader,mostCurrent.pidaItem.nineteenthDetailAnswer,true,1,(long) (0),new String[] {mostCurrent.pidInfo.nineteenthDetailGroup} ));
        }
        
        return _obdseq;
    }
    /**
     * Appends the four parts in this order, always with the flag set, to the same sequence, and
     * returns it.
     */
    public static obdsequence buildAll(BA ba, obdsequence _obdseq) throws Exception {
        buildSequence(ba, _obdseq, true);
        buildExtra(ba, _obdseq, true);
        buildReadings(ba, _obdseq, true);
        buildChecks(ba, _obdseq, true);
        return _obdseq;
    }
}
