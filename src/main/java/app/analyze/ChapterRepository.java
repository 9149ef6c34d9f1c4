package app.analyze;

/** A value the response await keeps across its suspension; no line reads it. */
public final class ChapterRepository {
}
