package callbacks;

/** Kotlin's Continuation under the name these lines import. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
