/*
 * A RecyclerView with only the code and XML-inflation constructors, so it can be created in code
 * or from a layout.
 */
package panels;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List below a cover tool bar.
 */
public class ListPanel extends RecyclerView {

    public ListPanel(Context context) {
        super(context);
    }

    public ListPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
