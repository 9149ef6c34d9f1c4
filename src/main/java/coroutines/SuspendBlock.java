package coroutines;

import continuation.Resumable;
import kotlin.coroutines.Continuation;

/** Kotlin's SuspendLambda under the name these lines import; the lines' create takes and gives their continuation type. */
public abstract class SuspendBlock extends app.suspend.SuspendBlock implements Resumable {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }

    public abstract Resumable create(Object value, Resumable completion);

    /** Kotlin's create, with a raw parameter so that a call with a Resumable picks the lines' create. */
    @Override
    public Continuation create(Object value, Continuation completion) { return super.create(value, completion); }
}
