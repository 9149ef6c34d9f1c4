/*
 * Holds the already-found views of a list screen: a ConstraintLayout root, a SwipeRefreshLayout
 * for pull-to-refresh, a ContentPanel named emptyState, a TitleBar header and a message TextView.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import panel.ContentPanel;

import viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SwipeRefreshLayout refreshLayout;

    public final ContentPanel emptyState;

    public final TitleBar listHeader;

    public final TextView messageText;

    public RefreshListBinding(ConstraintLayout root, SwipeRefreshLayout refreshLayout, ContentPanel emptyState, TitleBar listHeader, TextView messageText) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
        this.listHeader = listHeader;
        this.messageText = messageText;
    }

    /**
     * Returns the outer ConstraintLayout, not the refresh layout, so the whole screen is what gets
     * attached.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
