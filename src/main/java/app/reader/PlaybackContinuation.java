package app.reader;

import app.suspend.ContinuationBase;

/** Continuation state for {@link PlaybackController2#refresh}. */
public final class PlaybackContinuation extends ContinuationBase {
    /**
     * Suspension point counter. invokeSuspend sets its sign bit and leaves the low bits unchanged.
     */
    public int label;
    public boolean flag;
    public Object result;
    public final PlaybackController2 owner;

    public PlaybackContinuation(PlaybackController2 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh with this object as its state. On every resume the boolean argument is
        // false.
        return this.owner.refresh(false, this);
    }
}
