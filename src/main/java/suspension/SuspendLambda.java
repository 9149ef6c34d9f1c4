package suspension;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under the name these lines import; it is a continuation under their name
 * too, and create may take and give the continuation under that name.
 */
public abstract class SuspendLambda extends app.suspend.SuspendBlock implements continuation.Continuation {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) (Object) super.create(value, (Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (continuation.Continuation) completion);
    }
}
