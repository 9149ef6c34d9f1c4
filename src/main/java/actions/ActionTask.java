/*
 * Turns a no-argument function into a three-argument suspend callback. Each invoke builds a fresh
 * instance bound to the given continuation and runs its body at once, which calls the function and
 * returns Unit.
 */
package actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

import app.support.AppSupport;
import functions.Function3;

/** A job callback that runs a no-argument function (kind 3) when the job ends. */
public final class ActionTask extends SuspendLambda implements Function3 {
    public final Function0 action;
    public final int kind;

    public ActionTask(Function0 action, Continuation completion, int kind) {
        super(3, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        AppSupport.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        // The scope and value arguments are ignored, and Unit is passed as the resume result.
        return new ActionTask(action, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }
}
