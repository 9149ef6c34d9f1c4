package lll1;

/** Kotlin's marker of a suspended call under the name these lines import. */
public final class lIolI11Ooo1_2 {
    public static final Object COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private lIolI11Ooo1_2() {
    }
}
