/*
 * Suspended state for LockHolder.save; on resume it stores the incoming value, sets label's top
 * bit and calls save again with this object, returning its result as is.
 */
package app.fetch;

import app.coroutines.ContinuationBase;

public final class SaveContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LockHolder owner;

    public SaveContinuation(LockHolder provider, ContinuationBase cont) {
        super(cont);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.label |= 0x80000000;
        Object res = this.owner.save(this);
        return res;
    }
}
