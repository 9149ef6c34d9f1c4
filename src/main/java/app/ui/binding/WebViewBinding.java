/*
 * Holds a ConstraintLayout root with a HeaderView, a TitleBar and a WebView, stored as given
 * without checks.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import status.HeaderView;

import viewbind.RootBinding;

/** 网站 / website (ConstraintLayout) */
public final class WebViewBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    /**
     * Typed as HeaderView, not as a Toolbar.
     */
    public final HeaderView toolbar;
    public final TitleBar contentLayout;
    /**
     * Nothing here configures its settings or loads content into it.
     */
    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, HeaderView toolbar, TitleBar contentLayout, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
