// Stand-in for the B4X JavaObject library: plain reflection on the wrapped object (a Class for static members).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Unlike B4X's JavaObject, this stub has no SetField, InitializeArray, GetFieldJO or
 * CreateEventFromUI.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (matches(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return this;
			}
		throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context != null ? ba.context : BA.applicationContext);
		return this;
	}

	public Object RunMethod(String methodName, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		Object o = getObject();
		boolean isStatic = o instanceof Class;
		Method m = find(isStatic ? (Class<?>) o : o.getClass(), methodName, args);
		try {
			return m.invoke(isStatic ? null : o, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public JavaObject RunMethodJO(String methodName, Object[] args) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(methodName, args));
	}

	public Object GetField(String field) throws Exception {
		Object o = getObject();
		return o instanceof Class ? ((Class<?>) o).getField(field).get(null) : o.getClass().getField(field).get(o);
	}

	/** An object implementing the interface; each call raises eventName_Event(method, args) and returns the sub's result or defaultReturn. */
	public Object CreateEvent(final BA ba, String interfaceName, String eventName, final Object defaultReturn) throws ClassNotFoundException {
		final String ev = eventName.toLowerCase() + "_event";
		Class<?> c = Class.forName(interfaceName);
		return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "JavaObject event " + ev;
				}
				Object r = ba.raiseEvent(proxy, ev, method.getName(), args == null ? new Object[0] : args);
				return r != null ? r : defaultReturn;
			}
		});
	}

	// the first public method of that name whose parameters take the arguments, searched in the public types of c
	private static Method find(Class<?> c, String name, Object[] args) throws NoSuchMethodException {
		ArrayDeque<Class<?>> types = new ArrayDeque<Class<?>>();
		types.add(c);
		while (!types.isEmpty()) {
			Class<?> t = types.poll();
			if (Modifier.isPublic(t.getModifiers()))
				for (Method m : t.getMethods())
					if (m.getName().equals(name) && matches(m.getParameterTypes(), args))
						return m;
			if (t.getSuperclass() != null)
				types.add(t.getSuperclass());
			types.addAll(Arrays.asList(t.getInterfaces()));
		}
		throw new NoSuchMethodException(c.getName() + "." + name + " with " + args.length + " arguments");
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null ? t.isPrimitive() : !(t.isPrimitive() ? box(t) == a.getClass() : t.isInstance(a)))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> p) {
		return Arrays.asList(Integer.class, Long.class, Double.class, Float.class, Boolean.class, Short.class, Byte.class, Character.class)
				.get(Arrays.asList(int.class, long.class, double.class, float.class, boolean.class, short.class, byte.class, char.class).indexOf(p));
	}
}
