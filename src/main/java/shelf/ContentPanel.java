/*
 * Exposes panel.ContentPanel in this package with the constructors used for creation in code and
 * inflation from XML.
 */
package shelf;

import android.content.Context;
import android.util.AttributeSet;


/**
 * Book list of the bookshelf (rv_bookshelf).
 */
public class ContentPanel extends panel.ContentPanel {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
