package guards;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks under the name the callers use.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
