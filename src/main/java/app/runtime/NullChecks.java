/*
 * Gives Kotlin's Intrinsics null checks Java names. Each static method passes straight to one
 * Intrinsics call, which throws on null and names the parameter or expression in its message.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics null checks (Kotlin.Preconditions) under the names these lines call. */
public final class NullChecks extends Kotlin.Preconditions {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
