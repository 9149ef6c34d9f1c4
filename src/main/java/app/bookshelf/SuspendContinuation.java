/*
 * Holds the suspended state for BookListSuspendLambda's invokeSuspend. On resumption it stores the
 * result, marks label and calls back into the owner, passing itself so the owner can read the
 * saved result and label.
 */
package app.bookshelf;

import app.book.actions.BookListSuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation wrapper for coroutine execution
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookListSuspendLambda owner;

    public SuspendContinuation(BookListSuspendLambda bookListSuspendLambda,
                               Continuation continuation) {
        super(continuation);
        this.owner = bookListSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, in line with Kotlin's
        // continuation convention. The lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
