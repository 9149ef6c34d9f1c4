/*
 * Holds the suspended state of ContentLoader.load. Its fields keep the context, url, state index
 * and page state across a suspension, and invokeSuspend re-enters load with this object.
 */
package app.reader.load;

import android.content.Context;

import app.continuation.ContinuationBase;
import app.semaphore.PageState;

public final class ContextLoadContinuation extends ContinuationBase {

    public final ContentLoader contentLoader;
    public Object result;
    public int resumeLabel;

    public Context context;
    public String url;
    public int stateIndex;
    public PageState pageState;

    public ContextLoadContinuation(ContentLoader contentLoader, ContinuationBase continuation) {
        super(continuation);
        this.contentLoader = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.contentLoader.load(null, null, this);
    }
}
