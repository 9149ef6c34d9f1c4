/*
 * Copies each theme config whose selection flag is true into ThemeConfig. It walks the store's
 * selected list and configs list side by side by index. invoke builds a fresh job for the given
 * scope and continuation and runs it to the end in one pass, without suspending.
 */
package app.book.view;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import settings.app.theme.config.ThemeConfig;
import app.support.AppSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThemeSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeStore store;

    public ThemeSyncJob(ThemeStore themeStore, Continuation continuation) {
        super(2, continuation);
        this.store = themeStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeSyncJob(this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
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
                CollectionsKt.throwIndexOverflow();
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
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
