package Kotlin;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the names the lines call. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkValue(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void requireNotNullParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
