package com.dradelix.check;

/**
 * Reference fields for the vehicle sequence builders, tools, loggers and helpers.
 */
public class seqbuilderbyd {

    /**
     * Every field starts null and this class never assigns one, so whoever holds an instance must
     * set each reference before calling through it, or the call throws NullPointerException.
     */
    public carvaluetools carValueTools           = null;
    public colortools colorTools                 = null;
    public customizations customizations         = null;
    public decodeutils decodeUtils               = null;
    public errmsg errorMessage                   = null;
    public exceptionhandler exceptionHandler     = null;
    public hexparser hexParser                   = null;
    public inputvalidator inputValidator         = null;
    public interpolate interpolate               = null;
    public layouttools layoutTools               = null;
    public logger logger                         = null;
    public obdlogger obdLogger                   = null;
    public obdutil obdUtil                       = null;
    public pccservertools pccServerTools         = null;
    public pccutils pccUtils                     = null;
    public pida pida                             = null;
    public pidq pidQuery                         = null;
    public pkc vinIdentifier                     = null;

    /**
     * The builder references also start null and are set from outside, and nothing here checks
     * that any of them was assigned.
     */
    public seqbuilderaiways seqBuilderAiways     = null;
    public seqbuilderchevrolet seqBuilderChevrolet = null;
    public seqbuildercitroen seqBuilderCitroen   = null;
    public seqbuilderfca seqBuilderFca           = null;
    public seqbuildergeneric seqBuilderGeneric   = null;
    public seqbuilderhonda seqBuilderHonda       = null;
}
