/*
 * Runs the app's sequencing work as an Android service and relays each Android lifecycle callback
 * as a named event through one process-wide BA, which finds the static _service_* methods by name.
 * A nested receiver turns any broadcast into a start of this service and carries the original
 * intent along. The first instance in a process initializes the process globals by reflection on
 * the main class and registers this class's methods. Service_Create sets up the obdsequencer
 * helper. Service_Start posts an ongoing notification, moves the service to the foreground and
 * hands control to the helper, while _running only records start and stop so that repeated calls
 * can be logged.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class sequencer extends  android.app.Service{
	/**
	 * Forwards every broadcast to this service and stores the received intent as an extra, so that
	 * handleStart can pass it on to service_start.
	 */
	public static class sequencer_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (sequencer) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, sequencer.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy. The static event methods reach the per-instance
     * fields (logger, globals, exceptionhandler, _service) through it, so they depend on being
     * called between those two points.
     */
    static sequencer mostCurrent;
	/**
	 * Shared by all instances and created once per process, so the setup guarded below runs only
	 * for the first instance.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return sequencer.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.dradelix.check", "com.dradelix.check.sequencer");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection before any events are
                // registered. Any failure is rethrown unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods by name, so that raiseEvent and htSubs lookups such
            // as "service_start" can resolve them.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is created for each instance, and _service_start uses it to go to the
        // foreground.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.dradelix.check.sequencer", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When startFromServiceCreate returns false, service_create is not raised here; the
        // runnable queued in onStartCommand raises it later, just before handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (sequencer) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with flags and startId both set
		// to zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it; otherwise the else
    	// branch queues both creation and start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Starter service not ready yet: create and start once the layout wait ends
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (sequencer) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so if the process is killed Android does not recreate the service until a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (sequencer) Start **");
    	// Looks up the registered handler. If no service_start method exists, start requests do
    	// nothing beyond the log line.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Builds the wrapped intent only when the handler declares a parameter. _service_start
    		// takes one IntentWrapper, so the first branch applies here.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (sequencer) Timeout **");
        // The timeout is reported to service_timeout as a Map with the single key "StartId".
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (sequencer) Destroy **");
		// Raised before processBA.service and mostCurrent are cleared, so the destroy handler can
		// still reach the instance fields.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Reverses the setActivityPaused(false) done when service_create is raised.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported, so clients of bindService get no binder.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.dradelix.check.main _main = null;
public com.dradelix.check.changelog _changelog = null;
public com.dradelix.check.globals _globals = null;
public com.dradelix.check.car _car = null;
public com.dradelix.check.preferences _preferences = null;
public com.dradelix.check.logo _logo = null;
public com.dradelix.check.obdlib _obdlib = null;
public com.dradelix.check.pid _pid = null;
public com.dradelix.check.seqbuilderbmw _bmwbuilder = null;
public com.dradelix.check.seqbuilderford _fordbuilder = null;
public com.dradelix.check.seqbuilderjaguar _jaguarbuilder = null;
public com.dradelix.check.seqbuilderrenault _renaultbuilder = null;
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
public com.dradelix.check.seqbuilderaiways _aiwaysbuilder = null;
public com.dradelix.check.seqbuilderbyd _bydbuilder = null;
public com.dradelix.check.seqbuilderchevrolet _chevroletbuilder = null;
public com.dradelix.check.seqbuildercitroen _citroenbuilder = null;
public com.dradelix.check.seqbuilderfca _fcabuilder = null;
public com.dradelix.check.seqbuildergeneric _genericbuilder = null;
public com.dradelix.check.seqbuilderhonda _hondabuilder = null;
public com.dradelix.check.seqbuilderhyundai _hyundaibuilder = null;
public com.dradelix.check.seqbuildermaxus _maxusbuilder = null;
public com.dradelix.check.seqbuildermazda _mazdabuilder = null;
public com.dradelix.check.seqbuildermercedes _mercedesbuilder = null;
public com.dradelix.check.seqbuildermg _mgbuilder = null;
public com.dradelix.check.seqbuildernissan _nissanbuilder = null;
public com.dradelix.check.seqbuilderporsche _porschebuilder = null;
public com.dradelix.check.seqbuilderpsa _psabuilder = null;
public com.dradelix.check.seqbuilderseres _seresbuilder = null;
public com.dradelix.check.seqbuildersmart _smartbuilder = null;
public com.dradelix.check.seqbuildersolaris _solarisbuilder = null;
public com.dradelix.check.seqbuildertesla _teslabuilder = null;
public com.dradelix.check.seqbuildertoyota _toyotabuilder = null;
public com.dradelix.check.seqbuildervolvo _volvobuilder = null;
public com.dradelix.check.seqbuildervw _vwbuilder = null;
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
/**
 * Holds Common.Null and is passed as the second argument when the helper is initialized.
 */
public static Object _nullvalue = null;
/**
 * True between a successful Service_Start and the next Service_Destroy. It is used only to log
 * repeated starts or stops.
 */
public static boolean _running = false;
public static com.dradelix.check.obdsequencer  _obdsequencer = null;
/**
 * Resets the process-wide state: it creates a fresh obdsequencer that stays uninitialized until
 * service_create runs.
 */
public static String  _process_globals() throws Exception{
_obdsequencer = new com.dradelix.check.obdsequencer ();
_nullvalue = anywheresoftware.b4a.keywords.Common.Null;
_running = false;
return "";
}
public static String  _service_create() throws Exception{
// Creation resets the flag to false, whatever state an earlier instance left it in.
_running = anywheresoftware.b4a.keywords.Common.False;
// The helper must be initialized before its own service_create is called.
_obdsequencer._initialize(processBA,_nullvalue);
_obdsequencer._service_create();
return "";
}
public static String  _service_destroy() throws Exception{
_obdsequencer._service_destroy();
// A destroy that arrives without a successful start in between is logged but still forwarded to
// the helper above.
if (anywheresoftware.b4a.keywords.Common.Not(_running)) {
_log("already stopped");};
_running = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
try {
_log("Service started");
// Ongoing, silent low-importance notification for the foreground service
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// Low importance, and together with the next three lines it gives a notification with no sound,
// vibration or light.
_n.Initialize2(_n.IMPORTANCE_LOW);
_n.setIcon("notification");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
// The title is the app name, the text is the translated "Running..." string, and main is the
// target opened from the notification.
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(mostCurrent._b4xutils._getappname(processBA)),BA.ObjectToCharSequence(mostCurrent._globals._localizator._translate("Running...")),(Object)(com.dradelix.check.main.getObject()));
// Moves the service to the foreground with notification id 1 before the sequencer helper starts.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_n.getObject()));
_obdsequencer._service_start();
// Checked after the helper's start, so a repeated start still runs _obdsequencer._service_start
// again and only adds a log line.
if (_running) {
_log("already running");};
_running = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e9) {
			// Any failure is stored as the last exception and handed to the exception handler as
			// critical instead of propagating, and _running keeps its previous value.
			processBA.setLastException(e9);
mostCurrent._exceptionhandler._exception_handler(processBA,anywheresoftware.b4a.keywords.Common.LastException(processBA),"sequencer.Service_Start",mostCurrent._exceptionhandler._exception_critical);
 };
return "";
}
public static String  _log(String _s) throws Exception{
// Prefixes every message so that sequencer lines can be told apart in the shared logger.
mostCurrent._logger._log(processBA,"SEQUENCER: "+_s);
return "";
}
}
