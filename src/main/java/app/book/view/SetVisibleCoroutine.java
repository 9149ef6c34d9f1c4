package app.book.view;

public final class SetVisibleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewState.Holder owner;

    public SetVisibleCoroutine(ViewState.Holder owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetVisibleCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before visible is changed.
        kotlin.ResultKt.throwOnFailure(result);
        this.owner.visible.set(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a fresh instance made by create, so this object's state is not reused.
        SetVisibleCoroutine coroutine = (SetVisibleCoroutine)this.create(scope, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value is not checked and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
