/*
 * Static forwards to the Kotlin runtime's Intrinsics null checks. Each one throws when the value
 * is null and does nothing otherwise.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null checks. */
public final class Kotlin {
    private Kotlin() {
    }

    public static final class Preconditions {
        private Preconditions() {
        }

        public static void checkNotNull(Object object) {
            Intrinsics.checkNotNull(object);
        }

        public static void checkNotNullParameter(Object value, String paramName) {
            // paramName goes into the exception message that names the null parameter.
            Intrinsics.checkNotNullParameter(value, paramName);
        }

        public static void checkNotNullExpressionValue(Object value, String expression) {
            // expression is the text quoted in the message when the value is null.
            Intrinsics.checkNotNullExpressionValue(value, expression);
        }
    }
}
