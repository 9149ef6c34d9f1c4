/*
 * Holds the local state of ReadAloudSession.start across a suspension. invokeSuspend stores the
 * resume value, then calls start again with null and this object.
 */
package app.reader;

import app.semaphore.PageState;
import app.suspend.ContinuationBase;

/**
 * Continuation state for {@link ReadAloudSession#start}.
 */
public final class ResumeContinuation extends ContinuationBase {
    public final ReadAloudSession owner;
    public app.launch.JobHandle tts;
    public int index;
    public PageState chapter;
    public Object result;
    public int label;

    public ResumeContinuation(ReadAloudSession owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Must be set before the re-entry below.
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return owner.start(null, this);
    }
}
