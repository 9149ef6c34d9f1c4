/*
 * Supplies objects to WebPageActivity through a Function0 whose behaviour is fixed by an integer
 * type at construction. Type 0 inflates the a_web_view layout and collects its five required child
 * views into a FrameConstraintBinding. Types 1 and 2 return the activity's view model and state
 * holder, and any other value returns its web client.
 */
package app.webpage;

import app.data.TitleBar;

import app.ui.binding.FrameConstraintBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBindings;

import com.duoduo.books.novel.R;

import widget.ProgressView;

import browser.CustomWebView;

import browser.WebPageActivity;

import functions.Function0;

import jvm.Intrinsics;

// Creates the page's view binding or one of its lazily created parts, chosen by type.
public final class WebViewBindingProvider implements Function0 {

    /**
     * Any value other than 0, 1 or 2 falls through to the web client.
     */
    public final int type;

    public final WebPageActivity owner;

    public WebViewBindingProvider(WebPageActivity webPageActivity, int i) {
        this.type = i;
        this.owner = webPageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                LayoutInflater layoutInflater = this.owner.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent, so the returned root is the layout's own top-level
                // view, which is cast to FrameLayout when the binding is built.
                View inflate = layoutInflater.inflate(R.layout.a_web_view, null, false);
                // i is set before each lookup so that, when a lookup returns null, it still holds
                // the ID of the first missing view.
                int i = R.id.custom_web_view;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.custom_web_view);
                if (frameLayout != null) {
                    i = R.id.ll_view;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ll_view);
                    if (constraintLayout != null) {
                        i = R.id.progress_bar;
                        ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
                        if (progressView != null) {
                            i = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, R.id.title_bar);
                            if (titleBar != null) {
                                i = R.id.web_view;
                                CustomWebView customWebView = (CustomWebView) ViewBindings.findChildViewById(inflate, R.id.web_view);
                                if (customWebView != null) {
                                    return new FrameConstraintBinding((FrameLayout) inflate, frameLayout, constraintLayout, progressView, titleBar, customWebView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a child lookup failed; e.g. if progress_bar is absent, the
                // exception message ends with that ID's resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                return this.owner.getViewModel();
            case 2:
                return this.owner.getStateHolder();
            default:
                return this.owner.getWebClient();
        }
    }
}
