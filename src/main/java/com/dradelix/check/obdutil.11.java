/*
 * Builds a block of command objects from a device id and control name, and scans split response
 * lines frame by frame to collect matches keyed by frame number. Both static methods read prefix
 * strings through the shared mostCurrent instance. Each frame searches only the lines left after
 * earlier frames removed theirs, so frame order matters.
 */
package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class obdutil {

    private static obdutil mostCurrent = new obdutil();

    public static obdblock buildCommands(BA ba,
            String deviceId, String controlId, String controlName, String adapterName,
            boolean enabled, int index, long startedAt, String[] cache
    ) throws Exception {
        // A three-character id yields four commands (base, id, tag, extra); any other length
        // yields five, with a short-prefix command first.
        if (deviceId.length() == 3) {
            obdcommand first = newCommand(ba, obdutil.mostCurrent.pidModule.prefixBase, pid.defaultTag);
            obdcommand second = newCommand(ba, obdutil.mostCurrent.pidModule.prefixId + deviceId, pid.defaultTag);
            obdcommand third = newCommand(ba, obdutil.mostCurrent.pidModule.prefixTag + controlName, pid.defaultTag);
            return newBlock(ba,
                    Common.ArrayToList(new obdcommand[]{first, second, third,
                    newExtraCommand(ba, controlId, controlName, adapterName, pid.defaultTag)}),
                    enabled, index, startedAt, cache);
        }
        // longer ids get an extra leading command built from the first two characters of the control name
        String prefix = controlName.substring(0, 2);
        // controlName must have at least two characters, or substring throws before any command is
        // built.
        obdcommand first = newCommand(ba, obdutil.mostCurrent.pidModule.prefixShort + prefix, pid.defaultTag);
        obdcommand second = newCommand(ba, obdutil.mostCurrent.pidModule.prefixBase, pid.defaultTag);
        obdcommand third = newCommand(ba, obdutil.mostCurrent.pidModule.prefixId + deviceId, pid.defaultTag);
        obdcommand fourth = newCommand(ba, obdutil.mostCurrent.pidModule.prefixTag + controlName, pid.defaultTag);
        return newBlock(ba,
                Common.ArrayToList(new obdcommand[]{first, second, third, fourth,
                newExtraCommand(ba, controlId, controlName, adapterName, pid.defaultTag)}),
                enabled, index, startedAt, cache);
    }

    public static Map collectMatches(BA ba, String deviceId, obdcommand ownerBlock) throws Exception {
        Map matches = Common.createMap(new Object[0]);
        List lines = splitResponse(ba, deviceId);
        // A frame count of zero or less skips the loop, so the method returns an empty map.
        int lastFrame = ownerBlock._getframecount() - 1;
        boolean found = false;
        for (int frame = 0; frame <= lastFrame; frame++) {
            int lastLine = lines.getSize() - 1;
            int line = 0;
            while (line <= lastLine) {
                String text = BA.ObjectToString(lines.Get(line));
                List matched;
                // Frame 0 is matched against the block itself; later frames use the block's
                // response prefix and that frame's header.
                if (frame == 0) {
                    matched = matchFirst(ba, text, ownerBlock);
                    if (matched.getSize() > 0) {
                        found = true;
                    }
                } else {
                    matched = matchNext(ba, text, ownerBlock._getresponseprefix(), frameHeader(ba, frame));
                }
                if (matched.getSize() <= 0) {
                    line++;
                    continue;
                }
                matches.Put(frame, matched.getObject());
                // drop the matched line and every line before it
                for (; line >= 0; line--) {
                    lines.RemoveAt(line);
                }
                break;
            }
        }
        // only a match on the first frame makes the result valid
        if (found) {
            return matches;
        }
        return Common.createMap(new Object[0]);
    }
}
