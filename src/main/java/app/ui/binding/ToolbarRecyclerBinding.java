/*
 * Holds a toolbar above a RecyclerView inside a LinearLayout root. The constructor stores them as
 * handed, without lookup or null checks, and sets no adapter or layout manager on the
 * RecyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 标题栏
     */
    @NonNull
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding(@NonNull final LinearLayout rootView,
                                  @NonNull final RecyclerView recyclerView, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
