// Stand-in for the B4A runtime's LayoutValues: a screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;

	/** The diagonal in inches, at 160 dots per inch for scale 1. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / 160 / Scale;
	}
}
