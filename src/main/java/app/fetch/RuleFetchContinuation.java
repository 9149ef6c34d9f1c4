/*
 * Holds the suspended state of Dispatchers.fetchRules; on resume it stores the incoming value,
 * sets label's top bit and calls fetchRules again with itself.
 */
package app.fetch;

import app.coroutines.ContinuationBase;
import app.intrinsics.CoroutineSingletons;

public final class RuleFetchContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final Dispatchers owner;

    public RuleFetchContinuation(Dispatchers d, ContinuationBase cont) {
        super(cont);
        this.owner = d;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.label |= 0x80000000;
        Object res = this.owner.fetchRules(this);
        // A suspension marker passes through unchanged, while any finished value is wrapped in a
        // ResultBox.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : new Kotlin2.ResultBox(res);
    }
}
