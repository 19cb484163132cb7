// Stand-in for the JavaObject library: calls any public method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the current activity. */
	public void InitializeContext(BA ba) {
		setObject(ba.currentActivity());
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : getObject().getClass().getMethods()) {
			// Static methods are skipped here, unlike JavaObject, whose RunMethod also runs them.
			if (m.getName().equals(name) && !Modifier.isStatic(m.getModifiers()) && fits(m.getParameterTypes(), args)) {
				try {
					return m.invoke(getObject(), args);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive()
					? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
			if (args[i] != null ? !t.isInstance(args[i]) : types[i].isPrimitive())
				return false;
		}
		return true;
	}
}
