/*
 * Static aliases for Kotlin's Intrinsics checks and equality, so Java callers can use any of
 * several names for the same check. The value-only checks go to checkNotNull, the ones taking a
 * parameter name go to checkNotNullParameter, and the ones taking an expression go to
 * checkNotNullExpressionValue.
 */
package Kotlin;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the lines call. */
public class Preconditions {
    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected Preconditions() {}

    public static void checkValue(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }

    public static void requireNonNull(Object value) { Intrinsics.checkNotNull(value); }

    /**
     * Throws a NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameterIsNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullArgument(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireNotNullParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    /**
     * Throws when a value expected to be non-null is null. The expression text goes into the
     * message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpressionNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void requireExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * Null-aware equality: areEqual(null, null) is true, a single null is false, and otherwise the
     * result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
