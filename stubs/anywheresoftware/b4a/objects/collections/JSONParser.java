// Stand-in for the B4A runtime's JSONParser: hands on to Android's org.json; objects become
// Map.MyMap and arrays java.util.List.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(toList(new JSONArray(text)));
		return list;
	}

	private static java.util.List<Object> toList(JSONArray array) throws JSONException {
		java.util.List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++)
			list.add(convert(array.get(i)));
		return list;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		if (value instanceof JSONObject) {
			JSONObject o = (JSONObject) value;
			Map.MyMap map = new Map.MyMap();
			for (Iterator<String> keys = o.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, convert(o.get(key)));
			}
			return map;
		}
		return value == JSONObject.NULL ? null : value;
	}
}
