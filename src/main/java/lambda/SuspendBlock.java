package lambda;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the name these lines import. */
public abstract class SuspendBlock extends app.suspend.SuspendBlock {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }
}
