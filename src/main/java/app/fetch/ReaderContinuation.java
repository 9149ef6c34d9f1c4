package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import loader.Loader;

// Continuation
public final class ReaderContinuation extends ContinuationImpl {
    public int label;
    public int resumeFlags;
    public FlowCollector cacheEntry;
    public Object result;
    public final Loader owner;

    public ReaderContinuation(Loader obj, Continuation completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call as a resume, so load continues with the state held in these
        // fields.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
