/*
 * Gives the app _translate and _translateargs for text shown to the user. _translate returns its
 * input unchanged, and _translateargs runs the text through _translate and then fills numbered
 * placeholders. An instance needs _initialize with a BA first, which globals._initialize does once
 * for the app.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Translation helper. The tree holds no translation table, so texts come back as given, with {1}, {2}..
 * filled from the arguments.
 */
public class localizator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.localizator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public String _translate(String _text) throws Exception {
        return _text;
    }

    // Item 1 of the list replaces {1}, item 2 {2}, and so on.
    public String _translateargs(String _text, List _args) throws Exception {
        String _result = _translate(_text);
        // An empty list returns the text unchanged. Placeholders numbered above the list size stay
        // in the text.
        for (int _i = 0; _i < _args.getSize(); _i++) {
            // replace changes every occurrence, and the closing brace keeps "{1}" from matching
            // "{10}". For example, "Range {1} {2}" with the list "5", "km" becomes "Range 5 km".
            _result = _result.replace("{" + BA.NumberToString(_i + 1) + "}", BA.ObjectToString(_args.Get(_i)));
        }
        return _result;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
