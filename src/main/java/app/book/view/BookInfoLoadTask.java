package app.book.view;

import kotlin.coroutines.Continuation;

/** The view model load that only completes (BookListLoadTask) for a BookInfoViewModel. */
public final class BookInfoLoadTask extends BookListLoadTask {
    public BookInfoLoadTask(BookInfoViewModel owner, Continuation completion, int kind) {
        super(owner, completion, kind);
    }
}
