package app.text;

import reflectutil.TextUtils2;

/** Text checks under the name these callers import. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return TextUtils2.isBlank(text);
    }
}
