package recycler;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List view of the screens and dialogs (recycler_view, rv_bookshelf).
 */
public class RecyclerBinding extends app.recycler.RecyclerBinding {

    public RecyclerBinding(Context context) {
        super(context);
    }

    public RecyclerBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
