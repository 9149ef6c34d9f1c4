/*
 * A three-argument suspend block that a failing job calls with its scope, the error and a
 * continuation. Each call copies the view model and name into a new instance carrying that error,
 * then runs the body, which shows the toast on the view model's context.
 */
package app.dispatch;

import app.coroutines.Splitter;

import coroutine.ApplicationOwner;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Kind 14: a failed discovery-book lookup shows the book's name and the error as a toast. */
public final class SuspendAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ApplicationOwner viewModel;
    public final String name;
    public final int kind;
    private Throwable error;

    /**
     * Arity 3 matches the scope, error and continuation that invoke takes.
     */
    public SuspendAction(ApplicationOwner viewModel, String name, Continuation completion, int kind) {
        super(3, completion);
        this.viewModel = viewModel;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object error, Object completion) {
        // A new instance per call keeps each failure's error apart, so one SuspendAction can serve
        // several failures.
        SuspendAction action = new SuspendAction(viewModel, name, (Continuation) completion, kind);
        // The cast throws when the second argument is not a Throwable.
        action.error = (Throwable) error;
        return action.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text is the name, a colon and a space, then the message. For example, name "Dune"
        // with message "timeout" shows "Dune: timeout", and a null message shows as "null".
        Splitter.showToast(viewModel.getContext(), name + ": " + error.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
