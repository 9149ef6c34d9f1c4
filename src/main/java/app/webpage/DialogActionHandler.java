/*
 * One Function1 fills three roles for WebPageActivity, chosen by the type given at construction.
 * Type 0 fills a confirmation dialog with the sure_del text and the page loader's base URL, and
 * makes its yes button a type 1 handler. Type 1 launches a ClearCacheCoroutine on the page loader
 * and, when that job completes, runs a type 3 WebViewInitializer. Any other type handles a back
 * press.
 */
package app.webpage;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.activity.OnBackPressedCallback;

import com.duoduo.books.novel.R;

import job.Job;

import app.dialog.DialogBuilder;

import app.dispatch.ActionCoroutine;

import coroutine.ApplicationOwner;

import wrapper.ContinuationWrapper;

import browser.WebPageActivity;

import functions.Function1;

import unit.Unit;

import jvm.Intrinsics;

public final class DialogActionHandler implements Function1 {

    public final int type;

    public final WebPageActivity owner;

    public DialogActionHandler(WebPageActivity webPageActivity, int i) {
        this.type = i;
        this.owner = webPageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WebPageActivity webPageActivity = this.owner;
        switch (this.type) {
            case 0: {
                DialogBuilder builder = (DialogBuilder) obj;
                int i = WebPageActivity.TAG;
                Intrinsics.checkNotNullParameter(builder, "$this$alert");
                builder.setMessage(webPageActivity.getString(R.string.sure_del) + "\n" + webPageActivity.getPageLoader().baseUrl);
                builder.setNoButton(null);
                builder.setYesButton(new DialogActionHandler(webPageActivity, 1));
                return unit;
            }
            case 1: {
                DialogInterface dialogInterface = (DialogInterface) obj;
                int i = WebPageActivity.TAG;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                PageLoader pageLoader = webPageActivity.getPageLoader();
                WebViewInitializer initializer = new WebViewInitializer(webPageActivity, 3);
                // ClearCacheCoroutine type 0 clears the key data tied to the loader's load state
                // and file name.
                Job launch = ApplicationOwner.launch(pageLoader, null, null, new ClearCacheCoroutine(pageLoader, null, 0), 31);
                ActionCoroutine actionCoroutine = new ActionCoroutine(initializer, null, 26);
                // Setting the completion handler makes the WebViewInitializer run after the clear
                // job ends.
                launch.completionHandler = new ContinuationWrapper(null, actionCoroutine);
                return unit;
            }
            default: {
                // Back press: close a fullscreen custom view first, then go back in the page history, then leave.
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                int i = WebPageActivity.TAG;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ViewGroup frameLayout = webPageActivity.getBinding().frameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "customWebView");
                // A child in frameLayout means a fullscreen custom view is showing; only the saved
                // callback hides it, and if that callback is null the press does nothing.
                if (frameLayout.getChildCount() > 0) {
                    WebChromeClient.CustomViewCallback customViewCallback = webPageActivity.customViewCallback;
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }
                } else if (!webPageActivity.getBinding().thirdSlot.canGoBack() || webPageActivity.getBinding().thirdSlot.copyBackForwardList().getSize() <= 1) {
                    if (webPageActivity.customBackEnabled) {
                        webPageActivity.handleCustomBack();
                    } else {
                        webPageActivity.finish();
                    }
                } else {
                    webPageActivity.getBinding().thirdSlot.goBack();
                }
                return unit;
            }
        }
    }
}
