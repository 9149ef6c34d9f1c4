/*
 * Keeps the suspended state of PuzzleBoard.resume: the fixed flow plus source and collector slots
 * filled between steps. Resuming records the result, sets label's top bit and calls resume again
 * with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;

public final class FlowContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final PuzzleBoard flow;
    public PuzzleBoard source;
    public PendingValue collector;

    public FlowContinuation(PuzzleBoard flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return flow.resume(null, this);
    }
}
