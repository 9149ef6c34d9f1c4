/*
 * Holds the suspended state of loadBooks on the owning Dispatchers, carrying a state label and an
 * auth callback between suspensions. Resuming stores the value, sets the resume bit and re-enters
 * loadBooks.
 */
package app.fetch;

import app.webdav.BasicAuth;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class ReaderContinuationTwo extends ContinuationImpl {
    public int label;
    public int resumeFlags;
    public BasicAuth callback;
    public Object result;
    public final Dispatchers owner;

    public ReaderContinuationTwo(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadBooks(this);
    }
}
