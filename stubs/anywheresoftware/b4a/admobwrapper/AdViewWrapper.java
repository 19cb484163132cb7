// Stand-in for the B4A AdMob library: no ad network is reached. Loading an ad raises
// "<event>_receivead", or "<event>_failedtoreceivead" when the unit id is empty; the banner is a
// plain view with the word "Ad", an interstitial shows a plain dialog with the word "Ad", and a
// rewarded ad raises "<event>_rewarded", then "<event>_adclosed".
package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private final InterstitialAdWrapper loader = new InterstitialAdWrapper();

	public void Initialize2(BA ba, String eventName, String unitId, Object adSize) {
		// adSize is ignored here, unlike AdMob, where it sets the banner's dimensions.
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		setObject(banner);
		loader.Initialize(ba, eventName, unitId);
	}

	public void LoadAd() {
		loader.LoadAd();
	}

	public static class InterstitialAdWrapper {
		protected BA ba;
		protected String eventName, unitId;

		public void Initialize(BA ba, String eventName, String unitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			this.unitId = unitId;
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			if (unitId.length() == 0)
				raise("_failedtoreceivead", "Invalid ad unit id");
			else
				raise("_receivead");
		}

		protected void raise(String event, Object... params) {
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
		}

		public void Show() {
			new AlertDialog.Builder(ba.currentActivity()).setMessage("Ad").show();
		}
	}

	public static class RewardedAdWrapper extends InterstitialAdWrapper {
		@Override
		public void Show() {
			raise("_rewarded");
			raise("_adclosed");
		}
	}
}
