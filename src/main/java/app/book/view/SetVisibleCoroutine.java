/*
 * Suspend block that, once run, rethrows a failed result and otherwise sets the owner's visible
 * flag to true, finishing without suspending and returning the unit value.
 */
package app.book.view;

public final class SetVisibleCoroutine extends Continuations.SuspendLambda implements Dispatcher.ContinuationFunction {
    public final ViewState.Holder owner;

    public SetVisibleCoroutine(ViewState.Holder owner, Coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Coroutines.Continuation create(Object value, Coroutines.Continuation completion) {
        // Each copy keeps the same owner; the scope value is not stored.
        return new SetVisibleCoroutine(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Suspension.CoroutineSingletons suspended = Suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.AppSupport.throwOnFailure(result);
        this.owner.visible.set(Boolean.TRUE);
        return Kotlin2.UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for the given completion and runs it at once with the unit value, so
        // each call sets the flag again.
        SetVisibleCoroutine coroutine = (SetVisibleCoroutine)this.create(scope, (Coroutines.Continuation)completion);
        Kotlin2.UnitValue unit = Kotlin2.UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
