// Stand-in for the B4A Accessibility library.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
	public static class Accessibility2 {
		public static float GetUserFontScale() {
			return BA.applicationContext.getResources().getConfiguration().fontScale;
		}
	}
}
