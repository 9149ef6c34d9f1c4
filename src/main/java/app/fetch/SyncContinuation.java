/*
 * Suspended state for Dispatchers.sync; on resume it saves the value, sets label's top bit and
 * re-enters sync with null arguments, returning its result unwrapped.
 */
package app.fetch;

import app.coroutines.ContinuationBase;

public final class SyncContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Dispatchers owner;

    public SyncContinuation(Dispatchers d, ContinuationBase cont) {
        super(cont);
        this.owner = d;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.label |= 0x80000000;
        Object res = this.owner.sync(null, null, this);
        return res;
    }
}
