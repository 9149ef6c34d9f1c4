package app.book.view;

import java.io.IOException;

import app.core.base.exception.NoStackTraceException;

public final class SuspendingLoad extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final SourceGroup owner;
    public int label;

    public SuspendingLoad(SourceGroup owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters loadSuspend with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspend(null, this);
    }
}
