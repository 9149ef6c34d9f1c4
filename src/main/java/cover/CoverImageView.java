package cover;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Book cover of the group editor (iv_cover).
 */
public class CoverImageView extends views.CoverImageView {
    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
