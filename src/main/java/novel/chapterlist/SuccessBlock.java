/*
 * Works as a three-argument suspend callback. Each invoke copies the block with the caller's
 * continuation and the received value, then runs it at once, passing that value to target.
 */
package novel.chapterlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Kind 13: a job's success callback that hands the job's value to the target function. */
public final class SuccessBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 target;
    public final int kind;
    public Object value;

    public SuccessBlock(Function1 target, Continuation completion, int kind) {
        super(3, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        // A fresh copy per call leaves this block's value field as it was.
        SuccessBlock block = new SuccessBlock(target, (Continuation) completion, kind);
        block.value = value;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before target receives anything.
        ResultKt.throwOnFailure(result);
        target.invoke(value);
        return Unit.INSTANCE;
    }
}
