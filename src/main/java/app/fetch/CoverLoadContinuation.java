/*
 * Holds the suspended state of loadCover on the owning Dispatchers, keeping the loader reference
 * across suspensions. On resume it re-enters loadCover and wraps a finished value in a ResultBox.
 */
package app.fetch;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class CoverLoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef loader;
    public int resumeFlags;
    public Object result;
    public final Dispatchers owner;

    public CoverLoadContinuation(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object loadCover = this.owner.loadCover(this);
        // The suspension marker is passed back unboxed, or the caller would take a pending load
        // for a finished one.
        return loadCover == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCover : new results.ResultBox(loadCover);
    }
}
