/*
 * A suspend lambda that takes a coroutine scope and returns the cover rule held by the shared
 * BookCover instance. Each invoke builds a fresh instance through create and runs its body
 * straight through, with no suspension point.
 */
package app.dispatch;

import uv.pn.tn.model.BookCover;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoverRuleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 to match the two-argument invoke; the obj argument is ignored, so
        // the new instance captures nothing.
        return new CoverRuleCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; otherwise the body finishes in this single
        // step.
        ResultKt.throwOnFailure(obj);
        return BookCover.INSTANCE.getCoverRule();
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CoverRuleCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CoverRuleCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
