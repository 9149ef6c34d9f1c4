package app.dispatch;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A block launched as a view model task with the name it captured. What the task does with it is
 * not in the callers' lines; the block only completes.
 */
public class NameTaskGroup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final int kind;

    public NameTaskGroup(String name, Continuation completion, int kind) {
        super(2, completion);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NameTaskGroup(name, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NameTaskGroup) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
