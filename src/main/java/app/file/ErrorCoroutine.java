package app.file;

import app.coroutines.Splitter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutine.ApplicationOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three-argument suspend lambda taking scope, error and continuation. It shows the error's
 * localized message as a toast through the owner's application. label only picks which copy invoke
 * builds, and both branches behave the same.
 */
public final class ErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int label;
    public final ApplicationOwner owner;

    public ErrorCoroutine(ApplicationOwner owner, Continuation continuation, int label) {
        super(3, continuation);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        ApplicationOwner viewModel = owner;
        switch (label) {
            case 0:
            {
                Throwable cause = error;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, so no toast is shown in that case.
                ResultKt.throwOnFailure(result);
                // error is set by invoke before this runs. A null error would throw here.
                Splitter.showErrorToast(viewModel.getApplication(), cause.getLocalizedMessage());
                return unit;
            }
            default:
            {
                Throwable cause = error;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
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
        switch (label) {
            case 0:
            {
                // A new instance per call keeps separate errors from sharing this object's error
                // field.
                ErrorCoroutine copy = new ErrorCoroutine(owner, continuation, 0);
                copy.error = throwable;
                Unit unit = Unit.INSTANCE;
                copy.invokeSuspend(unit);
                return unit;
            }
            default:
                {
                    ErrorCoroutine copy = new ErrorCoroutine(owner, continuation, 1);
                    copy.error = throwable;
                    Unit unit = Unit.INSTANCE;
                    copy.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
