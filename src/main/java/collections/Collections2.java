package collections;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf of an array (ArraysKt.asList). */
public final class Collections2 {
    private Collections2() {
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
