/*
 * Holds the suspended state of Dispatchers.fetchRules; on resume it stores the incoming value,
 * sets label's top bit and calls fetchRules again with itself.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RuleFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Dispatchers owner;

    public RuleFetchContinuation(Dispatchers d, Continuation cont) {
        super(cont);
        this.owner = d;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        this.result = raw;
        this.label |= 0x80000000;
        Object res = this.owner.fetchRules(this);
        // A suspension marker and a finished value both pass through unchanged, since Java code
        // cannot box a kotlin.Result.
        return res;
    }
}
