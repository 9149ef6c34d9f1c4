package oOI1oO1OOoO;

import kotlin.reflect.KClass;

/** Kotlin's class reference (KClass, a final ClassReference in the runtime), held as kClass. */
public final class I1lIoIoll1l_2 {
    public final KClass kClass;

    public I1lIoIoll1l_2(KClass kClass) {
        this.kClass = kClass;
    }
}
