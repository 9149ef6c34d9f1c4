package novel.chapterlist;

import app.coroutines.Splitter;
import app.support.AppSupport;

/**
 * Both kinds behave the same way: they rethrow a failed result, then show the same toast on the
 * view model's context.
 */
public final class ExportSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ChapterListViewModel viewModel;

    public ExportSuspendLambda(ChapterListViewModel chapterListViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = chapterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result throws here, so the toast is shown only after success.
                AppSupport.throwOnFailure(obj);
                Splitter.showToast(this.viewModel.getContext(), "导出成功");
                return unitValue;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                Splitter.showToast(this.viewModel.getContext(), "导出成功");
                return unitValue;
        }
    }

    /**
     * Casts the three arguments, then runs a fresh instance of the same kind at once with unit as
     * input. The scope and the passed unit are not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.Unit unitValue = (kotlin.Unit) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0:
                return new ExportSuspendLambda(this.viewModel, continuation, 0).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return new ExportSuspendLambda(this.viewModel, continuation, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }
}
