/*
 * Static forwards to Kotlin's Intrinsics: each check throws when its value is null, and areEqual
 * compares with null-safe equality, so two nulls count as equal.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the lines call. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Reaches the same Intrinsics call as checkNotNullParameter below, so the two names behave
     * identically.
     */
    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
