/*
 * A three-argument coroutine lambda that, once an export finishes, checks the result and then
 * shows an "export succeeded" toast through the view model's application. Both variants take the
 * same path, so the variant value changes nothing observable. invoke creates a fresh instance and
 * runs its body right away with Unit, instead of going through a dispatcher.
 */
package app.bookmark;

import Dispatcher.SuspendErrorType;

import Kotlin2.UnitValue;

import kotlin.coroutines.Continuation;

import app.coroutines.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.support.AppSupport;

import app.toast.ToastHelper;

import coroutine.ApplicationOwner;

/** Success callback of an export; {@code variant} tells which of the two exports it belongs to. */
public final class ExportAction extends SuspendLambda implements SuspendErrorType {
    public final int variant;
    public final ExportViewModel viewModel;

    public ExportAction(ExportViewModel viewModel, Continuation completion, int variant) {
        // The arity 3 passed to the base class matches the three arguments that invoke accepts.
        super(3, completion);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        // The view model is used only to reach the Application context the toast needs.
        ApplicationOwner owner = this.viewModel;
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The result is checked first, so the toast appears only if this call returns
                    // normally.
                    AppSupport.throwOnFailure(result);
                    ToastHelper.showMessage(owner.getApplication(), "导出成功");
                    return unit;
                }
            default:
                {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppSupport.throwOnFailure(result);
                    ToastHelper.showMessage(owner.getApplication(), "导出成功");
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object unit, Object completion) {
        int variant = this.variant;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                {
                    // Variant 0 is kept as 0, while any other value becomes 1. The scope and unit
                    // arguments are ignored.
                    ExportAction action = new ExportAction(viewModel, continuation, 0);
                    UnitValue unitValue = UnitValue.INSTANCE;
                    // The body runs synchronously on the calling thread; its return value is
                    // dropped and Unit is returned either way.
                    action.invokeSuspend(unitValue);
                    return unitValue;
                }
            default:
                {
                    ExportAction action = new ExportAction(viewModel, continuation, 1);
                    UnitValue unitValue = UnitValue.INSTANCE;
                    action.invokeSuspend(unitValue);
                    return unitValue;
                }
        }
    }
}
