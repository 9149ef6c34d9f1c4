/*
 * Holds the suspended state of fetchPage on the owning Dispatchers. On resume it keeps the
 * delivered value, sets the sign bit of resumeFlags and calls fetchPage with a placeholder
 * argument.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class ReaderContinuationThree extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final Dispatchers owner;

    public ReaderContinuationThree(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, this);
    }
}
