package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.ItemCallback under the name the explore lists' callbacks extend. */
public abstract class DiffCallbackBase extends DiffUtil.ItemCallback {
    /** DiffUtil.calculateDiff: the changes between the callback's two lists. */
    public static DiffUtil.DiffResult create(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }
}
