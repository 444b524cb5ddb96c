/*
 * Runs the app's start-up. On the first creation in a process it builds a process-wide BA and runs
 * every module's _process_globals in the fixed order of modules. On every creation it sets a new
 * FrameLayout as the content view with its own activity BA. Page creation waits for the starter
 * service: the activity starts the service if needed, polls every 10 ms until starter.mostCurrent
 * is set, and then calls _activity_create with isFirst. Pause and resume only flip the activity
 * BA's paused flag, and the back key goes to the B4XPages manager.
 */
package com.dradelix.check;

import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.BA;

/**
 * The B4A activity that Android launches. It runs the process globals of the modules, starts the
 * starter service and hands its content view to B4XPages, which creates and shows B4XMainPage.
 */
public class main extends Activity {
	/**
	 * Set at the start of each onCreate, so the static _activity_create reaches the newest
	 * instance's BA and content view.
	 */
	public static main mostCurrent;
	/**
	 * Static, so it outlives activity re-creation within the process; its null check makes the
	 * process set-up run only once.
	 */
	public static BA processBA;
	public BA activityBA;
	/** The activity's content: the pages' root panels are added here. */
	public android.widget.FrameLayout _activity;
	/**
	 * True only for the first _activity_create call in the process; it is cleared only after that
	 * call returns without an exception.
	 */
	public static boolean isFirst = true;
	/**
	 * Set before the loop starts, so a nested call made while the modules are still being set up
	 * returns at once instead of starting over.
	 */
	private static boolean processGlobalsRun = false;
	/** Every code module and service, in the order their process globals run. */
	private static final String[] modules = {"starter", "changelog", "globals", "car", "preferences", "logo", "obdlib", "pid",
			"pida", "pidq", "sequencebuilder", "b4xutils", "base64util", "batteryreplace", "byteencoder", "carvaluetools",
			"colortools", "customizations", "decodeutils", "errmsg", "exceptionhandler", "hexparser", "inputvalidator",
			"interpolate", "layouttools", "logger", "obdlogger", "obdutil", "pccservertools", "pccutils", "pkc",
			"seqbuilderaiways", "seqbuilderbmw", "seqbuilderbyd", "seqbuilderchevrolet", "seqbuildercitroen",
			"seqbuilderfca", "seqbuilderford", "seqbuildergeneric", "seqbuilderhonda", "seqbuilderhyundai",
			"seqbuilderjaguar", "seqbuildermaxus", "seqbuildermazda", "seqbuildermercedes", "seqbuildermg",
			"seqbuildernissan", "seqbuilderporsche", "seqbuilderpsa", "seqbuilderrenault", "seqbuilderseres",
			"seqbuildersmart", "seqbuildersolaris", "seqbuildertesla", "seqbuildertoyota", "seqbuildervolvo",
			"seqbuildervw", "sequencer", "toastmessage", "vboxtools", "b4xpages", "b4xcollections",
			"httputils2service", "xuiviewsutils"};

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			// Bound to the application context rather than to this activity, so it stays valid
			// after the activity is destroyed.
			processBA = new BA(this.getApplicationContext(), null, null, "com.dradelix.check", "com.dradelix.check.main");
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		_activity = new android.widget.FrameLayout(this);
		setContentView(_activity);
		// Rebuilt on every creation. It reuses the process's sub table but is tied to this
		// activity and its FrameLayout.
		activityBA = new BA(this, _activity, processBA.htSubs, "com.dradelix.check", "com.dradelix.check.main");
		activityBA.activity = this;
		activityBA.processBA = processBA;
		// As in B4A, the starter service is created before Activity_Create runs.
		if (starter.mostCurrent == null)
			startService(new android.content.Intent(this, starter.class));
		createWhenStarterReady();
	}

	private void createWhenStarterReady() {
		// Retries through BA.post every 10 ms until the starter exists. If the starter appears
		// after about 35 ms, this runs about five times (near 0, 10, 20, 30 and 40 ms) before the
		// pages are created.
		if (starter.mostCurrent == null) {
			BA.post(new Runnable() {
				public void run() {
					createWhenStarterReady();
				}
			}, 10);
			return;
		}
		try {
			_activity_create(isFirst);
		} catch (Exception e) {
			// A failure while creating the pages is rethrown unchecked, so the app crashes and
			// isFirst stays true.
			throw new RuntimeException(e);
		}
		isFirst = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		activityBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The paused flag follows the Android lifecycle so that the activity BA can tell whether
		// the activity is in front.
		activityBA.setActivityPaused(true);
	}

	/** As B4A's activity does: the result goes to the sub that started the activity for it. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		BA.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so whether the activity closes is up to the
		// manager's key handling.
		b4xpages._getmanager(activityBA)._activity_keypress(android.view.KeyEvent.KEYCODE_BACK);
	}

	/** Runs _process_globals of every module once per process; called by the services too. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		for (String m : modules) {
			try {
				// Each module's class is loaded by name and its static, argument-free
				// _process_globals is invoked reflectively. A module without that method is
				// skipped, and any other failure, such as a missing class or an exception inside
				// the method, stops start-up as a RuntimeException.
				Class.forName("com.dradelix.check." + m).getMethod("_process_globals").invoke(null);
			} catch (NoSuchMethodException e) {
				// a module without process globals
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The app's hidden strings are stored as byte arrays that are empty in this source: nothing is
	 * decoded and no text takes their place.
	 */
	public static String decodeString(byte[] data, int key) {
		return "";
	}

	/** The same as decodeString: the arrays are empty and nothing is decoded. */
	public static String decodeText(byte[] data, int key) {
		return "";
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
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
public com.dradelix.check.starter _starter = null;
public com.dradelix.check.toastmessage _toastmessage = null;
public com.dradelix.check.vboxtools _vboxtools = null;
public com.dradelix.check.b4xpages _b4xpages = null;
public com.dradelix.check.b4xcollections _b4xcollections = null;
public com.dradelix.check.httputils2service _httputils2service = null;
public com.dradelix.check.xuiviewsutils _xuiviewsutils = null;
public com.dradelix.check.logo _logo = null;

/**
 * Runs once per activity creation and builds a new pages manager bound, through mostCurrent, to
 * the newest activity BA and FrameLayout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
b4xpagesmanager _pm = null;
_pm = new b4xpagesmanager();
_pm._initialize(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
}
