/*
 * Fetches the current outdoor temperature for a latitude and longitude from a weather web service
 * and keeps it, with flags that tell whether it came from the network or the shared object cache.
 * `_checkmeteo` starts the `ResumableSub_CheckMeteo` state machine. That machine builds the URL
 * via `_buildurl`, looks in `globals._objectcache`, otherwise downloads with up to `_max_retries`
 * attempts, and parses the "main"/"temp" JSON field into `_m_ambient`. The `_get*` methods read
 * the results. `_initialize` must run first, because it creates the `BA` that the download and
 * event wiring depend on.
 */
package com.dradelix.check;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class meteochecker extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table shared by all instances; filled by the first instance that initializes and
	 * then reused.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * URL prefix without the credential; the cache is keyed by this prefix plus the coordinates,
	 * so the key never holds `appIdSuffix`.
	 */
	public String baseUrl = "";
	public String appIdSuffix = "";
	/**
	 * Last known ambient temperature; -40 is what `_initialize` and a failed parse leave here.
	 */
	public double _m_ambient = 0;
	public boolean _m_dataconnection = false;
	public boolean _m_cachedvalue = false;
	/**
	 * True while a check is running; a second `_checkmeteo` call that sees it returns at once
	 * instead of downloading in parallel.
	 */
	public boolean _m_downloading = false;
	public int _max_retries = 0;
	public long _m_lastcheck = 0L;
	/**
	 * Lifetime of a cache entry; 60 minutes becomes 60 * 60000 = 3,600,000 ms past the time of
	 * storage.
	 */
	public int _cache_minutes = 0;
	public dateutils _dateutils = null;
	public main _main = null;
	public changelog _changelog = null;
	public globals _globals = null;
	public car _car = null;
	public preferences _preferences = null;
	public logo _logo = null;
	public obdlib _obdlib = null;
	public pid _pid = null;
	public seqbuilderbmw _seqbuilderbmw = null;
	public seqbuilderford _seqbuilderford = null;
	public seqbuilderjaguar _seqbuilderjaguar = null;
	public seqbuilderrenault _seqbuilderrenault = null;
	public sequencebuilder _sequencebuilder = null;
	public b4xutils _b4xutils = null;
	public base64util _base64util = null;
	public batteryreplace _batteryreplace = null;
	public byteencoder _byteencoder = null;
	public carvaluetools _carvaluetools = null;
	public colortools _colortools = null;
	public customizations _customizations = null;
	public decodeutils _decodeutils = null;
	public errmsg _errmsg = null;
	public exceptionhandler _exceptionhandler = null;
	public hexparser _hexparser = null;
	public inputvalidator _inputvalidator = null;
	public interpolate _interpolate = null;
	public layouttools _layouttools = null;
	public logger _logger = null;
	public obdlogger _obdlogger = null;
	public obdutil _obdutil = null;
	public pccservertools _pccservertools = null;
	public pccutils _pccutils = null;
	public pida _pida = null;
	public pidq _pidq = null;
	public pkc _pkc = null;
	public seqbuilderaiways _seqbuilderaiways = null;
	public seqbuilderbyd _seqbuilderbyd = null;
	public seqbuilderchevrolet _seqbuilderchevrolet = null;
	public seqbuildercitroen _seqbuildercitroen = null;
	public seqbuilderfca _seqbuilderfca = null;
	public seqbuildergeneric _seqbuildergeneric = null;
	public seqbuilderhonda _seqbuilderhonda = null;
	public seqbuilderhyundai _seqbuilderhyundai = null;
	public seqbuildermaxus _seqbuildermaxus = null;
	public seqbuildermazda _seqbuildermazda = null;
	public seqbuildermercedes _seqbuildermercedes = null;
	public seqbuildermg _seqbuildermg = null;
	public seqbuildernissan _seqbuildernissan = null;
	public seqbuilderporsche _seqbuilderporsche = null;
	public seqbuilderpsa _seqbuilderpsa = null;
	public seqbuilderseres _seqbuilderseres = null;
	public seqbuildersmart _seqbuildersmart = null;
	public seqbuildersolaris _seqbuildersolaris = null;
	public seqbuildertesla _seqbuildertesla = null;
	public seqbuildertoyota _seqbuildertoyota = null;
	public seqbuildervolvo _seqbuildervolvo = null;
	public seqbuildervw _seqbuildervw = null;
	public sequencer _sequencer = null;
	public starter _starter = null;
	public toastmessage _toastmessage = null;
	public vboxtools _vboxtools = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates the `BA` once per instance, then runs `_class_globals`, directly in shell mode and
	 * through the event system otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "com.dradelix.check.meteochecker");
			// Only the first instance ever loads the subs by reflection; later instances pass the
			// already filled static table to the `BA` constructor.
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", meteochecker.class).invoke(this, new Object[] {null});
		} else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * Appends the coordinates as query parameters, each formatted with the 1.2 pattern; the result
	 * still lacks `appIdSuffix`.
	 */
	public String _buildurl(double _latitude, double _longitude) throws Exception {
		return Common.SmartStringFormatter("", baseUrl) + "lat=" + Common.SmartStringFormatter("1.2", _latitude)
				+ "&lon=" + Common.SmartStringFormatter("1.2", _longitude);
	}

	/**
	 * Runs the state machine until its first wait, then hands the caller a wrapper it can wait on
	 * for the final boolean.
	 */
	public Common.ResumableSubWrapper _checkmeteo(double _latitude, double _longitude) throws Exception {
		ResumableSub_CheckMeteo rsub = new ResumableSub_CheckMeteo(this, _latitude, _longitude);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Sets field defaults; `_initialize` runs this and then overrides `_m_ambient` with -40.
	 */
	public String _class_globals() throws Exception {
		baseUrl = "https://api.openweathermap.org/data/2.5/weather?&units=metric&";
		appIdSuffix = "&appid=YOUR_OPENWEATHERMAP_APP_ID";
		_m_ambient = 0.0;
		_m_dataconnection = __c.False;
		_m_cachedvalue = __c.False;
		_m_downloading = __c.False;
		_max_retries = (int) (3);
		_m_lastcheck = 0L;
		_cache_minutes = (int) (60);
		return "";
	}

	public double _getambient() throws Exception {
		return _m_ambient;
	}

	public boolean _getdataconnection() throws Exception {
		return _m_dataconnection;
	}

	public boolean _getdownloading() throws Exception {
		return _m_downloading;
	}

	public boolean _getcachedvalue() throws Exception {
		return _m_cachedvalue;
	}

	public long _getlastcheck() throws Exception {
		return _m_lastcheck;
	}

	/**
	 * Must be called before any other method; it resets every result flag and the last-check time,
	 * so an earlier result is lost.
	 */
	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_m_ambient = -40;
		_m_downloading = __c.False;
		_m_dataconnection = __c.False;
		_m_cachedvalue = __c.False;
		_m_lastcheck = (long) (0);
		return "";
	}

	/**
	 * Prefixes every message with "METEO: " so that these log lines can be told apart from others.
	 */
	public String _logmessage(String _msg) throws Exception {
		logger._log(getActivityBA(), "METEO: " + _msg);
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

	public void _jobdone(httpjob _job) throws Exception {
	}

	// State machine behind the CheckMeteo resumable sub: downloads the current
	// weather (or takes it from the cache) and stores the ambient temperature.
	public static class ResumableSub_CheckMeteo extends BA.ResumableSub {
		/**
		 * Keeps the owning checker so that every state can read and update its shared fields.
		 */
		public ResumableSub_CheckMeteo(meteochecker parent, double _latitude, double _longitude) {
			this.parent = parent;
			this._latitude = _latitude;
			this._longitude = _longitude;
		}
		/**
		 * Loop bound and step for the retry loop, fixed when the loop starts at state 11.
		 */
		int limit18;
		int step18;
		meteochecker parent;
		double _latitude;
		double _longitude;
		boolean _rc = false;
		String _cacheurl = "";
		String _downloadurl = "";
		httpjob _j = null;
		String _result = "";
		String _additionalinfo = "";
		Object _cachedobject = null;
		int _i = 0;
		JSONParser _jp = null;
		Map _root = null;
		Map _maindata = null;

		/**
		 * Each pass through the switch runs one state and picks the next one. A `return` suspends
		 * the machine until `WaitFor` resumes it, or ends it. An exception jumps to `catchState`,
		 * and it is rethrown only when that is 0.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;

						case 0:
							this.state = 1;
							_rc = parent.__c.False;
							break;

						case 1:
							this.state = 37;
							this.catchState = 36;
							this.state = 3;
							break;

						// Clears the connection flag before any work, so a thrown exception leaves
						// it false.
						case 3:
							this.state = 4;
							this.catchState = 36;
							parent._m_dataconnection = parent.__c.False;
							_cacheurl = parent._buildurl(_latitude, _longitude);
							_downloadurl = _cacheurl + parent.appIdSuffix;
							parent._logmessage("checking " + Common.SmartStringFormatter("", (Object) (_cacheurl)));
							break;

						case 4:
							this.state = 7;
							// Guards against overlapping checks through the shared
							// `_m_downloading` flag.
							if (parent._m_downloading) {
								this.state = 6;
							}
							break;

						// Returns true without touching `_m_downloading` or `_m_lastcheck`; the
						// running check still owns them.
						case 6:
							this.state = 7;
							parent._logmessage("check already in progress");
							Common.ReturnFromResumableSub(this, parent.__c.True);
							return;

						case 7:
							this.state = 8;
							parent._m_downloading = parent.__c.True;
							_j = new httpjob();
							_j._initialize(ba, "", parent);
							_result = "";
							_additionalinfo = "";
							// Looks up a non-expired response under the key without the
							// credential, so that downloads made with any credential share
							// entries.
							_cachedobject = globals._objectcache._get(_cacheurl);
							break;

						case 8:
							this.state = 21;
							if (_cachedobject == null) {
								this.state = 10;
							} else {
								this.state = 20;
							}
							break;

						case 10:
							this.state = 11;
							break;

						case 11:
							// retry loop: i = 1 to max_retries
							this.state = 18;
							step18 = 1;
							limit18 = parent._max_retries;
							_i = (int) (1);
							this.state = 42;
							break;

						// Loop test: with step 1 and 3 retries, `_i` takes the values 1, 2 and 3,
						// and the loop ends when it reaches 4.
						case 42:
							this.state = 18;
							if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 13;
							break;

						case 43:
							this.state = 42;
							_i = _i + step18;
							break;

						case 13:
							this.state = 14;
							parent._logmessage("attempt number " + Common.SmartStringFormatter("", (Object) (_i)));
							_j._download(_downloadurl);
							// Suspends until this job's jobdone event; resume then enters state 44
							// with the job in `result[0]`.
							Common.WaitFor("jobdone", ba, this, _j);
							this.state = 44;
							return;

						case 44:
							this.state = 14;
							_j = (httpjob) result[0];
							break;

						case 14:
							this.state = 17;
							// A failed attempt goes to state 17, which releases the job and
							// advances `_i`; a success leaves the loop through state 18.
							if (_j._success) {
								this.state = 16;
							}
							break;

						case 16:
							this.state = 17;
							parent._m_dataconnection = parent.__c.True;
							parent._m_cachedvalue = parent.__c.False;
							_result = _j._getstring();
							// cache entry expires after cache_minutes
							globals._objectcache._put(_cacheurl, _result, DateTime.getNow() + (long) parent._cache_minutes * 60000L);
							// Releases the job only after `_getstring` has copied its body.
							_j._release();
							this.state = 18;
							break;

						case 17:
							this.state = 43;
							_j._release();
							break;

						case 18:
							this.state = 21;
							break;

						// A cache hit skips the network, so it reports no data connection but a
						// cached value.
						case 20:
							this.state = 21;
							_additionalinfo = " (cached)";
							parent._m_dataconnection = parent.__c.False;
							parent._m_cachedvalue = parent.__c.True;
							_result = BA.ObjectToString(_cachedobject);
							break;

						case 21:
							this.state = 22;
							parent._logmessage("result" + Common.SmartStringFormatter("", (Object) (_additionalinfo)) + ": " + Common.SmartStringFormatter("", (Object) (_result)));
							break;

						case 22:
							this.state = 31;
							// An empty result, which means every attempt failed, skips parsing, so
							// `_rc` stays false.
							if ((_result).equals("") == false) {
								this.state = 24;
							}
							break;

						case 24:
							this.state = 25;
							break;

						case 25:
							this.state = 30;
							this.catchState = 29;
							this.state = 27;
							break;

						case 27:
							this.state = 30;
							this.catchState = 29;
							_jp = new JSONParser();
							_jp.Initialize(_result);
							_root = new Map();
							_root = _jp.NextObject();
							_maindata = new Map();
							_maindata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_root.Get((Object) ("main"))));
							// Reads main.temp; a missing "temp" yields -40, the same value a parse
							// error leaves.
							parent._m_ambient = (double) (BA.ObjectToNumber(_maindata.GetDefault((Object) ("temp"), (Object) (-40))));
							_rc = parent.__c.True;
							break;

						// Parse errors are caught here rather than by the outer handler, so they
						// reset the temperature to -40 without being reported as exceptions.
						case 29:
							this.state = 30;
							this.catchState = 36;
							parent._m_ambient = -40;
							break;

						case 30:
							this.state = 31;
							this.catchState = 36;
							break;

						// On any failure, both source flags are cleared so that callers do not
						// trust `_m_ambient`.
						case 31:
							this.state = 34;
							if (Common.Not(_rc)) {
								this.state = 33;
							}
							break;

						case 33:
							this.state = 34;
							parent._m_dataconnection = parent.__c.False;
							parent._m_cachedvalue = parent.__c.False;
							break;

						case 34:
							this.state = 37;
							break;

						// Errors outside parsing, such as URL building or the download call, are
						// passed on as non-critical, and the flow then continues to the cleanup in
						// state 37.
						case 36:
							this.state = 37;
							this.catchState = 0;
							exceptionhandler._exception_handler(parent.getActivityBA(), Common.LastException(parent.getActivityBA()), "CheckMeteo", exceptionhandler._exception_noncritical);
							break;

						// Reached on every path except the early return in state 6, so the
						// downloading flag is always released.
						case 37:
							this.state = 38;
							this.catchState = 0;
							parent._m_downloading = parent.__c.False;
							break;

						case 38:
							this.state = 41;
							// `_m_lastcheck` advances only on success, whether the data came from
							// the network or the cache.
							if (_rc) {
								this.state = 40;
							}
							break;

						case 40:
							this.state = 41;
							parent._m_lastcheck = DateTime.getNow();
							break;

						case 41:
							this.state = -1;
							Common.ReturnFromResumableSub(this, _rc);
							return;

						default:
							break;
					}
				} catch (Exception e) {
					// `catchState` 0 means no handler is active, as after state 36 or 37 sets it,
					// so the exception goes to the caller.
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
