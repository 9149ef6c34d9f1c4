/*
 * Runs SourceGroup.loadSuspend as a coroutine block, which replaces the group's items with the
 * list getAllBookSources returns. kind is copied into each block that create makes but does not
 * change what runs. invoke makes a fresh copy for the given completion and runs it at once.
 */
package app.book.view;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.suspend.SuspendBlock;
import app.support.AppSupport;

/** Loads a SourceGroup's sources in the background. */
public final class SourceGroupBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SourceGroup cache;
    public final int kind;

    public SourceGroupBlock(SourceGroup cache, Continuation completion, int kind) {
        super(2, completion);
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SourceGroupBlock(this.cache, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppSupport.throwOnFailure(result);
        return this.cache.loadSuspend(null, this);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SourceGroupBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
