package com.dradelix.check;

/**
 * Every field starts null and this class never assigns one, so each must be set from outside
 * before use; calling through an unset field throws NullPointerException.
 */
public class obdlib {
    public pida pidAccessor = null;
    public pidq pidQuery = null;
    public pkc vinIdentifier = null;
    /**
     * One field per sequence-builder type, each set on its own; setting one leaves the others
     * null.
     */
    public seqbuilderaiways seqbuilderAiways = null;
    public seqbuilderbyd seqbuilderByd = null;
    public seqbuilderchevrolet seqbuilderChevrolet = null;
    public seqbuildercitroen seqbuilderCitroen = null;
    public seqbuilderfca seqbuilderFca = null;
    public seqbuildergeneric seqbuilderGeneric = null;
    public seqbuilderhonda seqbuilderHonda = null;
    public seqbuilderhyundai seqbuilderHyundai = null;
    public seqbuildermaxus seqbuilderMaxus = null;
    public seqbuildermazda seqbuilderMazda = null;
    public seqbuildermercedes seqbuilderMercedes = null;
    public seqbuildermg seqbuilderMg = null;
    public seqbuildernissan seqbuilderNissan = null;
    public seqbuilderporsche seqbuilderPorsche = null;
    public seqbuilderpsa seqbuilderPsa = null;
    public seqbuilderseres seqbuilderSeres = null;
    public seqbuildersmart seqbuilderSmart = null;
    public seqbuildersolaris seqbuilderSolaris = null;
    public seqbuildertesla seqbuilderTesla = null;
    public seqbuildertoyota seqbuilderToyota = null;
    public seqbuildervolvo seqbuilderVolvo = null;
    public seqbuildervw seqbuilderVw = null;
    public sequencer sequencer = null;
    public starter starter = null;
    public toastmessage toastMessage = null;
    public vboxtools vboxTools = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
}
