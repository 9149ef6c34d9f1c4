package ConfigHelper;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection size helper under the name these callers import. */
public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
