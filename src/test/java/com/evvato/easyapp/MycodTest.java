/*
 * Drives mycod's helpers through a running actmain. It covers the message dialog, whose back panel
 * is kept in the activity's tag; the stored device id; the font size chosen for a screen; the
 * digit conversion; and placing a Lottie view.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class MycodTest extends AppTest {
	actmain a;

	@Before
	public void startMain() throws Exception {
		a = start().get();
	}

	/** Shows the message dialog and answers its icon once loaded. */
	ImageView showDialog(String title, boolean usemybackpanel) throws Exception {
		mycod._showmessagedialog(a.activityBA, "LbOK", new PanelWrapper(), a._activity, title, new String[] { "Open", "Close" },
				usemybackpanel);
		ViewGroup back = (ViewGroup) a._activity.getTag();
		assertEquals(Arrays.asList(title, "Open", "Close"), texts(back));
		ImageView icon = (ImageView) ((ViewGroup) back.getChildAt(0)).getChildAt(0);
		idleUntil(() -> icon.getDrawable() != null);
		return icon;
	}

	/**
	 * Reads the pixel at the bitmap's middle, enough to tell the two icons apart.
	 */
	static int centre(ImageView icon) {
		android.graphics.Bitmap b = ((BitmapDrawable) icon.getDrawable()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void messageDialogShowsTheFileIconAndCloses() throws Exception {
		ImageView photo = showDialog("photo.png", true);
		assertEquals("the picture from the server", 0xFF17898A, centre(photo));
		View open = find((View) a._activity.getTag(), "Open");
		assertEquals(0, open.getTag());
		open.performClick();
		assertFalse("Open raised LbOK_click", a._panprivacy.getVisible());
		assertEquals(1, find((View) a._activity.getTag(), "Close").getTag());
		mycod._lbokmessage_click(a.activityBA, a._activity);
		assertNull(a._activity.getTag());
		assertFalse(mycod._removebackpanel(a.activityBA, a._activity));

		ImageView pdf = showDialog("report.pdf", true);
		assertEquals("the pdf icon", 0xFFD32F2F, centre(pdf));
		View back = (View) a._activity.getTag();
		assertTrue(mycod._removebackpanel(a.activityBA, a._activity));
		assertNull(back.getParent());

		showDialog("notes.txt", false);
		back = (View) a._activity.getTag();
		assertTrue(mycod._removebackpanel(a.activityBA, a._activity));
		assertNotNull("a panel made with usemybackpanel false stays", back.getParent());
	}

	/**
	 * The Android id "abcdef12" becomes the id and is kept in the IMEI file, so a later id "abc"
	 * changes nothing. Once the file is deleted, the id "abc" is not taken: the id is the current
	 * time in milliseconds (13 digits today) followed by four more digits, giving at least 17.
	 * That new id is then stored too.
	 */
	@Test
	public void imeiIsAndroidIdOrTimeAndRandomAndKept() throws Exception {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abcdef12");
		assertEquals("abcdef12", mycod._getimei(a.activityBA));
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc");
		assertEquals("abcdef12", mycod._getimei(a.activityBA));
		new java.io.File(File.getDirInternal(), "IMEI").delete();
		long before = System.currentTimeMillis();
		String id = mycod._getimei(a.activityBA);
		assertTrue(id, id.matches("\\d{17,}"));
		long time = Long.parseLong(id.substring(0, id.length() - 4));
		assertTrue(time >= before && time <= System.currentTimeMillis());
		assertEquals(id, mycod._getimei(a.activityBA));
	}

	/**
	 * 160 dp make an inch, so 411 by 891 dp is sqrt(411² + 891²) ≈ 981 dp ≈ 6.1 inches across, and
	 * still gets the phone size 12.
	 */
	@Test
	@Config(qualifiers = "w411dp-h891dp")
	public void aPhoneJustOverSixInchesGetsPhoneFonts() throws Exception {
		assertEquals(12f, mycod._getfontsize(a.activityBA), 0f);
	}

	/**
	 * Persian digits map one to one onto 0–9 and back, and all other characters stay as they are.
	 */
	@Test
	public void digitsBothWays() throws Exception {
		assertEquals("file 0123456789.pdf", mycod._toenglishdigits(a.activityBA, "file ۰۱۲۳۴۵۶۷۸۹.pdf"));
		assertEquals("file ۰۱۲۳۴۵۶۷۸۹.pdf", mycod._gettopersiandigits(a.activityBA, "file 0123456789.pdf"));
	}

	/**
	 * The method returns the view's bottom edge, 20 + 80 = 100. The asset is copied to the
	 * internal folder under the same name, and the view is added as the last child at the given
	 * position and size. Its bounds only exist after the looper runs a layout pass.
	 */
	@Test
	public void lottieViewIsCopiedAndPlaced() throws Exception {
		int bottom = a._addlottieview("Anim", 10, 20, 100, 80, "star0.png", 3);
		assertEquals(100, bottom);
		assertTrue(File.Exists(File.getDirInternal(), "star0.png"));
		View anim = a.layout.getChildAt(a.layout.getChildCount() - 1);
		idle();
		assertEquals(10, anim.getLeft());
		assertEquals(20, anim.getTop());
		assertEquals(100, anim.getWidth());
		assertEquals(80, anim.getHeight());
	}
}
