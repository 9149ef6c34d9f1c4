package app.webpage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PageLoader PageLoader;

    public ResumeContinuation(PageLoader pageLoader, Continuation continuationBase) {
        super(continuationBase);
        this.PageLoader = pageLoader;
    }

    /**
     * Stores the resumed value and re-enters fetchBytes with this object as its state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.PageLoader.fetchBytes(null, this);
    }
}
