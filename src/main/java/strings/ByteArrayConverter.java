package strings;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the name these callers import. */
public final class ByteArrayConverter {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
