/*
 * Holds the suspended state of Loader.load, keeping a pending cache entry and a state label across
 * suspensions. Resuming re-enters load with a placeholder argument and this object.
 */
package app.fetch;

import app.flow.callback.PendingValue;
import loader.Loader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation
public final class ReaderContinuation extends ContinuationImpl {
    public int label;
    public int resumeFlags;
    public PendingValue cacheEntry;
    public Object result;
    public final Loader owner;

    public ReaderContinuation(Loader obj, Continuation completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks the call as a resumption for load.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
