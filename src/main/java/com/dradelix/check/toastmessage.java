package com.dradelix.check;

import anywheresoftware.b4a.BA;

/**
 * Short messages as an Android Toast; errors stay longer on screen.
 */
public class toastmessage {
public static int _toast_info = 0;
public static int _toast_err = 0;
public static android.widget.Toast _toast = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_toast_info = 0;
_toast_err = 1;
return "";
}
// Replaces the toast on screen, if any.
public static String  _show(BA _ba,String _text,int _type) throws Exception{
_hide(_ba);
_toast = android.widget.Toast.makeText(BA.applicationContext,_text,(_type==_toast_err) ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT);
_toast.show();
return "";
}
public static String  _hide(BA _ba) throws Exception{
if (_toast != null) { 
_toast.cancel();
 };
return "";
}
}
