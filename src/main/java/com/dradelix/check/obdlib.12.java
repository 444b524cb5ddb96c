package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class obdlib {
    private static obdlib mostCurrent = new obdlib();

    // ---------------------------------------------------------------
    // Process globals
    // ---------------------------------------------------------------

    public static String[] stringItems = null;
    public static Map settingsMap = null;


    // Builds the PID command list; FIXD devices get a shorter set.
    public static List loadSelectedPidList(BA ba) throws Exception {
        List pids = new List();

        if (preferences.getSetting(ba, preferences._opt_device).contains("FIXD")) {
            pids = obdutil.buildList(ba,
                new String[] {
                    pid.cmdHeader, pid.cmdHeader, pid.cmdHeader,
                    pid.cmdMode, pid.cmdPid, pid.cmdReply,
                    pid.cmdExtra, pid.cmdAlt, pid.cmdAltExtra
                });
        } else {
            pids = obdutil.buildList(ba,
                new String[] {
                    pid.cmdHeader, pid.cmdHeader, pid.cmdHeader,
                    pid.cmdMode, pid.cmdPid, pid.cmdReply,
                    pid.cmdExtra, pid.cmdPad, pid.cmdEnd,
                    pid.cmdAlt, pid.cmdAltExtra, pid.cmdLast
                });
        }
        return pids;
    }

    public static List loadPids(BA ba, boolean useDefaults) throws Exception {
        if (useDefaults) {
            return loadSelectedPidList(ba);
        } else {
            return loadPidList(ba);
        }
    }


    public static String logMessage(BA ba, String message) throws Exception {
        logger.log(ba, "" + message);
        return "";
    }

    public static String _process_globals() throws Exception {
        stringItems = new String[] {};
        settingsMap = new Map();
        settingsMap = Common.createMap(new Object[] {});
        return "";
    }
}
