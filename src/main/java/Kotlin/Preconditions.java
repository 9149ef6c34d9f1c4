package Kotlin;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the lines call. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkValue(Object value) { Intrinsics.checkNotNull(value); }
}
