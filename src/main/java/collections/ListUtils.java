/*
 * Wraps an array as a fixed-size list view backed by that array, through Kotlin's ArraysKt.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListUtils {
    public static List asList(Object[] array) { return ArraysKt.asList(array); }
}
