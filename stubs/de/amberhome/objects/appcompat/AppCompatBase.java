// Stand-in for the AppCompat library's AppCompatBase.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	public void SetElevation(View view, float elevation) {
		view.setElevation(elevation);
	}

	/** The named colour attribute of the current theme: the app's attribute if it has one, else android's. */
	public int GetThemeAttribute(BA ba, String name) {
		Context context = ba.context;
		int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
		if (id == 0)
			id = context.getResources().getIdentifier(name, "attr", "android");
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(id, value, true);
		return value.data;
	}
}
