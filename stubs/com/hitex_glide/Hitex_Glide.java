// Stand-in for the Hitex_Glide image-loading library: decodes a bitmap from the assets (Load) or from
// a URL fetched off the main thread (Load2), and sets it on an ImageView fitted to centre.
package com.hitex_glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Hitex_Glide {
	private String dir, fileName, url;

	public Hitex_Glide Load(BA ba, String dir, String fileName) {
		this.dir = dir;
		this.fileName = fileName;
		return this;
	}

	public Hitex_Glide Load2(BA ba, String url) {
		this.url = url;
		return this;
	}

	public Hitex_Glide FitCenter() {
		return this;
	}

	public void Into(ImageViewWrapper target) {
		final ImageView view = target.getObject();
		view.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Each call decodes the full-size bitmap afresh, with no caching or downsampling, unlike
		// Glide, which caches loads and scales them to the view by default.
		new Thread(new Runnable() {
			public void run() {
				try (InputStream in = url != null ? new URL(url).openStream() : File.OpenInput(dir, fileName)) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					BA.handler.post(new Runnable() {
						public void run() {
							view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					Log.w("B4A", "image not loaded: " + e);
				}
			}
		}).start();
	}
}
