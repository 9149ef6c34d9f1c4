/*
 * Groups the views of a screen with a toolbar, a title, a list and an empty-state text under a
 * LinearLayout root. It only stores the references given to its constructor, with no lookup or
 * null check, so the caller must pass views from the same inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    /**
     * 标题栏
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * 文字
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;

    public ToolbarListBinding(@NonNull final LinearLayout rootView,
                              @NonNull final RecyclerView listView, @NonNull final Toolbar toolbar,
                              @NonNull final TextView emptyText, @NonNull final TextView titleText) {
        this.rootView = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root handed to the constructor.
        return rootView;
    }
}
