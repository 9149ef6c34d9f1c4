package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.async.Completion;

/**
 * Kotlin's SuspendLambda; it is a continuation under the name Completion too, and create may take
 * and give the continuation under that name.
 */
public abstract class SuspendBlock extends SuspendLambda implements Completion {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Completion create(Object value, Completion completion) {
        return (Completion) (Object) super.create(value, (Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (Completion) completion);
    }
}
