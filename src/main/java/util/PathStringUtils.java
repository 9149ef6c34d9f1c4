package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.stringPlus under the name the lines use. */
public final class PathStringUtils {
    private PathStringUtils() {}

    public static String concat(String first, Object second) { return Intrinsics.stringPlus(first, second); }
}
