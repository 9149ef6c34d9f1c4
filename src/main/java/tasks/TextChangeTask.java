/*
 * A two-argument suspend lambda that hands its captured text to the host's view model as the
 * query. invoke makes a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it at once with Unit. The body never suspends, so the query is set and Unit
 * returned within that one call.
 */
package tasks;

import bo.HostActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 12: the text typed into the host's search field becomes its list's filter. */
public final class TextChangeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostActivity host;
    public final String text;
    public final int kind;

    public TextChangeTask(HostActivity host, String text, Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; only the captured host, text and kind carry over to the
        // copy.
        return new TextChangeTask(host, text, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextChangeTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resumption that carries a failure is rethrown here, before any query is set.
        ResultKt.throwOnFailure(result);
        host.getViewModel().setQuery(text);
        return kotlin.Unit.INSTANCE;
    }
}
