/*
 * Holds the suspended state of loadPages on the owning Dispatchers, keeping the pages list across
 * suspensions. Resuming records the delivered value, sets the resume bit and re-enters loadPages.
 */
package app.fetch;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class ReaderContinuationFour extends ContinuationImpl {
    public ArrayList pages;
    public int resumeFlags;
    public Object result;
    public final Dispatchers owner;

    public ReaderContinuationFour(Dispatchers obj, ContinuationImpl completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.loadPages(this);
    }
}
