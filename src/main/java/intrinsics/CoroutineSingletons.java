package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's marker of a suspended call. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
