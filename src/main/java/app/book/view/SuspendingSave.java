package app.book.view;

import java.io.IOException;

import app.core.base.exception.NoStackTraceException;

public final class SuspendingSave extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final PlaybackOutput owner;
    public int label;

    public SuspendingSave(PlaybackOutput owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters saveSuspend with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSuspend(null, this);
    }
}
