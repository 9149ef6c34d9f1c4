/*
 * Holds the state needed to resume SourceGroup.loadSuspend: when resumed it stores the result,
 * sets the top bit of label and calls loadSuspend again with a null first argument and itself.
 */
package app.book.view;

import java.io.IOException;

import app.core.base.exception.NoStackTraceException;

public final class SuspendingLoad extends Continuations.ContinuationBase {
    public Object result;
    public final SourceGroup owner;
    public int label;

    public SuspendingLoad(SourceGroup owner, Continuations.ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws NoStackTraceException {
        this.result = result;
        // Only the top bit is set, so a label of 2 becomes Integer.MIN_VALUE + 2 and the lower
        // bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspend(null, this);
    }
}
