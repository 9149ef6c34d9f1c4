package item;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List view of a simple list screen (recycler_view).
 */
public class RecyclerBinding extends lists.RecyclerPanel {
    public RecyclerBinding(Context context) {
        super(context);
    }

    public RecyclerBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
