package lists;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of a dialog or screen (recycler_view).
 */
public class RecyclerPanel extends RecyclerView {

    public RecyclerPanel(Context context) {
        super(context);
    }

    public RecyclerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addItemDecoration under the name the pages call. */
    public void oloOo(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
