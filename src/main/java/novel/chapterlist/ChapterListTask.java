/*
 * Works as a three-argument suspend callback. Each invoke copies the task with the caller's
 * continuation and the received value, then runs the body at once. The body publishes that value
 * to the owning view model's live state.
 */
package novel.chapterlist;

import app.file.FileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A job's completion callback (scope, value); kind 9 is FileViewModel.loadFiles's: the loaded
 * listing goes to the view model's live state.
 */
public final class ChapterListTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public Object value;

    public ChapterListTask(Object owner, Continuation completion, int kind) {
        super(3, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        // A fresh instance per call leaves this task's own value untouched, so the same task can
        // be invoked again.
        ChapterListTask copy = new ChapterListTask(owner, (Continuation) completion, kind);
        copy.value = value;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed Kotlin Result is rethrown here, so live state is only set for a success.
        ResultKt.throwOnFailure(result);
        ((FileViewModel) owner).liveState.setValue(value);
        return Unit.INSTANCE;
    }
}
