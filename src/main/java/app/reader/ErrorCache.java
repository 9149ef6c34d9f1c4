package app.reader;

/** What a failed prefetch flushes. */
public interface ErrorCache {
    void flush();
}
