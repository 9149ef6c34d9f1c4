package lambdas;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under the name these lines import. Their create takes and returns the
 * continuation under the name they import; Kotlin's create hands on to it.
 */
public abstract class SuspendBlock extends app.suspend.SuspendBlock implements continuation.Continuation {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (continuation.Continuation) continuation.Completion.of(completion));
    }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) create(value, (resume.Resumable) completion);
    }

    public resume.Resumable create(Object value, resume.Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
