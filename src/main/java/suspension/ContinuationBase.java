package suspension;

import kotlin.coroutines.Continuation;

/** The continuation base (Kotlin's ContinuationImpl) under the name these lines import. */
public abstract class ContinuationBase extends app.continuations.ContinuationBase {
    public ContinuationBase(Continuation completion) { super(completion); }
}
