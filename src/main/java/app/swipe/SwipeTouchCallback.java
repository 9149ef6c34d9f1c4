/*
 * Drives drag and swipe for RecyclerView items and forwards reorders and view cleanup to the
 * SwipeCallbackListener. getMovementFlags picks directions from the layout manager: grids only
 * drag, linear lists drag along their orientation and swipe across it, and other managers get no
 * movement. Long-press drag starts only when dragEnabled is set. clearView restores the item's
 * saved elevation and resets its translation before delegating, so a recycled view does not keep
 * drag offsets.
 */
package app.swipe;

import app.ui.DownloadRequest;
import app.ui.ViewHolderBase;
import app.ui.compat.ElevationCompat;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

public final class SwipeTouchCallback extends DownloadRequest {

    /**
     * Off by default, so long-press drag stays disabled until a caller sets this to true.
     */
    public boolean dragEnabled;
    public final SwipeCallbackListener callback;

    public SwipeTouchCallback(SwipeCallbackListener listener) {
        super();
        Kotlin.Preconditions.checkParameterNotNull(listener, "callback");
        cachedScrollSpeed = -1;
        this.callback = listener;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Kotlin.Preconditions.checkParameterNotNull(recyclerView, "recyclerView");
        Kotlin.Preconditions.checkParameterNotNull(viewHolder, "viewHolder");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // grid: drag in all four directions, no swipe
            return 983055;
        }
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return 0;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int dragFlags = 0;
        // Up/down is 3 and left/right is 12; for a vertical list (orientation 1) this gives 12 | 3
        // | 3072 | 196608 = 199695.
        int swipeFlags = 12;
        switch (linearLayoutManager.getOrientation()) {
            case 0:
                dragFlags = 12;
                swipeFlags = 3;
                break;
            case 1:
                dragFlags = 3;
                break;
            // An unknown orientation keeps dragFlags at 0 and clears swipeFlags, so the item
            // cannot move at all.
            default:
                swipeFlags = 0;
                break;
        }
        // both in the low byte, swipe flags shifted by 8, drag flags by 16
        return swipeFlags | dragFlags | swipeFlags << 8 | dragFlags << 16;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Kotlin.Preconditions.checkParameterNotNull(recyclerView, "recyclerView");
        Kotlin.Preconditions.checkParameterNotNull(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // The previous elevation is restored only when the tag holds a Float; the tag is cleared
        // either way, so a stale value is never applied to a later drag.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ElevationCompat.setElevation(view, ((Float) tag).floatValue());
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        // Delegates only after the view is reset, so the listener sees the item at rest.
        callback.clearView(recyclerView, viewHolder);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Uses binding adapter positions, so the listener receives indices in the bound adapter
        // rather than layout positions.
        return callback.onMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Kotlin.Preconditions.checkParameterNotNull(viewHolder, "viewHolder");
    }
}
