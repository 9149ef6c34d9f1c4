package Ol1OI;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the name these lines use. */
public final class o1Io1IO_2 {
    public static Object IIIO(List list, int index) { return CollectionsKt.getOrNull(list, index); }
}
