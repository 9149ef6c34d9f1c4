package oOI1oO1OOoO;

import kotlin.jvm.internal.Reflection;

/** Kotlin's Reflection; lIolI11Ooo1 is getOrCreateKotlinClass. */
public final class II1O_2 {
    private II1O_2() {
    }

    public static I1lIoIoll1l_2 lIolI11Ooo1(Class javaClass) {
        return new I1lIoIoll1l_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
