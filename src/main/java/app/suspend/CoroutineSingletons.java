package app.suspend;

/** Kotlin's marker of a suspended call under the name these lines import. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
