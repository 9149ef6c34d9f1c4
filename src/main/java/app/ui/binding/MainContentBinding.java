/*
 * Collects references to the views of a main content screen: two constraint layouts, a frame
 * container, three images, a shelf, a nested bottom-bar binding, a list, a panel, a toolbar and a
 * title. The caller supplies them all to the constructor, and getRoot exposes rootView for
 * attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerBinding;

import shelf.PanelView;
import shelf.ShelfView;

public final class MainContentBinding implements bind.LayoutBinding {
    public final ConstraintLayout rootView;

    /**
     * contentLayout is a second ConstraintLayout separate from rootView. Because both parameters
     * share a type, swapping them compiles and makes getRoot hand back the inner layout.
     */
    public final ConstraintLayout contentLayout;

    public final FrameLayout containerLayout;

    public final AppCompatImageView coverImage;

    /**
     * filterImage is an ImageFilterView, while the other two images are AppCompatImageView.
     */
    public final ImageFilterView filterImage;

    public final AppCompatImageView avatarImage;

    public final ShelfView shelfView;

    /**
     * bottomBar holds a RecyclerBinding object rather than a view, so its own views are reached
     * through that binding.
     */
    public final RecyclerBinding bottomBar;

    public final RecyclerView recyclerView;

    public final PanelView panel;

    public final Toolbar toolbar;

    public final TextView titleText;

    public MainContentBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            FrameLayout containerLayout,
            AppCompatImageView coverImage,
            ImageFilterView filterImage,
            AppCompatImageView avatarImage,
            ShelfView shelfView,
            RecyclerBinding bottomBar,
            RecyclerView recyclerView,
            PanelView panel,
            Toolbar toolbar,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.filterImage = filterImage;
        this.avatarImage = avatarImage;
        this.shelfView = shelfView;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.panel = panel;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
