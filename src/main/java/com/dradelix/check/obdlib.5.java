package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class obdlib {
    private static obdlib mostCurrent = new obdlib();

    // Builds the OBD block: the base list followed by the fixed setup commands.
    public static obdblock buildObdBlock(BA ba, boolean _reset) throws Exception {
        List _alist = null;
        List _adata = null;
        String _cmd1 = pid._commandPrefix1 + pid._commandSuffix1;
        String _cmd2 = pid._commandPrefix2 + pid._commandSuffix2;
        String _cmd3 = pid._commandPrefix4 + "40";
        String _cmd4 = pid._commandPrefix3 + pid._commandSuffix1;
        String _cmd5 = pid._commandPrefix5 + "40300800";
        // The order is kept as written: setup commands 1 to 7, then the five composed commands,
        // then setup command 8.
        _alist = obdutil.createList(ba, new String[]{pid._setupCommand1, pid._setupCommand2, pid._setupCommand3,
                pid._setupCommand4, pid._setupCommand5, pid._setupCommand6, pid._setupCommand7,
                _cmd1, _cmd2, _cmd3, _cmd4, _cmd5, pid._setupCommand8});
        // Only the base list depends on _reset; the thirteen appended commands do not.
        _adata = buildBaseList(ba, _reset);
        _adata.AddAll(_alist);
        return obdutil.buildBlock(ba, _adata);
    }
}
