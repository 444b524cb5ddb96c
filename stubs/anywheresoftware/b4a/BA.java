// Stand-in for the B4A runtime's BA: the per-module context that raises events (subs by name), resumes Wait For and converts values.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext = currentApplication();
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static final Handler handler = new Handler(Looper.getMainLooper());
	// Wait For registrations: {event (lower case), BA, ResumableSub, sender filter}
	private static final ArrayList<Object[]> waiting = new ArrayList<Object[]>();

	public HashMap<String, Method> htSubs;
	public BA processBA;
	public Service service;
	public Object target;
	public Context context;
	public Activity activity;
	public final String className;
	private boolean paused;
	private Throwable lastException;

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.target = target;
		this.htSubs = htSubs;
		this.className = className;
		if (parent != null) {
			processBA = parent.processBA != null ? parent.processBA : parent;
			context = parent.context;
			activity = parent.activity;
		}
		if (applicationContext == null)
			applicationContext = currentApplication();
		if (context == null)
			context = applicationContext;
	}

	public BA(Context context, Object layout, HashMap<String, Method> htSubs, String packageName, String className) {
		this.htSubs = htSubs;
		this.className = className;
		this.context = context;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context != null)
			applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		else if (applicationContext == null)
			applicationContext = currentApplication();
	}

	private static Context currentApplication() {
		try {
			return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (Throwable e) {
			return null;
		}
	}

	public void loadHtSubs(Class<?> c) {
		if (htSubs == null)
			htSubs = new HashMap<String, Method>();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && !m.isSynthetic()) {
				m.setAccessible(true);
				htSubs.putIfAbsent(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
			}
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * This stub ignores allowDuringPause and throwErrorIfMissingSub. B4A skips events while the
	 * activity is paused unless they are allowed, and throws when a required sub is missing; here
	 * a missing sub just returns null.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(Locale.ROOT);
		if (resumeWaiting(this, sender, event, params))
			return null;
		try {
			senderHolder.set(sender);
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null)
				return null;
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convertArgs(m.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	/** Raises the event on the main looper (for libraries that work on other threads). */
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		}, 0);
	}

	/** Runs r on the main looper after ms; exceptions are logged. */
	public static void post(final Runnable r, long ms) {
		handler.postDelayed(new Runnable() {
			public void run() {
				try {
					r.run();
				} catch (Throwable e) {
					Log.e("B4A", "Error in posted event", e);
					e.printStackTrace();
				}
			}
		}, ms);
	}

	public static RuntimeException asRuntime(Throwable e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}

	/** Converts numbers to the sub's parameter types and raw objects to wrapper parameters. */
	public static Object[] convertArgs(Class<?>[] types, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args.clone();
		for (int i = 0; i < a.length && i < types.length; i++) {
			Class<?> t = types[i];
			Object v = a[i];
			if (v instanceof Number) {
				Number n = (Number) v;
				if (t == int.class || t == Integer.class) a[i] = n.intValue();
				else if (t == long.class || t == Long.class) a[i] = n.longValue();
				else if (t == double.class || t == Double.class) a[i] = n.doubleValue();
				else if (t == float.class || t == Float.class) a[i] = n.floatValue();
				else if (t == short.class || t == Short.class) a[i] = n.shortValue();
				else if (t == byte.class || t == Byte.class) a[i] = n.byteValue();
			} else if (v != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(v)) {
				AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
				w.setObject(v instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) v).getObjectOrNull() : v);
				a[i] = w;
			}
		}
		return a;
	}

	public static void waitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
		synchronized (waiting) {
			waiting.add(new Object[] {event.toLowerCase(Locale.ROOT), ba, rs, senderFilter});
		}
	}

	/** Resumes the first Wait For on event from sender (on == null: any BA); true if one was found. */
	public static boolean resumeWaiting(BA on, Object sender, String event, Object[] params) {
		Object[] w = null;
		synchronized (waiting) {
			for (Object[] x : waiting) {
				BA wb = (BA) x[1];
				if (x[0].equals(event) && (on == null || wb == on || (wb.target != null && wb.target == on.target))
						&& senderMatches(x[3], sender)) {
					w = x;
					break;
				}
			}
			if (w != null)
				waiting.remove(w);
		}
		if (w == null)
			return false;
		try {
			((ResumableSub) w[2]).resume((BA) w[1], params);
		} catch (Exception e) {
			throw asRuntime(e);
		}
		return true;
	}

	private static boolean senderMatches(Object filter, Object sender) {
		if (filter == null)
			return true;
		Object f = filter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) filter).getObjectOrNull() : filter;
		Object s = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObjectOrNull() : sender;
		return filter == sender || f == s || (f != null && f.equals(s));
	}

	private static IOnActivityResult pendingResult;

	/** Starts intent from this BA's activity; the activity's onActivityResult must call BA.onActivityResult. */
	public void startActivityForResult(IOnActivityResult callback, android.content.Intent intent) {
		pendingResult = callback;
		activity.startActivityForResult(intent, 1);
	}

	public static void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
		IOnActivityResult c = pendingResult;
		pendingResult = null;
		if (requestCode == 1 && c != null)
			c.ResultArrived(resultCode, intent);
	}

	public boolean runHook(String hookName, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return paused;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Throwable getLastException() {
		if (lastException == null && processBA != null)
			return processBA.lastException;
		return lastException;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static void LogInfo(String msg) {
		System.out.println(msg);
		Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Number)
			return (char) ((Number) o).intValue();
		return String.valueOf(o).charAt(0);
	}

	/** Renders a custom type as [field=value, ...]. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName().startsWith("_") ? f.getName().substring(1) : f.getName()).append("=").append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append("]").toString();
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);

		int getSize();
	}
}
