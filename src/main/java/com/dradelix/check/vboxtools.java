package com.dradelix.check;

/**
 * Code module vboxtools. The app only holds module references of this type and
 * calls nothing on it yet.
 */
public class vboxtools {
    private static vboxtools mostCurrent = new vboxtools();

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
