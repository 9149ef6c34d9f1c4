package app.sorting;

import java.util.Comparator;

/** Kotlin's in-place array sort under the name the callers use. */
public final class Sorter {
    private Sorter() {
    }

    public static <T> void sort(T[] array, Comparator<? super T> comparator) {
        kotlin.collections.ArraysKt.sortWith(array, comparator);
    }
}
