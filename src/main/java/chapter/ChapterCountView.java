/*
 * A plain TextView subclass that adds no behaviour; both constructors only pass the context and
 * layout attributes through.
 */
package chapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Chapter count of a book row.
 */
public class ChapterCountView extends TextView {

    public ChapterCountView(Context context) {
        super(context);
    }

    public ChapterCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
