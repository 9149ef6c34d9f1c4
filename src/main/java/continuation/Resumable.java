package continuation;

/** Kotlin's continuation under the name these callers import. */
public interface Resumable extends resume.Resumable {
}
