/*
 * A suspend block that the player runs through the coroutine machinery. Its body stops playback
 * and steps the shared PlaybackController state back one chapter, then reloads the book info and
 * the chapter.
 */
package app.dispatch;

import app.reader.PlaybackController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Suspend blocks that the player's buttons launch; kind selects the body. */
public final class DispatchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    /**
     * arity is passed to SuspendLambda; create and invoke always pass 2, matching the
     * scope-and-continuation call.
     */
    public DispatchBlock(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only kind is copied, so the new block runs the same body with the given completion.
        return new DispatchBlock(2, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the block is resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        // 13: the player's previous button, the chapter before the current one from its start.
        PlaybackController.stopPlayService();
        // Playback stops even when there is no earlier chapter. At index 5, previous is 4 and the
        // state moves there; at index 0, previous is -1 and nothing else changes.
        int previous = PlaybackController.currentIndex - 1;
        if (previous >= 0) {
            PlaybackController.currentIndex = previous;
            // The offset and url are reset before refreshBookInfo and loadCurrentChapter run, so
            // the load begins at the chapter's start and not at the old position.
            PlaybackController.pageOffset = 0;
            PlaybackController.currentUrl = "";
            PlaybackController.refreshBookInfo();
            PlaybackController.INSTANCE.loadCurrentChapter();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh block is built and its body is run directly with Unit; the body never suspends,
        // so the call returns Unit.
        return new DispatchBlock(2, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
