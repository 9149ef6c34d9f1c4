/*
 * Holds direct references to the views of one constraint-layout form screen, so callers can reach
 * them without repeated lookups. The constructor receives every view and stores most of them in
 * final public fields, and getRoot returns the top-level layout. No lookup or check happens here,
 * so whoever builds it must pass views already found in the inflated hierarchy.
 */
package app.ui.binding;

import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.StatsView;

import app.widget.LoadingIndicator;

public final class ConstraintFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final StatsView form;
    public final TitleBar footer;
    public final View divider;
    public final LinearLayout container;

    public final LoadingIndicator loadingView;
    public final TextView titleText;
    public final TextView subtitleText;

    // titleBar, closeButton and searchButton are accepted but not kept
    public ConstraintFormBinding(ConstraintLayout rootView,
                                 LinearLayout container,
                                 StatsView form, TitleBar footer,
                                 ConstraintLayout titleBar,
                                 final TextView titleText,
                                 final TextView subtitleText,
                                 final TextView closeButton,
                                 final TextView searchButton,
                                 final LoadingIndicator loadingView,
                                 final View divider
    )
    {
        // Every field is final and set once here, so the binding stays tied to the single view
        // hierarchy whose views were passed in.
        this.root = rootView;
        this.container = container;
        this.form = form;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingView = loadingView;
        this.divider = divider;
    }

    @Override
    public View getRoot()
    {
        // Returns the layout passed as rootView; the other views are reached through the public
        // fields instead.
        return root;    }
}
