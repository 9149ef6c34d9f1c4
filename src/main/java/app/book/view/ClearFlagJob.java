/*
 * Sets the holder's flag to false by posting the value. It runs as a suspend block that finishes
 * at once.
 */
package app.book.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.support.AppSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchImportBlock.FlagHolder holder;

    public ClearFlagJob(LaunchImportBlock.FlagHolder flagHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = flagHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagJob(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so the flag is cleared only when the job resumes
        // normally.
        AppSupport.throwOnFailure(obj);
        this.holder.flag.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to a scope and a continuation and builds a new job around the same
        // holder. It then runs that job with the unit value, so each call starts with fresh state.
        return ((ClearFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
