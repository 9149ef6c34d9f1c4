/*
 * A static hash helper over Glide's Util.
 */
package util;

import com.bumptech.glide.util.Util;

/** Glide's hash code helpers. */
public final class BookStore {
    private BookStore() {
    }

    /**
     * Folds the object's hash into accumulator, so chained calls build one code over several
     * fields.
     */
    public static int combine(int accumulator, Object object) {
        return Util.hashCode(object, accumulator);
    }
}
