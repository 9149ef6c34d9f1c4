/*
 * Gives each item of a three-column RecyclerView grid offsets so that outer edges and the gaps
 * between items all equal the spacing.
 */
package app.coroutines;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// ─────────────────────────────────────────────────────────────────────────────
// GridSpacingDecoration
//
// Spreads the spacing evenly over the items of a three-column grid.
// ─────────────────────────────────────────────────────────────────────────────
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel size of every gap, both between items and at the grid's edges.
     */
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect,
                                 View view,
                                 RecyclerView parent,
                                 RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Without a holder the position is -1. Java keeps the sign of a remainder, so col becomes
        // -1 and the item is treated as part of the first row.
        int position = (holder != null) ? holder.getAbsoluteAdapterPosition() : -1;

        int col = position % 3;
        // Each side takes a share of the gap, and neighbouring shares add up to spacing. With
        // spacing 10, the left/right offsets for the three columns are 10/3, 7/6 and 4/10.
        outRect.left   = spacing - col * spacing / 3;
        outRect.right  = (col + 1) * spacing / 3;
        // Only the first row gets a top offset; for every row below it, the bottom offset of the
        // row above supplies the gap.
        if (position < 3) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
