/*
 * Passes null checks to Glide's checkNotNull, which returns the argument unchanged or throws with
 * the given message.
 */
package util;

/** Glide's argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(arg, message);
    }
}
