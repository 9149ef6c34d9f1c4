package strings;

import cn.hutool.core.text.CharSequenceUtil;

/** Hutool's string helpers under the name the lines use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(CharSequence text) { return CharSequenceUtil.nullToEmpty(text); }
}
