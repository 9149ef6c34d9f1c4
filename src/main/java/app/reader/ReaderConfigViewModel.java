package app.reader;

/** What runs when a launched task completes. */
public interface ReaderConfigViewModel {
    void refresh();
}
