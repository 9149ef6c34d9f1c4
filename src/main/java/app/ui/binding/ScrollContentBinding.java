/*
 * Holds a NestedScrollView root and the ScrollItemView inside it. getRoot returns the scroll view,
 * and the inner view is reached through contentBinding.
 */
package app.ui.binding;

import app.data.ScrollItemView;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public final NestedScrollView scrollRoot;

    public final ScrollItemView contentBinding;

    public ScrollContentBinding(NestedScrollView scrollRoot, ScrollItemView contentBinding) {
        this.scrollRoot = scrollRoot;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return scrollRoot;
    }
}
