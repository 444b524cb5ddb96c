package com.dradelix.check;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class obdutil
{

    // Collects the frames of a multi-frame response, line by line.
    // Frame 0 is searched with the command's header and footer; the following
    // frames use the header with "EB" in place of its third and fourth characters.
    // An empty map is returned when the first frame is not found.
    public static Map extractFrames(BA ba, String line, obdcommand c) throws Exception {
        int i;
        int n;
        List lines;
        Map split;
        List framedef;
        String nextLine;
        int partindex;
        int lastpart;
        String header;
        boolean parsed;

        split = Common.createMap(new Object[0]);
        lines = obdutil.splitLines(ba, line);
        // The header must be at least eight characters or substring throws, and anything past the
        // eighth is dropped. For example, "AABBCCDD" becomes "AAEBCCDD".
        header = c.getHeader().substring(0, 2) + "EB" + c.getHeader().substring(4, 8);
        lastpart = c.getFrameCount() - 1;

        parsed = false;

        for (partindex = 0; partindex <= lastpart; partindex++) {
            // For each frame, look through the remaining lines from the top
            n = lines.getSize() - 1;
            i = 0;
            while (i <= n) {
                nextLine = BA.ObjectToString(lines.Get(i));

                if (partindex == 0) {
                    framedef = parseFrames(ba, nextLine, c);
                    if (framedef.getSize() > 0) {
                        parsed = true;
                    }
                } else {
                    // Reading starts right after the header, so the frame footer itself comes back
                    // as the first pair(s).
                    framedef = findHexPairs(ba, nextLine, header, frameFooter(ba, partindex));
                }

                if (framedef.getSize() <= 0) {
                    i++;
                    continue;
                }

                // Record the frame and drop the lines up to and including it
                split.Put(partindex, framedef.getObject());
                // Counting down keeps the lower indices valid while removing. This drops the
                // matched line and every line above it, so each later frame is only looked for
                // below the previous one.
                for (; i >= 0; i--) {
                    lines.RemoveAt(i);
                }
                break;
            }
        }

        // Only frame 0 decides the result. If later frames are missing, their keys are simply
        // absent from the map.
        if (parsed) {
            return split;
        }
        return Common.createMap(new Object[0]);
    }


    // Gets the frames of a response whose lines are numbered "0:", "1:", ...
    // Frame 0 gets "10" in front of its bytes, the others their label.
    public static Map parseTimedFrames(BA ba, String data,  obdcommand c) throws Exception {
        int i;
        int n;
        Map lines;
        List _lines;

        lines = Common.createMap(new Object[0]);
        _lines = obdutil.findHexPairs(ba, data, "0:", "");
        if (_lines.getSize() > 0) {
            _lines.InsertAt(0, "10");
            lines.Put(0, _lines.getObject());
            // With a frame count of one or less, only frame 0 is read. Frames that are not found
            // leave gaps in the keys.
            n = c.getFrameCount() - 1;
            for (i = 1 ; i <= n ;i++) {
                _lines = obdutil.findHexPairs(ba, data, BA.NumberToString(i) + ":", "");
                if (_lines.getSize() > 0) {
                    _lines.InsertAt(0, pageLabel(ba, i));
                    lines.Put(i, _lines.getObject());
                }
            }
        }
        return lines;
    }

    // Gets the frames of a response: frame 0 by the command's header and footer,
    // the following frames by the command's prefix and their label.
    public static Map parseFrameMap(BA ba, String data,  obdcommand c) throws Exception{
        int i;
        int n;
        Map lines;
        List _lines;

        lines = Common.createMap(new Object[0]);
        _lines = obdutil.parseFrames(ba, data, c);
        if (_lines.getSize() > 0) {
            lines.Put(0, _lines.getObject());
            n = c.getFrameCount() - 1;
            for (i = 1 ; i <= n ;i++) {
                // The label is passed as the footer, so it becomes the first pair(s) of each later
                // frame.
                _lines = obdutil.findHexPairs(ba, data, c.getPrefix(), obdutil.pageLabel(ba, i));
                if (_lines.getSize() > 0) {
                    lines.Put(i, _lines.getObject());
                }
            }
        }
        return lines;
    }

    // Returns the hex pairs following the command's header and footer
    public static List parseFrames(BA ba, String data,  obdcommand c) throws Exception {
        return obdutil.findHexPairs(ba, data, c.getHeader(), c.getFooter());
    }

    // Looks for header + footer in the data and returns the hex pairs that follow
    // the header, up to the first character that is not a hex digit.
    // An empty header and footer reads from the start of the data.
    public static List findHexPairs(BA ba, String data, String header, String footer) throws Exception {
        List result;
        int i;
        int offset;
        int errorindex;
        boolean headerfound;
        int n;
        String target;
        String pending;

        result = new List();
        result.Initialize();
        target = header + footer;
        n = target.length();
        offset = 0;
        headerfound = true;

    foundheader:
        {
            if (n > 0) {
                // A UDS "response pending" reply in front of the data is skipped
                pending = header + "037F2278";
                if (data.startsWith(pending)) {
                    obdutil.logDebug(ba, "UDS response pending found");
                    // The extra 1 also skips the character that follows the pending reply.
                    i = pending.length() + 1;
                } else {
                    i = 0;
                }
                n = data.length() - 1;
                errorindex = 0;
                offset = 0;
                for (; i <= n; i++) {
                    if (data.charAt(i) == target.charAt(errorindex)) {
                        if (errorindex == 0) {
                            offset = i;
                        }
                        errorindex++;
                        if (errorindex == target.length()) {
                            break foundheader;
                        }
                    } else {
                        // A mismatch restarts the match from the first character of the target.
                        errorindex = 0;
                        offset = 0;
                    }
                }
                // This is reached only when the loop ends without matching the whole target.
                headerfound = false;
            }
        }
        if (headerfound) {
            n = data.length() - 2;
            // The bound keeps i + 1 inside the data, so a trailing single character is ignored.
            for (i = offset + header.length(); i <= n
                    && obdutil.isHexDigit(ba, data.charAt(i))
                    && obdutil.isHexDigit(ba, data.charAt(i + 1)); i = i + 2) {
                result.Add(data.substring(i, i + 2));
            }
        }

        return result;
    }

    // Logs the items of the list for debugging
    public static String formatList(BA ba, List data) throws Exception {
        StringBuilderWrapper sb  = new StringBuilderWrapper();
        sb.Initialize();
        sb.Append("(");
        int _array = data.getSize();
        for (int _index = 0; _index < _array ; _index++) {
            sb.Append(BA.ObjectToString(data.Get(_index)));
            sb.Append(", ");
        }
        sb.Append(")");

        obdutil.logDebug(ba, sb.ToString());
        // This always returns an empty string. The list only goes to the log.
        return "";
    }

}
