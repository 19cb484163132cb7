// Stand-in for the AXrLottie renderer's drawable builder: it reads the animation file it is given.
package com.aghajari.axrlottie;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class AXrLottieDrawableBuilder {
	private String json;
	private int autoRepeat;

	public AXrLottieDrawableBuilder InitializeFromFile(String dir, String fileName) throws java.io.IOException {
		json = File.ReadString(dir, fileName);
		return this;
	}

	/**
	 * The width and height are ignored here, as are SetAutoStart and SetCacheEnabled, while
	 * AXrLottie renders frames at the given size.
	 */
	public AXrLottieDrawableBuilder SetSize(int width, int height) {
		return this;
	}

	public AXrLottieDrawableBuilder SetAutoRepeat(int count) {
		autoRepeat = count;
		return this;
	}

	public AXrLottieDrawableBuilder SetAutoStart(boolean autoStart) {
		return this;
	}

	public void SetCacheEnabled(boolean enabled) {
	}

	public AbsObjectWrapper<AXrLottieDrawable> Build() {
		AXrLottieDrawable drawable = new AXrLottieDrawable(json);
		drawable.setAutoRepeat(autoRepeat);
		AbsObjectWrapper<AXrLottieDrawable> wrapper = new AbsObjectWrapper<AXrLottieDrawable>() {
		};
		wrapper.setObject(drawable);
		return wrapper;
	}
}
