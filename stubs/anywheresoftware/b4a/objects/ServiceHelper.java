// Stand-in for the B4A runtime's ServiceHelper: starts the app's starter service before an activity's
// first layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the package's "starter" service; true lets the activity go on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStart, boolean force) {
			// Ignores afterStart and force; B4A runs the activity only after Starter starts.
			activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			return true;
		}
	}
}
