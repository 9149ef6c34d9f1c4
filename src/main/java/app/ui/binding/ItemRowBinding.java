/*
 * Bundles the root constraint layout of an item row with two nested bindings and a title bar, all
 * passed in already built; getRoot returns only the root.
 */
package app.ui.binding;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RecyclerBinding;

public final class ItemRowBinding implements bind.LayoutBinding {
    public final ConstraintLayout rootView;

    /**
     * Despite the names, checkBox holds a RecyclerBinding and iconView holds a
     * SelectActionBarBinding, not single views.
     */
    public final RecyclerBinding checkBox;

    public final SelectActionBarBinding iconView;

    public final TitleBar infoView;

    public ItemRowBinding(
            ConstraintLayout rootView,
            RecyclerBinding checkBox,
            SelectActionBarBinding iconView,
            TitleBar infoView
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.infoView = infoView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
