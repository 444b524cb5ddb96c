package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
    private static obdlib mostCurrent = new obdlib();

    /**
     * Returns the entries from readBaseList followed by the init commands. useCustom is only
     * passed on to readBaseList.
     */
    public static obdblock buildStandardBlock(BA ba, boolean useCustom) throws Exception {
        new List();
        String headerCommand = pid.setHeaderCommand + pid.defaultHeader;
        String receiveFilterCommand = pid.receiveFilterCommand + pid.defaultReceiveFilter;
        List ObdGetCurrentPIDs = obdutil.ObdGetCurrentPIDs(ba, new String[]{pid.resetCommand, pid.echoOffCommand, pid.linefeedsOffCommand, pid.protocolCommand, headerCommand, receiveFilterCommand, pid.spacesOffCommand, pid.adaptiveTimingCommand, pid.timeoutCommand, pid.headersCommand});
        new List();
        List readBaseList = readBaseList(ba, useCustom);
        // AddAll appends, so the init commands come after the readBaseList entries in the returned
        // block.
        readBaseList.AddAll(ObdGetCurrentPIDs);
        return obdutil.listToOBDBlock(ba, readBaseList);
    }

    /**
     * Same layout as buildStandardBlock, but with extendedProtocolCommand, flowControlCommand, and
     * fixed header and receive-filter values instead of the pid defaults.
     */
    public static obdblock buildExtendedBlock(BA ba, boolean useCustom) throws Exception {
        new List();
        List ObdGetCurrentPIDs = obdutil.ObdGetCurrentPIDs(ba, new String[]{pid.resetCommand, pid.echoOffCommand, pid.linefeedsOffCommand, pid.extendedProtocolCommand, pid.headersCommand, pid.setHeaderCommand + "DA01F1", pid.receiveFilterCommand + "18DA01F1", pid.flowControlCommand, pid.adaptiveTimingCommand});
        new List();
        List readBaseList = readBaseList(ba, useCustom);
        readBaseList.AddAll(ObdGetCurrentPIDs);
        return obdutil.listToOBDBlock(ba, readBaseList);
    }
}
