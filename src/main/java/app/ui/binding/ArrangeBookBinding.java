/*
 * Holds the already found views of the book arrangement screen and gives the constraint layout as
 * the binding's root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;
import app.widget.RecyclerBinding;

/** The views of a_arrange_book. */
public final class ArrangeBookBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerBinding recyclerView;
    public final SelectActionBarBinding selectActionBar;
    public final TitleBar titleBar;

    /**
     * Each view is stored as given, with no lookup or null check, so the caller must pass the
     * views of an a_arrange_book layout.
     */
    public ArrangeBookBinding(ConstraintLayout root, RecyclerBinding recyclerView, SelectActionBarBinding selectActionBar, TitleBar titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.selectActionBar = selectActionBar;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        // The constraint layout passed in is the binding's root.
        return root;
    }
}
