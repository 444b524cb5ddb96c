package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class sequencebuilder {
    /**
     * Order defines priority for _pickbypriority, earliest first. It is null until assigned, so it
     * must be filled before that method runs.
     */
    public static List _m_periodicitypriority = null;

    /* A block stays enabled if at least one of its tags is enabled in the tag map;
     * tags missing from the map count as enabled. */
    public static String _disableunneededblocks(BA ba,
            obdsequence _blockmain, Map _tagconfig) throws Exception {
        logMessage(ba, "disabling unneeded blocks");

        Object _value = null;
        String _id = "";
        boolean _enabled = false;
        obdblock _blockcurrent = null;
        int _i = 0;
        String[] _tags = null;

        int step3 = 0;
        _i=0;
        // Inclusive upper bound; with zero blocks this is -1 and the loop never runs.
        step3 = _blockmain.getBlockCount()-1;

        for (; _i <= step3; _i++) {

            _blockcurrent = _blockmain.getBlock(_i);
            _tags = _blockcurrent.getTags();
            // Starts false, so a block with no tags ends up disabled.
            _enabled = false;
            for (String _current: _tags) {
                _id = _current;
                if (Common.Not(_tagconfig.ContainsKey((Object)(_id)))) {
                    // The unknown tag is only logged; below it still counts as enabled.
                    logMessage(ba,"ERROR: unknown tag "+Common.SmartStringFormatter("",(Object)(_id)));
                }

                _value = (Object)(_tagconfig.GetDefault((Object)(_id),(Object)(true)));
                // No early exit once true, so every tag is still checked and unknown ones logged.
                _enabled = _enabled || BA.ObjectToBoolean(_value);
            }

            _blockcurrent.setEnabled(_enabled);
            if (Common.Not(_enabled)) {
                StringBuilderWrapper logmsg = new StringBuilderWrapper();
                logmsg.Initialize();

                String[] _c_tags = _blockcurrent.getTags();
                for(String _c_tag: _c_tags) {
                   logmsg.Append(_c_tag).Append(" ");
                }
                logMessage(ba, "disabled block with tag " +
                Common.SmartStringFormatter("",(Object)(logmsg.ToString())));
            }
        }

        // Always returns an empty string.
        return "";
    }

/* Returns the periodicity that comes earlier in _m_periodicitypriority
* The second one is returned if there is a tie */
    public static String _pickbypriority(BA ba,
                                          String _p1, String _p2) throws Exception {

/* determine who has higher priority */
        if (_m_periodicitypriority.IndexOf(_p1) < _m_periodicitypriority.IndexOf(_p2))
            return _p1;
        else
            return _p2;
    }


}
