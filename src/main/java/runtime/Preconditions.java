package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the lines call. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
}
