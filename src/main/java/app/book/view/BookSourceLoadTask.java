package app.book.view;

import kotlin.coroutines.Continuation;

/** The view model load that only completes (BookListLoadTask) for a BookSourceViewModel. */
public final class BookSourceLoadTask extends BookListLoadTask {
    public BookSourceLoadTask(BookSourceViewModel owner, Continuation completion) {
        super(owner, completion, 0);
    }
}
