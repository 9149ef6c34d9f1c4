/*
 * A two-argument suspend lambda whose body returns the stored result string unchanged. invoke
 * builds a fresh copy through create with the given completion, then runs it straight away.
 */
package chapterlist;

import app.webpage.PageLoader;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 20: the job of a page script's result (the page's html); the job's value is that result. */
public final class ScriptResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageLoader loader;
    public final String result;
    public final int kind;

    public ScriptResultCoroutine(PageLoader loader, String result, Continuation completion, int kind) {
        // An arity of 2 matches Function2, and completion is the continuation resumed when the
        // body finishes.
        super(2, completion);
        this.loader = loader;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies every field into a new instance, so each run keeps its own completion.
        return new ScriptResultCoroutine(loader, result, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScriptResultCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        // Rethrows when the resumed value is a failure, so an error surfaces instead of the
        // result.
        ResultKt.throwOnFailure(value);
        return result;
    }
}
