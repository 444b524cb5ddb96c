// Stand-in for the B4A runtime's AbsObjectWrapper: a typed holder of one wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}

	/**
	 * Gives null when empty here, unlike B4A, which throws when uninitialized.
	 */
	public T getObject() {
		return object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof AbsObjectWrapper)
			o = ((AbsObjectWrapper<?>) o).object;
		return object == null ? o == null : object.equals(o);
	}

	@Override
	public int hashCode() {
		return object == null ? 0 : object.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(object);
	}
}
