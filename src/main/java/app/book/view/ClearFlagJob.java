/*
 * Sets the holder's flag to false by posting the value. It runs as a suspend block that finishes
 * at once.
 */
package app.book.view;

import base.UnitValue;
import dispatch.ContinuationFunction;
import lambdas.SuspendBlock;
import resume.Resumable;
import scope.TaskScope;
import app.support.AppSupport;
import suspension.CoroutineState;

public final class ClearFlagJob extends SuspendBlock implements ContinuationFunction {
    public final LaunchImportBlock.FlagHolder holder;

    public ClearFlagJob(LaunchImportBlock.FlagHolder flagHolder, Resumable continuation) {
        super(2, continuation);
        this.holder = flagHolder;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ClearFlagJob(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown, so the flag is cleared only when the job resumes
        // normally.
        AppSupport.throwOnFailure(obj);
        this.holder.flag.postValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }

    @Override // dispatch.ContinuationFunction
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments to a scope and a continuation and builds a new job around the same
        // holder. It then runs that job with the unit value, so each call starts with fresh state.
        return ((ClearFlagJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
