package com.dradelix.check;

/**
 * Holds only public references to other classes in this package plus a static getObject; it has no
 * other behaviour of its own.
 */
public class seqbuildermaxus {
    public static Object getObject() {
        // Every call ends here with a RuntimeException, so callers must not expect a return value
        // or any object from this method.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * This field and each one below start as null; using one for member access before something
     * assigns it raises NullPointerException.
     */
    public com.dradelix.check.pida pida = null;

    public com.dradelix.check.pidq pidq = null;

    public com.dradelix.check.pkc pkc = null;

    public com.dradelix.check.seqbuilderaiways seqbuilderAiways = null;

    public com.dradelix.check.seqbuilderbyd seqbuilderByd = null;

    public com.dradelix.check.seqbuilderchevrolet seqbuilderChevrolet = null;

    public com.dradelix.check.seqbuildercitroen seqbuilderCitroen = null;

    public com.dradelix.check.seqbuilderfca seqbuilderFca = null;

    public com.dradelix.check.seqbuildergeneric seqbuilderGeneric = null;

    public com.dradelix.check.seqbuilderhonda seqbuilderHonda = null;

    public com.dradelix.check.seqbuilderhyundai seqbuilderHyundai = null;

    public com.dradelix.check.seqbuildermazda seqbuilderMazda = null;

    public com.dradelix.check.seqbuildermercedes seqbuilderMercedes = null;

    public com.dradelix.check.seqbuildermg seqbuilderMg = null;

    public com.dradelix.check.seqbuildernissan seqbuilderNissan = null;

    public com.dradelix.check.seqbuilderporsche seqbuilderPorsche = null;

    public com.dradelix.check.seqbuilderpsa seqbuilderPsa = null;

    public com.dradelix.check.seqbuilderseres seqbuilderSeres = null;

    public com.dradelix.check.seqbuildersmart seqbuilderSmart = null;

    public com.dradelix.check.seqbuildersolaris seqbuilderSolaris = null;

    public com.dradelix.check.seqbuildertesla seqbuilderTesla = null;

    public com.dradelix.check.seqbuildertoyota seqbuilderToyota = null;

    public com.dradelix.check.seqbuildervolvo seqbuilderVolvo = null;

    public com.dradelix.check.seqbuildervw seqbuilderVw = null;

    public com.dradelix.check.sequencer sequencer = null;

    public com.dradelix.check.starter starter = null;

    public com.dradelix.check.toastmessage toastmessage = null;

    public com.dradelix.check.vboxtools vboxtools = null;

    public com.dradelix.check.b4xpages b4xpages = null;

    public com.dradelix.check.b4xcollections b4xcollections = null;

    public com.dradelix.check.httputils2service httputils2service = null;

    public com.dradelix.check.xuiviewsutils xuiviewsutils = null;
}
