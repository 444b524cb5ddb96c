package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Builds an obdsequence for the Smart fortwo using obdlib.
 */
public class seqbuildersmart {

    /**
     * Single shared instance; every helper used by _buildsequence is read from its fields.
     */
    private static seqbuildersmart mostCurrent = new seqbuildersmart();

    /**
     * Build the complete OBD sequence for the Smart fortwo.
     * When extended is true, the generic blocks and the additional Smart queries are added too.
     */
    public static obdsequence _buildsequence(final BA ba, obdsequence seq, boolean extended) throws Exception {

        sequencebuilder seqBuilder = mostCurrent.sequenceBuilder;
        car carSpec = mostCurrent.carSpec;
        // The car is set on the builder before the delay and before any block is added to seq.
        seqBuilder._addCar(ba, carSpec._car_smartfortwo);
        seqBuilder = mostCurrent.sequenceBuilder;
        seqBuilder._addDelay(ba, seq, 60);

        obdlib obdLib = mostCurrent.obdLib;
        obdutil obdUtil = mostCurrent.obdUtil;
        pid pidInfo = mostCurrent.pidInfo;
        // Always added, in both modes; the extended flag is passed on to buildBlock rather than
        // deciding whether this block is added.
        seq.addBlock(obdLib.buildBlock(ba, obdUtil._createpidlist(ba, pidInfo._header_default, 0), extended));

        pidq pidQuery = mostCurrent.pidQuery;
        pida pidAlt = mostCurrent.pidAlt;
        // Without extended, this and the pid-list block above are the only blocks added.
        seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_main, pidQuery._request_main,
                pidInfo._response_main, pidAlt._answer_main, 4, true, 1, 0L,
                new String[] {pidInfo._value_main}));

        // additional blocks, only for the extended sequence
        if (extended) {
            seqbuildergeneric seqBuilderGeneric = mostCurrent.seqBuilderGeneric;
            // The common blocks are added before the Smart-specific queries below, so they come
            // first in seq.
            seqBuilderGeneric._addCommonBlocks(ba, seq);

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_first,
                    pidInfo._response_default, pidAlt._answer_first, 3, true, 1, 0L,
                    new String[] {pidInfo._value_first}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_second,
                    pidInfo._response_default, pidAlt._answer_second, 4, true, 1, 0L,
                    new String[] {pidInfo._value_second}));

            // _createsimplequeryblock takes no count argument, unlike _createqueryblock.
            seq.addBlock(obdUtil._createsimplequeryblock(ba, pidInfo._header_default, pidQuery._request_third,
                    pidInfo._response_default, pidAlt._answer_third, true, 1, 0L,
                    new String[] {pidInfo._value_third}));

            seq.addBlock(obdUtil._createsimplequeryblock(ba, pidInfo._header_fourth, pidQuery._request_fourth,
                    pidInfo._response_fourth, pidAlt._answer_fourth, true, 1, 0L,
                    new String[] {pidInfo._value_fourth}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_fifth,
                    pidInfo._response_default, pidAlt._answer_fifth, 3, true, 1, 0L,
                    new String[] {pidInfo._value_fifth}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_sixth,
                    pidInfo._response_default, pidAlt._answer_sixth, 4, true, 1, 0L,
                    new String[] {pidInfo._value_sixth}));

            // One request with four value names, all filled from the same answer.
            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_seventh,
                    pidInfo._response_default, pidAlt._answer_seventh, 4, true, 1, 0L,
                    new String[] {pidInfo._value_seventh_primary,
                            pidInfo._value_seventh_secondary,
                            pidInfo._value_seventh_tertiary,
                            pidInfo._value_seventh_quaternary}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_eighth,
                    pidInfo._response_default, pidAlt._answer_eighth, 15, true, 1, 0L,
                    new String[] {pidInfo._value_eighth}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_ninth,
                    pidInfo._response_default, pidAlt._answer_ninth, 15, true, 1, 0L,
                    new String[] {pidInfo._value_eighth}));

            seq.addBlock(obdUtil._createqueryblock(ba, pidInfo._header_default, pidQuery._request_tenth,
                    pidInfo._response_default, pidAlt._answer_tenth, 3, true, 1, 0L,
                    new String[] {pidInfo._value_tenth}));

            seq.addBlock(obdUtil._createsimplequeryblock(ba, pidInfo._header_eleventh, pidQuery._request_eleventh,
                    pidInfo._response_eleventh, pidAlt._answer_eleventh, true, 1, 0L,
                    new String[] {pidInfo._value_eleventh}));

            seq.addBlock(obdUtil._createsimplequeryblock(ba, pidInfo._header_twelfth, pidQuery._request_twelfth,
                    pidInfo._response_twelfth, pidAlt._answer_twelfth, true, 1, 0L,
                    new String[] {pidInfo._value_twelfth}));
        }
        // The same seq that was passed in is returned, so the caller's object now holds all the
        // added blocks.
        return seq;
    }

    /**
     * Returns an empty string and sets no globals.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
