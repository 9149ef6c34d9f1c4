package app.book.task;

/** What runs when a launched task completes. */
public interface BookTaskViewModel {
    void refresh();
}
