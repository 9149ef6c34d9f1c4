package app.toast;

import android.content.Context;

import app.coroutines.Splitter;

/** The app's toast call under the name these lines import. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showMessage(Context context, CharSequence text) {
        Splitter.showMessage(context, text);
    }
}
