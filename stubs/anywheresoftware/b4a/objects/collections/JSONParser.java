// Stand-in for the B4A runtime's collections.JSONParser (and JSONGenerator): JSON on org.json, objects as Map, arrays as List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((java.util.Map) fromJson(tokener.nextValue()));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject((java.util.List) fromJson(tokener.nextValue()));
		return l;
	}

	private static Object fromJson(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject j = (JSONObject) o;
			LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
			for (Iterator<String> it = j.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, fromJson(j.get(k)));
			}
			return m;
		}
		if (o instanceof JSONArray) {
			JSONArray a = (JSONArray) o;
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = 0; i < a.length(); i++)
				l.add(fromJson(a.get(i)));
			return l;
		}
		return o == JSONObject.NULL ? null : o;
	}

	public static class JSONGenerator {
		private Object json;

		public void Initialize(Map map) throws JSONException {
			json = toJson(map);
		}

		public void Initialize2(List list) throws JSONException {
			json = toJson(list);
		}

		public String ToString() {
			return json.toString();
		}

		public String ToPrettyString(int indent) throws JSONException {
			return json instanceof JSONObject ? ((JSONObject) json).toString(indent) : ((JSONArray) json).toString(indent);
		}

		private static Object toJson(Object o) throws JSONException {
			if (o instanceof AbsObjectWrapper)
				o = ((AbsObjectWrapper) o).getObjectOrNull();
			if (o instanceof java.util.Map) {
				JSONObject j = new JSONObject();
				for (Object e : ((java.util.Map) o).entrySet())
					j.put(String.valueOf(((java.util.Map.Entry) e).getKey()), toJson(((java.util.Map.Entry) e).getValue()));
				return j;
			}
			if (o instanceof java.util.List || o instanceof Object[]) {
				JSONArray a = new JSONArray();
				for (Object x : o instanceof Object[] ? java.util.Arrays.asList((Object[]) o) : (java.util.List) o)
					a.put(toJson(x));
				return a;
			}
			return o == null ? JSONObject.NULL : o;
		}
	}
}
