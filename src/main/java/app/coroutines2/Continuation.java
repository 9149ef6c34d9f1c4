package app.coroutines2;

/** Kotlin's Continuation under the name the callers import. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
