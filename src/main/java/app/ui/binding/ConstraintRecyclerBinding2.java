/*
 * Bundles the views of a constraint-layout screen that pairs a header and a RecyclerView with a
 * rotating loading view, six text views and a TitleBar, so code that fills or reacts to that
 * screen can reach each one through a final field. The constructor only copies its arguments and
 * does no lookup or null check, so the caller must supply views from one inflated hierarchy.
 * getRoot hands back the top-level layout.
 */
package app.ui.binding;

import app.data.HeaderView;
import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.RotateLoadingView;

public final class ConstraintRecyclerBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderView header;
    public final RecyclerView recyclerView;
    public final RotateLoadingView loadingView;

    public final TextView titleText;
    public final TextView messageText;
    public final TextView okText;
    public final TextView cancelText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TitleBar footerView;

    public ConstraintRecyclerBinding2(ConstraintLayout rootView,
                                      HeaderView header,
                                      RecyclerView recyclerView,
                                      RotateLoadingView loadingView,
                                      final TextView titleText,
                                      final TextView messageText,
                                      final TextView okText,
                                      final TextView cancelText,
                                      final TextView subtitleText,
                                      final TextView footerText,
                                      final TitleBar footerView)
    {
        // Arguments are stored as given, nulls included, so a missing view shows up only when a
        // caller uses that field.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.header = header;

        this.titleText = titleText;
        this.messageText = messageText;
        this.okText = okText;
        this.cancelText = cancelText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.footerView = footerView;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
