/*
 * Draws the theme's listDivider drawable between RecyclerView items and reserves room for it.
 * getItemOffsets adds the divider's thickness after each child. onDraw paints the divider into
 * that gap from each child's decorated bounds plus its translation, so dividers follow animated
 * items. A missing drawable turns both off.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DividerItemDecoration extends ContextAdapter {
    
    public Drawable divider;
    // 1: vertical list, dividers drawn below each child
    public final int orientation;
    public static final int[] ATTRS = {android.R.attr.listDivider};
    /**
     * Scratch rect reused for each child's bounds, avoiding an allocation per draw.
     */
    public final Rect bounds = new Rect();


    public DividerItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The typed array is recycled right after reading; the drawable may be null when the theme
        // sets no listDivider.
        a.recycle();
        orientation = 1;
    }

    @Override 
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == 1) {
            // Only the bottom edge grows, by the divider's height, for example 2 px below each
            // item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }


    @Override 
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        int i;
        int left;
        int right;
        int top;
        int bottom;
        View child;
        if (orientation == 1) {
            c.save();
            // With clipToPadding the divider spans only the padded width and the canvas is clipped
            // to the padded area; otherwise it spans the full width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                right = parent.getWidth();
                left = 0;
            }

            int childCount = parent.getChildCount();
            for (i = 0; i < childCount; i++) {
                child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Example: bounds.bottom 100, translationY 3.4 and a 2 px divider give bottom 103
                // and top 101, so the divider fills the gap reserved by getItemOffsets and moves
                // with the child.
                bottom = Math.round(child.getTranslationY()) + this.bounds.bottom;
                top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // Restoring undoes the clip so later drawing on the canvas is unaffected.
            c.restore();
            return;
        }
        c.save();
        if (parent.getClipToPadding()) {
            // In this branch left and right hold the vertical extent, and each divider is drawn at
            // the child's right edge.
            left = parent.getPaddingTop();
            right = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), left, parent.getWidth() - parent.getPaddingRight(), right);
        } else {
            right = parent.getHeight();
            left = 0;
        }
        int childCount = parent.getChildCount();
        for (i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            bottom = Math.round(child.getTranslationX()) + bounds.right;
            top = bottom - divider.getIntrinsicWidth();
            divider.setBounds(top, left, bottom, right);
            divider.draw(c);
        }
        c.restore();
    }
}
