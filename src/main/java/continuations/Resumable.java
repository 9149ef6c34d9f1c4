package continuations;

/** Kotlin's continuation under the name these callers import. */
public interface Resumable<T> extends resume.Resumable<T> {
}
