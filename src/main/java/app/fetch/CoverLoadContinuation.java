package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

// Continuation
public final class CoverLoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef loader;
    public int resumeFlags;
    public Object result;
    public final Dispatchers owner;

    public CoverLoadContinuation(Dispatchers obj, Continuation completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object loadCover = this.owner.loadCover(this);
        // The suspension marker and a completed value both pass through unchanged, since Java
        // code cannot box a kotlin.Result.
        return loadCover;
    }
}
