/*
 * Holds the constant NONE, which the static initializer sets to zero.
 */
package app.defaults;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class AppDefaults {

    public static final int NONE;

    static {
        NONE = 0;
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap<>();
    }
}
