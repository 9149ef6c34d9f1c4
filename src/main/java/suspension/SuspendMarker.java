package suspension;

/**
 * The marker of a suspended call as these lines hold it, in a local of this type that nothing
 * reads; Kotlin's own marker (the enum CoroutineSingletons) cannot stand under this name.
 */
public final class SuspendMarker {
    public static final SuspendMarker COROUTINE_SUSPENDED = new SuspendMarker();

    private SuspendMarker() {
    }
}
