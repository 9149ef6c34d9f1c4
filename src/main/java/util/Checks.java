/*
 * Forwards a state check to media3's Assertions.
 */
package util;

/** media3's state assertion. */
public final class Checks {
    private Checks() {
    }

    /**
     * When expression is false, media3 throws IllegalStateException.
     */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
