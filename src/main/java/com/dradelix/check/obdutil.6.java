/*
 * Builds an obdblock of setup commands followed by one final PID command, picking the setup
 * sequence by header length. Each setup command is made by makeCommand with pid.defaultOption. The
 * ordered list then goes to makeBlock along with continuous, replyCount, timeout and accept, so
 * list order is the order of commands in the block.
 */
package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class obdutil {
    private static obdutil mostCurrent = new obdutil();

    // Builds the setup commands for the given header followed by the PID command itself.
    // A 3 character header is sent as is; any other header also takes the first two
    // characters of the PID code as an extra prefix.
    public static obdblock makeHeaderedBlock(BA ba,
            String header, String name, String pidCode, String formula, int pidType, boolean continuous,
            int replyCount, long timeout, String[] accept) throws Exception {
        // Only an exact length of 3 takes this branch. The header is used verbatim, and the
        // standard option sits between the base and header commands.
        if (header.length() == 3) {
            obdcommand baseCmd = makeCommand(ba, pid.baseCommand, pid.defaultOption);
            String option = pid.optionPrefix + pid.optionStandard;
            obdcommand optionCmd = makeCommand(ba, option, pid.defaultOption);
            String headerText = pid.headerPrefix + header;
            obdcommand headerCmd = makeCommand(ba, headerText, pid.defaultOption);
            String address = pid.addressPrefix + pidCode;
            obdcommand addressCmd = makeCommand(ba, address, pid.defaultOption);
            return makeBlock(ba,
                    Common.ArrayToList(new obdcommand[]{baseCmd, optionCmd, headerCmd, addressCmd,
                    makeHeaderedCommand(ba, name, pidCode, formula,
                    pidType, pid.defaultOption)}), continuous, replyCount, timeout, accept);
        }
        // This throws StringIndexOutOfBoundsException if pidCode has fewer than 2 characters; for
        // pidCode "ABCD" codeStart is "AB".
        String codeStart = pidCode.substring(0, 2);
        String extended = pid.extendedPrefix + codeStart;
        obdcommand extendedCmd = makeCommand(ba, extended, pid.defaultOption);
        String base = pid.baseCommand;
        obdcommand baseCmd = makeCommand(ba, base, pid.defaultOption);
        String option = pid.optionPrefix + pid.optionExtended;
        obdcommand optionCmd = makeCommand(ba, option, pid.defaultOption);
        // codeStart goes before the header, so header "1234" with codeStart "AB" yields
        // headerPrefix + "AB1234".
        String headerText = pid.headerPrefix + codeStart + header;
        obdcommand headerCmd = makeCommand(ba, headerText, pid.defaultOption);
        String address = pid.addressPrefix + pidCode;
        obdcommand addressCmd = makeCommand(ba, address, pid.defaultOption);
        // The extended command runs first here, ahead of the base command, giving six commands in
        // total.
        return makeBlock(ba,
                Common.ArrayToList(new obdcommand[]{extendedCmd, baseCmd, optionCmd, headerCmd, addressCmd,
                makeHeaderedCommand(ba, name, pidCode, formula, pidType,
                pid.defaultOption)}), continuous, replyCount, timeout, accept);
    }
}
