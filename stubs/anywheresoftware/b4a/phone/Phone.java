// Stand-in for the B4A Phone library.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	/** A secure setting's value, "" when it is not set. */
	public String GetSettings(String name) {
		String value = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
		return value == null ? "" : value;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
