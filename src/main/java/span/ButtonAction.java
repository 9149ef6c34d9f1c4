/*
 * An ImageSpan that shows the given drawable inline in styled text.
 */
package span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** The framework's image span. */
public class ButtonAction extends ImageSpan {
    public ButtonAction(Drawable drawable) {
        super(drawable);
    }
}
