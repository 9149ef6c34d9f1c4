/*
 * Keeps a ConstraintLayout root together with a RecyclerBinding, a RecyclerView and a TitleBar
 * footer in final fields, filled once by the constructor and never reassigned; getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerBinding;

public final class RecyclerToolbarBinding3 implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TitleBar footer;
    public final RecyclerBinding listView;

    public RecyclerToolbarBinding3(ConstraintLayout rootView,
                                   RecyclerBinding listView,
                                   RecyclerView recyclerView,
                                   TitleBar footer
    )
    {
        // listView and recyclerView are separate references of different types; nothing here ties
        // one to the other.
        this.root = rootView;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
