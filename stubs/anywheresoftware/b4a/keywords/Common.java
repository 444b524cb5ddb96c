// Stand-in for the B4A runtime's keywords.Common: the language keywords (constants, formatting, Wait For/Sleep, CallSub*, Start*).
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final float Density = BA.applicationContext == null ? 1f
			: BA.applicationContext.getResources().getDisplayMetrics().density;

	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final Bit Bit = null;
	public static final Regex Regex = null;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
	public static final B4AApplication Application = null;

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(Arrays.asList(array));
		return l;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	/** Smart string format: "" = as string, "I.F" = at least I integer and at most F fraction digits, date/time/datetime. */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.length() == 0)
			return BA.ObjectToString(value);
		if (format.equals("date"))
			return anywheresoftware.b4a.keywords.DateTime.Date(BA.ObjectToLongNumber(value));
		if (format.equals("time"))
			return anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
		if (format.equals("datetime"))
			return anywheresoftware.b4a.keywords.DateTime.Date(BA.ObjectToLongNumber(value)) + " "
					+ anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
		int dot = format.indexOf('.');
		int minInt = Integer.parseInt(format.substring(0, dot));
		int maxFrac = Integer.parseInt(format.substring(dot + 1));
		return NumberFormat2(BA.ObjectToNumber(value), minInt, maxFrac, 0, false);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
		DecimalFormat f = (DecimalFormat) java.text.NumberFormat.getInstance();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double n) {
		return Math.abs(n);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static long Round(double n) {
		return Math.round(n);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static void LogImpl(String logId, String message, int color) {
		System.out.println(message);
		Log.i("B4A", message);
	}

	// ---------------------------------------------------------------- resumable subs
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		BA.waitFor(event, ba, rs, senderFilter);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.post(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw BA.asRuntime(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		BA.post(new Runnable() {
			public void run() {
				BA.resumeWaiting(null, rs, "complete", new Object[] {value});
			}
		}, 0);
	}

	// ---------------------------------------------------------------- CallSub
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		postCallSub(ba, component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		postCallSub(ba, component, sub, argument);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(ba, component, sub, argument);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2) throws Exception {
		return callSub(ba, component, sub, argument1, argument2);
	}

	private static void postCallSub(final BA ba, final Object component, final String sub, final Object... args) {
		BA.post(new Runnable() {
			public void run() {
				try {
					callSub(ba, component, sub, args);
				} catch (Exception e) {
					throw BA.asRuntime(e);
				}
			}
		}, 0);
	}

	/** Calls sub on a class instance (through its BA), or on a module given by its class or instance. */
	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		if (component == null)
			return null;
		if (component instanceof B4AClass && ((B4AClass) component).getBA() != null)
			return ((B4AClass) component).getBA().raiseEvent(component, sub, args);
		Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
		String key = sub.toLowerCase(Locale.ROOT);
		for (BA m : modulesBAs(c)) {
			if (m.htSubs != null && m.htSubs.containsKey(key))
				return m.raiseEvent(component, sub, args);
		}
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub)) {
				Class<?>[] types = m.getParameterTypes();
				Object[] a = args;
				if (types.length == args.length + 1 && types[0] == BA.class) {
					a = new Object[args.length + 1];
					a[0] = ba;
					System.arraycopy(args, 0, a, 1, args.length);
				}
				m.setAccessible(true);
				Object target = Modifier.isStatic(m.getModifiers()) ? null : component instanceof Class ? mostCurrent(c) : component;
				try {
					return m.invoke(target, BA.convertArgs(types, a));
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw BA.asRuntime(e.getCause());
				}
			}
		}
		return null;
	}

	private static Object mostCurrent(Class<?> c) {
		try {
			Field f = c.getDeclaredField("mostCurrent");
			f.setAccessible(true);
			return f.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	/** The BAs of a module class: mostCurrent's activityBA and ba, then the static processBA. */
	private static java.util.List<BA> modulesBAs(Class<?> c) {
		java.util.ArrayList<BA> l = new java.util.ArrayList<BA>();
		Object mc = mostCurrent(c);
		for (String name : new String[] {"activityBA", "ba", "processBA"}) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				Object v = Modifier.isStatic(f.getModifiers()) ? f.get(null) : mc == null ? null : f.get(mc);
				if (v instanceof BA)
					l.add((BA) v);
			} catch (Exception e) {
				// no such field
			}
		}
		return l;
	}

	// ---------------------------------------------------------------- activities and services
	private static Intent toIntent(BA ba, Object o) {
		if (o instanceof IntentWrapper)
			o = ((IntentWrapper) o).getObject();
		if (o instanceof Intent)
			return (Intent) o;
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		return new Intent(BA.applicationContext, c);
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = toIntent(ba, activity);
		Context ctx = ba.activity;
		if (ctx == null) {
			ctx = BA.applicationContext;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(toIntent(ba, service));
	}

	public static void StopService(BA ba, Object service) {
		BA.applicationContext.stopService(toIntent(ba, service));
	}

	/** True when the activity module is not running or paused. */
	public static boolean IsPaused(BA ba, Object activity) {
		Class<?> c = activity instanceof Class ? (Class<?>) activity : activity.getClass();
		if (mostCurrent(c) == null)
			return true;
		java.util.List<BA> l = modulesBAs(c);
		return l.isEmpty() || l.get(0).isActivityPaused();
	}
}
