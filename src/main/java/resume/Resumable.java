package resume;

/** Kotlin's continuation under the name these lines import. */
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
