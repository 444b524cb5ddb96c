package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class batteryreplace {
    private static batteryreplace mostCurrent = new batteryreplace();
    public static String _batteryreplaced_odometer = "";
    public static String _batteryreplaced_minconsumption = "";
    public static String _batteryreplaced_maxconsumption = "";
    public static String _batteryreplaced_soh = "";
    public static String _batteryreplaced_estimatedsoh = "";
    public static String _batteryreplaced_calculatedsoh = "";
    public static Map euristicResults = null;
    public static Map loggerInstance = null;

    public static String _process_globals() throws Exception {
        _batteryreplaced_odometer = main.decodeText(new byte[] {
                }, 226246);
        _batteryreplaced_minconsumption = main.decodeText(new byte[] {
                }, 736802);
        _batteryreplaced_maxconsumption = main.decodeText(new byte[] {
                }, 45275);
        _batteryreplaced_soh = main.decodeText(new byte[] {
                }, 317333);
        _batteryreplaced_estimatedsoh = main.decodeText(new byte[] {
                }, 17067);
        _batteryreplaced_calculatedsoh = main.decodeText(new byte[] {
                }, 477644);
        
        batteryKeys = new String[] {
                _batteryreplaced_odometer,
                _batteryreplaced_minconsumption,
                _batteryreplaced_maxconsumption,
                _batteryreplaced_soh,
                _batteryreplaced_estimatedsoh,
                _batteryreplaced_calculatedsoh
        };
        batteryValues = new Map();
        batteryTypes = new Map();
        euristicFlags = new Map();
        euristicResults = new Map();
        loggerInstance = new Map();
        
        return "";
    }

    public static String recordEuristicResult(BA ba, String euristicId, String msg) throws Exception {
        euristicFlags.Put(euristicId, true);
        if (msg.length() > 0) {
            logMessage(ba, "euristic \"" + Common.SmartStringFormatter("",euristicId) + "\" result: \"" + Common.SmartStringFormatter("",msg) + "\"");
        }
        return "";
    }

    public static String logRunningEuristic(BA ba, String msg) throws Exception {
        logMessage(ba, "running euristic \"" + Common.SmartStringFormatter("",msg) + "\"");
        return "";
    }

    public static String logMessage(BA ba, String msg) throws Exception {
        logger.logMessage(ba, "BATTREPL: " + msg);
        return "";
    }
}
