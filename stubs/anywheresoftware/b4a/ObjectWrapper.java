// Stand-in for the B4A runtime's ObjectWrapper: AbsObjectWrapper with a value constructor.
package anywheresoftware.b4a;

public class ObjectWrapper<T> extends AbsObjectWrapper<T> {
	public ObjectWrapper() {
	}

	public ObjectWrapper(T object) {
		setObject(object);
	}
}
