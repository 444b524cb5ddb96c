/*
 * Turns a latitude/longitude pair into an address string for the app's B4A code, as a B4A class
 * whose Initialize must run before any other sub. Initialize first builds the BA runtime context
 * and runs the class globals. It then reads a Google Maps API key from the application's manifest
 * meta-data, reads the device's default language, and logs that language. GetAddress wraps a
 * resumable state machine so callers can Wait For its result, and in the shown states it ends at
 * once with an empty string.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class reversegeocoder 
	extends 
		B4AClass.ImplB4AClass implements BA.SubDelegator{
	
    // Resumable state machine for GetAddress; it currently completes with an empty address.
    public static class ResumableSub_GetAddress extends BA.ResumableSub {
		/**
		 * Keeps the owning instance and the coordinates so later resume calls can reach them;
		 * state starts at 0 from the BA.ResumableSub base.
		 */
		public ResumableSub_GetAddress(com.dradelix.check.reversegeocoder parent,double _latitude,double _longitude) {
			this.parent = parent;
			this._latitude = _latitude;
			this._longitude = _longitude;
		}
		com.dradelix.check.reversegeocoder parent;
		double _latitude;
		double _longitude;
		String _rc = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

// Loops so that a case can set the next state and fall through to it without returning; each case
// here ends by returning, so one resume call finishes the sub.
while (true) {
switch (state) {
// Terminal state: a resume after completion reports null instead of running a step again.
case -1:
{
Common.ReturnFromResumableSub(this,null);return;}

case 0:
// Marks the sub finished before returning, so a stray later resume lands in case -1 rather than
// re-running this step.
this.state = -1;
_rc = "";
{
// Hands the empty string to whoever is waiting on the wrapper that GetAddress returned.
Common.ReturnFromResumableSub(this,_rc);return;}

            }
        }
    }
    }
public Common __c = null;
/**
 * Set by Initialize from the manifest entry; empty until then and again whenever class_globals
 * runs.
 */
public String _m_api_key = "";
/**
 * Language code of the default Locale at Initialize time, for example "en".
 */
public String _m_lang = "";
/**
 * Set to 3 by class_globals, not by this field initializer.
 */
public int _max_retries = 0;
public dateutils dateUtils = null;
public main mainModule = null;
public changelog changeLog = null;
public globals _globals = null;
public car carSpec = null;
public preferences preferences = null;
public logo logo = null;
public obdlib obdLibrary = null;
public pid pid = null;
public seqbuilderbmw seqBuilderBmw = null;
public seqbuilderford seqBuilderFord = null;
public seqbuilderjaguar seqBuilderJaguar = null;
public seqbuilderrenault seqBuilderRenault = null;
public sequencebuilder sequenceBuilder = null;
public b4xutils b4xUtils = null;
public base64util base64Util = null;
public batteryreplace batteryReplace = null;
public byteencoder byteEncoder = null;
public carvaluetools carValueTools = null;
public colortools colorTools = null;
public customizations customizations = null;
public decodeutils decodeUtils = null;
public errmsg errMsg = null;
public exceptionhandler exceptionHandler = null;
public hexparser hexParser = null;
public inputvalidator inputValidator = null;
public interpolate interpolate = null;
public layouttools layoutTools = null;
public logger appLogger = null;
public obdlogger obdLogger = null;
public obdutil obdUtil = null;
public pccservertools pccServerTools = null;
public pccutils pccUtils = null;
public pida pida = null;
public pidq pidQuery = null;
public pkc pkc = null;
public seqbuilderaiways seqBuilderAiways = null;
public seqbuilderbyd seqBuilderByd = null;
public seqbuilderchevrolet seqBuilderChevrolet = null;
public seqbuildercitroen seqBuilderCitroen = null;
public seqbuilderfca seqBuilderFca = null;
public seqbuildergeneric seqBuilderGeneric = null;
public seqbuilderhonda seqBuilderHonda = null;
public seqbuilderhyundai seqBuilderHyundai = null;
public seqbuildermaxus seqBuilderMaxus = null;
public seqbuildermazda seqBuilderMazda = null;
public seqbuildermercedes seqBuilderMercedes = null;
public seqbuildermg seqBuilderMg = null;
public seqbuildernissan seqBuilderNissan = null;
public seqbuilderporsche seqBuilderPorsche = null;
public seqbuilderpsa seqBuilderPsa = null;
public seqbuilderseres seqBuilderSeres = null;
public seqbuildersmart seqBuilderSmart = null;
public seqbuildersolaris seqBuilderSolaris = null;
public seqbuildertesla seqBuilderTesla = null;
public seqbuildertoyota seqBuilderToyota = null;
public seqbuildervolvo seqBuilderVolvo = null;
public seqbuildervw seqBuilderVw = null;
public sequencer sequencer = null;
public starter starter = null;
public toastmessage toastMessage = null;
public vboxtools vboxTools = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public httputils2service httpUtils2Service = null;
public xuiviewsutils xuiViewsUtils = null;
/**
 * Name-to-Method map shared by all instances; it is loaded by reflection on the first Initialize
 * and reused afterwards.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates the BA context only when none exists, so a repeated Initialize keeps the same context,
 * while class_globals still runs every time and resets the key, language and retry count.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.dradelix.check.reversegeocoder");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode the globals sub is invoked directly by reflection; otherwise it is raised as
    // an event through the BA.
    if (BA.isShellModeRuntimeCheck(ba))
        this.getClass().getMethod("_class_globals", com.dradelix.check.reversegeocoder.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_m_api_key = "";
_m_lang = "";
_max_retries = (int) (3);
return "";
}
/**
 * Works through JavaObject reflection: it opens a static handle to java.util.Locale, calls
 * getDefault, wraps the returned Locale and calls getLanguage, so a German default locale yields
 * "de".
 */
public String  _getlocalelanguage() throws Exception{
anywheresoftware.b4j.object.JavaObject _loc = null;
_loc = new anywheresoftware.b4j.object.JavaObject();
return BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _loc.InitializeStatic("java.util.Locale").RunMethod("getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))).RunMethod("getLanguage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Starts the state machine at once with a first resume call, then wraps it so the caller can wait
 * for its completion.
 */
public Common.ResumableSubWrapper  _getaddress(double _latitude,double _longitude) throws Exception{
ResumableSub_GetAddress rsub = new ResumableSub_GetAddress(this,_latitude,_longitude);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Looks up one string among the manifest's meta-data entries along the chain Context,
 * PackageManager, ApplicationInfo for this package, metaData Bundle, getString(tag).
 */
public String  _getmetadata(String _tag) throws Exception{
anywheresoftware.b4j.object.JavaObject _ctx = null;
anywheresoftware.b4j.object.JavaObject _pi = null;
anywheresoftware.b4j.object.JavaObject _packagemanager = null;
anywheresoftware.b4j.object.JavaObject _applicationinfo = null;
anywheresoftware.b4j.object.JavaObject _metadata = null;
_ctx = new anywheresoftware.b4j.object.JavaObject();
_ctx.InitializeContext(ba);
_pi = new anywheresoftware.b4j.object.JavaObject();
_packagemanager = new anywheresoftware.b4j.object.JavaObject();
_packagemanager = (anywheresoftware.b4j.object.JavaObject) _ctx.RunMethodJO("getPackageManager",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_applicationinfo = new anywheresoftware.b4j.object.JavaObject();
// GET_META_DATA is required, because without it Android leaves ApplicationInfo.metaData null.
_applicationinfo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(_applicationinfo, _packagemanager.RunMethod("getApplicationInfo",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)(android.content.pm.PackageManager.GET_META_DATA)}));
_metadata = new anywheresoftware.b4j.object.JavaObject();
_metadata = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _applicationinfo.GetField("metaData"));
return BA.ObjectToString(_metadata.RunMethod("getString",new Object[]{(Object)(_tag)}));
}
/**
 * Order matters: innerInitialize must run first, because GetMetaData needs ba for the context and
 * class_globals would otherwise overwrite the key and language set afterwards.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_m_api_key = _getmetadata("com.google.android.geo.API_KEY");
_m_lang = _getlocalelanguage();
_log("language "+_m_lang);
return "";
}
public String  _log(String _s) throws Exception{
// Goes through the activity BA of this instance, so "language en" is logged as "REVGEO: language
// en".
logger._log(getActivityBA(),"REVGEO: "+_s);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
