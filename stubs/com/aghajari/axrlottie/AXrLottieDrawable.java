// Stand-in for the AXrLottie renderer's drawable: it holds the animation's JSON and draws nothing.
package com.aghajari.axrlottie;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class AXrLottieDrawable extends ColorDrawable {
	final String json;
	int autoRepeat;

	AXrLottieDrawable(String json) {
		super(Color.TRANSPARENT);
		this.json = json;
	}

	public void setAutoRepeat(int count) {
		autoRepeat = count;
	}
}
