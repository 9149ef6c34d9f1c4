/*
 * Copies each theme config whose selection flag is true into ThemeConfig. It walks the store's
 * selected list and configs list side by side by index. invoke builds a fresh job for the given
 * scope and continuation and runs it to the end in one pass, without suspending.
 */
package app.book.view;

import java.util.ArrayList;

import base.UnitValue;
import confighelper.EnumIndex;
import dispatch.ContinuationFunction;
import lambdas.SuspendBlock;
import resume.Resumable;
import scope.TaskScope;
import settings.app.theme.config.ThemeConfig;
import app.support.AppSupport;
import suspension.CoroutineState;

public final class ThemeSyncJob extends SuspendBlock implements ContinuationFunction {
    public final ThemeStore store;

    public ThemeSyncJob(ThemeStore themeStore, Resumable continuation) {
        super(2, continuation);
        this.store = themeStore;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ThemeSyncJob(this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any config is added.
        AppSupport.throwOnFailure(obj);
        ThemeStore themeStore = this.store;
        ArrayList selected = themeStore.selected;
        int size = selected.size();
        int index = 0;
        int i = 0;
        // Position i of selected decides whether configs.get(i) is added. For example, flags
        // [true, false, true] add configs 0 and 2.
        while (i < size) {
            Object next = selected.get(i);
            i++;
            int i2 = index + 1;
            // This guards against the counter wrapping negative, and the branch always ends in a
            // throw.
            if (index < 0) {
                EnumIndex.overflow();
                throw null;
            }
            // Each element must be a Boolean, because a null or any other type fails the cast or
            // the unboxing.
            if (((Boolean) next).booleanValue()) {
                ThemeConfig themeConfig = ThemeConfig.INSTANCE;
                Object obj2 = themeStore.configs.get(index);
                themeConfig.addConfig((ThemeConfig.Config) obj2);
            }
            index = i2;
        }
        return UnitValue.INSTANCE;
    }

    @Override // dispatch.ContinuationFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeSyncJob) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
