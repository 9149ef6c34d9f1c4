package app.book.view;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import coroutine.ApplicationOwner;

/**
 * A load launched as a view model task with the view model it captured. What it loads is not in
 * the callers' lines; the block only completes.
 */
public class BookListLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationOwner owner;
    public final int kind;

    public BookListLoadTask(ApplicationOwner owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BookListLoadTask(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BookListLoadTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
