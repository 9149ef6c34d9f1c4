package app.dispatch;

import app.reader.PlaybackController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

/** Suspend blocks that the player's buttons launch; kind selects the body. */
public final class DispatchBlock extends IOl1OoIOllOO.oOo1IOOlO_2 implements oI1OlOoOIO1.lloI1oIO_2 {
    public final int kind;

    public DispatchBlock(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final ol1O1OlI11.IIlO1l_2 create(Object value, ol1O1OlI11.IIlO1l_2 completion) {
        return new DispatchBlock(2, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // 13: the player's previous button, the chapter before the current one from its start.
        PlaybackController.stopPlayService();
        int previous = PlaybackController.currentIndex - 1;
        if (previous >= 0) {
            PlaybackController.currentIndex = previous;
            PlaybackController.pageOffset = 0;
            PlaybackController.currentUrl = "";
            PlaybackController.refreshBookInfo();
            PlaybackController.INSTANCE.loadCurrentChapter();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object l111I1OOlI(Object scope, Object continuation) {
        return new DispatchBlock(2, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
