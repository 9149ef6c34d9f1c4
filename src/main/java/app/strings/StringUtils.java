package app.strings;

import cn.hutool.core.util.StrUtil;

/** Hutool's StrUtil under the name the lines use. */
public final class StringUtils {
    private StringUtils() {}

    public static String trim(CharSequence text) { return StrUtil.trim(text); }
}
