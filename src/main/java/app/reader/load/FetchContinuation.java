/*
 * Keeps the key, page index and page state of ChapterRepository.fetch between suspensions, and
 * invokeSuspend stores the resumed value in result before calling fetch again.
 */
package app.reader.load;

import app.continuation.ContinuationBase;
import app.semaphore.PageState;

public final class FetchContinuation extends ContinuationBase {

    public final ChapterRepository repository;
    public Object result;
    public int resumeLabel;

    public String key;
    public int pageIndex;
    public PageState pageState;

    public FetchContinuation(ChapterRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-enters fetch with this same continuation, so fetch can see the saved fields and the
        // flagged label.
        return this.repository.fetch(null, this);
    }
}
