/*
 * Keeps typed references to a LinearLayout root, a list slot, a RecyclerView and a Toolbar, each
 * stored once by the constructor. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import lists.ListSlot;

import binding.LayoutBinding;

public final class RecyclerToolbarBinding2 implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListSlot firstSlot;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters run RecyclerView, list slot, then toolbar, which is not the field order, so
     * calls must match this list.
     */
    public RecyclerToolbarBinding2(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ListSlot firstSlot,
            @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
