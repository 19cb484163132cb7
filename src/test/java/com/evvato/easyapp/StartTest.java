/*
 * Checks actmain's first screen and its Back handling. The children come in a fixed order, and the
 * privacy notice appears on the first start only. Back first closes the notice and then toggles
 * the rate panel.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.objects.streams.File;

public class StartTest extends AppTest {
	/**
	 * The banner is removed first so the other children keep fixed indexes: background, Send file,
	 * My files, then a Donate label that starts hidden. The banner spans the full width on the
	 * bottom edge, below both buttons.
	 */
	@Test
	public void mainScreenAfterFirstLayout() throws Exception {
		actmain a = start().get();
		assertNotNull(mycod._retrofit);
		assertEquals("15", a._lbgemcount.getText());
		View banner = a._bannerad.getObject();
		a.layout.removeView(banner);
		View background = a.layout.getChildAt(0), upload = a.layout.getChildAt(1), mine = a.layout.getChildAt(2);
		assertTrue(background.getBackground() instanceof BitmapDrawable);
		assertEquals("Ad", ((TextView) banner).getText());
		assertEquals(a.layout.getHeight(), banner.getBottom());
		assertEquals(a.layout.getWidth(), banner.getWidth());
		assertTrue(upload.getBackground() instanceof BitmapDrawable && mine.getBackground() instanceof BitmapDrawable);
		assertTrue(upload.getBottom() < mine.getTop() && mine.getBottom() <= banner.getTop());
		TextView donate = (TextView) a.layout.getChildAt(3);
		assertEquals("Donate", donate.getText());
		assertEquals(View.GONE, donate.getVisibility());
	}

	/**
	 * The link opens the privacy page in a viewer. Because start() resets actmain's statics, a
	 * notice missing on the second start shows that pressing Okay was stored outside them.
	 */
	@Test
	public void privacyNoticeOnFirstStartOnly() throws Exception {
		ActivityController<actmain> c = start();
		actmain a = c.get();
		View panel = a._panprivacy.getObject();
		assertEquals(Arrays.asList("Privacy Policy",
				"By using this program, you accept the terms and conditions of the privacy policy",
				"Click here to see the full rules", "", "Okay"), texts(panel));
		tap(panel, "Click here to see the full rules");
		Intent link = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://www.app-backend.example/easysend/privacy_policy.html", link.getDataString());
		tap(panel, "Okay");
		assertFalse(a._panprivacy.getVisible());
		c.pause().stop().destroy();
		assertFalse(start().get()._panprivacy.getVisible());
	}

	/**
	 * Sends only the key-down event, which is what actmain handles.
	 */
	static void back(actmain a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/**
	 * The first Back closes the privacy notice, and later presses toggle the rate panel. Once the
	 * IsRate file is deleted, Back keeps the panel shown instead of hiding it, and the app does
	 * not finish.
	 */
	@Test
	public void backClosesPrivacyThenTogglesRatePanel() throws Exception {
		actmain a = start().get();
		back(a);
		assertFalse(a._panprivacy.getVisible());
		assertFalse(a._panrate.getVisible());
		back(a);
		assertTrue(a._panrate.getVisible());
		back(a);
		assertFalse(a._panrate.getVisible());
		back(a);
		assertTrue(a._panrate.getVisible());
		new java.io.File(File.getDirInternal(), "IsRate").delete();
		back(a);
		assertTrue("the first Back of an install shows the panel", a._panrate.getVisible());
		assertFalse(a.isFinishing());
	}
}
