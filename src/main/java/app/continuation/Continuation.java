package app.continuation;

/** A waiting coroutine as the HTTP callbacks see it: Kotlin's Continuation, and whether it has been resumed already. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    boolean isCompleted();
}
