/*
 * Continuation for a suspending call on SuspendWorker: invokeSuspend stores the resumed value,
 * sets the top bit of label, then re-enters owner.perform with this continuation and a null first
 * argument.
 */
package app.adapters;

public final class SuspendContinuation extends coroutines.BaseContinuation {
    public int label;
    public Object result;
    public final work.SuspendWorker owner;

    public SuspendContinuation(work.SuspendWorker owner, continuations.Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.perform(null, this);
    }
}
