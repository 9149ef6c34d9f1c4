package Continuations;

import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the name these lines write out; its create takes their continuation name. */
public abstract class SuspendLambda extends lambdas.SuspendBlock implements Coroutines.Continuation {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, continuation.Completion.of(completion));
    }

    public Coroutines.Continuation create(Object value, Coroutines.Continuation completion) {
        return (Coroutines.Continuation) create(value, (continuation.Continuation) completion);
    }
}
