package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt; getItemAt is its getOrNull. */
public final class CollectionJoiner {
    private CollectionJoiner() {}

    public static Object getItemAt(List list, int index) { return CollectionsKt.getOrNull(list, index); }
}
