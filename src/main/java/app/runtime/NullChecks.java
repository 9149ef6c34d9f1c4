package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics null checks under the names these lines call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
