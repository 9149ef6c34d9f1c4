/*
 * Adds nothing to widget.IconRowView: both constructors forward unchanged, so all behaviour comes
 * from that superclass.
 */
package controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch of the dialogs (cb_tts_follow_sys, sw_add_group).
 */
public class IconRowView extends widget.IconRowView {

    public IconRowView(Context context) {
        super(context);
    }

    public IconRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
