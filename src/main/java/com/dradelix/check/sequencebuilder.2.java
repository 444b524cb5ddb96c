package com.dradelix.check;

/**
 * Holds only public references, each starting null; nothing in this class assigns them, so any
 * member access through one before it is set throws NullPointerException.
 */
public class sequencebuilder {

    // Public fields
    public pidq placeholderStrings = null;
    public pkc vinIdentifier = null;

    public seqbuilderaiways aiwaysBuilder = null;
    public seqbuilderbyd bydBuilder = null;
    public seqbuilderchevrolet chevroletBuilder = null;
    public seqbuildercitroen citroenBuilder = null;
    public seqbuilderfca fcaBuilder = null;
    public seqbuildergeneric genericBuilder = null;
    public seqbuilderhonda hondaBuilder = null;
    public seqbuilderhyundai hyundaiBuilder = null;
    public seqbuildermaxus maxusBuilder = null;
    public seqbuildermazda mazdaBuilder = null;
    public seqbuildermercedes mercedesBuilder = null;
    public seqbuildermg mgBuilder = null;
    public seqbuildernissan nissanBuilder = null;
    public seqbuilderporsche porscheBuilder = null;
    public seqbuilderpsa psaBuilder = null;
    public seqbuilderseres seresBuilder = null;
    public seqbuildersmart smartBuilder = null;
    public seqbuildersolaris solarisBuilder = null;
    public seqbuildertesla teslaBuilder = null;
    public seqbuildertoyota toyotaBuilder = null;
    public seqbuildervolvo volvoBuilder = null;
    public seqbuildervw vwBuilder = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Always throws a RuntimeException and never returns, so callers cannot obtain an instance of
     * this module through it.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
}
