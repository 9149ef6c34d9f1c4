/*
 * Forwards each call to Kotlin's CollectionsKt unchanged.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (CollectionsKt) under the name these callers import. */
public final class CollectionJoiner {
    private CollectionJoiner() {}

    /**
     * Returns null instead of throwing when the index is out of range.
     */
    public static Object getOrNull(List list, int index) { return CollectionsKt.getOrNull(list, index); }

    /**
     * Null for an empty list.
     */
    public static Object lastOrNull(List list) { return CollectionsKt.lastOrNull(list); }

    /**
     * Returns a new list holding the iterable's elements.
     */
    public static List snapshot(Iterable iterable) { return CollectionsKt.toList(iterable); }

    public static Object elementAt(Iterable iterable, int index) { return CollectionsKt.elementAt(iterable, index); }
}
