package app.book;

import service.BookSourceTask;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/**
 * Holds the local state of loadBook across suspensions.
 */
public final class BookContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final BookSourceTask owner;

    public Object previousResult;

    public int index;

    public Book book;

    public BookSource bookSource;

    public boolean flag;

    public int label;

    public BookContinuation(BookSourceTask task, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.previousResult = obj;
        // The sign bit tells loadBook this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        int i = BookSourceTask.flags;
        // Only this continuation carries the state. The other arguments are passed as null and
        // false.
        return this.owner.loadBook(this, null, null, false);
    }
}
