/*
 * Holds FlowOperators.requestWith's suspended state, namely the BookRequest handle and a
 * CloseableHolder; resuming records the result, sets label's top bit and re-enters requestWith
 * with this continuation.
 */
package app.flow.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.requests.BookRequest;

public final class RequestContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public BookRequest handle;
    public kotlin.jvm.internal.Ref.ObjectRef state;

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
