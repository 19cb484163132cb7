// Stand-in for the B4A runtime's Map wrapper.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
