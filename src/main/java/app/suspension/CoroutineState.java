package app.suspension;

/**
 * The suspended-call marker as the lines that import this name type it (a local of this type).
 * Kotlin's own marker is an enum constant that no class can stand for; no line compares a result
 * with this one.
 */
public final class CoroutineState {
    public static final CoroutineState COROUTINE_SUSPENDED = new CoroutineState();

    private CoroutineState() {
    }
}
