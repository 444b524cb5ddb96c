/*
 * Looks up the active network through Android's ConnectivityManager and writes one log line saying
 * whether it is connected and, if so, its type name. It changes no state and returns an empty
 * string, so the result is seen only in the log.
 */
package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Run by jsonsender after a failed send: logs whether the device has a network connection.
public class connectiontester extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.connectiontester");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.connectiontester.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _runtest() throws Exception{
android.net.ConnectivityManager _cm = null;
android.net.NetworkInfo _ni = null;
// The service is fetched from the application context, so no activity has to be in front.
_cm = (android.net.ConnectivityManager)(BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
_ni = _cm.getActiveNetworkInfo();
// getActiveNetworkInfo returns null when no network is active. The null test runs first, so
// isConnected is never called on null, and both no network and a network that is not yet connected
// go to the second log line.
if (_ni != null && _ni.isConnected()) { 
// getTypeName gives Android's name for the network type, such as "WIFI" or "MOBILE".
logger._log(getActivityBA(),"CONNECTIONTESTER: network connected ("+_ni.getTypeName()+")");
 }else {
logger._log(getActivityBA(),"CONNECTIONTESTER: no network connection");
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
