// Stand-in for the B4A runtime's collections.List: a wrapper of java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Initialize2(List array) {
		setObject(array.getObject());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List list) {
		getObject().addAll(list.getObject());
	}

	public void InsertAt(int index, Object item) {
		getObject().add(index, item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public int IndexOf(Object item) {
		return getObject().indexOf(item);
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public void Clear() {
		getObject().clear();
	}

	public int getSize() {
		return getObject().size();
	}

	public void Sort(boolean ascending) {
		sortWith(new Comparator<Object>() {
			public int compare(Object a, Object b) {
				if (a instanceof Number && b instanceof Number)
					return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
				return ((Comparable) a).compareTo(b);
			}
		}, ascending);
	}

	public void SortCaseInsensitive(boolean ascending) {
		sortWith(new Comparator<Object>() {
			public int compare(Object a, Object b) {
				return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
			}
		}, ascending);
	}

	/** Sorts objects of a custom type by the public field of that name (with or without the leading '_'). */
	public void SortType(final String fieldName, boolean ascending) {
		sortWith(new Comparator<Object>() {
			public int compare(Object a, Object b) {
				Object x = field(a), y = field(b);
				if (x instanceof Number && y instanceof Number)
					return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
				return ((Comparable) x).compareTo(y);
			}

			Object field(Object o) {
				for (Field f : o.getClass().getFields()) {
					if (f.getName().equalsIgnoreCase(fieldName) || f.getName().equalsIgnoreCase("_" + fieldName)) {
						try {
							return f.get(o);
						} catch (IllegalAccessException e) {
							throw new RuntimeException(e);
						}
					}
				}
				throw new RuntimeException("Field not found: " + fieldName);
			}
		}, ascending);
	}

	private void sortWith(Comparator<Object> c, boolean ascending) {
		Collections.sort(getObject(), ascending ? c : Collections.reverseOrder(c));
	}
}
