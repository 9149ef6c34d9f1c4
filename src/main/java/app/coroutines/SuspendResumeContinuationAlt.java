/*
 * Holds the resume state of a suspended SuspendingRepository.awaitPending call: the saved pending
 * value, a spilled int, the step label and the delivered result. Each resume re-enters
 * awaitPending.
 */
package app.coroutines;

import app.suspend.ContinuationBase;
import app.flow.callback.PendingValue;
import app.continuation.Continuation;

public final class SuspendResumeContinuationAlt extends ContinuationBase {

    public final SuspendingRepository owner;

    public SuspendResumeContinuationAlt(
            SuspendingRepository owner,
            Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public PendingValue pendingValue;

    public Object result;

    public int spilledInt;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed so the suspended call picks up its saved state
        this.label |= Integer.MIN_VALUE;
        // awaitPending is re-entered with this object so it continues from label and the saved
        // fields.
        return this.owner.awaitPending(null, this);
    }
}
