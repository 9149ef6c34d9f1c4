package novel.chapterlist;

import app.coroutines.Splitter;
import app.support.AppSupport;

import kotlinx.coroutines.CoroutineScope;

/**
 * Both kinds behave the same way: they rethrow a failed result, then show the same toast on the
 * view model's context.
 */
public final class ExportSuspendLambda extends IOl1OoIOllOO.oOo1IOOlO_2 implements oI1OlOoOIO1.IllloIoloO_2 {
    public final int kind;
    public final ChapterListViewModel viewModel;

    public ExportSuspendLambda(ChapterListViewModel chapterListViewModel, ol1O1OlI11.IIlO1l_2 continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = chapterListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ooIlo1OOolI.lloI1oIO_2 unitValue = ooIlo1OOolI.lloI1oIO_2.lIolI11Ooo1;
        switch (i) {
            case 0:
                lll1.lIolI11Ooo1_2 coroutineSingletons = lll1.lIolI11Ooo1_2.COROUTINE_SUSPENDED;
                // A failed result throws here, so the toast is shown only after success.
                AppSupport.throwOnFailure(obj);
                Splitter.showToast(this.viewModel.getContext(), "导出成功");
                return unitValue;
            default:
                lll1.lIolI11Ooo1_2 coroutineSingletons2 = lll1.lIolI11Ooo1_2.COROUTINE_SUSPENDED;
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
    public final Object l1lIlIl(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ooIlo1OOolI.lloI1oIO_2 unitValue = (ooIlo1OOolI.lloI1oIO_2) obj2;
        ol1O1OlI11.IIlO1l_2 continuation = (ol1O1OlI11.IIlO1l_2) obj3;
        switch (i) {
            case 0:
                return new ExportSuspendLambda(this.viewModel, continuation, 0).invokeSuspend(ooIlo1OOolI.lloI1oIO_2.lIolI11Ooo1);
            default:
                return new ExportSuspendLambda(this.viewModel, continuation, 1).invokeSuspend(ooIlo1OOolI.lloI1oIO_2.lIolI11Ooo1);
        }
    }
}
