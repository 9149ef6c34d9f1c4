package app.coroutines;

import android.content.Context;
import android.net.Uri;

/** The toast and uri helpers of Splitter under the name this package's files use. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, CharSequence text) {
        Splitter.showToast(context, text);
    }

    public static boolean isDocumentUri(Uri uri) {
        return Splitter.isContentUri(uri);
    }

    public static Object openInputStream(Context context, Uri uri) {
        return Splitter.openInputStream(context, uri);
    }
}
