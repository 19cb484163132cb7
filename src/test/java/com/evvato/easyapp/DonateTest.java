/*
 * Runs the donate flow from actmain's button through actupgrade and back. The file named donate
 * exists only after a paid purchase. When actmain resumes, it shows a thank-you or a sorry dialog.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.BillingClientWrapper;

public class DonateTest extends AppTest {
	ActivityController<actmain> main;

	@Before
	public void startMain() throws Exception {
		// With no config server, the start depends only on local state.
		noServer();
		main = start();
	}

	/**
	 * The paid flag is static, so it is reset after each test to keep a paid run from leaking into
	 * the next one.
	 */
	@After
	public void unpaid() {
		BillingClientWrapper.setPaidForTests(false);
	}

	/** Donates, lets the purchase screen run, and answers the dialog shown when actmain is back. */
	AlertDialog donate() throws Exception {
		// The click only starts actupgrade; runStarted runs that screen and resumes actmain, which
		// then shows the dialog.
		actmain._donate_click();
		runStarted(main, actupgrade.class, shadowOf(main.get()).getNextStartedActivity());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void unpaidPurchaseIsUnsuccessful() throws Exception {
		AlertDialog dialog = donate();
		assertNull(internal("donate"));
		assertEquals("Unsuccessful purchase", shadowOf(dialog).getMessage().toString());
		assertEquals("sorry", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void paidPurchaseThanks() throws Exception {
		BillingClientWrapper.setPaidForTests(true);
		AlertDialog dialog = donate();
		assertNotNull(internal("donate"));
		assertEquals("Thanks for your support", shadowOf(dialog).getMessage().toString());
		assertEquals("thank you", shadowOf(dialog).getTitle().toString());
	}

	/**
	 * Resuming without a donation must show no dialog.
	 */
	@Test
	public void resumeWithoutDonationShowsNoDialog() throws Exception {
		main.pause();
		main.resume();
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
