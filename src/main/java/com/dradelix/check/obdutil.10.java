/*
 * Builds an obdblock from an ordered list of obdcommand objects assembled from the start, format
 * and cmd values, each made with pid.FORMAT; the life, pre-sleep and keepalive settings pass
 * straight through to makeBlock.
 */
package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdutil {
    private static obdutil mostCurrent = new obdutil();

    /**
     * The order of commands in each array is the order of the list handed to makeBlock.
     */
    public static obdblock buildBlock(BA ba, String start, String cmd, String format, String firstframe, int ff, boolean lifecapable, int lifeoffset, long preSleep, String[] keepalives) throws Exception {
        // A three-character start value takes the shorter command sequence
        if (start.length() == 3) {
            obdcommand baseCmd = makeCommand(ba, pid.BASE_COMMAND, pid.FORMAT);
            obdcommand startCmd = makeCommand(ba, pid.START_PREFIX + start, pid.FORMAT);
            obdcommand secondStartCmd = makeCommand(ba, pid.SECOND_START_PREFIX + start, pid.FORMAT);
            obdcommand formatCmd = makeCommand(ba, pid.FORMAT_PREFIX + format, pid.FORMAT);
            return makeBlock(ba, Common.ArrayToList(new obdcommand[]{baseCmd, startCmd, secondStartCmd, formatCmd, makeFrameCommand(ba, cmd, format, firstframe, ff, pid.FORMAT)}), lifecapable, lifeoffset, preSleep, keepalives);
        }
        // Any start length other than three uses the first two characters of format, so a format
        // shorter than two characters makes substring throw StringIndexOutOfBoundsException; for
        // format "ABCD", formatHead is "AB".
        String formatHead = format.substring(0, 2);
        obdcommand formatHeadCmd = makeCommand(ba, pid.FORMAT_HEAD_PREFIX + formatHead, pid.FORMAT);
        obdcommand baseCmd = makeCommand(ba, pid.BASE_COMMAND, pid.FORMAT);
        obdcommand startCmd = makeCommand(ba, pid.START_PREFIX + start, pid.FORMAT);
        // Unlike the three-character branch, formatHead is placed ahead of start here, giving
        // SECOND_START_PREFIX + "AB" + start.
        obdcommand secondStartCmd = makeCommand(ba, pid.SECOND_START_PREFIX + formatHead + start, pid.FORMAT);
        obdcommand formatCmd = makeCommand(ba, pid.FORMAT_PREFIX + format, pid.FORMAT);
        // This branch yields six commands against five, with the formatHead command leading the
        // list.
        return makeBlock(ba, Common.ArrayToList(new obdcommand[]{formatHeadCmd, baseCmd, startCmd, secondStartCmd, formatCmd, makeFrameCommand(ba, cmd, format, firstframe, ff, pid.FORMAT)}), lifecapable, lifeoffset, preSleep, keepalives);
    }
}
