package textutil;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the name these callers import. */
public final class StringUtils {
    public static String removePrefix(String text, String prefix) { return StringsKt.removePrefix(text, prefix); }
}
