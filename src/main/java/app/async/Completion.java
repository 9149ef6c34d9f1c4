package app.async;

/** Kotlin's continuation under the name these lines import. */
public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
