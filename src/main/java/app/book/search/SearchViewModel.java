package app.book.search;

/** What runs when a launched task completes. */
public interface SearchViewModel {
    void refresh();
}
