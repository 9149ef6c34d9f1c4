/*
 * Keeps a BookListSuspendLambda step's state across suspensions, holding the item being
 * transformed and the lambda in use. Resuming records the result, sets label's top bit, so label 2
 * becomes 0x80000002, and re-enters channel.invokeSuspend.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.book.actions.BookListSuspendLambda;
import app.coroutines2.Continuation;

public final class TransformContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final BookListSuspendLambda channel;
    public Object item;
    public BookListSuspendLambda current;

    public TransformContinuation(BookListSuspendLambda channel, Continuation completion) {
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
