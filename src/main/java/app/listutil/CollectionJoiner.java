package app.listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (CollectionsKt) under the name these lines import. */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
