/*
 * Checks that the whole string matches Android's built-in EMAIL_ADDRESS pattern; a partial match
 * fails.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;

public class inputvalidator {
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static boolean  isValidEmail(BA _ba,String _mail) throws Exception{
return android.util.Patterns.EMAIL_ADDRESS.matcher(_mail).matches();
}
}
