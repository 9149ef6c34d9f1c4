/*
 * Continuation for ChapterRepository.load that carries only the resumed value and the step label;
 * invokeSuspend stores the value, flags the label and calls load again with itself.
 */
package app.reader.load;

import app.continuation.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {

    public final ChapterRepository repository;
    public Object result;
    public int resumeLabel;

    public LoadContinuation(ChapterRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
