/*
 * A RecyclerView with only the code and XML-inflation constructors, so it can be created in code
 * or from a layout.
 */
package panel;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of a refreshable screen.
 */
public class ContentPanel extends RecyclerView {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
