/*
 * Holds FlowOperators.requestWith's suspended state, namely the BookRequest handle and a
 * CloseableHolder; resuming records the result, sets label's top bit and re-enters requestWith
 * with this continuation.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;
import app.requests.BookRequest;

public final class RequestContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public BookRequest handle;
    public Kotlin.CloseableHolder state;

    public RequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOperators.requestWith(null, this);
    }
}
