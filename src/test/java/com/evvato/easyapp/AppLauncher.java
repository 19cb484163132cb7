/*
 * Launches actmain once and records what it draws instead of checking anything; there are no
 * assertions. The result goes to a PNG file and to standard output.
 */
package com.evvato.easyapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.streams.File;

/**
 * The app's start in its host, Robolectric: actmain is launched as Android would launch it, with the
 * ad-config and backend server stand-in behind the proxy settings. It writes target/screen.png and prints the
 * texts on screen. Run with: mvn test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
	@Test
	public void launch() throws Exception {
		actmain a = start().get();
		// The decor view includes the window's whole content, and NATIVE graphics mode makes its
		// drawing produce real pixels.
		View root = a.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Prints true once an ad-config answer has been stored, since AdmobNative is written only
		// from it.
		System.out.println("Ad settings stored: " + File.Exists(File.getDirInternal(), "AdmobNative"));
		System.out.println("On screen: " + texts(root));
	}
}
