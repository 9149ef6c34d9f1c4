package views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Book cover of the search results and the group toolbar (iv_cover).
 */
public class CoverImageView extends app.widget.CoverImageView {
    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
