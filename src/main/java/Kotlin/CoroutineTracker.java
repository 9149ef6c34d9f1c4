package Kotlin;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's TypeIntrinsics arity check before a cast to a function type. */
public final class CoroutineTracker {
    private CoroutineTracker() {
    }

    public static Object checkArity(int arity, Object function) { return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity); }
}
