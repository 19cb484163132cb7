// Stand-in for the B4A runtime's Msgbox: tracks the dialog shown by Msgbox2Async so a pause closes it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visible;

	public static void dismiss(boolean force) {
		if (visible != null && visible.isShowing()) {
			isDismissing = true;
			visible.dismiss();
		}
		visible = null;
	}
}
