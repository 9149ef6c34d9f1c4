/*
 * Continuation that resumes PageLoader.fetchBytes: it keeps the resumed value, then calls
 * fetchBytes again with itself so the call can continue.
 */
package app.webpage;

import app.continuation.ContinuationBase;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PageLoader PageLoader;

    public ResumeContinuation(PageLoader pageLoader, ContinuationBase continuationBase) {
        super(continuationBase);
        this.PageLoader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchBytes.
        this.label |= Integer.MIN_VALUE;
        return PageLoader.fetchBytes(null, this);
    }
}
