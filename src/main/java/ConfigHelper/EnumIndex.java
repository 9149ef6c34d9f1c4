package ConfigHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt; asList is its listOf, toList its arrayListOf. */
public final class EnumIndex {
    private EnumIndex() {}

    public static List asList(Object element) { return CollectionsKt.listOf(element); }

    public static ArrayList toList(Object[] elements) { return CollectionsKt.arrayListOf(elements); }
}
