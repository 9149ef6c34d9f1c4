/*
 * Holds the views of a layout rooted in a ConstraintLayout that contains a title bar and a
 * RecyclerView. Callers reach them through typed final fields instead of looking them up, and
 * getRoot returns the root.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

public final class ConstraintRecyclerBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar firstSlot;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the title bar in the parameters, unlike the field order, so
     * calls must follow this list.
     */
    public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar firstSlot) {
        this.rootView = rootView;
        this.firstSlot = firstSlot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
