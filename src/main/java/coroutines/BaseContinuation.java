package coroutines;

import kotlin.coroutines.Continuation;

/** The continuation base (Kotlin's ContinuationImpl) under the name these lines import. */
public abstract class BaseContinuation extends ContinuationBase {
    public BaseContinuation(Continuation completion) { super(completion); }
}
