/*
 * Static pass-throughs to Kotlin's Intrinsics null checks. Each method forwards its arguments
 * unchanged, so a null throws just as Intrinsics would.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics null checks under the names the lines call. */
public final class Preconditions {
    /**
     * Never instantiated, since every member is static.
     */
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
