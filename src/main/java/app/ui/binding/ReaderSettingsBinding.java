/*
 * Holds the already-found views of a settings screen with a ConstraintLayout root. Alongside it
 * are an app bar reference, three more constraint layouts, six ItemBarView rows, two frame
 * containers and two plain views named divider and spacer. The constructor only stores what it
 * receives, and getRoot returns the root layout.
 */
package app.ui.binding;

import app.data.ItemBarView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.AndroidViewModelRef;

import viewbinding.ViewBinding;

public final class ReaderSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AndroidViewModelRef appBar;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * The six ItemBarView entries are separate fields rather than a collection, so code that
     * updates all of them has to name each one.
     */
    public final ItemBarView itemOne;

    public final ItemBarView itemTwo;

    public final ItemBarView itemThree;

    public final ItemBarView itemFour;

    public final ItemBarView itemFive;

    public final ItemBarView itemSix;

    public final View divider;

    public final FrameLayout emptyContainer;

    public final ConstraintLayout panelLayout;

    public final FrameLayout listContainer;

    public final View spacer;

    /**
     * Every reference is stored as passed, with no null check, in the same order as the fields are
     * declared.
     */
    public ReaderSettingsBinding(ConstraintLayout root, AndroidViewModelRef appBar, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ItemBarView itemOne, ItemBarView itemTwo, ItemBarView itemThree, ItemBarView itemFour, ItemBarView itemFive, ItemBarView itemSix, View divider, FrameLayout emptyContainer, ConstraintLayout panelLayout, FrameLayout listContainer, View spacer) {
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.divider = divider;
        this.emptyContainer = emptyContainer;
        this.panelLayout = panelLayout;
        this.listContainer = listContainer;
        this.spacer = spacer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
