package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import app.widget.layout.HintLayout;

/**
 * Row of the source editor (i_source_edit): a hinted layout around a code editor.
 */
public class SourceEditLayout extends HintLayout {

    public SourceEditLayout(Context context) {
        super(context);
    }

    public SourceEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
