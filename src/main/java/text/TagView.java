package text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Tag text of an import-book item (tv_tag).
 */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
