/*
 * Runs the app's starter Android service. On its first creation in a process it builds the static
 * processBA, runs the process globals through main's initializeProcessGlobals by reflection and
 * loads the event subs; then it raises service_create, and for each start it raises service_start
 * through the framework's StarterHelper. processBA lasts for the whole process, while mostCurrent
 * and processBA.service follow the service's own lifetime. The process globals set the data, json,
 * photo and photocopy folders and create them on disk. service_create makes the crash reporter
 * that other modules read as starter._crashreporter.
 */
package com.dradelix.check;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service {
	/**
	 * Returns the class rather than an instance, so callers can start the service by its class.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        // Set on every creation, so a recreated service replaces the instance that was destroyed
        // before it.
        mostCurrent = this;
        // processBA is static, so this block runs once per process; a later recreation of the
        // service reuses the same BA and the subs it loaded.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.dradelix.check", "com.dradelix.check.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Process globals of the modules are set up before the subs are loaded; a failure
				// is rethrown unchecked, so creation stops instead of going on with the globals
				// unset.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for each instance, because it wraps this service object, unlike
        // processBA.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dradelix.check.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it instead, just before the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old start callback goes through the same path, with flags and startId passed as 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper can run the start now, it returns true and the empty statement falls
    	// through; otherwise creation and start wait for the layout.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet: create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the service, it is not recreated until something
		// starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The event is found by its lowercase name among the subs loaded in onCreate; a module
    	// without service_start gets no event.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start that takes a parameter gets the intent wrapped by handleStartIntent;
    		// the one below takes an IntentWrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
    	// The start id is the single entry of the map passed to service_timeout, under the key
    	// "StartId".
    	anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
    	map.Initialize();
    	map.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
    	// service_destroy is raised before service and mostCurrent are cleared, so the sub can
    	// still reach them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// processBA itself is kept, so a later onCreate skips the one-time setup.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns null, so clients cannot bind to the service; it can only be started.
		return null;
	}
private anywheresoftware.b4a.objects.ServiceHelper _service;
	public static BA processBA;
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// The broadcast is forwarded as the "b4a_internal_intent" extra of an explicit intent
			// for this service; a null broadcast intent starts the service with no extra.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}
	}
    /**
     * The running instance, or null after onDestroy.
     */
    static starter mostCurrent;
	public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _carspec = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.obdlib _obdlibrary = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _sequencebuilderbmw = null;
public com.dradelix.check.seqbuilderford _seqbuilderford = null;
public com.dradelix.check.seqbuilderjaguar _seqbuilderjaguar = null;
public com.dradelix.check.seqbuilderrenault _seqbuilderrenault = null;
public com.dradelix.check.sequencebuilder _sequencebuilder = null;
public com.dradelix.check.b4xutils _b4xutils = null;
public com.dradelix.check.base64util _base64util = null;
public com.dradelix.check.batteryreplace _batteryreplace = null;
public com.dradelix.check.byteencoder _byteencoder = null;
public com.dradelix.check.carvaluetools _carvaluetools = null;
public com.dradelix.check.colortools _colortools = null;
public com.dradelix.check.customizations _customizations = null;
public com.dradelix.check.decodeutils _decodeutils = null;
public com.dradelix.check.errmsg _errmsg = null;
public com.dradelix.check.exceptionhandler _exceptionhandler = null;
public com.dradelix.check.hexparser _hexparser = null;
public com.dradelix.check.inputvalidator _inputvalidator = null;
public com.dradelix.check.interpolate _interpolate = null;
public com.dradelix.check.layouttools _layouttools = null;
public com.dradelix.check.logger _logger = null;
public com.dradelix.check.obdlogger _obdlogger = null;
public com.dradelix.check.obdutil _obdutil = null;
public com.dradelix.check.pccservertools _pccservertools = null;
public com.dradelix.check.pccutils _pccutils = null;
public com.dradelix.check.pida _pida = null;
public com.dradelix.check.pidq _pidq = null;
public com.dradelix.check.pkc _pkc = null;
public com.dradelix.check.seqbuilderaiways _seqbuilderaiways = null;
public com.dradelix.check.seqbuilderbyd _seqbuilderbyd = null;
public com.dradelix.check.seqbuilderchevrolet _seqbuilderchevrolet = null;
public com.dradelix.check.seqbuildercitroen _seqbuildercitroen = null;
public com.dradelix.check.seqbuilderfca _seqbuilderfca = null;
public com.dradelix.check.seqbuildergeneric _seqbuildergeneric = null;
public com.dradelix.check.seqbuilderhonda _seqbuilderhonda = null;
public com.dradelix.check.seqbuilderhyundai _seqbuilderhyundai = null;
public com.dradelix.check.seqbuildermaxus _seqbuildermaxus = null;
public com.dradelix.check.seqbuildermazda _seqbuildermazda = null;
public com.dradelix.check.seqbuildermercedes _seqbuildermercedes = null;
public com.dradelix.check.seqbuildermg _seqbuildermg = null;
public com.dradelix.check.seqbuildernissan _seqbuildernissan = null;
public com.dradelix.check.seqbuilderporsche _seqbuilderporsche = null;
public com.dradelix.check.seqbuilderpsa _seqbuilderpsa = null;
public com.dradelix.check.seqbuilderseres _seqbuilderseres = null;
public com.dradelix.check.seqbuildersmart _seqbuildersmart = null;
public com.dradelix.check.seqbuildersolaris _seqbuildersolaris = null;
public com.dradelix.check.seqbuildertesla _seqbuildertesla = null;
public com.dradelix.check.seqbuildertoyota _seqbuildertoyota = null;
public com.dradelix.check.seqbuildervolvo _seqbuildervolvo = null;
public com.dradelix.check.seqbuildervw _seqbuildervw = null;
public com.dradelix.check.sequencer _sequencer = null;

public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/** The app's data folder: the database, the log folder and the object cache live here. */
public static String _datafolder = "";
/** Folder of the JSON reports written before they are sent. */
public static String _jsonfolder = "";
/** Folder where a second copy of each resized photo is kept. */
public static String _photocopyfolder = "";
/**
 * The photo folder sits in an _apppaths holder, not in a plain static string.
 */
public static _apppaths _paths = null;
/** Receives critical exceptions from exceptionhandler and writes crash.txt. */
public static com.dradelix.check.crashreport _crashreporter = null;
/**
 * Holder of the photo folder path; IsInitialized becomes true only through Initialize.
 */
public static class _apppaths{
public boolean IsInitialized;
public String _photofolder;
public void Initialize() {
IsInitialized = true;
_photofolder = "";
}
}
public static String  _process_globals() throws Exception{
// The folders are set here, before any service or page runs, so every module can read them.
_datafolder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_jsonfolder = anywheresoftware.b4a.keywords.Common.File.Combine(_datafolder,"json");
// Combine only builds the path, for example <data>/json; MakeDir creates the folder so that later
// writes find it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(_datafolder,"json");
_paths = new _apppaths();
// Initialize resets _photofolder, so it must run before the path is set.
_paths.Initialize();
_paths._photofolder = anywheresoftware.b4a.keywords.Common.File.Combine(_datafolder,"photos");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_datafolder,"photos");
_photocopyfolder = anywheresoftware.b4a.keywords.Common.File.Combine(_datafolder,"photocopy");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_datafolder,"photocopy");
return "";
}
public static String  _service_create() throws Exception{
// The reporter exists only after service_create has run; until then starter._crashreporter stays
// null, yet b4xmainpage reads it when its page is created.
_crashreporter = new com.dradelix.check.crashreport();
_crashreporter._initialize(processBA,"");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The starting intent is ignored; a start raises this event and nothing more.
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
