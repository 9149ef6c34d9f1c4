/*
 * Holds the all-bookmarks screen's root layout and its bookmark list. getRoot returns the root so
 * that ViewBinding users can set it as the content view.
 */
package reader.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The all-bookmarks screen (a_all_bookmark): a title bar over the bookmark list.
 */
public final class ActivityAllBookmarkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ActivityAllBookmarkBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
