/*
 * Checks the gem gift: a new install starts with 15 gems, stored as the internal file g.me. The
 * gift dialog's positive button starts actrewarded, and a paid video adds 5, giving 15 + 5 = 20
 * both in the file and on the label. The neutral button and a failed video both leave 15.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class GemTest extends AppTest {
	ActivityController<actmain> main;
	actmain a;

	@Before
	public void startOnNewInstall() throws Exception {
		// No config server, so the stored rewarded unit id is the one in place before the test
		// changes it.
		noServer();
		main = start();
		a = main.get();
	}

	/** Taps the gem bar and presses a button of the gift dialog. */
	Intent pressInGiftDialog(int button) {
		a._pangemback.getObject().performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Get Gem!", shadowOf(dialog).getTitle().toString());
		assertEquals("Get 5 Gem As a Gift By Watching The Video", shadowOf(dialog).getMessage().toString());
		// Pressing a button dismisses the dialog; the looper then runs, so any activity start is
		// recorded before it is read.
		dialog.getButton(button).performClick();
		idle();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void watchingTheVideoAddsTheGems() throws Exception {
		assertEquals("15", a._lbgemcount.getText());
		Intent rewarded = pressInGiftDialog(AlertDialog.BUTTON_POSITIVE);
		runStarted(main, actrewarded.class, rewarded);
		assertEquals("20", internal("g.me"));
		assertEquals("20", a._lbgemcount.getText());
	}

	/**
	 * null means the cancel button started nothing.
	 */
	@Test
	public void cancelStartsNothing() throws Exception {
		assertNull(pressInGiftDialog(AlertDialog.BUTTON_NEUTRAL));
		assertEquals("15", internal("g.me"));
	}

	@Test
	public void aFailedVideoGivesNoGems() throws Exception {
		// With the unit id cleared, the ad is expected to fail to load, so actrewarded finishes
		// without calling the reward handler.
		mycod._setrewarderiad(a.activityBA, "");
		runStarted(main, actrewarded.class, pressInGiftDialog(AlertDialog.BUTTON_POSITIVE));
		assertEquals("15", internal("g.me"));
		assertEquals("15", a._lbgemcount.getText());
	}
}
