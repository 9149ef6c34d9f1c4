package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl: the saved state of a suspend function, resumed through invokeSuspend. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /** The completion as the flow continuations type it (app.coroutines2's name of Kotlin's Continuation). */
    public ContinuationBase(app.coroutines2.Continuation completion) {
        super((Continuation) completion);
    }
}
