/*
 * A plain ImageView subclass with nothing added.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Mark icon on a search result (iv_in_bookshelf).
 */
public class MarkImageView extends ImageView {

    public MarkImageView(Context context) {
        super(context);
    }

    /**
     * XML inflation needs this constructor to create the view.
     */
    public MarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
