package com.dradelix.check;

/**
 * Each field starts null, and nothing in this class ever assigns one, so a read before outside
 * code sets it gives null.
 */
public class seqbuildermg {
    /**
     * These fields are public and non-final, so any code can replace a reference at any time.
     */
    public pida pidaField = null;
    public pidq pidqField = null;
    public pkc pkcField = null;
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
    public seqbuildernissan seqBuilderNissan = null;
    public seqbuilderporsche seqBuilderPorsche = null;
    public seqbuilderpsa seqBuilderPsa = null;
    public seqbuilderseres seqBuilderSeres = null;
    public seqbuildersmart seqBuilderSmart = null;
    public seqbuildersolaris seqBuilderSolaris = null;
    public seqbuildertesla seqBuilderTesla = null;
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

// A code module has no instance object.
public static Object getObject() {
		// This method always throws and never returns an object, so callers must not depend on a
		// result.
		throw new RuntimeException("Code module does not support this method.");
}
}
