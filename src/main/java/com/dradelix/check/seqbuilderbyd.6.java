package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class seqbuilderbyd {

    // Resets the four item values, in the order first, third, second, fourth.
    public static String _setup(BA ba) throws Exception {
        _firstitem.Initialize();
        _thirditem.Initialize();
        _seconditem.Initialize();
        _fourthitem.Initialize();
        return "";
    }

    // Creates the module's maps and item values.
    public static String _process_globals() throws Exception {
        _settingsmap = new Map();
        _settingsmap = Common.createMap(new Object[] {(Object)(1),(Object)(main.decodeText(new byte[] {},315025)),(Object)(2),(Object)(main.decodeText(new byte[] {},93287)),(Object)(3),(Object)(main.decodeText(new byte[] {},189313)),(Object)(4),(Object)(main.decodeText(new byte[] {},64819))});
        _indexmap = new Map();
        _labelmap = new Map();
        _ordermap = new Map();
        _firstitem = new carvalue();
        _seconditem = new carvalue();
        _thirditem = new carvalue();
        _fourthitem = new carvalue();
        return "";
    }
}
