package com.dradelix.check;

/**
 * Code module of the psa query sequences. The app only holds module references of this type and
 * calls nothing on it yet.
 */
public class seqbuilderpsa {
    private static seqbuilderpsa mostCurrent = new seqbuilderpsa();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
