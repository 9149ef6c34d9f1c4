/*
 * Keeps a ConstraintLayout root together with a NavBar, a rotating loading view and a Toolbar in
 * final fields; the constructor stores them unchecked, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.NavBar;

import app.loading.RotateLoadingView;

public final class ToolbarBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final NavBar navigation;
    public final RotateLoadingView loadingView;
    public final Toolbar toolBar;

    public ToolbarBinding2(ConstraintLayout rootView,
                           NavBar navigation,
                           RotateLoadingView loadingView,
                           final Toolbar toolBar)
    {
        // A null argument is kept as null, so a missing view is only noticed when that field is
        // used.
        this.root = rootView;
        this.navigation = navigation;
        this.loadingView = loadingView;
        this.toolBar = toolBar;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
