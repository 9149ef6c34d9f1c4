package app.book.view;

import kotlin.coroutines.Continuation;

/** The view model load that only completes (BookListLoadTask) for a BookGroupViewModel. */
public final class BookGroupLoadTask extends BookListLoadTask {
    public BookGroupLoadTask(BookGroupViewModel owner, Continuation completion, int kind) {
        super(owner, completion, kind);
    }
}
