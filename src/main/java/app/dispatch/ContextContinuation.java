/*
 * Holds the suspended state of SuspendingRepository.loadWithContext: invokeSuspend stores the
 * value it resumes with in result and calls loadWithContext again, passing this object back as its
 * continuation.
 */
package app.dispatch;

import android.content.Context;

import app.common.base.exception.NoStackTraceException;

public final class ContextContinuation extends continuation.ContinuationBase {
    public Object result;

    public final SuspendingRepository repository;

    public int labelState;

    public Context appContext;

    public ContextContinuation(SuspendingRepository repository, continuation.ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoStackTraceException {
        this.result = obj;
        // The OR sets only the sign bit; the lower bits of labelState keep their value.
        this.labelState |= Integer.MIN_VALUE;
        return SuspendingRepository.loadWithContext(this.repository, null, this);
    }
}
