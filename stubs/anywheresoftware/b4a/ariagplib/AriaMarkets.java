// Stand-in for the AriaMarkets library: opens a market app's own comment page for a package by intent.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	private static void open(Intent intent) {
		BA.applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public void Myket_SafheNazarDehi(String packageName) {
		open(new Intent(Intent.ACTION_VIEW, Uri.parse("myket://comment?id=" + packageName)));
	}

	public void Cafebazaar_SafheNazar(String packageName) {
		open(new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName)).setPackage("com.farsitel.bazaar"));
	}
}
