/*
 * Keeps the suspended state of a BookListSuspendLambda step, with the current item and lambda held
 * in fields across suspensions. Resuming records the result, sets label's top bit, so label 1
 * becomes 0x80000001, and re-enters channel.invokeSuspend.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.book.actions.BookListSuspendLambda;
import app.coroutines2.Continuation;

public final class FlatMapContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final BookListSuspendLambda channel;
    public Object item;
    public BookListSuspendLambda current;

    public FlatMapContinuation(BookListSuspendLambda channel, Continuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return channel.invokeSuspend(null, this);
    }
}
