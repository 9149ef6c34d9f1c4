package Coroutines;

/** Kotlin's Continuation under the name these lines write out. */
public interface Continuation extends continuation.Continuation {
}
