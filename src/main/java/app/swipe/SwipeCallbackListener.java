package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

/** What a list hands its touch callback: moving a dragged item, and the end of a drag or swipe. */
public interface SwipeCallbackListener {
    boolean onMove(int fromPosition, int toPosition);

    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
