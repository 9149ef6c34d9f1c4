package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose range updates come from a list diff. */
public abstract class MenuState<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable observable = new Observable();

    public void notifyRangeChanged(int position, int count, Object payload) {
        notifyItemRangeChanged(position, count, payload);
    }

    /** The adapter's observers, told of inserted, removed and moved items. */
    public final class Observable {
        public void notifyRangeInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        public void notifyRangeRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }

        public void notifyMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    }
}
