/*
 * Shows the localized message of a caught Throwable as an error toast through the owning view
 * model's Application. A call to invoke receives a scope, the Throwable and a continuation. It
 * builds a new instance with the same owner and a label of 0 or 1, stores the Throwable in that
 * instance's error field, and runs invokeSuspend on it at once with Unit. invokeSuspend then calls
 * throwOnFailure on the result before it posts the toast.
 */
package app.file;

import app.coroutines.Splitter;
import app.support.AppSupport;

import continuation.Continuation;
import coroutine.ApplicationOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.SuspendLambda;
import scope.CoroutineScope;

public final class ErrorCoroutine extends SuspendLambda implements Dispatcher.SuspendErrorType {
    /**
     * invoke sets this on the new instance before invokeSuspend runs. invokeSuspend reads its
     * localized message, so it must not be null at that point.
     */
    public Throwable error;
    public final int label;
    public final OwnerViewModel owner;

    public ErrorCoroutine(OwnerViewModel owner, Continuation continuation, int label) {
        // The 3 matches the three arguments that invoke receives.
        super(3, continuation);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Kotlin2.UnitValue unit = Kotlin2.UnitValue.instance;
        ApplicationOwner viewModel = owner;
        // Both labels take the same steps, so the label chosen in invoke does not change the
        // toast.
        switch (label) {
            case 0:
            {
                Throwable cause = error;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This runs before the toast, so if throwOnFailure throws for this result, no
                // toast is posted.
                AppSupport.throwOnFailure(result);
                Splitter.showErrorToast(viewModel.getApplication(), cause.getLocalizedMessage());
                return unit;
            }
            default:
            {
                Throwable cause = error;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(result);
                Splitter.showErrorToast(viewModel.getApplication(), cause.getLocalizedMessage());
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object cause, Object completion) {
        int label = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // Label 0 stays 0 on the copy, and any other label becomes 1. For example, a template
        // built with label 5 yields a copy labeled 1.
        switch (label) {
            case 0:
            {
                ErrorCoroutine copy = new ErrorCoroutine(owner, continuation, 0);
                copy.error = throwable;
                Kotlin2.UnitValue unit = Kotlin2.UnitValue.instance;
                copy.invokeSuspend(unit);
                return unit;
            }
            default:
                {
                    ErrorCoroutine copy = new ErrorCoroutine(owner, continuation, 1);
                    copy.error = throwable;
                    Kotlin2.UnitValue unit = Kotlin2.UnitValue.instance;
                    copy.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
