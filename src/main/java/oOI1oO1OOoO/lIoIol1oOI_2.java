package oOI1oO1OOoO;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base, with the lambda's arity. */
public abstract class lIoIol1oOI_2 extends Lambda {
    public lIoIol1oOI_2(int arity) {
        super(arity);
    }
}
