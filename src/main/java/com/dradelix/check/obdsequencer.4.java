package com.dradelix.check;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class obdsequencer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.dradelix.check.obdsequencer");
            // The sub table is static and shared, so only the first instance loads it by
            // reflection.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode runs the globals by reflection; otherwise they run through the event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.dradelix.check.obdsequencer.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.Timer _sequencer_t1sec = null;
public anywheresoftware.b4a.objects.collections.Map _m_errorcounter = null;
public xuiviewsutils _viewutils = null;
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_asyncstreams = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_sbone = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sbtwo = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sequencer_t1sec = new anywheresoftware.b4a.objects.Timer();
_obdsequence = new com.dradelix.check.obdsequence();
_obdinterface = new com.dradelix.check.obdinterface();
_sequencestep = 0;
 // on what step?
_isrunning = false;
_isactive = false;
_statustext = anywheresoftware.b4a.keywords.Common.Null;
_retrylimit = 7;
_startTime = 0L;
_elapsedTime = 0L;
_lastTick = 0L;
_timeoutMs = 0L;
_isPaused = false;
_istimedout = false;
 // error counters keyed by adapter response text
_m_errorcounter = new anywheresoftware.b4a.objects.collections.Map();
// Replaces the empty map above; every listed adapter reply starts at a count of zero.
_m_errorcounter = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("?"),(Object)(0),(Object)("NO DATA"),(Object)(0),(Object)("BUS ERROR"),(Object)(0),(Object)("CAN ERROR"),(Object)(0),(Object)("BUFFER FULL"),(Object)(0),(Object)("STOPPED"),(Object)(0),(Object)("LV RESET"),(Object)(0)});
_isactive = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _create_sequence() throws Exception{
try {
String carPref = preferences.getStringValue(getActivityBA(),preferences._opt_car);
// An autodetect preference builds the sequence for the unknown car model.
if ((carPref).equals(preferences._value_autodetect)) { 
carPref = car._car_unknown;
 };
globals._carmodel._initialize(ba,carPref,_statustext);
// Replaces the sequence only if the model initializes and builds without throwing; otherwise the
// previous sequence stays.
_obdsequence = globals._carmodel._buildsequence();
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
// Failures are reported as critical and swallowed, so callers still get an empty string.
exceptionhandler._showexception(getActivityBA(),anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()),"OBDSequencer.CreateSequence",exceptionhandler._exception_critical);
 };
return "";
}
}
