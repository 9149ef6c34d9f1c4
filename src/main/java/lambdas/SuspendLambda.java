package lambdas;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the name these lines import. */
public abstract class SuspendLambda extends SuspendBlock {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
