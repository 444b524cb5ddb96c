package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// Builds the OBD command block for an ECU address; the address length (3, 6 or 8 characters)
// selects the command sequence.
public class obdutil
{
    private static obdutil mostCurrent = new obdutil();

    /**
     * Builds the command list for the ECU address in pidA and wraps it with defaultPrefix,
     * version, vin and headerPrefixes, which are passed through unchanged.
     */
    public static obdblock createCommands(BA ba, String pidA, String pidB, String pidC, String pidD, int formatIndex, boolean defaultPrefix, int version, long vin, String[] headerPrefixes) throws Exception
    {
        Object[] template;
        // Gives 0 for length 3, 1 for length 6, 2 for length 8, and -1 for any other length.
        int selector = BA.switchObjectToInt(pidA.length(), 3, 6, 8);
        if (selector != 0)
        {
            if (selector != 1)
            {
                if (selector == 2)
                {
                    // Splits an 8-character address into its first 2 characters and the last 6.
                    // For example, "18DA10F1" gives "18" and "DA10F1". The filter command joins
                    // them again, so it receives the whole of pidA.
                    String addressHexHead = pidA.substring(0, 2);
                    String addressHexTail = pidA.substring(2);
                    obdcommand[] stackCommands = new obdcommand[]{
                            newCommand(ba, (mostCurrent.pidSpec.priorityPrefix + addressHexHead), mostCurrent.pidSpec.suffixOpt),
                            newCommand(ba, mostCurrent.pidSpec.baseCommand, mostCurrent.pidSpec.suffixOpt),
                            newCommand(ba, (mostCurrent.pidSpec.headerPrefix + addressHexTail), mostCurrent.pidSpec.suffixOpt),
                            newCommand(ba, (mostCurrent.pidSpec.filterPrefix + addressHexHead + addressHexTail), mostCurrent.pidSpec.suffixOpt),
                            newCommand(ba, (mostCurrent.pidSpec.targetPrefix + pidC), mostCurrent.pidSpec.suffixOpt),
                            newIndexedCommand(ba, pidB, pidC, pidD, formatIndex, mostCurrent.pidSpec.suffixOpt)
                    };
                    return newBlock(ba, Common.ArrayToList(stackCommands), defaultPrefix, version, vin, headerPrefixes);
                }
                // Any other length, including an empty pidA, is logged but still returns a block.
                // That block has no priority or filter command, and its last command ignores
                // formatIndex.
                logError(ba, "ERROR: unknown ECU format");
                template = new obdcommand[]{
                        newCommand(ba, mostCurrent.pidSpec.baseCommand, mostCurrent.pidSpec.suffixOpt),
                        newCommand(ba, (mostCurrent.pidSpec.headerPrefix + pidA), mostCurrent.pidSpec.suffixOpt),
                        newCommand(ba, (mostCurrent.pidSpec.targetPrefix + pidC), mostCurrent.pidSpec.suffixOpt),
                        newPidCommand(ba, pidB, pidC, pidD, mostCurrent.pidSpec.suffixOpt)
                };
                return newBlock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
            }
            // For a 6-character address the priority prefix comes from pidC, not pidA. A pidC
            // shorter than 2 characters throws here.
            String head = pidC.substring(0, 2);
            template = new obdcommand[]{
                    newCommand(ba, (mostCurrent.pidSpec.priorityPrefix + head), mostCurrent.pidSpec.suffixOpt),
                    newCommand(ba, mostCurrent.pidSpec.baseCommand, mostCurrent.pidSpec.suffixOpt),
                    newCommand(ba, (mostCurrent.pidSpec.headerPrefix + pidA), mostCurrent.pidSpec.suffixOpt),
                    newCommand(ba, (mostCurrent.pidSpec.filterPrefix + head + pidA), mostCurrent.pidSpec.suffixOpt),
                    newCommand(ba, (mostCurrent.pidSpec.targetPrefix + pidC), mostCurrent.pidSpec.suffixOpt),
                    newIndexedCommand(ba, pidB, pidC, pidD, formatIndex, mostCurrent.pidSpec.suffixOpt)
            };
            return newBlock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
        }
        // A 3-character address has no priority command, and its filter uses pidA alone.
        template = new obdcommand[]{
                newCommand(ba, mostCurrent.pidSpec.baseCommand, mostCurrent.pidSpec.suffixOpt),
                newCommand(ba, (mostCurrent.pidSpec.headerPrefix + pidA), mostCurrent.pidSpec.suffixOpt),
                newCommand(ba, (mostCurrent.pidSpec.filterPrefix + pidA), mostCurrent.pidSpec.suffixOpt),
                newCommand(ba, (mostCurrent.pidSpec.targetPrefix + pidC), mostCurrent.pidSpec.suffixOpt),
                newIndexedCommand(ba, pidB, pidC, pidD, formatIndex, mostCurrent.pidSpec.suffixOpt)
        };
        return newBlock(ba, Common.ArrayToList(template), defaultPrefix, version, vin, headerPrefixes);
    }
}
