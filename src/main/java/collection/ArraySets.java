package collection;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.toSet under the name these lines call. */
public final class ArraySets {
    private ArraySets() {
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
