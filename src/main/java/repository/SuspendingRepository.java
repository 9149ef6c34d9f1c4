package repository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The suspend block a finished page-script job runs (ScriptResultCallback builds it around its
 * callback, kind 11): it calls the callback. CompatUtils names it only as a parameter type.
 */
public final class SuspendingRepository extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 callback;
    public final int kind;

    public SuspendingRepository(Function0 callback, Continuation completion, int kind) {
        super(3, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        return new SuspendingRepository(callback, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
