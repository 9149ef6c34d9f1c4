package app.sqlite;

import android.content.Context;

import app.coroutines.Splitter;

/** A toast under the name the explore callbacks use. */
public final class Helpers {

    private Helpers() {
    }

    public static void toast(Context context, CharSequence text) {
        Splitter.showToast(context, text);
    }
}
