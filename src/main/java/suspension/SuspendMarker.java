package suspension;

/**
 * Kotlin's CoroutineSingletons (an enum Java cannot extend) under the name these lines import; the
 * lines only keep its suspended marker in a local.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
