/*
 * Forwards Kotlin collection calls from Java to CollectionsKt: joining to a string, copying into a
 * mutable list, taking or dropping the first n items, and reading an index that may be out of
 * range.
 */
package ConfigHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Kotlin's collection calls: joinToString with its defaults (an empty prefix and postfix, no limit), toMutableList, take, drop and getOrNull. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A null prefix or postfix becomes empty, and a limit of -1 joins every item, so the "..."
        // truncation text never appears.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List toMutableList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /**
     * Returns null rather than throwing when index is outside 0..size-1, for example index 3 on a
     * three-item list.
     */
    public static Object getOrNull(List items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }
}
