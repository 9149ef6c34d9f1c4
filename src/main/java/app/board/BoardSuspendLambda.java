/*
 * A three-argument coroutine block that runs as a job's error handler. Each invoke makes a new
 * instance holding the thrown error, and invokeSuspend shows that error's localized message as a
 * toast through the owner's application.
 */
package app.board;

import app.coroutines.Splitter;
import coroutine.ApplicationOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A job's error callback (scope, error); kind 18 is FileViewModel.loadFiles's: the error's message
 * is shown as a toast.
 */
public final class BoardSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ApplicationOwner owner;
    public final int kind;
    /**
     * The error is set by invoke before invokeSuspend reads it.
     */
    public Throwable error;

    public BoardSuspendLambda(ApplicationOwner owner, Continuation completion, int kind) {
        super(3, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object error, Object completion) {
        // A new instance per call keeps each error apart from the others.
        BoardSuspendLambda copy = new BoardSuspendLambda(owner, (Continuation) completion, kind);
        copy.error = (Throwable) error;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(result);
        Splitter.showErrorToast(owner.getApplication(), error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
