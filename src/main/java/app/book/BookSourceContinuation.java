/*
 * Continuation for BookSourceTask.loadSource. On resumption it keeps the delivered value in
 * result, sets the sign bit of label, and calls loadSource again with itself and a null middle
 * argument.
 */
package app.book;

import service.BookSourceTask;

import com.reader.app.data.entities.BookSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookSourceContinuation extends ContinuationImpl {

    public final BookSourceTask owner;

    public Object result;

    public int label;

    public BookSource bookSource;

    public BookSourceContinuation(BookSourceTask task, ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BookSourceTask.loadSource(this.owner, null, this);
    }
}
