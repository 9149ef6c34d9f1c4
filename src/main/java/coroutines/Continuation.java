package coroutines;

/** Kotlin's Continuation under the name these lines write out. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
