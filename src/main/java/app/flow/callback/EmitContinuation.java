/*
 * Keeps FlowSink.resume's suspended state; resuming stores the result, sets label's top bit and
 * calls sink.resume with a null first argument and this continuation.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;

public final class EmitContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final FlowSink sink;

    public EmitContinuation(FlowSink sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return sink.resume(null, this);
    }
}
