package Continuations;

import kotlin.coroutines.Continuation;

/** The continuation base (Kotlin's ContinuationImpl) under the name these lines write out. */
public abstract class ContinuationBase extends app.continuations.ContinuationBase {
    public ContinuationBase(Continuation completion) { super(completion); }
}
