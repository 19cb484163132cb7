// Stand-in for the AXrLottie renderer's view: an ImageView that keeps its size and shows its
// (empty) animation drawable.
package com.aghajari.axrlottie;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AXrLottieImageView extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ImageView(ba.context));
	}

	public void SetLottieDrawable(AXrLottieDrawable drawable) {
		getObject().setImageDrawable(drawable);
	}

	public AXrLottieDrawable GetLottieDrawable() {
		return (AXrLottieDrawable) getObject().getDrawable();
	}
}
