package ConfigHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt; asList is its listOf. */
public final class EnumIndex {
    private EnumIndex() {}

    public static List asList(Object element) { return CollectionsKt.listOf(element); }
}
