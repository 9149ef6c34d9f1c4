/*
 * Holds a LinearLayout root with two RecyclerViews, a Toolbar and a LoadingIndicator in final
 * fields, set once by the constructor; getRoot returns the root.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.LoadingIndicator;

public final class TwoRecyclerBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;
    public final LoadingIndicator loadingView;
    public final RecyclerView gridView;

    public TwoRecyclerBinding(LinearLayout rootView, RecyclerView recyclerView,
                              RecyclerView gridView,
                              Toolbar toolBar,
                              LoadingIndicator loadingView
    )
    {
        // Both lists are RecyclerView, so the second and third arguments map to recyclerView and
        // gridView by position alone, and swapping them still compiles.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.gridView = gridView;
        this.toolBar = toolBar;
        this.loadingView = loadingView;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
