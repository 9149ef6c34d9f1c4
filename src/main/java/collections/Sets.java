package collections;

import java.util.HashSet;

import kotlin.collections.ArraysKt;

/** Kotlin's array-to-set conversion under the name these lines import. */
public final class Sets {
    private Sets() {
    }

    public static HashSet toHashSet(Object[] elements) {
        return ArraysKt.toHashSet(elements);
    }
}
