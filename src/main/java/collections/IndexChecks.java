package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's index overflow check of indexed loops under the name the lines use. */
public final class IndexChecks {
    private IndexChecks() {}

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
