/*
 * Resumes a ListSource.load call. invokeSuspend keeps the resumed value in result and sets the
 * sign bit of label while leaving its low bits unchanged. It then calls load again with a null
 * first argument and itself as the continuation.
 */
package app.reader;

import Flows.ListSource;
import continuation.Continuation;
import suspension.ContinuationBase;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ListSource source;

    public SuspendResultContinuation(ListSource listSource, Continuation continuation) {
        super(continuation);
        this.source = listSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
