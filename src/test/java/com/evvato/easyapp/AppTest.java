/*
 * Base for the Robolectric tests. Before each test it sends the app's HTTP traffic to a local
 * ad-config server and its HTTPS traffic to a local files server, using the JVM proxy properties.
 * It then offers helpers that launch actmain from a clean static state, wait for its config
 * answer, run a screen it started, and read views, logs and internal files. The servers and the
 * TLS trust are built once per JVM and kept in static fields. The proxy settings are rewritten
 * before every test, because tests change them.
 */
package com.evvato.easyapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.streams.File;

/** What the app tests share: the ad-config and backend server behind the proxy settings, and starting actmain. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * DATA is the config the shared server answers with, FILES the folder the HTTPS server serves,
	 * and KEY_STORE the file whose key store is loaded to build the TLS trust.
	 */
	static final Path DATA = Path.of("stubs/server/adconfig.json"), FILES = Path.of("stubs/server/files"),
			KEY_STORE = Path.of("target/backend.p12");
	/**
	 * Zero until the first test runs; that is the test for whether the servers exist yet.
	 */
	static int serverPort, filesProxyPort;
	static SSLSocketFactory trustingBackend;

	@Before
	public void pointHostsAtServer() throws Exception {
		// Runs once per JVM: later tests reuse the same servers and socket factory.
		if (serverPort == 0) {
			serverPort = server.AdConfigServer.start(0, DATA).getAddress().getPort();
			filesProxyPort = server.AdConfigServer.startFiles("www.app-backend.example", KEY_STORE, FILES);
			// The trust comes from KEY_STORE, so HTTPS connections accept the local backend's
			// certificate.
			TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trust.init(KeyStore.getInstance(KEY_STORE.toFile(), server.AdConfigServer.KEY_STORE_PASSWORD.toCharArray()));
			SSLContext tls = SSLContext.getInstance("TLS");
			tls.init(null, trust.getTrustManagers(), null);
			trustingBackend = tls.getSocketFactory();
		}
		// Reset every time, since AdConfigTest and noServer point the HTTP proxy elsewhere.
		proxy(serverPort);
		System.setProperty("https.proxyHost", "localhost");
		System.setProperty("https.proxyPort", String.valueOf(filesProxyPort));
		HttpsURLConnection.setDefaultSSLSocketFactory(trustingBackend);
	}

	static void proxy(int port) {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points the app's hosts at a closed local port: no server answers. */
	static void noServer() throws java.io.IOException {
		// The port was free a moment ago and is closed when the try ends, so connections to it are
		// refused; actmain logs this as code -1.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			proxy(s.getLocalPort());
		}
	}

	/**
	 * Launches actmain as Android does, in a fresh process state, and runs it past its first layout
	 * until the answer to its ad-settings request has been handled.
	 */
	static ActivityController<actmain> start() throws InterruptedException {
		// Clears actmain's statics so this launch behaves as the first one of a new process, even
		// after earlier starts in the same JVM.
		actmain.processBA = null;
		actmain.mostCurrent = null;
		actmain.isFirst = true;
		actmain.afterFirstLayout = false;
		actmain.previousOne = null;
		// Counts the answers logged so far, so the wait below needs exactly one new answer, not
		// any old one.
		long answers = answers();
		ActivityController<actmain> c = Robolectric.buildActivity(actmain.class).setup();
		// This returns even if no answer arrives, so a missing answer shows up as a failed
		// assertion later.
		idleUntil(() -> answers() > answers);
		return c;
	}

	/** How many answers to the ad-settings request actmain has logged: the body, or the error code. */
	static long answers() {
		// A message starting with "[" is taken to be a logged JSON array body.
		return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("[") || l.msg.startsWith("GetCode Errore Code")).count();
	}

	/** Runs the screen that actmain started until it finishes, then brings actmain back. */
	static void runStarted(ActivityController<actmain> main, Class<? extends android.app.Activity> screen,
			android.content.Intent intent) {
		// The intent must name the expected screen. The launcher is paused while that screen runs,
		// the screen must have finished by itself, and resuming the launcher afterwards lets it
		// read what the screen stored.
		org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
		main.pause();
		android.app.Activity started = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		org.junit.Assert.assertTrue(started.isFinishing());
		main.resume();
		idle();
	}

	static void idle() {
		// Advances the main looper's clock by 50 ms, running the tasks that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Runs the main looper until the condition holds (background work posts back to it). */
	static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// At most 200 passes of a 10 ms sleep and a 50 ms looper advance, i.e. about 2 s of real
		// sleep and 10 s of looper time.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/**
	 * Matches a whole message exactly, not a prefix.
	 */
	static boolean logged(String message) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(message));
	}

	/**
	 * null stands for an absent file, so tests can tell "never written" from "written empty".
	 */
	static String internal(String name) throws Exception {
		return File.Exists(File.getDirInternal(), name) ? File.ReadString(File.getDirInternal(), name) : null;
	}

	/** The first visible label below a view that shows the text. */
	static View find(View v, String text) {
		// Hidden views and everything below them are skipped, and the search is depth-first, so
		// the first match in child order wins.
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Throws a NullPointerException when no visible label has the text.
	 */
	static void tap(View root, String text) {
		find(root, text).performClick();
		idle();
	}

	/** The texts of the visible labels below a view. */
	static List<String> texts(View v) {
		// The walk is depth-first, and a parent's own text comes before its children's, so the
		// list follows on-screen nesting order.
		List<String> out = new ArrayList<String>();
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
