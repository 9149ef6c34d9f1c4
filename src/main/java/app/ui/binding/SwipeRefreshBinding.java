/*
 * Holds a FrameLayout root with a ConstraintLayout, a SwipeRefreshLayout, a RecyclerBinding list
 * and a text view, all set once by the constructor; getRoot returns the FrameLayout.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recycler.RecyclerBinding;

public final class SwipeRefreshBinding implements ViewBinding {
    public final FrameLayout root;

    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerBinding listView;
    public final TextView emptyText;

    public SwipeRefreshBinding(FrameLayout root, ConstraintLayout contentLayout,
                               SwipeRefreshLayout refreshLayout, RecyclerBinding listView, TextView empty)
    {
        this.root = root;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        // The constructor parameter is named empty but is stored as emptyText, the field callers
        // read.
        this.emptyText = empty;

    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
