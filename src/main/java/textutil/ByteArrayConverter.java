package textutil;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the name these callers import. */
public final class ByteArrayConverter {
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    public static String replace(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }
}
