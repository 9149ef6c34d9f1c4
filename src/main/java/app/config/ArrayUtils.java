/*
 * Forwards to Kotlin's ArraysKt.indexOf: first matching position, or -1 when absent.
 */
package app.config;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static int indexOf(Object[] array, Object element) { return ArraysKt.indexOf(array, element); }
}
