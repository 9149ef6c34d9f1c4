/*
 * Static forwards to Kotlin's string checks and null-aware equality, for Java callers.
 */
package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Kotlin's string checks under the names the lines use. */
public final class ByteArrayConverter {
    private ByteArrayConverter() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    /**
     * Gives null instead of throwing when the text is not a decimal int or overflows one, e.g.
     * "12a" or "3000000000".
     */
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    /**
     * Two nulls count as equal here.
     */
    public static boolean textEquals(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
