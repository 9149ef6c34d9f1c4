/*
 * Pairs a ConstraintLayout root with one RecyclerView, stored as given without checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbind.RootBinding;

public final class RecyclerBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    /**
     * Nothing here sets a layout manager or an adapter on it.
     */
    public final RecyclerView recyclerView;

    public RecyclerBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
