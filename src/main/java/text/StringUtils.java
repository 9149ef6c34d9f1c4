/*
 * Static forwards to Kotlin's CharSequence helpers and Hutool's placeholder formatting.
 */
package text;

import cn.hutool.core.util.StrUtil;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence helpers and Hutool's {} template under the names the lines use. */
public final class StringUtils {
    private StringUtils() {}

    /**
     * Length minus one, so an empty text gives -1.
     */
    public static int lastIndex(CharSequence text) { return StringsKt.getLastIndex(text); }

    /**
     * True for empty text as well as text of only whitespace.
     */
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /**
     * Each {} takes the next parameter in turn, e.g. "{} of {}" with 3 and 9 gives "3 of 9".
     */
    public static String format(CharSequence template, Object... params) { return StrUtil.format(template, params); }
}
