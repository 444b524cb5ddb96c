package com.dradelix.check;

/**
 * Holds shared helper and per-make sequence-builder instances as public fields. Every field starts
 * null and this class never assigns one, so each must be set before it is dereferenced.
 */
public class car {

    // Core Helpers
    public byteencoder byteEncoder = null;
    public carvaluetools carValueTools = null;
    public colortools colorTools = null;
    public customizations customizations = null;
    public decodeutils decodeUtils = null;
    public errmsg errorMessage = null;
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
    public pidq placeholderStrings = null;
    public pkc vinIdentifier = null;

    // Vehicle-Specific Builders
    public seqbuilderaiways seqBuilderAiways = null;
    public seqbuilderbyd seqBuilderByd = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen = null;
    public seqbuilderfca seqBuilderFca = null;
    /**
     * Nothing in this class chooses between the generic builder and the make-specific ones.
     */
    public seqbuildergeneric seqBuilderGeneric = null;
    public seqbuilderhonda seqBuilderHonda = null;
    public seqbuilderhyundai seqBuilderHyundai = null;
    public seqbuildermaxus seqBuilderMaxus = null;
    public seqbuildermazda seqBuilderMazda = null;


}
