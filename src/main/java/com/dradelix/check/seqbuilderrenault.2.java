package com.dradelix.check;

// Shared helpers and per-make sequence builders used by this builder.
public class seqbuilderrenault {

    /**
     * Every field starts null and this class assigns none, so each must be set from outside before
     * use, or its first dereference throws NullPointerException.
     */
    public pccservertools serverTools = null;
    public pccutils utils = null;
    public pida pidAccess = null;
    public pidq pidQuery = null;
    public pkc vinIdentifier = null;

    /**
     * The per-make builders follow the same rule; only those actually used need setting.
     */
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

    /**
     * Public and non-final, so any holder can replace it at any time.
     */
    public sequencer sequencer = null;
}
