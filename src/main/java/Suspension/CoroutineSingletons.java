package Suspension;

/**
 * Kotlin's CoroutineSingletons (an enum Java cannot extend) under the name these lines write out;
 * the lines only keep its suspended marker in a local.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
