package app.image;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Book cover of the image-text rows (iv_cover).
 */
public class CoverImageView extends app.widget.CoverImageView {
    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
