package oOI1oO1OOoO;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics; l1lIlIl is its checkNotNullParameter. */
public final class oOo1IOOlO_2 {
    private oOo1IOOlO_2() {}

    public static void l1lIlIl(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void I1lIoIoll1l(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean lIolI11Ooo1(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void IIllIol(Object value) { Intrinsics.checkNotNull(value); }
}
