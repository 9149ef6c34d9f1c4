/*
 * Static forwarders to Kotlin's CollectionsKt that turn an iterable into a list, either copied as
 * it is or sorted by natural order or by a comparator.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the names the callers use. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /**
     * Sorts by the comparator with the same call as sortedWith.
     */
    public static List transform(Iterable values, Comparator comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static List sortedWith(Iterable values, Comparator comparator) {
        return CollectionsKt.sortedWith(values, comparator);
    }

    public static List toList(Iterable values) {
        return CollectionsKt.toList(values);
    }

    /**
     * Natural order, so the elements must be Comparable.
     */
    public static List sorted(Iterable values) {
        return CollectionsKt.sorted(values);
    }
}
