/*
 * Wraps one output stream in a text writer. class_globals creates the wrapper during
 * innerInitialize, and _initialize then binds it to the file, so writeText, flush and closeFile
 * only work after _initialize.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Text-file writer: one file, opened by _initialize (appending or new), one line per writeText.
 */
public class textlogger extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public File.TextWriterWrapper _writer = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.textlogger");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        _writer = new File.TextWriterWrapper();
        return "";
    }

    public String _initialize(BA _ba, String _dir, String _filename, boolean _append) throws Exception {
        innerInitialize(_ba);
        // With append true, new lines go after the existing content; with false, the file is
        // started anew. The stream opened here is held by the writer and closed through closeFile.
        _writer.Initialize((java.io.OutputStream) File.OpenOutput(_dir, _filename, _append).getObject());
        return "";
    }

    // Written through at once, so the file holds every line even if the app stops.
    public String writeText(String _text) throws Exception {
        _writer.WriteLine(_text);
        _writer.Flush();
        return "";
    }

    public String flush() throws Exception {
        _writer.Flush();
        return "";
    }

    public String closeFile() throws Exception {
        // Calling _initialize again builds a fresh writer through class_globals, so the same
        // object can then write another file.
        _writer.Close();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
