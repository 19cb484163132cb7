// Stand-in for the B4A runtime's StringUtils.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text when wrapped to the view's width inside its padding. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(width, 0))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
