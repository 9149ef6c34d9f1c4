package app.book.view;

/** What runs when a launched task completes. */
public interface ReaderViewModel {
    void refresh();
}
