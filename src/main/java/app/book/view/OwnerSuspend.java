/*
 * Runs the source import preview's background steps against a ToastUtil view model. Kind 0 parses
 * the text and posts either the source count or the failure message; any other kind stores the
 * checked sources. invoke builds a fresh block for the given completion and runs it at once.
 */
package app.book.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.suspend.SuspendBlock;
import app.support.AppSupport;

/** The import preview's background work: kind 0 reads the sources, kind 1 stores the checked ones. */
public final class OwnerSuspend extends SuspendBlock implements Function2<Object, Object, Object> {
    public final ToastUtil owner;
    public final int kind;

    public OwnerSuspend(ToastUtil owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OwnerSuspend(owner, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        AppSupport.throwOnFailure(result);
        if (kind == 0) {
            try {
                owner.load(null, this);
                // The count is posted only after load has refilled position, so observers see the
                // new size.
                owner.countData.postValue(owner.position.size());
            } catch (RuntimeException e) {
                owner.errorData.postValue(e.getLocalizedMessage());
            }
            return Unit.INSTANCE;
        }
        owner.importChecked();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OwnerSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
