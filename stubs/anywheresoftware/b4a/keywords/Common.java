// Stand-in for the B4A runtime's Common: the keywords that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final Object Null = null;
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final Bit Bit = new Bit();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	private static final Random random = new Random();

	/** Shows a dialog whose buttons raise msgbox_result with DialogInterface's BUTTON_* value. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// Returns nothing in this stub, unlike B4A, whose Msgbox2Async returns the dialog as an
		// Object for use as a Wait For sender filter.
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		Activity activity = ba.currentActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title)
				.setCancelable(cancelable).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						ba.raiseEvent(null, "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
					}
				});
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(activity.getResources(), icon.getObject()));
		Msgbox.visible = b.show();
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is dropped, so any raise of the event resumes rs, unlike B4A, where a
		// non-null filter lets only events from that sender resume it.
		ba.waitFor(event, rs);
	}

	/** Starts an activity given by its class or by an Intent, from the current activity. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentActivity();
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, (Class<?>) activity);
		if (context == null) {
			context = BA.applicationContext;
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static int DipToCurrent(int dip) {
		return (int) (Density * dip);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
			throws java.io.IOException {
		// maxWidth and maxHeight are ignored and the image is decoded at full size, unlike B4A,
		// which subsamples it to roughly fit those bounds.
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName)) {
			bw.setObject(BitmapFactory.decodeStream(in));
		}
		return bw;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.setObject(new Map.MyMap());
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Ceil(double value) {
		return Math.ceil(value);
	}
}
