/*
 * Appends OBD request blocks for two car models to a caller-supplied obdsequence. For each model,
 * a builder method first sets the model on sequencebuilder and calls _movetoindex with that
 * model's index (300 or 1800). It then adds a status block and a first PID block. When
 * fullRecovery is true, it also adds the generic sequence from seqbuildergeneric and the model's
 * remaining PID blocks. buildSequence runs both builders with fullRecovery true, first the one
 * using index 300 and then the one using 1800, on the same sequence object.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class seqbuildertesla {
    // Methods
    public static Object getObject() {
        // Always throws, so callers cannot get an object instance from this code module.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Mutates the sequence passed in and returns that same reference. Both model parts are built
     * in full, and their order is fixed: the Model 3 part runs before the Model S part.
     */
    public static obdsequence buildSequence(BA ba, obdsequence obdSequence) throws Exception {
        buildModel3Sequence(ba, obdSequence, true);
        buildModelSSequence(ba, obdSequence, true);

        return obdSequence;
    }

    public static obdsequence buildModel3Sequence(BA ba, obdsequence obdSequence, boolean fullRecovery) throws Exception {
        // The model is set and the sequence moved to index 300 before any block is added here.
        // buildModelSSequence follows the same order with index 1800.
        sequencebuilder._setcarmodel(ba, car._car_tesla3__basemodel);
        sequencebuilder._movetoindex(ba, obdSequence, 300);

        // The status block receives the fullRecovery flag, so partial and full runs both start
        // with it.
        obdSequence._addblock(obdlib.buildStatusBlock(ba, fullRecovery));
        obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3FirstRequest, 3, 1, true, new String[] {
            pid.teslaFirstValue
        }));

        // With fullRecovery false, only the status block and the first PID block are appended. The
        // method then returns.
        if(fullRecovery) {
            // The generic sequence is inserted after the first PID block and before the ten
            // model-specific blocks below. The resulting block order is status, first PID,
            // generic, then these ten.
            seqbuildergeneric._buildsequence(ba, obdSequence);

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3SecondRequest, 1, 1, true, new String[] {
                pid.teslaSecondValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3ThirdRequest, 1, 1, true, new String[] {
                pid.teslaThirdValue, pid.teslaFourthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3FourthRequest, 3, 1, true, new String[] {
                pid.teslaFifthValue, pid.teslaSixthValue, pid.teslaThirdValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3FifthRequest, 1, 1, true, new String[] {
                pid.teslaSeventhValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3SixthRequest, 1, 1, true, new String[] {
                pid.teslaEighthValue, pid.teslaNinthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3SeventhRequest, 1, 1, true, new String[] {
                pid.teslaTenthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3EighthRequest, 15, 1, true, new String[] {
                pid.teslaEleventhValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3NinthRequest, 1, 2, true, new String[] {
                pid.teslaTwelfthValue, pid.teslaThirteenthValue
            }));

            // teslaSharedRequest is also added by buildModelSSequence, with the same arguments 1
            // and 1 and the same single value.
            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.teslaSharedRequest, 1, 1, true, new String[] {
                pid.teslaFourteenthValue
            }));

            // Passes 150 as the fourth argument, the largest fourth argument among this method's
            // blocks.
            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.model3LastRequest, 1, 150, true, new String[] {
                pid.teslaFifteenthValue
            }));
        }

        // Returns the same obdsequence object it was given, with the new blocks appended.
        return obdSequence;
    }

    public static obdsequence buildModelSSequence(BA ba, obdsequence obdSequence, boolean fullRecovery) throws Exception {
        sequencebuilder._setcarmodel(ba, car._car_teslas__basemodel);
        sequencebuilder._movetoindex(ba, obdSequence, 1800);

        obdSequence._addblock(obdlib.buildStatusBlock(ba, fullRecovery));

        // Picks the fourth argument of the first PID block from the recovery mode. A partial run
        // (fullRecovery false) passes 1500, while a full run passes 10. buildModel3Sequence passes
        // a fixed 1 at this point.
        int informationRetryCount = Common.Not(fullRecovery) ? 1500 : 10;
        obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSFirstRequest, 3, informationRetryCount, true, new String[] {
            pid.teslaFirstValue
        }));

        // As in buildModel3Sequence, a partial run ends here with only the status block and first
        // PID block appended.
        if(fullRecovery) {
            // Generic blocks come before the nine model-specific blocks below, matching the order
            // used in buildModel3Sequence.
            seqbuildergeneric._buildsequence(ba, obdSequence);

            // Passes 15 and 5 as numeric arguments and lists two values, teslaFifteenthValue and
            // teslaFourthValue. buildModel3Sequence reads these values through separate requests.
            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSSecondRequest, 15, 5, true, new String[] {
                pid.teslaFifteenthValue, pid.teslaFourthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSThirdRequest, 1, 1, true, new String[] {
                pid.teslaThirdValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSFourthRequest, 1, 1, true, new String[] {
                pid.teslaSixteenthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.teslaSharedRequest, 1, 1, true, new String[] {
                pid.teslaFourteenthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSSixthRequest, 1, 1, true, new String[] {
                pid.teslaTenthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSSeventhRequest, 1, 1, true,
                    new String[] { pid.teslaEighthValue, pid.teslaNinthValue }));

            // Lists four values: the three requested by model3FourthRequest, plus
            // teslaFourthValue.
            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSEighthRequest, 1, 1, true,
                    new String[] { pid.teslaFifthValue, pid.teslaSixthValue, pid.teslaThirdValue, pid.teslaFourthValue }));

            // Passes 10 as the fourth argument, the only value above 5 among this method's
            // full-recovery blocks.
            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSNinthRequest, 1, 10, true, new String[] {
                pid.teslaSecondValue, pid.teslaFourthValue
            }));

            obdSequence._addblock(obdlib.buildPidBlock(ba, pid.modelSLastRequest, 1, 1, true, new String[] {
                pid.teslaSeventhValue
            }));
        }

        // Returns the caller's sequence object, so calls can be chained or the return value
        // ignored.
        return obdSequence;
    }

    public static String _process_globals() throws Exception {
        // Returns an empty string; there are no process globals to set up here.
        return "";
    }

    // Fields
    private static seqbuildertesla mostCurrent = new seqbuildertesla();
    public Common __c = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public changelog changelogPage = null;
    public globals _globals = null;
    public car carSpec = null;
    public preferences preferences = null;
    public logo logo = null;
    public obdlib obdLib = null;
    public pid pidModule = null;
    public seqbuilderbmw seqBuilderBmw = null;
    public seqbuilderford seqBuilderFord = null;
    public seqbuilderjaguar seqBuilderJaguar = null;
    public seqbuilderrenault seqBuilderRenault = null;
    public sequencebuilder sequenceBuilder = null;
    public b4xutils b4xUtils = null;
    public base64util base64Util = null;
    public batteryreplace batteryReplace = null;
    public byteencoder byteEncoder = null;
    public carvaluetools carValueTools = null;
    public colortools colorTools = null;
    public customizations customizations = null;
    public decodeutils decodeUtils = null;
    public errmsg errMsg = null;
    public exceptionhandler exceptionHandler = null;
    public hexparser hexParser = null;
    public inputvalidator inputValidator = null;
    public interpolate interpolate = null;
    public layouttools layoutTools = null;
    public logger logger = null;
    public obdlogger obdLogger = null;
    public obdutil obdUtil = null;
    public pccservertools pccServerTools = null;
    public pccutils pccUtils = null;
    public pida pida = null;
    public pidq pidQ = null;
    public pkc pkc = null;
    public seqbuilderaiways seqBuilderAiways = null;
    public seqbuilderbyd seqBuilderByd = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen = null;
    public seqbuilderfca seqBuilderFca = null;
    public seqbuildergeneric seqBuilderGeneric = null;
    public seqbuilderhonda seqBuilderHonda = null;
    public seqbuilderhyundai seqBuilderHyundai = null;
    public seqbuildermaxus seqBuilderMaxus = null;
    public seqbuildermazda seqBuilderMazda = null;
    public seqbuildermercedes seqBuilderMercedes = null;
    public seqbuildermg seqBuilderMg = null;
    public seqbuildernissan seqBuilderNissan = null;
    public seqbuilderporsche seqBuilderPorsche = null;
    public seqbuilderpsa seqBuilderPsa = null;
    public seqbuilderseres seqBuilderSeres = null;
    public seqbuildersmart seqBuilderSmart = null;
    public seqbuildersolaris seqBuilderSolaris = null;
    public seqbuildertoyota seqBuilderToyota = null;
    public seqbuildervolvo seqBuilderVolvo = null;
    public seqbuildervw seqBuilderVw = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;
}
