package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (CollectionsKt); lastIndex is its lastIndex property. */
public final class EnumIndex {
    private EnumIndex() {}

    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
