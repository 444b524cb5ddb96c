package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdutil {
    private static obdutil mostCurrent = new obdutil();

    /**
     * True only for the sixteen listed characters, the digits and uppercase A to F. Lowercase
     * letters and anything else fall to default and return false.
     */
    public static boolean isHexDigit(BA ba, char c) throws Exception {
        switch (BA.switchObjectToInt(c, BA.ObjectToChar("0"), BA.ObjectToChar("1"), BA.ObjectToChar("2"), BA.ObjectToChar("3"), BA.ObjectToChar("4"), BA.ObjectToChar("5"), BA.ObjectToChar("6"), BA.ObjectToChar("7"), BA.ObjectToChar("8"), BA.ObjectToChar("9"), BA.ObjectToChar("A"), BA.ObjectToChar("B"), BA.ObjectToChar("C"), BA.ObjectToChar("D"), BA.ObjectToChar("E"), BA.ObjectToChar("F"))) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Builds one block of commands. In both paths the frame command built from cmd, format,
     * firstframe and ff comes last in the list.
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
        // Needs format to hold at least two characters, or substring throws. For example, format
        // "ABCD" gives formatHead "AB".
        String formatHead = format.substring(0, 2);
        obdcommand formatHeadCmd = makeCommand(ba, pid.FORMAT_HEAD_PREFIX + formatHead, pid.FORMAT);
        obdcommand baseCmd = makeCommand(ba, pid.BASE_COMMAND, pid.FORMAT);
        obdcommand startCmd = makeCommand(ba, pid.START_PREFIX + start, pid.FORMAT);
        // Unlike the three-character path, the second start command puts formatHead before start.
        obdcommand secondStartCmd = makeCommand(ba, pid.SECOND_START_PREFIX + formatHead + start, pid.FORMAT);
        obdcommand formatCmd = makeCommand(ba, pid.FORMAT_PREFIX + format, pid.FORMAT);
        return makeBlock(ba, Common.ArrayToList(new obdcommand[]{formatHeadCmd, baseCmd, startCmd, secondStartCmd, formatCmd, makeFrameCommand(ba, cmd, format, firstframe, ff, pid.FORMAT)}), lifecapable, lifeoffset, preSleep, keepalives);
    }
}
