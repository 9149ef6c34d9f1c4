/*
 * Holds the suspended state of BookListSuspendLambda.invokeSuspend for one channel; resuming
 * stores the result, sets label's top bit while keeping its low bits, and calls back into the same
 * lambda with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.book.actions.BookListSuspendLambda;
import app.coroutines2.Continuation;

public final class ChannelContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final BookListSuspendLambda channel;

    public ChannelContinuation(BookListSuspendLambda channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return channel.invokeSuspend(null, this);
    }
}
