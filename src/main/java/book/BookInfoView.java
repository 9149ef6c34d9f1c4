package book;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Book info block of a book row.
 */
public class BookInfoView extends FrameLayout {

    public BookInfoView(Context context) {
        super(context);
    }

    public BookInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
