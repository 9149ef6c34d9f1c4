/*
 * Shows a completion toast for a ChapterListViewModel from a suspend lambda that takes a scope, a
 * Unit and a continuation. invoke builds a fresh instance on the given continuation and runs
 * invokeSuspend at once with Unit. invokeSuspend passes the resumed value to
 * AppSupport.throwOnFailure and then shows a fixed message using the view model's context. Kinds 0
 * and 1 take the same steps.
 */
package novel.chapterlist;

import app.coroutines.Splitter;
import app.support.AppSupport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ExportSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ChapterListViewModel viewModel;

    public ExportSuspendLambda(ChapterListViewModel chapterListViewModel, Continuation continuation, int i) {
        // Arity 3 matches the three arguments of Function3.
        super(3, continuation);
        this.kind = i;
        this.viewModel = chapterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Nothing here suspends, so the method returns Unit directly rather than the
                // COROUTINE_SUSPENDED marker held in the local above.
                AppSupport.throwOnFailure(obj);
                Splitter.showToast(this.viewModel.getContext(), "导出成功");
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                Splitter.showToast(this.viewModel.getContext(), "导出成功");
                return unitValue;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope and Unit arguments are cast but not passed on; only the continuation reaches
        // the new instance.
        Unit unitValue = (Unit) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                return new ExportSuspendLambda(this.viewModel, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new ExportSuspendLambda(this.viewModel, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }
}
