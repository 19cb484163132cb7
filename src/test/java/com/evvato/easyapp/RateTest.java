/*
 * Covers the rating panel that Back opens on actmain. Stars fill up to the tapped one. Submit with
 * fewer than five stars finishes the app. Five stars show a thank-you panel whose register button
 * opens the store picked by the first word of the app's version name.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

public class RateTest extends AppTest {
	static final String APP = "com.evvato.easyapp";

	@Before
	public void noConfigServer() throws Exception {
		noServer();
	}

	/** Starts actmain with the version name and opens the rate panel with Back. */
	static actmain openRatePanel(String versionName) throws Exception {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(APP).versionName = versionName;
		actmain a = start().get();
		for (int i = 0; i < 3 && !a._panrate.getVisible(); i++)
			StartTest.back(a);
		assertTrue(a._panrate.getVisible());
		return a;
	}

	static void tapStar(actmain a, int index) {
		a._rate[index].getObject().performClick();
		idle();
	}

	/**
	 * Read from the application, so starts made outside the activity's shadow are seen too.
	 */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * After tapping the third star, stars 0–2 show one centre colour and stars 3–4 another.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aTappedStarFillsTheStarsUpToIt() throws Exception {
		actmain a = openRatePanel("google 1.0");
		tapStar(a, 2);
		for (int i = 0; i < 5; i++) {
			View star = a._rate[i].getObject();
			int centre = ((BitmapDrawable) star.getBackground()).getBitmap().getPixel(32, 32);
			assertEquals("star " + i, i <= 2 ? 0xFFFFC107 : 0xFFC8C8C8, centre);
		}
	}

	/**
	 * Submit with no star and with four stars both end the app instead of showing the thank-you
	 * panel.
	 */
	@Test
	public void submitBelowFiveStarsFinishes() throws Exception {
		actmain a = openRatePanel("google 1.0");
		tap(a._panrate.getObject(), "Submit");
		assertTrue("no star tapped", a.isFinishing());
		a = openRatePanel("google 1.0");
		tapStar(a, 3);
		tap(a._panrate.getObject(), "Submit");
		assertTrue(a.isFinishing());
	}

	/** Gives five stars and presses Submit; answers the texts of the thank-you panel. */
	static java.util.List<String> fiveStars(actmain a) {
		tapStar(a, 4);
		tap(a._panrate.getObject(), "Submit");
		assertFalse(a.isFinishing());
		return texts(a._panrate.getObject());
	}

	/**
	 * "google" opens the store's market URI in the com.android.vending package. Every other first
	 * word gets the Cafe Bazaar label. iranapps, myket and bazaar each open their own URI, and
	 * "other" starts nothing. Every case hides the panel and ends the app.
	 */
	@Test
	public void registerOpensTheStoreOfTheVersionName() throws Exception {
		String[][] cases = {
				{ "google 1.0", "Google Play", "market://details?id=" + APP },
				{ "iranapps 1.0", "Cafe Bazaar", "http://iranapps.ir/app/" + APP + "?a=comment&r=5" },
				{ "myket 1.0", "Cafe Bazaar", "myket://comment?id=" + APP },
				{ "bazaar 1.0", "Cafe Bazaar", "bazaar://details?id=" + APP },
				{ "other 1.0", "Cafe Bazaar", null } };
		for (String[] c : cases) {
			actmain a = openRatePanel(c[0]);
			assertEquals(Arrays.asList("Thank you for posting this comment on " + c[1] + " 😍", "Register on " + c[1] + " 😍",
					"Exit the app"), fiveStars(a));
			tap(a._panrate.getObject(), "Register on " + c[1] + " 😍");
			Intent store = started();
			assertEquals(c[0], c[2], store == null ? null : store.getDataString());
			assertFalse(a._panrate.getVisible());
			assertTrue(a.isFinishing());
			if (c[0].startsWith("google"))
				assertEquals("com.android.vending", store.getPackage());
		}
	}

	/**
	 * With activity checks on, the market URI resolves to no app and only the web page has a
	 * handler, so register falls back to the https page.
	 */
	@Test
	public void withoutThePlayStoreRegisterOpensTheWebPage() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String page = "https://play.google.com/store/apps/details?id=" + APP;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
		actmain a = openRatePanel("google 1.0");
		fiveStars(a);
		tap(a._panrate.getObject(), "Register on Google Play 😍");
		assertEquals(page, started().getDataString());
		assertTrue(a.isFinishing());
	}

	@Test
	public void exitTheAppFinishes() throws Exception {
		actmain a = openRatePanel("google 1.0");
		fiveStars(a);
		tap(a._panrate.getObject(), "Exit the app");
		assertTrue(a.isFinishing());
	}
}
