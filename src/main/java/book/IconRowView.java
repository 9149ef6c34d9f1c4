/*
 * Re-declares controls.IconRowView in the book package, passing both constructors straight through
 * so layouts can inflate it with attributes.
 */
package book;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch of the icon rows.
 */
public class IconRowView extends controls.IconRowView {
    public IconRowView(Context context) {
        super(context);
    }

    public IconRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
