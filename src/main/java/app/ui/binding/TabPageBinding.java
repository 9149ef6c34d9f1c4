/*
 * Holds a ConstraintLayout root with a loading overlay, a TabLayout and a styled title text, as
 * given to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import reader.ProgressOverlay;

import text.StyledTextView;

import viewbinding.ViewBinding;

public final class TabPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressOverlay loading;
    public final TabLayout tabs;
    public final StyledTextView title;

    /**
     * Stores the views as given; nothing is looked up or checked for null.
     */
    public TabPageBinding(ConstraintLayout rootView, ProgressOverlay loading, TabLayout tabs, StyledTextView title) {
        this.rootView = rootView;
        this.loading = loading;
        this.tabs = tabs;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
