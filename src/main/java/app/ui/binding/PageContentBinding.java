/*
 * Holds the views of a page whose only required members are the root and the content frame. The
 * header, both side panels, footer, loading bar, status, message, action and extra views are all
 * nullable, so code using this binding has to null-check each of them before touching it. Nothing
 * is looked up here; the constructor stores what it is handed.
 */
package app.ui.binding;

import app.data.PageProgressPanel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import header.ChapterHeaderView;

import shelf.StatusBadgeView;

import action.ActionButtonView;
import action.NavigationSwitch;

import app.view.ViewBinding;

public final class PageContentBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @Nullable
    public final PageProgressPanel headerView;

    /**
     * leftPanel and rightPanel are separate nullables, so either one can be present without the
     * other.
     */
    @Nullable
    public final LinearLayout leftPanel;

    @Nullable
    public final LinearLayout rightPanel;

    @Nullable
    public final ChapterHeaderView footerView;

    @Nullable
    public final ProgressBar loadingBar;

    @Nullable
    public final NavigationSwitch statusView;

    @Nullable
    public final TextView messageText;

    @Nullable
    public final StatusBadgeView actionView;

    @Nullable
    public final ActionButtonView extraView;

    public PageContentBinding(@NonNull final FrameLayout rootView,
                              @NonNull final FrameLayout contentFrame, @Nullable final PageProgressPanel headerView,
                              @Nullable final LinearLayout leftPanel, @Nullable final LinearLayout rightPanel,
                              @Nullable final ChapterHeaderView footerView,
                              @Nullable final ProgressBar loadingBar, @Nullable final NavigationSwitch statusView, @Nullable final TextView messageText,
                              @Nullable final StatusBadgeView actionView, @Nullable final ActionButtonView extraView) {
        // Each reference is stored as given; null is accepted for every @Nullable argument and is
        // not replaced with a default.
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.headerView = headerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerView = footerView;
        this.loadingBar = loadingBar;
        this.statusView = statusView;
        this.messageText = messageText;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
