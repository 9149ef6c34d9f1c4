/*
 * Null-tolerant equality through Glide's Util helper.
 */
package app.util;

import com.bumptech.glide.util.Util;

/** Glide's object helpers. */
public final class ValueUtil {
    private ValueUtil() {
    }

    /**
     * True when both are null, or when a equals b.
     */
    public static boolean equal(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
