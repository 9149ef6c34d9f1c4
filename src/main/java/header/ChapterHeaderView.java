/*
 * A FrameLayout with just the two standard constructors, for building in code or inflating from
 * XML, with no added behaviour.
 */
package header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Footer panel of a reading page.
 */
public class ChapterHeaderView extends FrameLayout {

    public ChapterHeaderView(Context context) {
        super(context);
    }

    public ChapterHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
