/*
 * Both methods hand text to Splitter.showToast; toastRes first resolves the string resource
 * through the given context.
 */
package coroutines;

import android.content.Context;

import app.coroutines.Splitter;

/** Toasts under the names the my-config page uses. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void toast(Context context, CharSequence text) {
        Splitter.showToast(context, text);
    }

    public static void toastRes(Context context, int resId) {
        // An unknown resId makes getString throw.
        Splitter.showToast(context, context.getString(resId));
    }
}
