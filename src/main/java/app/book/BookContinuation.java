/*
 * Continuation object for BookSourceTask.loadBook. When it is resumed, it records the value it was
 * given and calls loadBook again, passing itself as the continuation.
 */
package app.book;

import service.BookSourceTask;

import com.reader.app.data.entities.Book;
import com.reader.app.data.entities.BookSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookContinuation extends ContinuationImpl {

    public final BookSourceTask owner;

    public Object previousResult;

    public int index;

    public Book book;

    public BookSource bookSource;

    public boolean flag;

    public int label;

    public BookContinuation(BookSourceTask task, ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.previousResult = obj;
        this.label |= Integer.MIN_VALUE;
        int i = BookSourceTask.flags;
        // loadBook's other arguments are null, null and false here, so on this path the only state
        // loadBook gets is what this object carries. The sign bit of label is set first; the lower
        // bits are left as they were.
        return this.owner.loadBook(this, null, null, false);
    }
}
