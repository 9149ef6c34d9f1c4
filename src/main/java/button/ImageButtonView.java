/*
 * A plain ImageButton subclass with the code constructor and the XML-inflation constructor, adding
 * no behaviour of its own.
 */
package button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Repeat button of the player controls.
 */
public class ImageButtonView extends ImageButton {

    public ImageButtonView(Context context) {
        super(context);
    }

    public ImageButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
