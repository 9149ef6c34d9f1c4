package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Swipe state of a list: the list, the item animations still running and the swipe callback. */
public class SwipeRunnable {
    public RecyclerView recyclerView;
    public final ArrayList pendingHolders = new ArrayList();
    public final ItemTouchHelper.Callback callback;

    public SwipeRunnable(ItemTouchHelper.Callback callback) {
        this.callback = callback;
    }
}
