package resume;

/** Kotlin's continuation under the name these lines import. */
public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
