/*
 * Checks how actmain stores the ad settings it fetches at start. Each setting is kept as an
 * internal file named after its key, and the test shows whether each answer leaves those files and
 * the banner alone or changes them. It also checks that the banner fits the screen, and that the
 * two main buttons start their screens and then show an interstitial.
 */
package com.evvato.easyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.keywords.Common;
import ir.aghajari.retrofit.Amir_ResponseBody;
import server.AdConfigServer;

public class AdConfigTest extends AppTest {
	/**
	 * Walks up the class chain until some class declares the field, so inherited private fields
	 * are found too; if none declares it, c becomes null and the walk ends in a
	 * NullPointerException.
	 */
	static Object field(Object o, String name) throws Exception {
		for (Class<?> c = o.getClass();; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				continue;
			}
		}
	}

	/**
	 * Reads the unit id held privately by the banner's loader, i.e. the id the banner was last
	 * loaded with.
	 */
	static String bannerUnit(actmain a) throws Exception {
		return (String) field(field(a._bannerad, "loader"), "unitId");
	}

	/**
	 * The first start stores every key from the shared config, and the interstitial gets its unit
	 * from it. A second start reads a config whose only entry names another package. It logs "[]"
	 * and rewrites nothing: the deleted AdmobNative file stays absent and the old values stay.
	 */
	@Test
	public void settingsFromTheServerAreStored() throws Exception {
		actmain a = start().get();
		assertEquals("banner-unit-2", internal("AdmobBaner"));
		assertEquals("interstitial-unit-2", internal("AdmobBanerFull"));
		assertEquals("native-unit-2", internal("AdmobNative"));
		assertEquals("8", internal("ValueGem"));
		assertEquals("interstitial-unit-2", field(a._iad, "unitId"));

		Path other = Files.createTempFile("adconfig", ".json");
		Files.writeString(other, "[{\"PackageName\":\"com.example.other\",\"AdmobBaner\":\"b\",\"Value\":\"3\"}]");
		// A fresh server on a free port serves the other file; the next test's @Before points the
		// proxy back at the shared server.
		proxy(AdConfigServer.start(0, other).getAddress().getPort());
		new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "AdmobNative").delete();
		start();
		assertTrue(logged("[]"));
		assertEquals("banner-unit-2", internal("AdmobBaner"));
		assertEquals("8", internal("ValueGem"));
		assertNull(internal("AdmobNative"));
	}

	/**
	 * The first answer carries a banner id that differs from the stored one, so actmain logs "new
	 * Add Code" and shows the banner with it. Repeating the same id must log nothing and add no
	 * view.
	 */
	@Test
	public void newBannerIdShowsTheBannerAgainWithIt() throws Exception {
		actmain a = start().get();
		assertTrue(logged("new Add Code"));
		assertEquals("banner-unit-2", bannerUnit(a));
		assertEquals(1, texts(a.layout).stream().filter("Ad"::equals).count());
		int views = a.layout.getChildCount();
		// Clears the log so the assertions below see only this repeated answer.
		org.robolectric.shadows.ShadowLog.clear();
		actmain._getcode_onnext(new Amir_ResponseBody("[{\"AdmobBaner\":\"banner-unit-2\",\"Value\":\"8\"}]"));
		assertFalse(logged("new Add Code"));
		assertEquals(views, a.layout.getChildCount());
	}

	/**
	 * A 500 from a server whose data file is missing, a refused connection (code -1) and a JSON
	 * object where an array is expected are all logged. None of them changes the stored banner,
	 * and none writes AdmobNative.
	 */
	@Test
	public void badAnswersAndServerErrorsChangeNothing() throws Exception {
		proxy(AdConfigServer.start(0, Path.of("missing.json")).getAddress().getPort());
		start();
		assertTrue(logged("GetCode Errore Code :500"));
		noServer();
		start();
		assertTrue(logged("GetCode Errore Code :-1"));
		actmain._getcode_onnext(new Amir_ResponseBody("{\"AdmobBaner\":\"x\"}"));
		assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("org.json.JSONException")));
		assertEquals("YOUR_ADMOB_BANNER_UNIT_ID", internal("AdmobBaner"));
		assertNull(internal("AdmobNative"));
	}

	/**
	 * Each screen height maps to a banner height: h380dp gives 32 dip, h470dp gives 50 and
	 * w800dp-h1280dp gives 90. The banner sits on the layout's bottom edge, and the third child
	 * ends at or above its top.
	 */
	@Test
	public void bannerHeightFollowsTheScreen() throws Exception {
		String[] screens = { "w320dp-h380dp", "w320dp-h470dp", "w800dp-h1280dp" };
		int[] dips = { 32, 50, 90 };
		for (int i = 0; i < screens.length; i++) {
			RuntimeEnvironment.setQualifiers(screens[i]);
			actmain a = start().get();
			View banner = a._bannerad.getObject();
			assertEquals(screens[i], Common.DipToCurrent(dips[i]), banner.getHeight());
			assertEquals(a.layout.getHeight(), banner.getBottom());
			assertTrue(a.layout.getChildAt(2).getBottom() <= banner.getTop());
		}
	}

	@Test
	public void sendFileAndMyFilesOpenTheirScreensAndShowTheInterstitial() throws Exception {
		actmain a = start().get();
		Class<?>[] screens = { actupload.class, actmyuploaded.class };
		// Children 1 and 2 are the two main buttons; each click starts its screen, and after the
		// looper runs, the interstitial appears as a dialog whose message is "Ad".
		for (int i = 0; i < screens.length; i++) {
			a.layout.getChildAt(1 + i).performClick();
			assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			idle();
			AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Ad", shadowOf(ad).getMessage().toString());
			ad.dismiss();
			// Cleared so the next pass cannot pick up this dialog as the latest.
			ShadowAlertDialog.reset();
		}
	}
}
