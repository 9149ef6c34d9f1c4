package continuation;

/** Kotlin's continuation under the name these callers import. */
public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
