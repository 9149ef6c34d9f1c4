/*
 * Suspend lambda that serves two callers, chosen by label. Label 0 expects a MineSettingsFragment
 * target and shows the clear-cache-success toast. Any other label expects a PageLoader target and
 * shows a fixed save-success message through its cookies() value. invoke builds a new instance
 * with the same target and the given continuation, then runs invokeSuspend at once with unit. It
 * has no suspension point, so the toast appears before invoke returns, and unit is always the
 * return value.
 */
package app.settings.mine;

import Dispatcher.SuspendErrorType;

import lambda.SuspendBlock;

import Kotlin2.UnitValue;

import coroutines.ToastUtil;
import app.support.AppSupport;
import app.webpage.PageLoader;

import com.duoduo.books.novel.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class MineSettingsSuspendLambda extends SuspendBlock implements SuspendErrorType {
    /**
     * Fixed at construction; 0 selects the fragment branch and every other value the PageLoader
     * branch, so the target must match or the cast throws ClassCastException.
     */
    public final int label;
    public final Object target;

    public MineSettingsSuspendLambda(Object o, Continuation continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.target = o;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int selector = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch(selector) {
            case 0:
                AppSupport.throwOnFailure($result);
                ToastUtil.toastRes(((MineSettingsFragment) target).requireActivity(), R.string.clear_cache_success);
                return unit;
            default:
                AppSupport.throwOnFailure($result);
                ToastUtil.toast(((PageLoader) target).cookies(), "保存成功");
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // scope and value are ignored; only the continuation and the stored target carry over to
        // the new instance.
        switch(label) {
            case 0: {
                Continuation resumable = (Continuation) continuation;
                MineSettingsSuspendLambda lambda = new MineSettingsSuspendLambda((MineSettingsFragment) target, resumable, 0);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation resumable = (Continuation) continuation;
                // Any nonzero label is rebuilt as 1, which keeps it in the PageLoader branch.
                MineSettingsSuspendLambda lambda = new MineSettingsSuspendLambda((PageLoader) target, resumable, 1);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
